package unnamed;

/**
 * The accounts-keys screen's server that MultiActionTask's kind 2 hands to its test job (LauncherJobs
 * kind 5). Missing from the first commit; its users show no member, so it is only the type.
 */
public interface KeysController {
}

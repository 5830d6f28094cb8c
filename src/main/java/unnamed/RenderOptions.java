package unnamed;

/**
 * What ContentLayoutCall.render is given with a menu entry, which its restart block
 * (SwitchableInvoker's kind 0) carries (missing from the first commit, which shows it only as that type).
 */
public interface RenderOptions {
}

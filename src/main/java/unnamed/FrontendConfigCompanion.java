package unnamed;

/**
 * FrontendConfig's companion (FrontendConfig.Companion). Missing from the first commit; its one
 * user only creates it, so it is only the type.
 */
public final class FrontendConfigCompanion {
}

package unnamed.alias;

/**
 * The accounts and keys screen's service whose credential tests ConnectionTester launches (handed on
 * to LauncherJobs kind 7 and CredentialTestJob); SuspendTask's SteamGridDB test reads its services.
 * Declared nowhere in the first commit; other first-commit lines give the name AnimationStateHolder
 * to other things (a window insets controller, a font, a lifecycle), so ConnectionTester imports
 * this one.
 */
public final class AnimationStateHolder {
    public Object services;
}

/*
 * Runs the "test connection" action for one of three credential sets, chosen by kind: 0 tests a
 * SteamGridDB key, 1 tests an IGDB client ID and secret, and any other value tests a ScreenScraper
 * username and password. Each call to b reads the current ApiCredentials from apiKeyState. If a
 * required field is null or flagged by StringUtils.q0, it writes a prompt into statusState and
 * launches nothing. Otherwise it sets "Testing…" and launches a job on scope through Coroutines.N,
 * passing the service, the credentials and statusState. Every path returns the unit value e66.a.
 */
package unnamed;

// AnimationStateHolder here is the accounts and keys screen's service, declared nowhere (src/main/java/unnamed/alias/AnimationStateHolder.java).
import unnamed.alias.AnimationStateHolder;
import unnamed.alias.ao0;

public final class ConnectionTester implements fp1 {
    /**
     * Picks the branch in b: 0 and 1 are matched exactly, and every other byte falls to the
     * ScreenScraper default.
     */
    public final byte kind;
    public final ao0 scope;
    public final StateRef apiKeyState;
    public final MutableState2 statusState;
    public final AnimationStateHolder service;

    public ConnectionTester(byte b, ao0 scope, MutableState2 statusState, AnimationStateHolder service, StateRef apiKeyState) {
        this.kind = b;
        this.scope = scope;
        this.apiKeyState = apiKeyState;
        this.statusState = statusState;
        this.service = service;
    }

    /**
     * Credentials are read from apiKeyState on each call, not captured at construction, so the
     * test uses whatever values are stored when b runs.
     */
    public final Object b() {
        byte b = this.kind;
        e66 unit = e66.a;
        StateRef stateRef = this.apiKeyState;
        ao0 coroutineScope = this.scope;
        switch (b) {
            case 0:
                String steamGridDbKey = ((ApiCredentials) stateRef.getValue()).steamGridDbKey;
                MutableState2 steamGridDbStatus = this.statusState;
                // A null key, or one that StringUtils.q0 flags, stops here with a prompt, so no
                // job starts without a key.
                if (steamGridDbKey == null || StringUtils.q0(steamGridDbKey)) {
                    steamGridDbStatus.setValue("Enter your API key first.");
                    return unit;
                } else {
                    // The status is changed before the launch, so the job starts with "Testing…"
                    // already in statusState.
                    steamGridDbStatus.setValue("Testing…");
                    // The job receives statusState along with the key and service; LauncherJobs is
                    // built with byte 7.
                    Coroutines.N(coroutineScope, null, null, new LauncherJobs(this.service, steamGridDbKey, steamGridDbStatus, null, (byte) 7), 3);
                    return unit;
                }
            case 1:
                String igdbClientId = ((ApiCredentials) stateRef.getValue()).igdbClientId;
                String igdbClientSecret = ((ApiCredentials) stateRef.getValue()).igdbClientSecret;
                MutableState2 igdbStatus = this.statusState;
                // Both the ID and the secret must pass; if either is null or flagged by q0, the
                // prompt branch runs instead.
                if (igdbClientId != null && !StringUtils.q0(igdbClientId) && igdbClientSecret != null && !StringUtils.q0(igdbClientSecret)) {
                    igdbStatus.setValue("Testing…");
                    // The IGDB pair uses CredentialTestJob with byte 0; the ScreenScraper branch
                    // uses the same job type with byte 1.
                    Coroutines.N(coroutineScope, null, null, new CredentialTestJob(this.service, igdbClientId, igdbClientSecret, igdbStatus, null, (byte) 0), 3);
                    return unit;
                } else {
                    igdbStatus.setValue("Enter your Client ID and Secret first.");
                    return unit;
                }
            // Reached for any kind other than 0 or 1.
            default:
                String screenScraperUser = ((ApiCredentials) stateRef.getValue()).screenScraperUser;
                String screenScraperPassword = ((ApiCredentials) stateRef.getValue()).screenScraperPassword;
                MutableState2 screenScraperStatus = this.statusState;
                if (screenScraperUser != null && !StringUtils.q0(screenScraperUser) && screenScraperPassword != null && !StringUtils.q0(screenScraperPassword)) {
                    screenScraperStatus.setValue("Testing…");
                    Coroutines.N(coroutineScope, null, null, new CredentialTestJob(this.service, screenScraperUser, screenScraperPassword, screenScraperStatus, null, (byte) 1), 3);
                    return unit;
                } else {
                    screenScraperStatus.setValue("Enter your username and password first.");
                    return unit;
                }
        }
    }
}

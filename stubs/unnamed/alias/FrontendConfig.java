// Compile-time declaration of the tree's unnamed.FrontendConfig (the Heartbeat's frontend settings) as
// its serializer names it: the flag it reads by its serial name's words, disableUserPassLogin, which
// FrontendConfig holds as disablePasswordSignIn, and its mask constructor. That file imports this one;
// the build renames it (src/main/mapping/AliasFrontendConfig.txt) and drops this declaration.
package unnamed.alias;

public final class FrontendConfig {
    public final boolean disableUserPassLogin;

    public FrontendConfig(int seen, boolean disableUserPassLogin) {
        this.disableUserPassLogin = disableUserPassLogin;
    }
}

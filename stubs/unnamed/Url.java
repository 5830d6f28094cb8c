// Compile-time declaration of okhttp3.HttpUrl (the tree's adapter bh2) under the name
// ScreenLambdaDispatcher's kind 3 gives it: the parsed address, read for its host. The build renames
// it (src/main/mapping/Url.txt) and drops this declaration.
package unnamed;

public final class Url {
    public String host;
}

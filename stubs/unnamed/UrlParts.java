// Compile-time declaration of okhttp3.HttpUrl (okhttp) as SharedHelpers.buildUrl names the URL it
// joins: its scheme, host and port (scheme(), host(), port()) and encodedPath(). The build renames
// it (src/main/mapping/UrlParts.txt) and drops this class from the output.
package unnamed;

public final class UrlParts {
    public String scheme;
    public String host;
    public int port;

    private UrlParts() {
    }

    public String encodedPath() {
        return null;
    }
}

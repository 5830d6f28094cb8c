// Compile-time declaration of okhttp3.HttpUrl.Builder (the tree's adapter ah2) under the name
// ScreenLambdaDispatcher's kind 3 gives it: an address parsed against no base, then built. The build
// renames it (src/main/mapping/UrlBuilder.txt) and drops this declaration.
package unnamed;

public final class UrlBuilder {
    public UrlBuilder() {
    }

    public UrlBuilder parse(Url base, String input) {
        throw new UnsupportedOperationException();
    }

    public Url build() {
        throw new UnsupportedOperationException();
    }
}

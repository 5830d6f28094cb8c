// Compile-time declaration of unnamed.SteamGridDbClient as BackgroundTask's kind 22 names it: that
// task reads the art client's HTTP client (its client) and sends the client's request. The first
// commit gives the name DrawContext to Compose's draw context too, and unnamed.alias.DrawContext is
// ExecutorHolder's value; a Java file cannot alias a name, so BackgroundTask imports this one; the
// build renames it (src/main/mapping/AliasArtDrawContext.txt) and drops this declaration.
package unnamed.alias.art;

public abstract class DrawContext extends unnamed.SteamGridDbClient {
    private DrawContext() {
        super(null);
    }
}

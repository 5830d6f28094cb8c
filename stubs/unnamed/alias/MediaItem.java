// Compile-time declaration of unnamed.ArtRequest as BackgroundTask's kind 23 names it: that task
// searches the title of what the SteamGridDB source is asked about, the art request DataFetcher's
// fetch and fetchItems hand it (the build's MediaItem is a SteamGridDB image). A Java file cannot
// alias a name, so BackgroundTask imports this one; the build renames it
// (src/main/mapping/AliasMediaItem.txt) and drops this declaration.
package unnamed.alias;

public abstract class MediaItem extends unnamed.ArtRequest {
    private MediaItem() {
        super(0L, null, null, 0L, null);
    }
}

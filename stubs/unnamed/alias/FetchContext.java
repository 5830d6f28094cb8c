// Compile-time declaration of unnamed.ArtRequest as RowBatchTask names it: that transformer's kind 6
// holds the art request as a FetchContext and hands it to DataFetcher.fetch, which takes it as an
// ArtRequest (the tree's class; the first commit names it FetchContext there). A Java file cannot
// alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasFetchContext.txt) and drops this declaration.
package unnamed.alias;

public abstract class FetchContext extends unnamed.ArtRequest {
    private FetchContext() {
        super(0L, null, null, 0L, null);
    }
}

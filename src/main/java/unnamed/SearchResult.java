package unnamed;

/**
 * The search step for one system (its id and name) that BackgroundTask's kind 15 pushes on the main
 * view model. Missing from the first commit, which gives only the type and its constructor.
 */
public final class SearchResult {
    public final String id;
    public final String name;

    public SearchResult(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

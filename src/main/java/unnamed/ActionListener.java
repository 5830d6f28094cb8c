package unnamed;

/**
 * A small holder the code passes to row handlers (missing from the first commit; written from its
 * callers, which build it with three values and a kind). The art settings build it as the settings'
 * receiver (here the ArtSettingsController), the settings and the ScraperContext, kind 19; their
 * handlers read those as first and second (TaggedLambda) or viewModel, settings and
 * scraperContext (RowBatchTask kind 19), the same values under the names each caller gives them.
 */
public final class ActionListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public final Object viewModel;
    public final Object settings;
    public final Object scraperContext;

    public ActionListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.viewModel = first;
        this.settings = second;
        this.scraperContext = third;
    }
}

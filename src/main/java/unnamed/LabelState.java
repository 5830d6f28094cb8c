package unnamed;

/**
 * The game card's sizes and layout switches (DeveloperNames' header, item card, title, game list and
 * menu buttons, GameDetailsContent's details). Missing from the first commit; written from those
 * reads, with only those members. The first commit makes it from a box's size (SizeLabels.of,
 * missing) or with its defaults constructor (AppListScreen, HomeScreenLambda: a cover size, four
 * text sizes, a height, three switches); the detail screen makes one with the values it says
 * (GameDetailScreen).
 */
public final class LabelState {
    /** The cover's size (dp). */
    public final float coverSize;
    /** The text sizes (packed TextUnits): the meta line and details, the title (the description), the subtitle. */
    public final long labelSize;
    public final long titleSize;
    public final long subtitleSize;
    /** The content column's height cap (dp) while constrainedHeight is set. */
    public final float maxContentHeight;
    public final boolean compact;
    public final boolean dense;
    public final boolean centered;
    public final boolean stacked;
    public final boolean emphasized;
    public final boolean constrainedHeight;
    /** Whether the card shows its Play/Options buttons. */
    public final boolean showActions;
    /** The "New to you" pill's style (Pills.NowPillDisplay). */
    public final Object pillStyle;

    public LabelState(float coverSize, long labelSize, long titleSize, long subtitleSize, float maxContentHeight,
            boolean compact, boolean dense, boolean centered, boolean stacked, boolean emphasized,
            boolean constrainedHeight, boolean showActions, Object pillStyle) {
        this.coverSize = coverSize;
        this.labelSize = labelSize;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.maxContentHeight = maxContentHeight;
        this.compact = compact;
        this.dense = dense;
        this.centered = centered;
        this.stacked = stacked;
        this.emphasized = emphasized;
        this.constrainedHeight = constrainedHeight;
        this.showActions = showActions;
        this.pillStyle = pillStyle;
    }
}

package unnamed;

/**
 * The restart block of DeveloperNames.TitleText: recomposes the text with the arguments of its last
 * composition. Missing from the first commit; written from its caller.
 */
public final class TitleTextUpdate implements BiAction {
    public final String text;
    public final LabelState state;
    public final int maxLines;
    public final int changed;

    public TitleTextUpdate(String text, LabelState state, int maxLines, int changed) {
        this.text = text;
        this.state = state;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        DeveloperNames.TitleText(text, state, maxLines, (UiComposer) composer, CollectionGridContent.restartFlags(changed));
        return kotlin.Unit.INSTANCE;
    }
}

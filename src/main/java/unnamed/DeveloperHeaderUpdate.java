/*
 * Holds the arguments of one DeveloperNames.DeveloperHeader composition and, when invoked with a
 * composer, calls DeveloperHeader again with those same arguments. The constructor only stores
 * them, and nothing changes them afterwards.
 */
package unnamed;

/**
 * The restart block of DeveloperNames.DeveloperHeader: recomposes the header with the arguments of its
 * last composition. Missing from the first commit; written from its caller.
 */
public final class DeveloperHeaderUpdate implements BiAction {
    public final HeaderData item;
    public final LabelState state;
    public final Transformer transform;
    public final boolean condensed;
    public final String title;
    public final ChainableOp contentModifier;
    public final ComposeGroupWrapper extraContent;
    public final ClickAction onPrimary;
    public final ClickAction onSecondary;
    /**
     * The changed bitmask from the captured composition. It is not passed on as it is, only after
     * CollectionGridContent.restartFlags has turned it into the flags for the new call.
     */
    public final int changed;

    public DeveloperHeaderUpdate(HeaderData item, LabelState state, Transformer transform, boolean condensed, String title,
            ChainableOp contentModifier, ComposeGroupWrapper extraContent, ClickAction onPrimary, ClickAction onSecondary, int changed) {
        this.item = item;
        this.state = state;
        this.transform = transform;
        this.condensed = condensed;
        this.title = title;
        this.contentModifier = contentModifier;
        this.extraContent = extraContent;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException. The
        // second argument is never read, and Unit is always returned.
        DeveloperNames.DeveloperHeader(item, state, transform, condensed, title, contentModifier, extraContent, onPrimary, onSecondary,
                (UiComposer) composer, CollectionGridContent.restartFlags(changed));
        return kotlin.Unit.INSTANCE;
    }
}

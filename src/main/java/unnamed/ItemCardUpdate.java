package unnamed;

/**
 * The restart block of DeveloperNames.ItemCard: recomposes the card with the arguments of its last
 * composition. Missing from the first commit; written from its caller.
 */
public final class ItemCardUpdate implements BiAction {
    public final ContentSlot cover;
    public final LabelState state;
    public final boolean constrained;
    public final ChainableOp contentModifier;
    public final ComposeGroupWrapper content;
    public final int changed;
    public final int defaults;

    public ItemCardUpdate(ContentSlot cover, LabelState state, boolean constrained, ChainableOp contentModifier,
            ComposeGroupWrapper content, int changed, int defaults) {
        this.cover = cover;
        this.state = state;
        this.constrained = constrained;
        this.contentModifier = contentModifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        DeveloperNames.ItemCard(cover, state, constrained, contentModifier, content, (UiComposer) composer,
                CollectionGridContent.restartFlags(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

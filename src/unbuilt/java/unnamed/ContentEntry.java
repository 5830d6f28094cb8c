/*
 * EntryBase whose source, animation state holder, store and Integer priority are all fixed at
 * construction. The getters return the priority, the store, and the source typed as its
 * EntrySource supertype; lifecycle is only reachable as a public field.
 */
package unnamed;

public final class ContentEntry
extends EntryBase {
    public final AnimationStateHolder lifecycle;
    public final Integer priority;
    public final ContentSource source;
    public final EntryStore store;

    public ContentEntry(ContentSource contentSource, AnimationStateHolder animationStateHolder, EntryStore entryStore, Integer n) {
        this.source = contentSource;
        this.lifecycle = animationStateHolder;
        this.store = entryStore;
        this.priority = n;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final EntrySource getSource() {
        return this.source;
    }

    @Override
    public final EntryStore getStore() {
        return this.store;
    }
}

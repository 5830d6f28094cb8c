package unnamed;

import java.util.WeakHashMap;

/**
 * A single lambda class serves several composable bodies. The kind set at construction picks which
 * one applyPair runs.
 */
public final class ComposeScreenLambda implements BiAction {
    public final byte kind;
    public final ComposeGroupWrapper content;

    public ComposeScreenLambda(final ComposeGroupWrapper content, final byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final UnitValue result = UnitValue.INSTANCE;
        final ComposeGroupWrapper content = this.content;
        final UiComposer composer = (UiComposer) o;
        // The cast runs for every kind, so o2 must be an Integer even in branches that ignore it.
        final Integer n = (Integer) o2;
        switch (this.kind) {
            case 0: {
                // Uses fixed change bits from changedBits(7), not the incoming mask.
                AnimationDefaults.renderContent(content, composer, CursorUtil.changedBits(7));
                return result;
            }
            case 2: {
                FontSetup.provide(content, composer, CursorUtil.changedBits(7));
                return result;
            }
            // Kinds 1 and 3 wait in ComposeScreenLambda.2.java; nothing built makes them.
            default: {
                Locals.render(content, composer, CursorUtil.changedBits(7));
                return result;
            }
        }
    }

    /**
     * The int argument is ignored. Only content and kind are kept.
     */
    public ComposeScreenLambda(final ComposeGroupWrapper content, final int n, final byte kind) {
        this.kind = kind;
        this.content = content;
    }
}

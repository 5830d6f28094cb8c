/*
 * Packs three different composable calls into one BiAction. The constructor used fixes kind and
 * stores its arguments in the untyped first and second fields. applyPair casts those fields back
 * and forwards them, with modifier and bits, to the matching renderer. Its first argument is cast
 * to UiComposer in every branch, and every branch returns the shared UnitValue.INSTANCE.
 */
package unnamed;

// TextSpec here is the spec TextBlocks.render draws (src/main/java/unnamed/alias/TextSpec.java).
import unnamed.alias.TextSpec;

public final class ComposeCallLambda implements BiAction {
    public final byte kind;
    public final Object first;
    public final ChainableOp modifier;
    public final Object second;
    public final byte bits;

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final UnitValue result = UnitValue.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        // kind 0 goes to ViewSpecs.render and kind 1 to Closer.close. Any other value goes to
        // TextBlocks.render, and only the TextSpec constructor sets such a value (kind 2). The
        // casts in each branch match the types that branch's constructor stores.
        switch (this.kind) {
            case 0: {
                final ViewSpec viewSpec = (ViewSpec) first;
                final Transformer transformer = (Transformer) second;
                final UiComposer composer = (UiComposer) o;
                final int changed = CursorUtil.changedBits(1);
                ViewSpecs.render(this.modifier, viewSpec, transformer, composer, changed, this.bits);
                return result;
            }
            case 1: {
                final String title = (String) first;
                final RomStateHolder holder = (RomStateHolder) second;
                final UiComposer composer = (UiComposer) o;
                final int changed = CursorUtil.changedBits(49);
                Closer.close(title, this.modifier, holder, composer, changed, this.bits);
                return result;
            }
            default: {
                final TextSpec textSpec = (TextSpec) first;
                final Integer value = (Integer) second;
                final UiComposer composer = (UiComposer) o;
                // Here bits is folded into the changed mask instead of being passed separately;
                // for example, bits 6 gives changedBits(7).
                final int changed = CursorUtil.changedBits(1 | this.bits);
                TextBlocks.render(textSpec, value, this.modifier, composer, changed);
                return result;
            }
        }
    }

    public ComposeCallLambda(final TextSpec first, final Integer second, final ChainableOp modifier, final int n) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        // Only the low eight bits of n survive the byte cast, so 300 is stored as 44.
        this.bits = (byte) n;
    }

    public ComposeCallLambda(final String first, final ChainableOp modifier, final RomStateHolder second, final int n, final int n2) {
        this.kind = 1;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.bits = (byte) n2;
    }

    public ComposeCallLambda(final ChainableOp modifier, final ViewSpec first, final Transformer second, final int n, final int n2) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.bits = (byte) n2;
    }
}

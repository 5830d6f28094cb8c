/*
 * Builds the composed content of a text input each time applyPair runs with a composer and its
 * change bits. It derives a size modifier from the layout result's dimension, adds a line-limit
 * modifier when needed, and picks a scroll modifier for the current axis using the selection edge
 * that moved. It then appends the stored modifiers and renders a layout box whose inner content is
 * built from the remaining fields. scrollState is shared across calls: each run stores the current
 * selection in lastTime for the next comparison.
 */
package unnamed;

public final class LayoutContent implements BiAction {
    public final LayoutResult fieldState;
    public final TaskScope scope;
    public final PreviewTask contentPadding;
    public final IntMapping colors;
    public final UnitConverter shape;
    public final TextStyle2 modifier;
    public final boolean clip;
    private final int minLines;
    public final int maxLines;
    public final boolean softWrap;
    public final FieldScrollPosition scrollState;
    public final FieldValue textInput;
    public final TextFilter textStyle;
    public final ChainableOp onValueChange;
    public final ChainableOp onFocus;
    public final ChainableOp onImeAction;
    public final ChainableOp onLayout;
    public final TextOptions decorationBox;
    public final boolean enabled;
    public final InputOptions keyboardOptions;
    public final Transformer interactionSource;

    public LayoutContent(TextStyle2 modifier, LayoutResult fieldState, int clip, int maxLines, boolean softWrap, FieldScrollPosition scrollState, FieldValue textInput, TextFilter textStyle, ChainableOp onValueChange, ChainableOp onFocus, ChainableOp onImeAction, ChainableOp onLayout, PreviewTask contentPadding, TextOptions decorationBox, boolean enabled, InputOptions keyboardOptions, TaskScope scope, Transformer interactionSource, IntMapping colors, UnitConverter shape) {
        this.modifier = modifier;
        this.fieldState = fieldState;
        // The single int named clip sets two fields: clip is true for any nonzero value, and the
        // raw number is kept as minLines.
        this.clip = clip != 0;
        this.minLines = clip;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.scrollState = scrollState;
        this.textInput = textInput;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onImeAction = onImeAction;
        this.onLayout = onLayout;
        this.contentPadding = contentPadding;
        this.decorationBox = decorationBox;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        FieldValue textFieldState = this.textInput;
        long selection = textFieldState.selection;
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        // The body runs unless the composer allows skipping; a skipped call runs skipGroup and
        // still returns the unit value.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            LayoutResult result = this.fieldState;
            float resetValue = ((Dimension) result.dimension.getValue()).value;
            // A zero dimension passes NaN as the upper bound; any other value is used as both
            // lower and upper bound.
            float upperValue = Dimension.areEqual(resetValue, 0.0F) ? Float.NaN : resetValue;
            ChainableOp chain = SizeModifiers.sizeIn(Companion.INSTANCE, resetValue, upperValue);
            int clipValue = this.minLines;
            int maxLines = this.maxLines;
            FlowBuilder.validateLines(clipValue, maxLines);
            TextStyle2 modifier = this.modifier;
            // Added only when soft wrap is on and the limits differ from 1 to Integer.MAX_VALUE;
            // for example minLines 1 with maxLines 3 adds it, while 1 with MAX_VALUE does not.
            if ((clipValue != 1 || maxLines != Integer.MAX_VALUE) && this.softWrap) {
                chain = chain.then(new LinesModifier(modifier, clipValue, maxLines));
            }

            boolean stateChanged = composer.changed(result);
            Object remembered = composer.rememberedValue();
            // The resize lambda is rebuilt only when result changed or nothing is remembered yet,
            // so recompositions reuse one instance.
            if (stateChanged || remembered == MiscHelpers.EMPTY) {
                remembered = new TaggedLambda(result, (byte) 11);
                composer.updateRememberedValue(remembered);
            }

            NoArgFunction onResize = (NoArgFunction) remembered;
            FieldScrollPosition scrollPosition = this.scrollState;
            ScrollAxis orientation = (ScrollAxis) scrollPosition.animator.getValue();
            int noRange = RangeUtils.NONE;
            // Pick the selection edge that moved since the last composition.
            int scroll = (int) (selection >> 32);
            long previous = scrollPosition.lastTime;
            // Selection packs the start in its high 32 bits and the end in its low 32. Example:
            // last (3,3), now (3,7): the start matches, so the end, 7, is used; if both edges
            // match, RangeUtils.min(selection) is used instead.
            if (scroll == (int) (previous >> 32)) {
                scroll = (int) (selection & 0xffffffffL);
                if (scroll == (int) (0xffffffffL & previous)) {
                    scroll = RangeUtils.min(selection);
                }
            }

            // Stored after the comparison, so the next call compares against this selection.
            scrollPosition.lastTime = selection;
            FilteredText filtered = TextTransforms.apply(this.textStyle, textFieldState.text);
            int ordinal = orientation.ordinal();
            ChainableOp scrollModifier;
            // Ordinal 0 picks the primary-axis scroll and 1 the secondary; any other ordinal ends
            // in Assertions.unreachable.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.unreachable();
                    return null;
                }

                scrollModifier = new SecondaryAxisScroll(scrollPosition, scroll, filtered, onResize);
            } else {
                scrollModifier = new PrimaryAxisScroll(scrollPosition, scroll, filtered, onResize);
            }

            // After the prepared size chain come, in this order, the scroll modifier,
            // onValueChange, onFocus, a style element, onImeAction and onLayout; padding from
            // contentPadding then wraps the whole chain.
            ChainableOp combined = ComposeLayout.decorate(ModifierSteps.prepare(chain)).then(scrollModifier).then(this.onValueChange).then(this.onFocus).then(new StyleElement(modifier)).then(this.onImeAction).then(this.onLayout);
            PreviewTask cms = this.contentPadding;
            LayoutBox.render(UiUtils.applyPadding(combined, cms), ComposableLambdas.create(1412697320, new LayoutInnerContent(this.decorationBox, result, this.enabled, this.keyboardOptions, this.scope, this.interactionSource, textFieldState, this.colors, this.shape, cms, this.maxLines), composer), composer, 48);
        } else {
            composer.skipGroup();
        }

        return UnitValue.INSTANCE;
    }
}

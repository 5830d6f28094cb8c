/*
 * Kind 0 of SetupScreens renders a scrolling grid inside a constraints scope. It derives a cell
 * width and a column count from the window scale and the available width. It then keeps two
 * remembered tasks that run as effects, keyed by the focused index and item count, and by the
 * center index and centered flag. The grid content is shown through StateCollector.show. Each
 * remembered object is rebuilt only when one of its inputs reports a change, and any kind other
 * than 0 throws.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * SetupScreens' kind 0 (the home grid) and its constructor while they wait (README, first-run
 * setup); the built class is src/main/java/unnamed/SetupScreens.java.
 */
public final class SetupScreens implements TriAction {
    /**
     * Inputs are the window config, the grid focus, the scroll state and the menu actions. flag is
     * used as the centered value for the center task.
     */
    public SetupScreens(WindowConfig first, GridFocus second, GridScrollState third, boolean flag, MenuActions fourth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    public final Object render(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    WindowConfig config = (WindowConfig) first;
                    GridFocus grid = (GridFocus) second;
                    GridScrollState scrollState = (GridScrollState) third;
                    MenuActions actions = (MenuActions) fourth;
                    ConstraintsScope scope = (ConstraintsScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // When bits 1 and 2 are clear, the scope's change state is not yet known. It
                    // is checked here and recorded as 4 when changed or 2 when unchanged.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        float scale = config.scale;
                        // Cell width is 52 times the scale, but never below 48. At scale 0.8 that
                        // gives 41.6, which is raised to 48. At scale 1.5 it gives 78.
                        float cellWidth = ((Dimension) UiUtils.maxOf(new Dimension(52.0F * scale), new Dimension(48.0F))).value;
                        // The column count is the number of whole cells that fit, with a minimum
                        // of 1. A scope 300 wide with 78-wide cells gives 3 columns.
                        int columns = (int) (scope.maxWidth() / cellWidth);
                        if (columns < 1) {
                            columns = 1;
                        }
                        Integer focusedIndex = grid.focusedIndex;
                        Integer itemCount = grid.items.size();
                        // The scroll task is rebuilt when the scroll state, the grid or the column
                        // count changes. runEffect then keys it by the focused index and the item
                        // count.
                        boolean scrollInvalid = composer.changed(scrollState) | composer.changedInstance(grid) | composer.changedInt(columns);
                        Object scrollTask = composer.rememberedValue();
                        if (scrollInvalid || scrollTask == MiscHelpers.Variant16Alt) {
                            scrollTask = new ScreenCaptureContinuation(scrollState, grid, columns, null, (byte) 11);
                            composer.updateRememberedValue(scrollTask);
                        }
                        Objects2.runEffect(focusedIndex, itemCount, (BiAction) scrollTask, composer);
                        Integer centerIndex = grid.centerIndex;
                        boolean centered = this.flag;
                        Boolean centeredKey = centered;
                        // The center task is rebuilt when the centered flag, the grid, the scroll
                        // state or the column count changes. Its effect is keyed by the center
                        // index and the centered flag.
                        boolean centerInvalid = composer.changedBoolean(centered) | composer.changedInstance(grid) | composer.changed(scrollState) | composer.changedInt(columns);
                        Object centerTask = composer.rememberedValue();
                        if (centerInvalid || centerTask == MiscHelpers.Variant16Alt) {
                            centerTask = new CenterOnPositionCoroutine(centered, grid, scrollState, columns, null);
                            composer.updateRememberedValue(centerTask);
                        }
                        Objects2.runEffect(centerIndex, centeredKey, (BiAction) centerTask, composer);
                        DynamicFlowBorder spacing = new DynamicFlowBorder(4.0F, true, new LabelComponent((byte) 28));
                        PaddingInsets contentPadding = Objects2.paddingOf(0.0F, 4.0F, 0.0F, 4.0F * scale, 5);
                        // The grid is aligned in the scope, capped at 540 times the scale in
                        // width, filled to full width, and padded by 12 times the scale on each
                        // side.
                        UiModifier gridModifier = Objects2.paddingHV(SizeModifiers.fillWidthFraction(SizeModifiers.widthRange(scope.align(BaseModifier.EMPTY, MiscHelpers.BoxAlign), 0.0F, 540.0F * config.scale, 1), 1.0F), 12.0F * scale, 0.0F, 2);
                        // Fades the edges over 24, using two suppliers built on the scroll state
                        // with kinds 0 and 1.
                        UiModifier fadedModifier = EdgeFades.fadeEdges(gridModifier, new SwitchingSupplier(scrollState, (byte) 0), new SwitchingSupplier(scrollState, (byte) 1), 24.0F);
                        // (changedFlags & 0xe) == 4 reuses the scope change recorded above, so a
                        // new scope also rebuilds the content.
                        boolean contentInvalid = composer.changedInstance(grid) | composer.changedFloat(cellWidth) | (changedFlags & 0xe) == 4 | composer.changed(config) | composer.changedInstance(actions);
                        Object content = composer.rememberedValue();
                        if (contentInvalid || content == MiscHelpers.Variant16Alt) {
                            content = new RommApiRender(grid, cellWidth, scope, config, actions);
                            composer.updateRememberedValue(content);
                        }
                        StateCollector.show(24576, 488, null, spacing, null, null, (Transformer) content, composer, scrollState, fadedModifier, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

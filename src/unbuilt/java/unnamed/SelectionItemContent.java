/*
 * Draws one row of a choice list for the index handed to apply. The row is clickable and
 * highlighted when selected, with an optional icon, a weighted column holding the title and an
 * optional subtitle, and a check mark. Two indices act separately: selectedIndex sets highlight,
 * colors and emphasis, while selection.currentIndex decides the check mark. All sizes scale with
 * density.scale. The click handler is reused from composer2.K() unless the invalid test is true or
 * K returns MiscHelpers.EMPTY.
 */
package unnamed;

import java.util.List;

public final class SelectionItemContent implements QuadFunction {
    public final List items;
    public final int selectedIndex;
    public final WindowConfig density;
    public final Transformer onSelect;
    public final ChooseOption selection;
    public final long selectedColor;
    public final ClamshellTheme colors;

    public SelectionItemContent(List items, int selectedIndex, WindowConfig density, Transformer onSelect, ChooseOption selection, long selectedColor, ClamshellTheme colors) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.density = density;
        this.onSelect = onSelect;
        this.selection = selection;
        this.selectedColor = selectedColor;
        this.colors = colors;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ColorPair colorPair = (ColorPair) obj;
        int intValue = ((Number) obj2).intValue();
        mt1 composer2 = (mt1) obj3;
        int intValue2 = ((Number) obj4).intValue();
        WindowConfig windowConfig = this.density;
        float scale = windowConfig.scale;
        int flags;
        // When bits 1 and 2 of intValue2 are unset, 4 or 2 is merged in depending on
        // composer2.f(colorPair). Otherwise intValue2 is kept as it is.
        if ((intValue2 & 6) == 0) {
            flags = (composer2.f(colorPair) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // The same applies to bits 4 and 5, where composer2.d(intValue) chooses between 32 and 16.
        if ((intValue2 & 0x30) == 0) {
            flags |= composer2.d(intValue) ? 32 : 16;
        }

        // The second argument is false only when flags & 0x93 equals 146. For example, intValue2 0
        // with both checks false gives 2 | 16 = 18, and 18 & 0x93 = 18, so the argument is true.
        if (composer2.N(flags & 1, (flags & 0x93) != 146)) {
            // List.get throws if intValue lies outside items.
            ChoiceOption choiceOption = (ChoiceOption) this.items.get(intValue);
            composer2.W(-1263571572);
            boolean selected = (intValue == this.selectedIndex);
            // The minimum row height is 48 times scale, and the padding below is 18 and 5 times
            // scale, giving 96, 36 and 10 at scale 2.
            ol3 minHeight = SizeModifiers.heightAtLeast(SizeModifiers.fillWidth(ll3.k, 1.0f), 48.0f * scale, 0.0f, 2);
            ol3 highlighted = PageListComponents.highlight(minHeight, selected, composer2, 0);
            Transformer onSelect = this.onSelect;

            boolean handlerChanged = composer2.f(onSelect);
            // Java binds & before ^, so the first test is ((flags & 0x70) ^ 0x30) > 32. Flags 34
            // gives 32 ^ 48 = 16 and fails it, but 34 & 0x30 = 32 makes invalid true. Flags 18
            // leaves invalid equal to handlerChanged.
            boolean invalid = ((flags & 0x70 ^ 0x30) > 32 && composer2.d(intValue) || (flags & 0x30) == 32) | handlerChanged;
            Object clickHandler = composer2.K();
            if (invalid || clickHandler == MiscHelpers.EMPTY) {
                // Each new SelectionClick binds onSelect to this row's index.
                clickHandler = new SelectionClick(onSelect, intValue, (byte) 2);
                composer2.f0(clickHandler);
            }

            ol3 padded = Objects2.padding(ClickableHelpers.clickable(highlighted, (Action) clickHandler, null, 6), 18.0f * scale, 5.0f * scale);
            ShapeStyle rowAlignment = MiscHelpers.rowAlignment;
            kt4 policy = MeasureHelpers.rememberMeasurePolicy(new RowScopeOp(12.0f, true, new AlignmentLambda((byte) 28)), rowAlignment, composer2, 54);
            int hashKey = Long.hashCode(composer2.T);
            w74 localMap = composer2.l();
            ol3 rowModifier = LauncherUiUtils.getCompositionLocals(composer2, padded);
            composer2.Z();
            boolean inserting = composer2.S;
            if (inserting) {
                composer2.k(ComposeNodes.factory);
            } else {
                composer2.i0();
            }

            SwitchedLambda setter = MiscHelpers.setPolicy;
            ComposeNodeSetter.set(setter, composer2, policy);
            setter = MiscHelpers.setLocals;
            ComposeNodeSetter.set(setter, composer2, localMap);
            Integer keyHash = hashKey;
            setter = MiscHelpers.setKeyHash;
            ComposeNodeSetter.set(setter, composer2, keyHash);
            ComposeNodeSetter.update(composer2);
            setter = MiscHelpers.setModifier;
            ComposeNodeSetter.set(setter, composer2, rowModifier);
            String icon = choiceOption.icon;
            // A null icon draws nothing. Both branches call W with different constants and reach
            // the same p(false).
            if (icon == null) {
                composer2.W(-123141269);
            } else {
                composer2.W(-123141268);
                PageListComponents.icon(icon, null, composer2, 0, 2);
            }
            composer2.p(false);
            WeightSpec weightSpec = new WeightSpec(1.0f, true);

            BoxAlignment boxAlignment = BoxAlignmentHelper.columnPolicy(SpaceLayout.stackSpacer, MiscHelpers.columnAlignment, composer2, 0);

            int columnKeyHash = Long.hashCode(composer2.T);
            w74 localMap2 = composer2.l();
            ol3 modifier2 = LauncherUiUtils.getCompositionLocals(composer2, weightSpec);
            composer2.Z();
            if (composer2.S) {
                composer2.k(ComposeNodes.factory);
            } else {
                composer2.i0();
            }

            setter = MiscHelpers.setPolicy;
            ComposeNodeSetter.set(setter, composer2, boxAlignment);
            setter = MiscHelpers.setLocals;
            ComposeNodeSetter.set(setter, composer2, localMap2);
            CommonUtils.applyKeyHash(columnKeyHash, composer2, MiscHelpers.setKeyHash, composer2);
            setter = MiscHelpers.setModifier;
            ComposeNodeSetter.set(setter, composer2, modifier2);
            String title = choiceOption.title;
            long selectedColor = this.selectedColor;
            ClamshellTheme colors = this.colors;
            // A selected title uses selectedColor and emphasis, while other titles use primaryText
            // and regular.
            long titleColor = selected ? selectedColor : colors.primaryText;
            long titleSize = windowConfig.textSize(17.0f);
            TextOptions.text(title, null, titleColor, titleSize, selected ? FontStyleSpec.emphasis : FontStyleSpec.regular, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241578);
            String subtitle = choiceOption.subtitle;
            if (subtitle == null) {
                composer2.W(1433179904);
                composer2.p(false);
            } else {
                composer2.W(1433179905);
                long subtitleColor;
                if (selected) {
                    // A selected subtitle uses selectedColor at 0.75 alpha, otherwise
                    // secondaryText.
                    subtitleColor = ColorUtils.withAlpha(0.75f, selectedColor);
                } else {
                    subtitleColor = colors.secondaryText;
                }

                TextOptions.text(subtitle, null, subtitleColor, windowConfig.textSize(13.0f), null, 0L, null, 0L, 2, false, 2, 0, null, composer2, 0, 24960, 241642);
                composer2.p(false);
            }

            composer2.p(true);

            // The check mark follows selection.currentIndex, not selectedIndex. It takes
            // selectedColor when the row is also selected and accent otherwise.
            if (intValue == this.selection.currentIndex) {
                composer2.W(1104430542);
                long checkColor;

                if (selected) {
                    checkColor = selectedColor;
                } else {
                    checkColor = colors.accent;
                }

                long checkSize = windowConfig.textSize(17.0f);
                TextOptions.text("✓", null, checkColor, checkSize, FontStyleSpec.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572870, 0, 262058);
            } else {
                composer2.W(-122286815);
            }

            composer2.p(false);
            composer2.p(true);
            composer2.p(false);
        } else {
            composer2.Q();
        }

        return e66.a;
    }
}

/*
 * Composable body that draws a selection panel for one HomeSection inside the i10 scope, whose d()
 * and c() give the room available. The panel holds a title with an optional subtitle, a column of
 * the section's options bounded by up and down arrow buttons that the d25 state shows or hides,
 * and a footer with Select and Close hints. The expanded flag switches alignment, padding, width
 * and item height. Every child node is emitted with the same composer sequence, and each lambda is
 * cached in a composer slot and rebuilt only when the value it captures changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;

public final class SelectionDialogContent implements wp1 {
    public final boolean expanded;
    public final ol3 modifier;
    public final float minWidth;
    public final float density;
    public final zs4 shape;
    public final ClamshellTheme theme;
    public final fp1 onConfirm;
    public final fp1 onClose;
    public final MutableState2 interactionSource;
    public final long fontSize;
    public final fp1 upArrow;
    public final fp1 downArrow;
    public final HomeSection item;
    public final long textColor;
    public final hp1 onItemClick;
    public final WindowConfig contentPadding;

    public SelectionDialogContent(boolean expanded, ol3 modifier, float minWidth, float density, zs4 shape, ClamshellTheme theme, fp1 onConfirm, fp1 onClose, MutableState2 interactionSource, long fontSize, fp1 upArrow, fp1 downArrow, HomeSection item, long textColor, hp1 onItemClick, WindowConfig contentPadding) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.density = density;
        this.shape = shape;
        this.theme = theme;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.interactionSource = interactionSource;
        this.fontSize = fontSize;
        this.upArrow = upArrow;
        this.downArrow = downArrow;
        this.item = item;
        this.textColor = textColor;
        this.onItemClick = onItemClick;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // These four um4 setters are applied to every emitted node in the same order: measure
        // policy, local values, key hash, then modifier.
        qf0 setModifier = um4.D;
        qf0 setKeyHash = um4.G;
        qf0 setLocalValues = um4.E;
        qf0 setMeasurePolicy = um4.F;
        ha6 backgroundShape = l00.p;
        i10 boxWithConstraintsScope = (i10) obj;
        mt1 composer = (mt1) obj2;
        int intValue = ((Number) obj3).intValue();
        rv horizontalAlignment = um4.x;
        ic6 composerKey = um4.I;
        // When the caller's low two bits say nothing about the scope, 4 is set if composer.f
        // reports the scope changed and 2 if it did not.
        if ((intValue & 6) == 0) {
            intValue |= true == composer.f(boxWithConstraintsScope) ? 4 : 2;
        }
        e66 unit = e66.a;
        // The body runs when composer.N returns true; its second argument is false only when the
        // masked bits equal 18, and the else path calls composer.Q and returns unit without
        // emitting anything.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            boolean expanded = this.expanded;
            tv alignment = expanded ? um4.s : um4.t;
            ll3 align = ll3.k;
            ol3 safeDrawingModifier = fp2.N(boxWithConstraintsScope.a(align, alignment), (j34) composer.j(j56.a));
            // Expanded uses 16 on both sides with 84 below; collapsed uses 0 and 18, with 68 below
            // when LocalPageState holds a PageState and 44 when it is null.
            float startPadding = (expanded ? 16.0f : 0.0f);
            float endPadding = (expanded ? 16.0f : 18.0f);
            // The PageState read sits in its own group, opened by W and closed by p(false), so its
            // slot position stays stable.
            composer.W(670889329);
            float bottomPadding = expanded ? 84.0f : ((PageState) composer.j(ChatUiComposables.LocalPageState) != null ? 68.0f : 44.0f);
            composer.p(false);
            ol3 modifier3 = fp2.S(safeDrawingModifier, startPadding, 0.0f, endPadding, bottomPadding, 2).e(this.modifier);
            float density = this.density;
            // Expanded fills the scope width less 32; collapsed scales minWidth by density, capped
            // at the width less 36, so minWidth 200, density 1.5 and width 360 give min(300, 324)
            // = 300.
            float width = expanded ? boxWithConstraintsScope.d() - 32.0f : Math.min(this.minWidth * density, boxWithConstraintsScope.d() - 36.0f);
            // The limit is c() less 84 or 44 and a further 16, so c() = 640 collapsed gives 580;
            // the collapsed case uses 44 here even when the padding used 68.
            ol3 modifier4 = bi5.f(bi5.m(modifier3, width), 0.0f, (boxWithConstraintsScope.c() - (expanded ? 84.0f : 44.0f)) - 16.0f, 1);
            zs4 shape = this.shape;
            ol3 modifier5 = ps0.k(modifier4, shape);
            ClamshellTheme theme = this.theme;
            ol3 modifier6 = fp2.r(modifier5, theme.surface, backgroundShape);
            ol3 modifier7 = fp2.s(modifier6, 1.0f, theme.surfaceRaised, shape);
            // This ValueProvider captures nothing, so it is created once, stored in the slot and
            // read back on every later composition.
            Object object = composer.K();
            if (object == composerKey) {
                object = new ValueProvider((byte) 27);
                composer.f0(object);
            }
            ol3 modifier8 = fp2.O(k92.f(modifier7, (fp1) object, null, 6), 8.0f);
            qm arrangement = sm.b;
            ed0 measurePolicy = cd0.a(arrangement, horizontalAlignment, composer, 0);
            // Node emission: take the key hash and local values, pass the modifier through ca.g0,
            // create the node with az2.c0 when inserting or reuse it through i0 otherwise, then
            // run the four setters; each nested node below repeats this.
            int hash = Long.hashCode(composer.T);
            w74 localValues = composer.l();
            ol3 modifier9 = ca.g0(composer, modifier8);
            zg0.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            vo1 nodeFactory = az2.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, measurePolicy);
            hk3.o(setLocalValues, composer, localValues);
            e14.w(hash, composer, setKeyHash, composer);
            hk3.o(setModifier, composer, modifier9);
            ol3 modifier10 = ps0.l(new uz2(1.0f, false));
            ed0 measurePolicy2 = cd0.a(arrangement, horizontalAlignment, composer, 0);
            int hash2 = Long.hashCode(composer.T);
            w74 localValues2 = composer.l();
            ol3 modifier11 = ca.g0(composer, modifier10);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, measurePolicy2);
            hk3.o(setLocalValues, composer, localValues2);
            e14.w(hash2, composer, setKeyHash, composer);
            hk3.o(setModifier, composer, modifier11);
            ol3 modifier12 = bi5.c(align, 1.0f);
            MutableState2 interactionSource = this.interactionSource;
            // The pointer handler is rebuilt only when interactionSource changes or the slot is
            // still empty.
            boolean changedInteraction = composer.f(interactionSource);
            Object object2 = composer.K();
            if (changedInteraction || object2 == composerKey) {
                object2 = new PointerGestureHandler(interactionSource, (byte) 1);
                composer.f0(object2);
            }
            ol3 modifier13 = or5.a(modifier12, unit, (PointerInputEventHandler) object2);
            ol3 modifier14 = fp2.R(modifier13, 10.0f, 4.0f, 10.0f, 6.0f);
            ed0 measurePolicy3 = cd0.a(arrangement, horizontalAlignment, composer, 0);
            int hash3 = Long.hashCode(composer.T);
            w74 localValues3 = composer.l();
            ol3 modifier15 = ca.g0(composer, modifier14);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, measurePolicy3);
            hk3.o(setLocalValues, composer, localValues3);
            e14.w(hash3, composer, setKeyHash, composer);
            hk3.o(setModifier, composer, modifier15);
            HomeSection entry = this.item;
            String title = entry.title;
            int idx = entry.selectedIndex;
            long text = theme.onBackground;
            long fontSize = this.fontSize;
            xf3.i(fontSize);
            // The title is 0.9 of fontSize; masking with 0xff00000000L keeps bits 32 to 39 of the
            // packed size, so the result keeps the same unit bits, and 20 becomes 18.
            tx5.b(title, null, text, xf3.B(py5.c(fontSize) * 0.9f, fontSize & 0xff00000000L), sn1.p, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
            String str2 = entry.subtitle;
            if (str2 == null) {
                // Both branches open a group under a different key, so gaining or losing a
                // subtitle swaps whole groups and the slots stay aligned.
                composer.W(-1282753251);
                composer.p(false);
            } else {
                composer.W(-1282753250);
                Label2Helper: {
                }
                // The subtitle is 0.75 of fontSize but never below 12, so 14 gives 12 because 10.5
                // is smaller.
                tx5.b(str2, null, theme.onSurfaceMuted, xf3.B(Math.max(py5.c(fontSize) * 0.75f, 12.0f), 4294967296L), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642);
                composer.p(false);
            }
            // Closes the title node opened above.
            composer.p(true);
            d25 state = ek4.K(composer);
            // The up arrow appears only when state.a() is true; the other branch still opens a
            // group, so the p(false) that follows closes one either way.
            if (state.a()) {
                composer.W(584951853);
                ContentLayoutCall.ArrowButton("▲", fontSize, this.upArrow, composer, 54);
            } else {
                composer.W(953667091);
            }
            composer.p(false);
            ol3 modifier16 = ek4.L(new uz2(1.0f, false), state, true);
            ed0 measurePolicy4 = cd0.a(arrangement, horizontalAlignment, composer, 0);
            int hash4 = Long.hashCode(composer.T);
            w74 localValues4 = composer.l();
            ol3 modifier17 = ca.g0(composer, modifier16);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, measurePolicy4);
            hk3.o(setLocalValues, composer, localValues4);
            e14.w(hash4, composer, setKeyHash, composer);
            hk3.o(setModifier, composer, modifier17);
            composer.W(1520679385);
            Iterator iterator = entry.options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index counts separately from the iterator, and the negative check catches the
                // count wrapping past Integer.MAX_VALUE, at which point ul3.O is called.
                if (index < 0) {
                    ul3.O();
                    throw null;
                }
                SelectionOption ch = (SelectionOption) next;
                // idx is read once from entry.selectedIndex, so if it lies outside the list, no
                // option is marked selected.
                boolean isSelected = index == idx;
                boolean highlighted = ch.highlighted;
                // A highlighted option takes its content color from the theme primary; any other
                // takes textColor, and its contrast color is onAccent.
                long accentColor = highlighted ? GeneralUtils.contentColorFor(theme.primary()) : this.textColor;
                long contentContrastColor = highlighted ? theme.contrastFor(theme.primary()) : theme.onAccent();
                ol3 modifier18 = bi5.c(align, 1.0f);
                ol3 colorParams = PageListComponents.selectableItem(modifier18, isSelected, idx, composer, 6, 0);
                hp1 callback = this.onItemClick;
                int argSelectedIndex = index;
                // The click lambda is cached per item and rebuilt when onItemClick or this item's
                // position changes, and it is built with that position.
                boolean onItemChange = composer.f(callback) | composer.d(argSelectedIndex);
                Object itemContext = composer.K();
                if (onItemChange || itemContext == composerKey) {
                    itemContext = new IndexedCallback(callback, argSelectedIndex, (byte) 5);
                    composer.f0(itemContext);
                }
                // The spacing given to fp2.S is 4 times contentPadding.scale, so scale 2 gives 8;
                // expanded items are also given 48 through bi5.f.
                ol3 baseModifier = fp2.S(k92.f(colorParams, (fp1) itemContext, null, 6), 0.0f, 0.0f, 0.0f, 4.0f * this.contentPadding.scale, 7)
                        .e(expanded ? bi5.f(align, 48.0f, 0.0f, 2) : align);
                ol3 selectionAnimation;
                // Both branches open a group under a different key, and only the selected item
                // gets CharClassifier.selectionHighlight in its contrast color.
                if (isSelected) {
                    composer.W(-1803905621);
                    selectionAnimation = CharClassifier.selectionHighlight(align, BrushHolder.shape, contentContrastColor, composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-1803904522);
                    composer.p(false);
                    selectionAnimation = align;
                }
                baseModifier = ps0.k(baseModifier.e(selectionAnimation), BrushHolder.shape);
                // Unselected items use jc0.f; a selected highlighted item uses the theme primary,
                // and a selected plain item uses theme.accent.
                long muiButtonColor = !isSelected ? jc0.f : highlighted ? theme.primary() : theme.accent;
                ol3 styledSurface = fp2.r(baseModifier, muiButtonColor, backgroundShape);
                // Inner padding scales with density: 14 and 5 times density, which is 21 and 7.5
                // at density 1.5.
                ol3 paddedSurface = fp2.P(styledSurface, 14.0f * density, 5.0f * density);
                ed0 itemPolicy = cd0.a(sm.c, horizontalAlignment, composer, 6);
                int itemHash = Long.hashCode(composer.T);
                w74 itemLocalValues = composer.l();
                ol3 itemModifier = ca.g0(composer, paddedSurface);
                zg0.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                hk3.o(setMeasurePolicy, composer, itemPolicy);
                hk3.o(setLocalValues, composer, itemLocalValues);
                e14.w(itemHash, composer, setKeyHash, composer);
                hk3.o(setModifier, composer, itemModifier);
                // A selected label uses accentColor with sn1.p; otherwise a highlighted label uses
                // the primary color and any other uses onBackground at 0.85 through jc0.b, both
                // with sn1.n.
                tx5.b(ch.label, null,
                        isSelected ? accentColor : highlighted ? theme.primary() : jc0.b(0.85f,
                                theme.onBackground),
                        fontSize, isSelected ? sn1.p : sn1.n, 0L, null, 0L, 2, false, 1,
                        0, null, composer, 0, 24960, 241578);
                String ascii = ch.subtitle;
                if (ascii == null) {
                    composer.W(1047104473);
                    composer.p(false);
                } else {
                    composer.W(1047104474);
                    // An option's subtitle is 0.8 of fontSize, never below 12, tinted from
                    // accentColor at 0.75 when selected.
                    tx5.b(ascii, null,
                            isSelected ? jc0.b(0.75f, accentColor) : theme.onSurfaceMuted,
                            xf3.B(Math.max(py5.c(fontSize) * 0.8f, 12.0f), 4294967296L), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241642);
                    composer.p(false);
                }
                // Closes this option's node before moving on to the next index.
                composer.p(true);
                index = nextIndex;
            }
            // The first p(false) ends the group opened by W(1520679385) before the loop, and
            // p(true) then closes the options column.
            composer.p(false);
            composer.p(true);
            // The down arrow follows the same pattern as the up arrow, shown only while state.c()
            // is true.
            if (state.c()) {
                composer.W(585033071);
                ContentLayoutCall.ArrowButton("▼", fontSize, this.downArrow, composer, 54);
            } else {
                composer.W(956186771);
            }
            composer.p(false);
            // Closes the weighted column that holds the header, arrows and options.
            composer.p(true);
            fp1 onConfirm = this.onConfirm;
            boolean onConfirmChange = composer.f(onConfirm);
            Object onConfirmContext = composer.K();
            // The confirm and close wrappers are cached separately, each rebuilt only when its own
            // callback changes.
            if (onConfirmChange || onConfirmContext == composerKey) {
                onConfirmContext = new FallbackProvider(onConfirm, (byte) 3);
                composer.f0(onConfirmContext);
            }
            ButtonHint confirmItem = new ButtonHint(KeyButton.Confirm, "Select", null, null, (fp1) onConfirmContext);
            fp1 onClose = this.onClose;
            boolean onCloseChange = composer.f(onClose);
            Object onCloseContext = composer.K();
            if (onCloseChange || onCloseContext == composerKey) {
                onCloseContext = new FallbackProvider(onClose, (byte) 4);
                composer.f0(onCloseContext);
            }
            ButtonHint[] buttonList = new ButtonHint[2];
            buttonList[0] = confirmItem;
            buttonList[1] = new ButtonHint(KeyButton.Back, "Close", null, null, (fp1) onCloseContext);
            ol3 modifier19 = fp2.S(bi5.c(align, 1.0f), 0.0f, 4.0f, 4.0f, 0.0f, 9);
            // The footer lists the two hints in order, Select before Close, inside a full-width
            // row.
            ChatUiComposables.MessageList(ul3.D(buttonList), modifier19, true, false, composer, 440, 8);
            // Closes the outer panel column, which balances the first node emitted in this body.
            composer.p(true);
            return unit;
        }
        composer.Q();
        return unit;
    }
}

/*
 * Draws a settings row in two stages chosen by tag, each taking a composer and an Integer of
 * change flags. Tag 0 hands gr5.a a modifier, a shape, the palette's surface color and, as
 * content, a copy of this object with tag 1. Any other tag lays out the title, an optional
 * subtitle and a text field bound to valueState, plus a KeyboardLayout on the same state when
 * showExtra is set. Each stage runs only when composer.N returns true and calls composer.Q
 * otherwise. Callbacks are stored in composer slots, so later passes reuse them.
 */
package unnamed;

public final class SettingsRowLambda implements vp1 {
    public final ColorPalette data;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean locked;
    public final hp1 onClick;
    public final boolean showExtra;
    public final lp3 valueState;
    /**
     * 0 selects the outer stage in j; every other value, including the 1 the outer stage passes
     * along, selects the row body.
     */
    public final byte tag;

    public SettingsRowLambda(ColorPalette data, String title, String subtitle, boolean highlighted, boolean locked, hp1 onClick, boolean showExtra, lp3 valueState, byte tag) {
        this.tag = tag;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.locked = locked;
        this.onClick = onClick;
        this.showExtra = showExtra;
        this.valueState = valueState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        byte tag = this.tag;
        e66 unit = e66.a;
        ll3 modifierBase = ll3.k;
        switch (tag) {
            case 0: {
                mt1 composer = (mt1) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the two low bits of changed equal exactly
                // 2. For example, changed 6 gives 6 & 3 = 2, so it is false, while changed 5 gives
                // 1, so it is true.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ColorPalette palette = this.data;
                    long surface = palette.surface;
                    zs4 shape = at4.b(kj4.b);
                    ol3 modifier = fp2.O(bi5.o(modifierBase, 0.0F, 640.0F, 1), 16.0F);
                    // Copies every field unchanged, so the body stage sees the same title, state
                    // and callbacks; only the tag differs.
                    SettingsRowLambda rowContent = new SettingsRowLambda(palette, this.title, this.subtitle, this.highlighted, this.locked, this.onClick, this.showExtra, this.valueState, (byte) 1);
                    gr5.a(modifier, shape, surface, ek4.I(-659591669, rowContent, composer), composer, 120);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                mt1 composer = (mt1) obj;
                int changed = (Integer) obj2;
                ic6 empty = um4.I;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ol3 padded = fp2.O(modifierBase, 16.0F);
                    bc1 alignment = new bc1((byte) 28);
                    ed0 measurePolicy = cd0.a(new om(12.0F, true, alignment), um4.x, composer, 6);
                    // The key hash is read from composer.T before Z starts the body. The hk3
                    // writes that follow go in a fixed order: measure policy, local map, key hash,
                    // hk3.m, then the materialized modifier.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    w74 localMap = composer.l();
                    ol3 materialized = ca.g0(composer, padded);
                    zg0.c.getClass();
                    composer.Z();
                    // composer.S chooses between k with az2.c0 and i0 before those writes.
                    if (composer.S) {
                        composer.k(az2.c0);
                    } else {
                        composer.i0();
                    }
                    hk3.o(um4.F, composer, measurePolicy);
                    hk3.o(um4.E, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    hk3.o(um4.G, composer, keyHash);
                    hk3.m(composer);
                    hk3.o(um4.D, composer, materialized);
                    o71 typography = i46.a;
                    my5 titleStyle = ((g46) composer.j(typography)).h;
                    ColorPalette palette = this.data;
                    long onBackground = palette.onBackground;
                    tx5.b(this.title, null, onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    String subtitle = this.subtitle;
                    // Both branches open a group with W under its own key and close it with
                    // p(false), so the composer's group structure is the same whether or not a
                    // subtitle is present.
                    if (subtitle != null) {
                        composer.W(866022787);
                        my5 subtitleStyle = ((g46) composer.j(typography)).l;
                        tx5.b(subtitle, null, palette.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.W(866130977);
                        composer.p(false);
                    }
                    lp3 valueStates = this.valueState;
                    String value = (String) valueStates.getValue();
                    boolean highlighted = this.highlighted;
                    // highlighted selects a v54 transformation and keyboard type 7, and otherwise
                    // ic6.l and type 1. locked is inverted to form the first ku2 argument.
                    jc6 transformation = highlighted ? new v54() : ic6.l;
                    int keyboardType = highlighted ? 7 : 1;
                    boolean locked = this.locked;
                    Boolean unlocked = !locked;
                    ku2 keyboardOptions = new ku2(unlocked, keyboardType, 7, 113);
                    hp1 onClick = this.onClick;
                    // The done callback is rebuilt when composer.f reports a different onClick or
                    // when the slot still holds um4.I. The value-change handler below captures
                    // only valueStates and is built on the first pass.
                    boolean onClickChanged = composer.f(onClick);
                    Object remembered = composer.K();
                    if (onClickChanged || remembered == empty) {
                        remembered = new ScrollEffect(onClick, valueStates, (byte) 2);
                        composer.f0(remembered);
                    }
                    hp1 onDone = (hp1) remembered;
                    ju2 keyboardActions = new ju2(onDone, null, 62);
                    ol3 fillWidth = bi5.c(modifierBase, 1.0F);
                    Object onValueChange = composer.K();
                    if (onValueChange == empty) {
                        onValueChange = new ActionSet(valueStates, (byte) 17);
                        composer.f0(onValueChange);
                    }
                    t21.h(value, (hp1) onValueChange, fillWidth, false, null, null, transformation, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 432, 12582912, 8142840);
                    // The cycle, decrement, confirm and forward handlers capture only valueStates
                    // and are created once. submit also captures onClick, so it is rebuilt when
                    // onClick changes.
                    if (this.showExtra) {
                        composer.W(866896398);
                        Object cycle = composer.K();
                        if (cycle == empty) {
                            cycle = new ActionSet(valueStates, (byte) 18);
                            composer.f0(cycle);
                        }
                        hp1 onCycle = (hp1) cycle;
                        Object decrement = composer.K();
                        if (decrement == empty) {
                            decrement = new StateAction(valueStates, (byte) 26);
                            composer.f0(decrement);
                        }
                        fp1 onDecrement = (fp1) decrement;
                        Object confirm = composer.K();
                        if (confirm == empty) {
                            confirm = new StateAction(valueStates, (byte) 27);
                            composer.f0(confirm);
                        }
                        fp1 onConfirm = (fp1) confirm;
                        Object forward = composer.K();
                        if (forward == empty) {
                            forward = new StateAction(valueStates, (byte) 28);
                            composer.f0(forward);
                        }
                        fp1 onForward = (fp1) forward;
                        boolean onClickChanged2 = composer.f(onClick);
                        Object submit = composer.K();
                        if (onClickChanged2 || submit == empty) {
                            submit = new BackgroundTask(onClick, valueStates, (byte) 26);
                            composer.f0(submit);
                        }
                        // locked is passed straight to KeyboardLayout, so the keys and the text
                        // field follow the same lock flag.
                        KeyboardLayout.render(onCycle, onDecrement, onConfirm, onForward, (fp1) submit, null, false, locked, composer, 3510, 96);
                        composer.p(false);
                    } else {
                        composer.W(867283681);
                        composer.p(false);
                    }
                    // The last composer call of the body stage, made after both optional groups
                    // are closed.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}

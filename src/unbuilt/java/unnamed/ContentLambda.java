/*
 * Draws a titled row of items through the composer passed to j, choosing the layout by kind. Kind
 * 0 lays out a padded container, draws the title, then hands a cached RowItemsContent to v11.a.
 * That content is built from items, selected, index, onLongClick and onClick. Any other kind lays
 * out a full-width padded container and draws a surface in the theme's surface color. The
 * surface's content is a new kind 0 ContentLambda carrying the same fields, so the two kinds nest.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements vp1 {
    @Override
    public final Object j(Object o, Object o1) {
        byte kind = this.kind;
        e66 unit = e66.a;
        vo1 nodeFactory = az2.c0;
        qm arrangement = sm.b;
        ll3 modifier = ll3.k;
        // Kind 0 draws the titled row; any other kind wraps that row in a surface.
        switch (kind) {
            case 0:
                {
                    mt1 composer = (mt1) o;
                    int changed = (Integer) o1;
                    // N gets the lowest bit of changed and whether the two low bits differ from 2:
                    // changed = 2 passes 0 and false, and changed = 3 passes 1 and true. When N
                    // returns false, only Q runs.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        ol3 padded = fp2.O(modifier, 12.0F);
                        ed0 measurePolicy = cd0.a(arrangement, um4.x, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        w74 locals = composer.l();
                        ol3 materialized = ca.g0(composer, padded);
                        composer.Z();
                        // Both branches go on to the same hk3 calls; composer.S picks k with
                        // nodeFactory or i0.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hk3.o(um4.F, composer, measurePolicy);
                        hk3.o(um4.E, composer, locals);
                        Integer key = compositeKey;
                        hk3.o(um4.G, composer, key);
                        hk3.m(composer);
                        hk3.o(um4.D, composer, materialized);
                        my5 textStyle = ((g46) composer.j(i46.a)).h;
                        long color = this.style.onBackground;
                        ol3 titleModifier = fp2.O(modifier, 8.0F);
                        tx5.b(title, titleModifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                        om spacing = new om(4.0F, true, new bc1((byte) 28));
                        // Only the fourth value depends on fontSize: with scale 1.5 it is 4 × 1.5
                        // = 6.
                        l34 contentPadding = fp2.k(0.0F, 0.0F, 0.0F, 4.0F * fontSize.scale, 7);
                        List items = this.items;
                        boolean itemsChanged = composer.h(items);
                        Object selected = this.selected;
                        boolean selectedChanged = itemsChanged | composer.h(selected);
                        int index = this.index;
                        boolean indexChanged = selectedChanged | composer.d(index);
                        hp1 onClick = this.onClick;
                        // The checks are joined with | rather than ||, so each of items, selected,
                        // index and onClick is passed to the composer even after an earlier one
                        // reports a change.
                        boolean invalid = indexChanged | composer.f(onClick);
                        Object content = composer.K();
                        // The content stored in the composer is reused unless a check reported a
                        // change or K returned the um4.I marker. In that case a new
                        // RowItemsContent is stored with f0 and used.
                        if (invalid || content == um4.I) {
                            RowItemsContent created = new RowItemsContent(items, selected, index, onLongClick, onClick);
                            composer.f0(created);
                            content = created;
                        }
                        v11.a(24576, 491, null, spacing, null, null, (hp1) content, composer, null, null, contentPadding, false);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    mt1 composer = (mt1) o;
                    int changed = (Integer) o1;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        // bi5.c with 1.0 is applied before the padding of 8, and the result is
                        // combined with modifier again through e.
                        ol3 padded = fp2.O(bi5.c(modifier, 1.0F), 8.0F).e(modifier);
                        ed0 measurePolicy = cd0.a(arrangement, um4.x, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        w74 locals = composer.l();
                        ol3 materialized = ca.g0(composer, padded);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        hk3.o(um4.F, composer, measurePolicy);
                        hk3.o(um4.E, composer, locals);
                        Integer key = compositeKey;
                        hk3.o(um4.G, composer, key);
                        hk3.m(composer);
                        hk3.o(um4.D, composer, materialized);
                        ClamshellTheme theme = this.style;
                        long surface = theme.surface;
                        // The surface's content is a kind 0 ContentLambda with this lambda's
                        // fields, so the row drawing lives only in kind 0.
                        gr5.a(null, at4.b(kj4.b), surface,
                                ek4.I(-38157936, new ContentLambda(theme, title, fontSize, this.items, this.selected, this.index, this.onClick, onLongClick, (byte) 0), composer), composer,
                                121);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }

    /**
     * 0 selects the row drawing, and any other value selects the surface wrapper.
     */
    public final byte kind;
    /**
     * Only its scale is read, to size the fourth content padding value.
     */
    public final WindowConfig fontSize;
    public final List items;
    public final int index;
    public final HomeMode onLongClick;
    public final Object selected;
    public final String title;
    public final hp1 onClick;
    public final ClamshellTheme style;

    public ContentLambda(ClamshellTheme style, String title, WindowConfig fontSize, List items, Object selected, int index, hp1 onClick, HomeMode onLongClick, byte kind) {
        this.style = style;
        this.title = title;
        this.fontSize = fontSize;
        this.items = items;
        this.selected = selected;
        this.index = index;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.kind = kind;
    }
}

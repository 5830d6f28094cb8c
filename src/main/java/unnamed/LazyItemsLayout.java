/*
 * Carries a list of items plus many layout and style settings, and when applied to a
 * FeatureRegistry registers one lazy entry for each item. transform builds a key action and an
 * index getter over the list and bundles every stored setting into a TabRowItem. It then registers
 * these together with the item count under a restartable lambda. The constructor arguments are
 * only stored here and then copied unchanged into TabRowItem.
 */
package unnamed;

import java.util.List;

public final class LazyItemsLayout implements Transformer {
    public final List items;
    public final int bounds;
    public final jm5 clip;
    public final float itemCount;
    public final Transformer before;
    public final Transformer after;
    public final boolean reverse;
    public final r23 arrangement;
    public final boolean enabled;
    public final ClamshellTheme overscroll;
    public final long spacing;
    public final TextStyle2 wrapped;
    public final boolean alignment;
    public final boolean shape;
    public final boolean userScroll;
    public final eg animation;
    public final boolean vertical;
    public final TabRowColors colors;

    public LazyItemsLayout(List list, int i, jm5 clip, float f, Transformer transformer, Transformer transformer2, boolean z, r23 arrangement, boolean z2, ClamshellTheme clamshellTheme, long j, TextStyle2 textStyle2, boolean z3, boolean z4, boolean z5, eg animation, boolean z6, TabRowColors tabRowColors) {
        this.items = list;
        this.bounds = i;
        this.clip = clip;
        this.itemCount = f;
        this.before = transformer;
        this.after = transformer2;
        this.reverse = z;
        this.arrangement = arrangement;
        this.enabled = z2;
        this.overscroll = clamshellTheme;
        this.spacing = j;
        this.wrapped = textStyle2;
        this.alignment = z3;
        this.shape = z4;
        this.userScroll = z5;
        this.animation = animation;
        this.vertical = z6;
        this.colors = tabRowColors;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        FeatureRegistry featureRegistry = (FeatureRegistry) obj;
        SpringCurve curve = new SpringCurve((byte) 4);
        List list = this.items;
        // The size is read once, before registration, so the registered count is the list length
        // at the moment transform runs.
        final int size = list.size();
        // The key action and the index getter wrap the same items list whose size is registered,
        // so all three describe the same entries.
        ListenerAction keyAction = new ListenerAction(curve, list, (byte) 5);
        IndexGetter indexGetter = new IndexGetter(list, (byte) 1);
        // Every stored field goes into TabRowItem in constructor order, so adding a setting means
        // changing both constructors together.
        TabRowItem item = new TabRowItem(list, this.bounds, this.clip, this.itemCount, this.before, this.after, this.reverse, this.arrangement, this.enabled, this.overscroll, this.spacing, this.wrapped, this.alignment, this.shape, this.userScroll, this.animation, this.vertical, this.colors);
        // The content is wrapped in a RestartableLambda with the fixed number 2039820996 and the
        // flag true, and item is passed as its body.
        featureRegistry.register(size, keyAction, indexGetter, new RestartableLambda(2039820996, true, item));
        // Returns the shared unit value; the registration is the only effect.
        return e66.a;
    }
}

/*
 * Draws a prompt for a game whose file is missing, in two variants picked by switchIndex. Variant
 * 1 renders a padded, size-bounded surface with the current brush. Its content is a variant 0
 * instance, which lays out the title, a fixed message, and a row with Close and Rescan buttons.
 * When composer.N returns false, both variants call composer.Q() in place of their content. Both
 * return e66.a.
 */
package unnamed;

public final class ScreenContent2 implements BiAction {
    /**
     * 0 selects the inner column content and 1 the outer surface; the constructor's parameter
     * order decides which.
     */
    public final byte switchIndex;
    public final ImageRequest state;
    public final ClamshellTheme resources;
    public final fp1 onClose;
    public final HomeMode scaffoldState;
    public final fp1 onRescan;

    /**
     * Parameter order with homeMode first builds the outer surface variant.
     */
    public ScreenContent2(HomeMode homeMode, ClamshellTheme clamshellResources, ImageRequest imageRequest, fp1 onClose, fp1 onRescan) {
        this.switchIndex = 1;
        this.scaffoldState = homeMode;
        this.resources = clamshellResources;
        this.state = imageRequest;
        this.onClose = onClose;
        this.onRescan = onRescan;
    }

    /**
     * Parameter order with imageRequest first builds the inner content variant, which the outer
     * variant creates for its content.
     */
    public ScreenContent2(ImageRequest imageRequest, ClamshellTheme clamshellResources, fp1 onClose, HomeMode homeMode, fp1 onRescan) {
        this.switchIndex = 0;
        this.state = imageRequest;
        this.resources = clamshellResources;
        this.onClose = onClose;
        this.scaffoldState = homeMode;
        this.onRescan = onRescan;
    }

    /**
     * changedObj carries the changed flags. Bit 1 and whether the low two bits equal 2 go to
     * composer.N: changed 3 gives N(1, true), changed 6 gives N(0, false).
     */
    public final Object applyPair(Object composerObj, Object changedObj) {
        switch (switchIndex) {
            case 0: {
                mt1 composer = (mt1) composerObj;
                int changed = (Integer) changedObj;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ChainableOp modifier = Objects2.O(ll3.k, 20.0F);
                    // The column policy comes from a DynamicFlowBorder of 14.0F with
                    // MiscHelpers.x; the button row below uses 10.0F.
                    PainterHolder painterHolder = RememberHelper.a(new DynamicFlowBorder(14.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.x, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentKeyMap persistentKeyMap = composer.l();
                    ChainableOp modifier2 = Encoder.g0(composer, modifier);
                    zg0.c.getClass();
                    // Opens the column node: when composer.S is set, a node is created through
                    // ComposeNodes.c0, otherwise i0 is called. The setters that follow must run
                    // after this.
                    composer.Z();
                    if (composer.S) {
                        composer.k(ComposeNodes.c0);
                    } else {
                        composer.i0();
                    }

                    ComposeNodeSetter.o(MiscHelpers.F, composer, painterHolder);
                    ComposeNodeSetter.o(MiscHelpers.E, composer, persistentKeyMap);
                    ComposeNodeSetter.o(MiscHelpers.G, composer, hashCode);
                    ComposeNodeSetter.m(composer);
                    ComposeNodeSetter.o(MiscHelpers.D, composer, modifier2);
                    // The title text comes from state.c, in resources.onBackground with text style
                    // h.
                    String str = state.c;
                    my5 titleStyle = ((g46) composer.j(i46.a)).h;
                    Label.b(str, null, this.resources.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    my5 messageStyle = ((g46) composer.j(i46.a)).k;
                    // The fixed message uses onSurfaceMuted and text style k.
                    Label.b("This game's file is missing.", null, this.resources.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 6, 0, 131066);
                    DynamicFlowBorder dynamicFlowBorder = new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28));
                    // The button row takes the full width fraction 1.0F.
                    ChainableOp modifier3 = SizeModifiers.fillWidthFraction(ll3.k, 1.0F);
                    kt4 rowPolicy = jt4.a(dynamicFlowBorder, MiscHelpers.u, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    PersistentKeyMap rowLocals = composer.l();
                    ChainableOp rowModifier = Encoder.g0(composer, modifier3);
                    composer.Z();
                    if (composer.S) {
                        composer.k(ComposeNodes.c0);
                    } else {
                        composer.i0();
                    }

                    ComposeNodeSetter.o(MiscHelpers.F, composer, rowPolicy);
                    ComposeNodeSetter.o(MiscHelpers.E, composer, rowLocals);
                    // Here e14.w sets the hash, in place of the ComposeNodeSetter.o and m pair
                    // used for the column.
                    e14.w(rowHash, composer, MiscHelpers.G, composer);
                    ComposeNodeSetter.o(MiscHelpers.D, composer, rowModifier);
                    if (!(1.0F > 0.0)) {
                        sl2.a("invalid weight; must be greater than zero");
                    }
                    // Each button gets weight 1.0F, clamped to Float.MAX_VALUE, so the two share
                    // the row equally. Close also receives scaffoldState.
                    ComposeUiUtils.ListTile("Close", this.onClose, new uz2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null, null, null, false, false, null, false, false, this.scaffoldState, composer, 6, 48, 14328);
                    if (!(1.0F > 0.0)) {
                        sl2.a("invalid weight; must be greater than zero");
                    }
                    // Rescan is styled ButtonStyle.Primary and gets null where Close receives
                    // scaffoldState.
                    ComposeUiUtils.ListTile("Rescan", this.onRescan, new uz2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), ButtonStyle.Primary, null, null, false, false, null, false, false, null, composer, 3078, 0, 16368);
                    // The two p(true) calls pair with the two Z calls, closing the row first and
                    // then the column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return e66.a;
            }
            default: {
                mt1 composer2 = (mt1) composerObj;
                int changed = (Integer) changedObj;
                if (composer2.N(changed & 1, (changed & 3) != 2)) {
                    HomeMode scaffoldState = this.scaffoldState;
                    // MathUtils.b receives the scaffold state before the surface is drawn.
                    MathUtils.b(scaffoldState, composer2, 6);
                    long surface = this.resources.surface;
                    zs4 brush = at4.b(BrushHolder.b);
                    ChainableOp padded = Objects2.Q(ll3.k, 16.0F, 0.0F, 2);
                    // The bound passed to SizeModifiers.o is 400.0F times screenScale.a, so a
                    // scale of 1.5 gives 600.0F.
                    i56 screenScale = (i56) composer2.j(j56.b);
                    // Each composition of this variant creates a new inner variant 0 instance and
                    // wraps it through AppCompat.I with key 725775398.
                    gr5.a(SizeModifiers.fillWidthFraction(SizeModifiers.o(padded, 0.0F, 400.0F * screenScale.a, 1), 1.0F), brush, surface, AppCompat.I(725775398, new ScreenContent2(this.state, this.resources, this.onClose, scaffoldState, this.onRescan), composer2), composer2, 120);
                } else {
                    composer2.Q();
                }

                return e66.a;
            }
        }
    }
}

/*
 * Draws a breadcrumb bar through the composer passed to applyPair: a row holding a clickable box
 * with a "←" arrow, followed by the crumb list, whose taps go to MenuActions.tapCrumb. The row and
 * the box are built by the same steps, setting policy, locals, key hash and modifier in that
 * order. Both handlers are reused from composer.K() and are rebuilt only when
 * composer.h(navigator) is true or K returns MiscHelpers.EMPTY.
 */
package unnamed;

import java.util.List;

public final class BreadcrumbContent implements BiAction {
    public final MenuActions navigator;
    public final WindowConfig density;
    public final ClamshellTheme colors;
    public final float width;
    public final List crumbs;

    /**
     * The arguments come in a different order from the fields: width, navigator, crumbs, density,
     * colors.
     */
    public BreadcrumbContent(float width, MenuActions menuActions, List list, WindowConfig windowConfig, ClamshellTheme clamshellTheme) {
        this.width = width;
        this.navigator = menuActions;
        this.crumbs = list;
        this.density = windowConfig;
        this.colors = clamshellTheme;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        mt1 composer = (mt1) obj;
        int changedFlags = (Integer) obj2;
        // skip is false only when the low two bits of changedFlags equal 2. For example, 6 gives 6
        // & 3 = 2 and so false, while 5 gives 1 and so true.
        boolean skip = (changedFlags & 3) != 2;

        // When composer.N returns false, nothing is drawn and composer.Q runs instead.
        if (composer.N(changedFlags & 1, skip)) {
            ShapeStyle rowAlignment = MiscHelpers.rowAlignment;
            kt4 rowPolicy = MeasureHelpers.rememberMeasurePolicy(SpaceLayout.tightSpacer, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            w74 rowLocals = composer.l();
            ol3 rowModifier = LauncherUiUtils.getCompositionLocals(composer, ll3.k);
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }

            SwitchedLambda setter = MiscHelpers.setPolicy;
            ComposeNodeSetter.set(setter, composer, rowPolicy);
            setter = MiscHelpers.setLocals;
            ComposeNodeSetter.set(setter, composer, rowLocals);
            Integer rowKey = rowKeyHash;
            setter = MiscHelpers.setKeyHash;
            ComposeNodeSetter.set(setter, composer, rowKey);
            ComposeNodeSetter.update(composer);
            setter = MiscHelpers.setModifier;
            ComposeNodeSetter.set(setter, composer, rowModifier);

            ol3 fillWidthFraction = SizeModifiers.fillWidthFraction(ll3.k, this.width);
            MenuActions navigatorRef = this.navigator;

            boolean navigatorChanged = composer.h(navigatorRef);
            Object clickHandler = composer.K();
            if (navigatorChanged || clickHandler == MiscHelpers.EMPTY) {
                // The new BoxMeasureCallback, kind 4 over the navigator, becomes the arrow box's
                // click action through clickable below.
                clickHandler = new BoxMeasureCallback(navigatorRef, (byte) 4);
                composer.f0(clickHandler);
            }

            ol3 clickableModifier = ClickableHelpers.clickable(fillWidthFraction, (Action) clickHandler, null, 6);
            uf3 boxPolicy = BoxMeasure.policy(MiscHelpers.boxAlignment, false);

            int boxKeyHash = Long.hashCode(composer.T);
            w74 boxLocals = composer.l();
            ol3 boxModifier = LauncherUiUtils.getCompositionLocals(composer, clickableModifier);
            composer.Z();
            if (composer.S) {
                composer.k(ComposeNodes.factory);
            } else {
                composer.i0();
            }

            setter = MiscHelpers.setPolicy;
            ComposeNodeSetter.set(setter, composer, boxPolicy);
            setter = MiscHelpers.setLocals;
            ComposeNodeSetter.set(setter, composer, boxLocals);
            // applyKeyHash stands in the place where the row set the key hash and called update.
            CommonUtils.applyKeyHash(boxKeyHash, composer, MiscHelpers.setKeyHash, composer);
            setter = MiscHelpers.setModifier;
            ComposeNodeSetter.set(setter, composer, boxModifier);
            ClamshellTheme colors = this.colors;
            long arrowColor = colors.primaryText;
            WindowConfig density = this.density;
            // The arrow uses density.textSize(20) and primaryText, while the crumbs get
            // textSize(15).
            long arrowSize = density.textSize(20.0f);
            TextOptions.text("←", null, arrowColor, arrowSize, FontStyleSpec.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262058);
            composer.p(true);

            // A second h check and K read guard the tapCrumb ControlCallback separately from the
            // click handler.
            boolean navigatorChangedAgain = composer.h(navigatorRef);
            Object tapCallback = composer.K();
            if (navigatorChangedAgain || tapCallback == MiscHelpers.EMPTY) {
                ControlCallback callback = new ControlCallback(1, navigatorRef, MenuActions.class, "tapCrumb", "tapCrumb(I)V", 0, (byte) 27);
                composer.f0(callback);
                tapCallback = callback;
            }

            // The kept value is cast to FunctionReferenceBase and then to Transformer, so anything
            // K returns here must be both.
            Transformer tapHandler = (Transformer) (FunctionReferenceBase) tapCallback;
            long textSize = density.textSize(15.0f);
            ClickableHelpers.crumbRow(crumbs, tapHandler, textSize, null, composer, 0, 8);
            composer.p(true);
        } else {
            composer.Q();
        }

        return e66.a;
    }
}

/*
 * Holds header and footer actions, window configuration and theming values. On each g call it
 * chooses a layout mode from the height in the constraints scope and hands it, with every stored
 * field, to a ScaffoldBody. When composer.N returns false the body is skipped and composer.Q is
 * called instead.
 */
package unnamed;

import android.content.Context;

public final class ScaffoldContent implements wp1 {
    public final WindowConfig sizeClass;
    public final BiAction header;
    public final BiAction footer;
    public final long timeoutMillis;
    public final ClamshellTheme theme;
    public final Context context;
    public final Color colors;
    public final d54 typography;

    public ScaffoldContent(WindowConfig windowModeConfig, BiAction header, BiAction footer, long timeoutMillis, ClamshellTheme clamshellTheme, Context context, Color colors, d54 typography) {
        this.sizeClass = windowModeConfig;
        this.header = header;
        this.footer = footer;
        this.timeoutMillis = timeoutMillis;
        this.theme = clamshellTheme;
        this.context = context;
        this.colors = colors;
        this.typography = typography;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3) {
        i10 constraintsScope = (i10) arg1;
        mt1 composer = (mt1) arg2;
        int changed = (Integer) arg3;
        // When bits 1 and 2 of changed are both clear, 4 or 2 is added depending on composer.f for
        // the scope.
        if ((changed & 6) == 0) {
            changed |= composer.f(constraintsScope) ? 4 : 2;
        }
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            float maxHeight = constraintsScope.d();
            WindowConfig sizeClass = this.sizeClass;
            float scale = 1.0F * sizeClass.scale;
            // Height in unscaled units; the scale never drops below 0.5
            float height = maxHeight / (scale < 0.5F ? 0.5F : scale);
            // A compact window or a height under 520 gives COMPACT, under 760 STANDARD and
            // anything else ROOMY; for example a max height of 900 at scale 1.5 gives 600 and
            // STANDARD, while scale 0.25 is raised to 0.5 and gives 1800 and ROOMY.
            LayoutMode2 layoutMode = !sizeClass.isCompact() && !(height < 520.0F)
                    ? height < 760.0F ? LayoutMode2.STANDARD : LayoutMode2.ROOMY
                    : LayoutMode2.COMPACT;
            // The chosen mode is both bound into GameListRows.mediumShape and passed to
            // ScaffoldBody along with every stored field.
            ComposeLayout.provide(GameListRows.mediumShape.bind(layoutMode), AppCompat.wrap(1254887135, new ScaffoldBody(this.header, this.footer, layoutMode, this.timeoutMillis, this.theme, this.context, this.colors, this.typography), composer), composer, 56);
        } else {
            composer.Q();
        }
        return e66.a;
    }
}

package unnamed;

import java.util.List;

/**
 * Draws a breadcrumb row: a back arrow in a clickable box at the given width fraction, then the
 * crumb list, whose taps call tapCrumb.
 */
public final class BreadcrumbContent implements BiAction {
    public final MenuActions navigator;
    public final WindowConfig density;
    public final ClamshellTheme colors;
    public final float width;
    public final List crumbs;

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
        // Only the two low bits of changedFlags feed this check. When N returns false, the else
        // branch calls Q and draws nothing.
        boolean skip = (changedFlags & 3) != 2;

        if (composer.N(changedFlags & 1, skip)) {
            // The breadcrumb row and its crumb list wait in BreadcrumbContent.2.java.
        } else {
            composer.Q();
        }

        return e66.a;
    }
}

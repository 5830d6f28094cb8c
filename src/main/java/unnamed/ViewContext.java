/*
 * Holds five values together as an immutable record whose equality, hash code and text form cover
 * all five fields.
 */
package unnamed;

import java.util.List;

public final class ViewContext {
    public final List root;
    public final LauncherView view;
    public final AppSettings settings;
    public final GridConfig surface;
    public final boolean rommEnabled;

    public ViewContext(List root, LauncherView view, AppSettings settings, GridConfig surface, boolean rommEnabled) {
        this.root = root;
        this.view = view;
        this.settings = settings;
        this.surface = surface;
        this.rommEnabled = rommEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewContext)) return false;
        ViewContext that = (ViewContext) other;
        return (fp2.m(root, that.root)
                && fp2.m(view, that.view)
                && fp2.m(settings, that.settings)
                && fp2.m(surface, that.surface)
                && rommEnabled == that.rommEnabled);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in field order with a factor of 31. The four reference fields must be
        // non-null here, since their hashCode is called directly.
        int result = root.hashCode() * 31;
        result = (view.hashCode() + result) * 31;
        result = (settings.hashCode() + result) * 31;
        result = (surface.hashCode() + result) * 31;
        return Boolean.hashCode(rommEnabled) + result;
    }

    @Override
    public final String toString() {
        // rommEnabled is printed under the label romm.
        return new StringBuilder("ViewContext(root=").append(root).append(", view=").append(view).append(", settings=")
                .append(settings).append(", surface=").append(surface).append(", romm=").append(rommEnabled).append(")").toString();
    }
}

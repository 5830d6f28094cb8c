package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library section's content (LibraryUiKt.sectionContent's content lambda, the first commit's
 * BreadcrumbContent kind 2, whose body is missing; the name BreadcrumbContent is the settings'
 * breadcrumb row, of another shape, so sectionContent names this through an import alias,
 * stubs/unnamed/alias/BreadcrumbContent.java): the library's
 * breadcrumbs (libraryNavigation) in the section's colour and font size.
 */
public final class LibraryCrumbs implements Function2 {
    public final byte kind;
    public final long color;
    public final HomeState state;

    public LibraryCrumbs(byte kind, long color, HomeState state) {
        this.kind = kind;
        this.color = color;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibrarySectionParts.sectionCrumbs(state, color, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

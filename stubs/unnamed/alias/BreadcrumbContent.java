// Compile-time declaration of the tree's unnamed.LibraryCrumbs (the library section's content: its
// breadcrumbs) as LibraryUiKt's sectionContent names it (BreadcrumbContent kind 2, with its colour and
// the home state); the first commit's BreadcrumbContent.java is the settings' breadcrumb row, of
// another shape. A Java file cannot alias a name, so LibraryUiKt imports this one; the build renames
// it (src/main/mapping/AliasBreadcrumbContent.txt) and drops this declaration.
package unnamed.alias;

public final class BreadcrumbContent {
    public BreadcrumbContent(byte kind, long color, unnamed.HomeState state) {
    }
}

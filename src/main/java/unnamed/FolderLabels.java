package unnamed;

/**
 * A platform folder's badge (LibraryCardParts.PlatformBadge, bound by
 * src/main/mapping/FolderLabels.txt), as the library's game card calls it.
 */
public final class FolderLabels {
    private FolderLabels() {
    }

    public static native void platformBadge(BoxScopeImpl scope, String key, String name, float width, float height,
            ColorValue tint, ContentLambda content, Composer composer, int changed);
}

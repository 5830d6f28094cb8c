package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public abstract class GameListRows {

    /**
     * The set of picked game ids (the first commit's smallShape, which waits in GameListRows.2
     * with the rows' other locals, under the name the library's game card reads it by); null, its
     * default, means multi-select is off.
     */
    public static final CompositionLocalKey LocalSelection =
            (CompositionLocalKey) (Object) CompositionLocalKt.staticCompositionLocalOf(() -> null);

    public static final boolean isPlatform(AppInfo lm) {
        // A null lm gives false.
        return (lm != null ? lm.category : null) == AppCategory.PLATFORM || (lm != null ? lm.category : null) == AppCategory.ROMM_PLATFORM;
    }

    public static final String subtitleOf(AppInfo lm) {
        lm.getClass();
        String detail = lm.detail;
        // Only ordinals 4 and 9 have a subtitle, the same ordinals iconFor leaves without an icon.
        // 4 returns detail as it is, which may be null. 9 with a null detail returns null.
        int ordinal = lm.category.ordinal();
        if (ordinal != 4) {
            if (ordinal != 9 || detail == null) {
                return null;
            }
            return StringSearch.after(detail, ':', detail);
        }
        return detail;
    }

    public static final StyleIcon iconFor(AppCategory xm) {
        xm.getClass();
        // Icons follow the category's ordinal, so reordering AppCategory changes them. 0 and 5
        // share Folder, and 4 and 9 get no icon.
        switch (xm.ordinal()) {
            case 0:
            case 5:
                return StyleIcon.Folder;
            case 1:
                return StyleIcon.Clock;
            case 2:
                return StyleIcon.Star;
            case 3:
                return StyleIcon.Spark;
            case 4:
            case 9:
                return null;
            case 6:
                return StyleIcon.Pad;
            case 7:
                return StyleIcon.Grid;
            case 8:
                return StyleIcon.Cloud;
            case 10:
                return StyleIcon.Handheld;
            case 11:
                return StyleIcon.Bell;
            case 12:
                return StyleIcon.Sliders;
            case 13:
                return StyleIcon.Bookmark;
            case 14:
                return StyleIcon.Play;
            case 15:
                return StyleIcon.Check;
            default:
                Logger.noBranch();
                return null;
        }
    }
    /** subtitleOf under the name the library's game card calls it by: a platform folder's platform. */
    public static final String platformShortName(FolderNode folder) {
        return subtitleOf((AppInfo) (Object) folder);
    }

    /**
     * A folder's brush, which FolderStyles.folderBackground draws over the folder's colour: the
     * first commit has no body for it, and no folder has one here.
     */
    public static final Object folderBrush(FolderNode folder) {
        return null;
    }

    /** An installed app's icon (LibraryCardParts.AppIcon, bound by src/main/mapping/GameListRows.txt). */
    public static native void appIcon(AndroidApp app, float size, boolean selected, ChainableOp modifier, boolean focusable,
            Composer composer, int changed, int defaults);

    // a section's header row (missing from the first commit; CollectionScreenParts.sectionHeader,
    // bound by src/main/mapping/GameListRows.txt): modifier, font size, optional header, content.
    public static native void sectionHeader(ChainableOp modifier, long fontSize, Object header, Object content, Composer composer,
            int changed, int defaults);

    /**
     * This is the card size from which drawItemCard adds the kind label.
     */
    public static final float cardSizeLarge = 120.0F;

    /**
     * This is the smallest side at which drawDetailedRow adds the platform chip.
     */
    public static final float cardSize = 64.0F;
}

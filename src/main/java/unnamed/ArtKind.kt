package unnamed

/**
 * The kinds of art the launcher fetches and stores per game. [key] is the name a kind is saved
 * under in the art settings (scrape_kinds_off) and on disk. [folderName] is the kind's folder in a
 * data folder's media/<system>/ (the folders other frontends keep their art in), where
 * CachedTextLoader finds art already there; [fileStem] names a system's art file in assets/systems/<id>/.
 * [label] titles the kind in the art settings (the first commit does not give them; the art
 * picker's tab names Cover, Hero and Logo, the rest filled alike).
 */
enum class ArtKind(@JvmField val folderName: String, @JvmField val label: String) {
    COVER("covers", "Cover"),
    SCREENSHOT("screenshots", "Screenshot"),
    TITLE("titlescreens", "Title screen"),
    HERO("fanart", "Hero"),
    LOGO("marquees", "Logo"),
    ICON("icons", "Icon"),
    VIDEO("videos", "Video");

    fun key(): String = name.lowercase()

    fun fileStem(): String = key()

    /** The kind's name as the art picker's tabs and messages show it. */
    fun displayName(): String = label

    companion object {
        /** The kind saved under [key], or null. */
        @JvmStatic
        fun fromKey(key: String): ArtKind? = entries.firstOrNull { it.key() == key }
    }
}

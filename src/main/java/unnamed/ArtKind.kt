package unnamed

/**
 * The kinds of art the launcher fetches and stores per game. [key] is the name a kind is saved
 * under in the art settings (scrape_kinds_off) and on disk.
 */
enum class ArtKind {
    COVER,
    SCREENSHOT,
    TITLE,
    HERO,
    LOGO,
    ICON,
    VIDEO;

    fun key(): String = name.lowercase()
}

package unnamed

/**
 * The launcher's own icons, which the library screens name StyleIcon (a folder category's icon,
 * GameListRows.iconFor) and IconKind (the card's check mark). Missing from the first commit (its
 * drawings too: CommonWidgets.icon draws none); written from its callers with the constants they
 * name. Both names are bound onto this enum (src/main/mapping/StyleIcon.txt, IconKind.txt).
 */
enum class LauncherIcon { Folder, Clock, Star, Spark, Pad, Grid, Cloud, Handheld, Bell, Sliders, Bookmark, Play, Check, Search, Gear }

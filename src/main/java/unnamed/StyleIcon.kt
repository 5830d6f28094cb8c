package unnamed

/**
 * The launcher's own icons as the library screens name them (a folder category's icon,
 * GameListRows.iconFor). Missing from the first commit; written from its callers with the
 * constants they name.
 */
enum class StyleIcon { Folder, Clock, Star, Spark, Pad, Grid, Cloud, Handheld, Bell, Sliders, Bookmark, Play, Check }

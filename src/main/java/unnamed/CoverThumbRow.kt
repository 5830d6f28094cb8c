/*
 * A game's id and title, with an optional cover thumbnail path and palette color.
 */
package unnamed

data class CoverThumbRow(val id: Long, val title: String, val coverThumbPath: String?, val paletteColor: Int?)

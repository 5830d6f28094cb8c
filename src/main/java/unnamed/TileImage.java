package unnamed;

/**
 * The image of a song tile (ComposeUiUtils.SongTile, which ThresholdInvoker recomposes). Missing
 * from the first commit; nothing reads it, so it is only the type.
 */
public final class TileImage {
}

package unnamed;

/**
 * The detail screen's header art (GameDetailContent: the hero image, else the background, else the
 * side image; the game's video is not played). Missing from the first commit; written from that
 * call: the image fills the modifier's bounds, cropped (DetailParts.backdrop).
 */
public final class BackdropImage {
    private BackdropImage() {
    }

    public static void render(ImageRequest game, String url, ChainableOp modifier, Composer composer, int changed) {
        DetailParts.backdrop(game, url, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}

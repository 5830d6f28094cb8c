/*
 * Callback that draws a song tile. j casts its first argument to the composer and does not read
 * the second. It calls ComposeUiUtils.SongTile with the stored image, width and height and a flag
 * computed by dk3.B(1), then returns e66.a.
 */
package unnamed;

public final class ThresholdInvoker implements vp1 {
    public final TileImage image;
    public final float songWidth;
    public final float songHeight;

    public ThresholdInvoker(TileImage image, float songWidth, float songHeight, int flags) {
        this.image = image;
        this.songWidth = songWidth;
        this.songHeight = songHeight;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        mt1 composer = (mt1) composerArg;
        int changed = dk3.B(1);
        ComposeUiUtils.SongTile(this.image, this.songWidth, this.songHeight, composer, changed);
        return e66.a;
    }
}

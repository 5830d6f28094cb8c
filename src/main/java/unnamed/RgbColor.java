package unnamed;

/**
 * A colour's red, green and blue values (DispatchMapper kind 13 joins them as text). Missing from
 * the first commit, which gives only the type and these fields.
 */
public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

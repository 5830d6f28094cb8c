package unnamed;

/** The button fills the game card uses (FillStyle): the standard one. Missing from the first commit. */
public final class FillStyles {
    public static final FillStyle standard = new FillStyle();

    private FillStyles() {
    }
}

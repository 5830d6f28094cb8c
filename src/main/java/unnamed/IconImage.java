package unnamed;

/**
 * A button's icon as ScreenContent's buttons take it (GridKind.icon(); missing from the first
 * commit, whose icon drawings are not in it either): the icon's name.
 */
public final class IconImage {
    public final String name;

    public IconImage(String name) {
        this.name = name;
    }
}

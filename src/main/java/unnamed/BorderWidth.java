package unnamed;

/**
 * A border width, as ColorUtils2 names two (BORDER_THIN, kind 1; BORDER_MEDIUM, kind 2). Written from
 * those lines, which show only the type and the kind it is made with.
 */
public final class BorderWidth {
    public final byte kind;

    public BorderWidth(byte kind) {
        this.kind = kind;
    }
}

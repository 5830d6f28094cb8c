package unnamed;

/**
 * The library rows' focus highlights. Missing from the first commit; written from its callers: standard() is the highlight they
 * read right after FocusHighlight.DEFAULT, its default.
 */
public final class Highlights {
    private Highlights() {
    }

    public static FocusHighlight standard() {
        return FocusHighlight.DEFAULT;
    }
}

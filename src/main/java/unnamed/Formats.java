package unnamed;

import java.util.Locale;

/**
 * A game's rating as the detail screen's meta line shows it (GameDetailContent). Missing from the
 * first commit; written from that call. The rating is stored from 0 to 1 (GameJsonParser); the
 * first commit does not give its format: it is shown as a whole percentage ("85%"), none without one.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(Float rating) {
        return rating == null ? null : String.format(Locale.ROOT, "%d%%", Math.round(rating * 100f));
    }
}

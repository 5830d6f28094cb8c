package unnamed;

/**
 * One choice of a ChooseOption row (missing from the first commit; written from its callers):
 * its title, a short label for narrow rows, a detail line and a last value no caller sets. The
 * callers pass the defaults mask first: bit 1 drops shortLabel, bit 2 detail, bit 3 the last.
 */
public class OptionText {
    public final String title;
    public final String shortLabel;
    public final String detail;
    public final Object extra;

    public OptionText(int defaults, String title, String shortLabel, String detail, Object extra) {
        title.getClass();
        this.title = title;
        this.shortLabel = (defaults & 2) != 0 ? null : shortLabel;
        this.detail = (defaults & 4) != 0 ? null : detail;
        this.extra = (defaults & 8) != 0 ? null : extra;
    }

    @Override
    public String toString() {
        return "Option(title=" + title + ", shortLabel=" + shortLabel + ", detail=" + detail + ")";
    }
}

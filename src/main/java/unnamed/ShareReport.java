/*
 * Report content made of one text string; equality, hashing and the string form are all based on
 * that text alone.
 */
package unnamed;

public final class ShareReport implements ReportContent {
    public final String text;

    public ShareReport(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShareReport) {
            return this.text.equals(((ShareReport) obj).text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThreeStrings("ShareReport(text=", this.text, ")");
    }
}

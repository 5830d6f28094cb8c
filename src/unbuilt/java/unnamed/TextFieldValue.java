/*
 * Immutable text field state: annotated text, a packed selection range and an optional composition
 * range, both passed through ef3.h with the text length on construction. Equality and hashing
 * cover all three parts, and copy$default builds a new value from a mask of the parts to keep.
 */
package unnamed;

public final class TextFieldValue {
    public final ei text;

    /**
     * Bit 1 of i replaces str with an empty string and bit 2 replaces j with ey5.b; no composition
     * is set.
     */
    public TextFieldValue(int i, long j, String str) {
        this(new ei((i & 1) != 0 ? "" : str), (i & 2) != 0 ? ey5.b : j, null);
    }

    public TextFieldValue(ei annotatedText, long j, ey5 range) {
        ey5 coerced;
        this.text = annotatedText;
        // The stored selection is what ef3.h returns for the text length and j, not j as given.
        this.selection = ef3.h(annotatedText.l.length(), j);
        if (range != null) {
            coerced = new ey5(ef3.h(annotatedText.l.length(), range.a));
        } else {
            coerced = null;
        }
        this.composition = coerced;
    }

    public final long selection;
    public final ey5 composition;

    /**
     * Bits 1, 2 and 4 keep the old text, selection and composition; a clear bit 4 sets the
     * composition to null, and a clear bit 1 or 2 uses the passed value.
     */
    public static TextFieldValue copy$default(TextFieldValue textFieldValue, ei annotatedText, long j, int i) {
        if ((i & 1) != 0) {
            annotatedText = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        ey5 composition = null;
        if ((i & 4) != 0) {
            composition = textFieldValue.composition;
        }
        return new TextFieldValue(annotatedText, j, composition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return ey5.b(this.selection, textFieldValue.selection) && fp2.m(this.composition, textFieldValue.composition)
                && fp2.m(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int i = ey5.c;
        int m = CommonUtils.hashLong(hashCode, 31, this.selection);
        ey5 range = this.composition;
        return m + (range != null ? Long.hashCode(range.a) : 0);
    }

    @Override
    public final String toString() {
        String describe = ey5.h(this.selection);
        return "TextFieldValue(text='" + this.text + "', selection=" + describe + ", composition=" + this.composition + ")";
    }
}

/*
 * Holds a set of text styling values in which each field has an unset marker: -1 for most ints,
 * Float.MAX_VALUE for letterSpacing, null for references, and a has flag for fontSize and
 * textColor. mergeFrom fills only the fields still unset from another style, so values already
 * present always win. Calling mergeFrom with several styles in turn gives priority to the earliest
 * style that sets each field.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle3 {
    public int fontWeight;
    public int fontStyle;
    public int underline;
    public int strikethrough;
    public String fontFamily;
    /**
     * fontSize has no marker value, so this flag says whether it was set.
     */
    public boolean hasFontSize;
    public int fontSize;
    public float letterSpacing;
    public String textTransform;
    /**
     * -1 means unset; lineHeight is taken from another style together with this field.
     */
    public int lineHeightType;
    public float lineHeight;
    public Layout.Alignment alignment;
    public Layout.Alignment lineAlignment;
    public int maxLines;
    public int minLines;
    public int indent;
    public String fontFeatures;
    public String locale;
    public String fontVariant;
    public TextShadow shadow;
    public boolean hasTextColor;
    public int textColor;

    public TextStyle3() {
        this.fontWeight = -1;
        this.fontStyle = -1;
        this.underline = -1;
        this.strikethrough = -1;
        this.maxLines = -1;
        this.minLines = -1;
        this.indent = -1;
        this.lineHeightType = -1;
        // MAX_VALUE marks letterSpacing as unset, because 0 is a valid spacing.
        this.letterSpacing = Float.MAX_VALUE;
    }

    /**
     * A null other changes nothing. Example: if this fontWeight is -1 and other's is 700, the
     * result is 700; if this already holds 400, it stays 400.
     */
    public final void mergeFrom(TextStyle3 other) {
        if (other == null) return;
        if (!this.hasFontSize && other.hasFontSize) {
            this.fontSize = other.fontSize;
            this.hasFontSize = true;
        }
        // The copy can itself be -1 when other is unset too, which leaves the field unset.
        if (this.underline == -1) {
            this.underline = other.underline;
        }
        if (this.strikethrough == -1) {
            this.strikethrough = other.strikethrough;
        }
        if (this.fontFamily == null) {
            String fontFamily = other.fontFamily;
            if (fontFamily != null) {
                this.fontFamily = fontFamily;
            }
        }
        if (this.fontWeight == -1) {
            this.fontWeight = other.fontWeight;
        }
        if (this.fontStyle == -1) {
            this.fontStyle = other.fontStyle;
        }
        if (this.minLines == -1) {
            this.minLines = other.minLines;
        }
        if (this.alignment == null) {
            Layout.Alignment alignment = other.alignment;
            if (alignment != null) {
                this.alignment = alignment;
            }
        }
        if (this.lineAlignment == null) {
            Layout.Alignment lineAlignment = other.lineAlignment;
            if (lineAlignment != null) {
                this.lineAlignment = lineAlignment;
            }
        }
        if (this.indent == -1) {
            this.indent = other.indent;
        }
        // Keyed on lineHeightType alone: when the type is unset, this lineHeight is replaced by
        // other's even if it was assigned.
        if (this.lineHeightType == -1) {
            this.lineHeightType = other.lineHeightType;
            this.lineHeight = other.lineHeight;
        }
        if (this.shadow == null) {
            this.shadow = other.shadow;
        }
        if (this.letterSpacing == Float.MAX_VALUE) {
            this.letterSpacing = other.letterSpacing;
        }
        if (this.fontVariant == null) {
            this.fontVariant = other.fontVariant;
        }
        if (this.fontFeatures == null) {
            this.fontFeatures = other.fontFeatures;
        }
        if (this.textTransform == null) {
            this.textTransform = other.textTransform;
        }
        if (this.locale == null) {
            this.locale = other.locale;
        }
        // Color is copied only when other actually has one, so an unset other color cannot clear
        // anything.
        if (!this.hasTextColor && other.hasTextColor) {
            this.textColor = other.textColor;
            this.hasTextColor = true;
        }
        if (this.maxLines == -1) {
            int maxLines = other.maxLines;
            if (maxLines != -1) {
                this.maxLines = maxLines;
            }
        }
    }
}

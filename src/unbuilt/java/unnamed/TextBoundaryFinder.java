/*
 * Finds text ranges one line step away from an offset, using a text layout result and the bounds
 * of a TextNode, both set through setup. getNextBoundary measures the node's height, looks that
 * far above the offset's line, and returns the range from that line's boundary to the offset;
 * getPreviousBoundary looks that far below and returns the range from the offset to one past that
 * line's boundary. getLineBoundary picks a line's start or its end minus one by comparing a
 * requested direction with the layout's direction. setup must run first, or the null checks end in
 * an exception.
 */
package unnamed;

public final class TextBoundaryFinder extends BoundaryFinder {
    public wx5 layoutResult;
    public TextNode textNode;
    /**
     * Shared directions for getLineBoundary: getNextBoundary passes Rtl, getPreviousBoundary
     * passes Ltr.
     */
    public static final po4 rtlDirection = po4.Rtl;
    public static final po4 ltrDirection = po4.Ltr;

    @Override
    public final int[] getNextBoundary(int offset) {
        String text = getText();
        // Empty text, or an offset at or before 0, has nothing above it to reach, so null is
        // returned.
        if (text.length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        int lineHeight;
        // The step height is the node's bounds height rounded to the nearest integer; top 10.2 and
        // bottom 58.7 give Math.round(48.5) = 49. An IllegalStateException while reading the
        // bounds makes the method return null.
        try {
            TextNode node = this.textNode;
            if (node == null) {
                Objects2.throwUninitialized("node");
                throw null;
            }
            cm4 rootRect = node.bounds();
            lineHeight = Math.round(rootRect.bottom - rootRect.top);
        } catch (IllegalStateException e) {
            return null;
        }
        String text2 = getText();
        // Offsets past the end are clamped to the text length before the layout lookups.
        if (text2.length() <= offset) {
            offset = text2.length();
        }
        wx5 layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.layout.lineOfOffset(offset);
        wx5 layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        float abovePoint = layoutResult2.layout.lineTop(lineStart) - lineHeight;
        int position = 0;
        if (abovePoint > 0.0f) {
            wx5 layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            position = layoutResult3.layout.lineAtHeight(abovePoint);
        }
        // At the very end of the text, a line found above the offset's line is moved one down;
        // lineStart 3 with position 1 becomes 2.
        if (offset == getText().length() && position < lineStart) {
            position++;
        }
        // The start of the range is the boundary of line position with Rtl, and the end is the
        // offset.
        return getRange(getLineBoundary(position, rtlDirection), offset);
    }

    @Override
    public final int[] getPreviousBoundary(int offset) {
        String text = getText();
        if (text.length() <= 0) {
            return null;
        }
        // An offset at or past the end has nothing below it, so null is returned.
        if (offset >= getText().length()) {
            return null;
        }
        int lineHeight;
        try {
            TextNode node = this.textNode;
            if (node == null) {
                Objects2.throwUninitialized("node");
                throw null;
            }
            cm4 rootRect = node.bounds();
            lineHeight = Math.round(rootRect.bottom - rootRect.top);
        } catch (IllegalStateException e) {
            return null;
        }
        // Negative offsets are raised to 0 before the layout lookups.
        if (offset <= 0) {
            offset = 0;
        }
        wx5 layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.layout.lineOfOffset(offset);
        wx5 layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        float belowPoint = layoutResult2.layout.lineTop(lineStart) + lineHeight;
        int position = 0;

        wx5 layoutResult3 = this.layoutResult;
        if (layoutResult3 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        TextLayout textLayout = layoutResult3.layout;
        // lastLineEnd holds the top y of the final line; a belowPoint above it is looked up by
        // height, otherwise position becomes lineCount so the last line is used.
        float lastLineEnd = textLayout.lineTop(textLayout.lineCount - 1);
        if (belowPoint < lastLineEnd) {
            wx5 layoutResult4 = this.layoutResult;
            if (layoutResult4 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            position = layoutResult4.layout.lineAtHeight(belowPoint);
        } else {
            wx5 layoutResult5 = this.layoutResult;
            if (layoutResult5 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            position = layoutResult5.layout.lineCount;
        }
        int prevBoundary = getLineBoundary(position - 1, ltrDirection) + 1;
        return getRange(offset, prevBoundary);
    }

    /**
     * Callers pass a line number from lineAtHeight, which is handed both to lineStartOffset and to
     * lineEnd.
     */
    public final int getLineBoundary(int offset, po4 direction) {
        wx5 layoutResult = this.layoutResult;
        if (layoutResult == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        int lineIndex = layoutResult.lineStartOffset(offset);
        wx5 layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            Objects2.throwUninitialized("layoutResult");
            throw null;
        }
        po4 lineDirection = layoutResult2.directionAt(lineIndex);
        wx5 layoutResult3 = this.layoutResult;
        // When the requested direction differs from the layout's, the line start offset is
        // returned; when they match, one less than lineEnd(offset, false) is returned.
        if (direction != lineDirection) {
            if (layoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.lineStartOffset(offset);
        } else {
            if (layoutResult3 == null) {
                Objects2.throwUninitialized("layoutResult");
                throw null;
            }
            TextLayout textLayout = layoutResult3.layout;
            return textLayout.lineEnd(offset, false) - 1;
        }
    }

    /**
     * Sets the inherited text field along with the two fields every boundary query reads; both
     * query methods depend on this having run.
     */
    public final void setup(String text, wx5 layoutResult, TextNode textNode) {
        this.text = text;
        this.layoutResult = layoutResult;
        this.textNode = textNode;
    }

    public static TextBoundaryFinder instance;
}

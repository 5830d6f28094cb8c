package unnamed;

/**
 * A line's start and end (TransformFunction kind 4 writes them as a half-open range). Missing from
 * the first commit, which gives only the type and these fields.
 */
public final class TextLine {
    public final int start;
    public final int end;

    public TextLine(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

package unnamed;

/**
 * Missing from the first commit: DisplayRouter's second constructor takes it, and no line shows
 * more of it than the type.
 */
public interface RouterDelegate {
}

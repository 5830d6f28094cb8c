package unnamed;

/**
 * Interface for elements that hold a value.
 */
public interface Valued {
    /**
     * Returns the held value typed as Object, so callers must cast it.
     */
    Object getValue();
}

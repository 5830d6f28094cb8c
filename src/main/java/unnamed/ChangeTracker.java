package unnamed;

/**
 * A flag that TransformFunction kinds 22 and 23 set when something changed. Missing from the first
 * commit, which gives only the type and this field.
 */
public final class ChangeTracker {
    public boolean changed;
}

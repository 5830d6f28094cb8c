package unnamed;

/**
 * A callback handed a typed character or a text (BackgroundTask kinds 9 and 26). Missing from the
 * first commit, which gives only the type and its call.
 */
public interface TaskProperties {
    Object transform(Object value);
}

package unnamed;

/**
 * An event with a code that a handler marks handled (TransformFunction kind 14). Missing from the
 * first commit, which gives only the type and these fields.
 */
public final class HandledEvent {
    public final int code;
    public boolean handled;

    public HandledEvent(int code) {
        this.code = code;
    }
}

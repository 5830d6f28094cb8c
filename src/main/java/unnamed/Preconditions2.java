package unnamed;

public abstract class Preconditions2 {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Returns Void so it can be used as an expression, but it always throws.
     */
    public static final Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    // The first commit has no body for this (only its call in CommonUtils.createStringHolder), so
    // it does nothing.
    public static final void failVoid(String message) {}
}

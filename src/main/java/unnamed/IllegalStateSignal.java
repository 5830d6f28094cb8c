package unnamed;

/**
 * The throwable CommonUtils.createStringHolder returns for its caller to throw.
 */
public final class IllegalStateSignal extends RuntimeException {}

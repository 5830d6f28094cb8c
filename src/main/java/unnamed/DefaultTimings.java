/*
 * Holds one shared ListWrapper, created at class initialization from the byte 10.
 */
package unnamed;

public abstract class DefaultTimings {
    public static final ListWrapper defaultTimer = new ListWrapper((byte) 10);
}

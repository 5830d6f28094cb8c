/*
 * Holds a single ListWrapper built with the byte 11, created once when the class is initialised.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final ListWrapper defaultSpec = new ListWrapper(((byte)11));
}

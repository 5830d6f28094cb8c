/*
 * Holds one shared ListWrapper built with kind 8.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ListWrapper defaultFactory = new ListWrapper((byte) 8);
}

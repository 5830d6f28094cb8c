/*
 * Holds two shared StyleShape instances, one built on SelectorFunction and one on DefaultSelector.
 */
package unnamed;

public abstract class Serializers {
    public static final StyleShape STRING_CODEC = new StyleShape(new SelectorFunction((byte) 5), (byte) 0);
    public static final StyleShape ELEMENT_CODEC = new StyleShape(DefaultSelector.INSTANCE, (byte) 0);
}

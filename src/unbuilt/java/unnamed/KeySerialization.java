/*
 * Abstract ps0 whose subclasses must supply their serialized key as an e50.
 */
package unnamed;

public abstract class KeySerialization extends ps0 {
    public abstract e50 getSerializedKey();
}

/*
 * Creates two static LazyValue holders over TypeProvider instances of kinds 16 and 17, once, when
 * the class is initialised.
 */
package unnamed;

public abstract class CodecHolder {

    public static final LazyValue codec16;
    public static final LazyValue codec17;

    static {
        TypeProvider provider16 = new TypeProvider((byte) 16);
        LazyValue lazy16 = new LazyValue(provider16);
        codec16 = lazy16;
        TypeProvider provider17 = new TypeProvider((byte) 17);
        LazyValue lazy17 = new LazyValue(provider17);
        codec17 = lazy17;
    }
}

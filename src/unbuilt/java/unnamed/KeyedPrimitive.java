/*
 * Pairs a primitive type with key material. createChecked builds one only when the key's byte
 * length equals the primitive's size.
 */
package unnamed;

public final class KeyedPrimitive extends ComposeLayout {

    public final PrimitiveType primitive;
    public final AnimationStateHolder keyTemplate;

    public KeyedPrimitive(PrimitiveType primitive, AnimationStateHolder keyTemplate) {
        this.primitive = primitive;
        this.keyTemplate = keyTemplate;
    }

    public static KeyedPrimitive createChecked(PrimitiveType primitive, AnimationStateHolder keyTemplate) {
        // On a mismatch, such as size 32 against 16 key bytes, it logs an error and returns null,
        // so callers must handle null.
        if (primitive.size != ((KeyBytes) keyTemplate.keyMaterial).bytes.length) {
            Logger.error("Key size mismatch");
            return null;
        }
        return new KeyedPrimitive(primitive, keyTemplate);
    }

    @Override
    public final ComposeBase getPrimitive() {
        return this.primitive;
    }

}

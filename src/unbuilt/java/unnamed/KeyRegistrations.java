/*
 * Static registrations for the Tink ChaCha20Poly1305 key type: a primitive entry, key format
 * parameters and a key template.
 */
package unnamed;

public abstract class KeyRegistrations {
    public static final ig4 primitiveEntry = new ig4(Primitive.class, x4.class, new m30((byte) 3));
    public static final KeyFormatParams keyFormat = new KeyFormatParams((byte) 5);
    public static final f33 keyTemplate;

    static {
        // initialize runs in the static block before the template is built, so the setup happens
        // once, when the class loads.
        ChaChaSetup.initialize();
        keyTemplate = new f33("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", x4.class, nt2.SYMMETRIC);
    }
}

/*
 * A StringMarker whose shared DEFAULT instance has no message and kind 1.
 */
package unnamed;

public final class EmptyStringMarker extends StringMarker {
    public static final EmptyStringMarker DEFAULT = new EmptyStringMarker(null, (byte) 1);

    public EmptyStringMarker(String message, byte kind) {
        super(message, kind);
    }
}

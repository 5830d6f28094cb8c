// Compile-time declaration: ModifierUtil.materialize is Compose's materializeModifier (a layout
// node's modifier), bound by src/main/mapping/ModifierUtil.txt.
package unnamed;

public final class ModifierUtil {
    private ModifierUtil() {
    }

    public static native <T> T materialize(Object composer, Object modifier);
}

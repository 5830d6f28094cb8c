// Compile-time declaration of kotlin.jvm.functions.Function2 as a layout node's property setter
// (ComposeUiNode's SetMeasurePolicy, SetModifier...) and of the node update R8 outlined under the
// same name (Updater.set); the build renames the type, points set at ComposeHelpers
// (src/main/mapping/NodeUpdater.txt) and drops this class.
package unnamed;

public abstract class NodeUpdater {
    public static native void set(Object block, Object composer, Object value);
    public static native void applyKey(Object composer);

    // the key hash's commit under the setup's step switch's name (ComposeHelpers.commitHash)
    public static native void syncKeyHash(Object composer);

    /** The controls panel's name of the step after the key hash (ComposeHelpers.commitHash). */
    public static native void updateKeyHash(Object composer);

    /** The extras step's tiles' name of the step after the key hash (ComposeHelpers.commitHash). */
    public static native void updateHash(Object composer);
}

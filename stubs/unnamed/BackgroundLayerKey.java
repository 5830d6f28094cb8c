// Compile-time declaration of kotlin.jvm.functions.Function2 under the name the code gives a layout
// node's property setter (ComposeKeys.setModifier...); the build renames it
// (src/main/mapping/BackgroundLayerKey.txt) and drops this declaration.
package unnamed;

public interface BackgroundLayerKey {

    // the setup's step switch's base modifier of its step box (Modifier.fillMaxSize(), read as a value)
    Modifier3 FULL_SIZE = null;
    // Modifier.fillMaxWidth(fraction) under the privacy step's name (ScreenContent4 kind 1)
    static <T> T fillWidthFraction(Object modifier, float fraction) {
        return null;
    }
}

// Compile-time declaration of the launcher's Direction (InputState.kt: a controller button's position)
// under the name KindedTransform's kind 0 gives it (the button whose dot it fills); the build renames
// it (src/main/mapping/ButtonDirection.txt) and drops this declaration.
package unnamed;

public final class ButtonDirection {
    public static final ButtonDirection South = null;
    public static final ButtonDirection East = null;
    public static final ButtonDirection West = null;
    public static final ButtonDirection North = null;

    private ButtonDirection() {
    }
}

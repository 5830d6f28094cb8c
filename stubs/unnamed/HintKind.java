// Compile-time declaration of the launcher's KeyButton under the name the quick settings tab reads it by;
// the build renames it (src/main/mapping/HintKind.txt) and drops this declaration.
package unnamed;

public final class HintKind {
    public static HintKind Confirm;
    public static HintKind Back;
}

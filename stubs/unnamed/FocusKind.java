// Compile-time declaration of compose-foundation's Handle (a text handle's kind) under the name
// DbBlockTask stage 1 uses (src/main/mapping/FocusKind.txt); dropped from the output.
package unnamed;

public abstract class FocusKind {
    public static FocusKind Cursor;
}

// Compile-time declaration of kotlin.text.StringsKt under the name TextFieldActionRunner calls it
// by: trimEnd (the CharSequence function the String one inlines to); the build renames it
// (src/main/mapping/TextOps.txt) and drops this declaration.
package unnamed;

public final class TextOps {
    private TextOps() {
    }

    public static native String trimEnd(String text);
}

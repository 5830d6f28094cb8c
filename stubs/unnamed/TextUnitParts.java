// Declaration: androidx.compose.ui.unit.TextUnit.getValue-impl (a packed TextUnit's number) under the
// name the code calls it by; src/main/mapping/TextUnitParts.txt points the calls at the real one.
package unnamed;

public final class TextUnitParts {
    private TextUnitParts() {
    }

    public static native float value(long textUnit);
}

// Stands for androidx.compose.ui.unit.TextUnit.getValue (a packed TextUnit's number) under the name
// DeveloperNames' labels call it by; bound by src/main/mapping/UnitValues.txt.
package unnamed;

public final class UnitValues {
    private UnitValues() {
    }

    public static native float valueOf(long unit);
}

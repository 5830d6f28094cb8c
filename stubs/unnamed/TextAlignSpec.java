// Stands for androidx.compose.ui.text.style.TextAlign, a Kotlin value class over an int (3 is
// Center), which the code makes from its int (new TextAlignSpec(3)) and hands to Label.Label; align()
// is the real boxed TextAlign (box is TextAlign.box-impl, src/main/mapping/TextAlignSpec.txt).
package unnamed;

import androidx.compose.ui.text.style.TextAlign;

public final class TextAlignSpec {
    public final int value;

    public TextAlignSpec(int value) {
        this.value = value;
    }

    public TextAlign align() {
        return box(value);
    }

    private static native TextAlign box(int value);
}

// Stands for compose-ui-text's TextAlign (androidx.compose.ui.text.style.TextAlign) boxed, as the code
// passes it to Text: its value. tx5.b, which hands the code's Text calls on, drops the alignment.
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}

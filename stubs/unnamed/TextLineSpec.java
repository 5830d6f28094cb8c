// Stands for androidx.compose.ui.text.style.TextAlign (boxed) under the name DeveloperNames' labels
// make it by, as TextAlignment does; the Text hand-on (Label) drops it.
package unnamed;

public final class TextLineSpec {
    public final int value;

    public TextLineSpec(int value) {
        this.value = value;
    }
}

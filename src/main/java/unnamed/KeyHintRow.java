package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The row of key hints at a screen's foot, as the art picker calls it. The first commit's hint bar
 * is ChatUiComposables.MessageList (waiting, with its page state); this hands on to
 * ArtPickerParts.HintRow.
 */
public final class KeyHintRow {
    private KeyHintRow() {
    }

    public static void show(List hints, Object modifier, boolean forwardToHost, boolean pasteMode, Object composer, int changed,
            int defaults) {
        ArtPickerParts.HintRow(hints, (Composer) composer, 0);
    }
}

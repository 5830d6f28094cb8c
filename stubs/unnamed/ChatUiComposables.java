// Stands for the first commit's ChatUiComposables.MessageList (the screens' hint bar; it waits in
// src/unbuilt with its page state) as the detail screen calls it: the hints, the modifier, two flags;
// hands on to KeyHintRow.show as the art picker's hint row does. Drop this file when MessageList builds.
package unnamed;

import java.util.List;

public final class ChatUiComposables {
    private ChatUiComposables() {
    }

    public static void MessageList(List hints, Object modifier, boolean forwardToHost, boolean pasteMode, Composer composer, int changed,
            int defaults) {
        KeyHintRow.show(hints, modifier, forwardToHost, pasteMode, composer, changed, defaults);
    }
}

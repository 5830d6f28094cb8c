// ContentLayoutCall's members missing from the first commit (the quick menu panel's tab row and
// Menu body), handed on to QuickMenuContent.kt: render by src/main/mapping/ContentLayoutCall.txt,
// arrange by this adapter (the Kotlin composable takes a second change mask for its many arguments);
// defaultUri, the settings' folder picker's start (below); two more renders, layout and ArrowButton,
// for restart blocks and bodies that nothing runs, draw nothing.
package unnamed;

// MenuEntry here is the entry a restart block carries, only a type (src/main/java/unnamed/alias/MenuEntry.java).
import unnamed.alias.MenuEntry;

import androidx.compose.foundation.layout.ColumnScope;
import java.util.List;

public final class ContentLayoutCall {
    private ContentLayoutCall() {
    }

    public static native void render(List tabs, Composer composer, int changed);

    /**
     * A header's data source drawn at a height, which SuspendDispatchLambda's kind 0 recomposes (its
     * restart block). Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void render(DataSource header, float height, boolean enabled, ChainableOp modifier, mt1 composer, int changed) {
    }

    /**
     * A menu entry with its click and options, which SwitchableInvoker's kind 0 recomposes (its restart
     * block). Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void render(MenuEntry entry, boolean selected, Action0 onClick, RenderOptions options, UiComposer composer, int changed) {
    }

    /**
     * A list drawn from an index, which SwitchLambda's default kind runs. Declared nowhere in the first
     * commit, and so is any line that makes that kind; its body is in no line, so it draws nothing.
     */
    public static void layout(List items, int index, mt1 composer, int changed) {
    }

    /**
     * An arrow button of a label, a font size and a click, which ComposableLambdaWrapper's kind 2
     * recomposes (its restart block; no line makes that kind) and the waiting SelectionDialogContent
     * calls for its up and down arrows. Declared nowhere in the first commit; its body is in no line,
     * so it draws nothing.
     */
    public static void ArrowButton(String label, long fontSize, unnamed.alias.fp1 onClick, mt1 composer, int changed) {
    }

    @SuppressWarnings("unchecked")
    public static void arrange(ColumnScope scope, MenuPage state, float width, Function0 onClose, Transformer onTap,
            BiAction onOption, BiAction onStep, Function0 onQuickSettings, Object header, boolean showHeader,
            ModifierBase modifier, Composer composer, int changed) {
        QuickMenuContent.arrange(scope, (QuickMenuState) (Object) state, width, (kotlin.jvm.functions.Function0) (Object) onClose,
                onTap, onOption, onStep, (kotlin.jvm.functions.Function0) (Object) onQuickSettings, header, showHeader,
                (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, changed, 0);
    }

    // The settings' folder picker's first folder when "Add folder" gives none (UiActionHandler's
    // DocumentPicked): the setup's picker start, StoragePaths.pickerStart (the SD card's root when
    // the flag is set and there is one; else none: the picker's own start).
    public static android.net.Uri defaultUri(android.content.Context context, boolean sdCard) {
        return StoragePaths.INSTANCE.pickerStart(context, sdCard);
    }
}

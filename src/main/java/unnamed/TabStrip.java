package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The launcher's tab strip as the art picker calls it (tabs, selected index, text colour, select
 * and the previous/next steps that the picker's keys also take). Missing from the first commit;
 * hands on to ArtPickerParts.KindTabs.
 */
public final class TabStrip {
    private TabStrip() {
    }

    public static void show(List tabs, int selected, long color, Action1 onSelect, Action onPrev, Action onNext, Object modifier,
            int style, Object composer, int changed, int defaults) {
        ArtPickerParts.KindTabs(tabs, selected, color, (kotlin.jvm.functions.Function1) (Object) onSelect, (Composer) composer, 0);
    }
}

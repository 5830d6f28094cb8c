package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;

/**
 * The art picker's grid of candidates (items, cell width, aspect, pick, modifier, selection, the
 * focus requester and the cell's composable lambda). Missing from the first commit; hands on to
 * ArtPickerParts.CandidateGrid.
 */
public final class ListContent {
    private ListContent() {
    }

    public static void grid(List items, float cellWidth, float aspect, Action1 onPick, Object modifier, Action2 onSelect, Object state,
            HomeMode focus, Object header, Object cell, Object composer, int changed) {
        ArtPickerParts.CandidateGrid(items, cellWidth, aspect, (kotlin.jvm.functions.Function1) (Object) onPick, (Modifier) modifier,
                (kotlin.jvm.functions.Function2) (Object) onSelect, (FocusRequester) (Object) focus,
                (kotlin.jvm.functions.Function4) cell, (Composer) composer, 0);
    }
}

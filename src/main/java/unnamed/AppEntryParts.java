package unnamed;

import java.util.List;

/**
 * The app entry list that DispatchLambda's kind other than 0 recomposes (its restart block; the
 * code calls it as UiOsUtils.appEntryList, a name R8 merged into Compose's RectangleShapeKt, bound
 * by src/main/mapping/PlayerCardParts.txt): an entry, its apps, the label state and a modifier.
 * Missing from the first commit, and so is any call of it: what it draws shows nowhere, so it
 * composes nothing.
 */
public final class AppEntryParts {
    private AppEntryParts() {
    }

    public static void appEntryList(AppEntry entry, List apps, LabelState state, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}

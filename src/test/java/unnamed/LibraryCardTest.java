/*
 * Renders library cards under Robolectric and reads back what they expose through the Compose
 * semantics tree. Four entries of different kinds are built, the LibraryManager from Encoder is
 * provided through a composition local, and all cards are drawn in one composition; texts then
 * flattens the unmerged tree into a list compared against the expected labels. A second test draws
 * the platform badge's label alone and inspects the text style in its layout result. The catalog's
 * index state is cleared after each test.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import com.zenvevio.launcher.PhoneSteps;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The library's game card (LibraryUiKt.itemCard) by entry: a game with a cover draws the cover and
 * no initials, one without draws its initials; a platform folder its badge with the system's name;
 * an installed app its icon.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        // Resets the index state held by the manager so what one test loaded does not remain for
        // the next.
        Encoder.get(app).getCatalog().indexState.setValue(null);
    }

    /**
     * Builds a snes game with the given id and title; the cover argument fills the cover path
     * field, and null means the game has no cover.
     */
    private static GameEntity game(long id, String title, String cover) {
        return new GameEntity(id, "snes", title, title, title, title + ".sfc", "content://roms/" + id, 1, 0, null, 0, false, null, 0,
                null, null, null, null, null, null, null, cover, null, null, null, null, false, null, null, null, null, null, null, null,
                false, 0, 0, 0, false, null);
    }

    /**
     * Collects in pre-order: a node's text as its list's string form, then its first content
     * description in brackets, then each child's results, so the output follows drawing order.
     */
    private static void texts(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            out.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString());
        }
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.add("[" + node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).get(0) + "]");
        }
        for (SemanticsNode child : node.getChildren()) texts(child, out);
    }

    @Test
    public void eachEntryDrawsItsCard() throws InterruptedException {
        LibraryManager container = Encoder.get(app);
        List<DataSource> entries = new ArrayList<>();
        // The cover path lies under the app's files directory; the expected list holds no entry
        // for this card.
        entries.add(new GameTile(null, new GameEntry(game(1, "Chrono Trigger", app.getFilesDir() + "/media/cover/1.png")), null, null, 12));
        entries.add(new GameTile(null, new GameEntry(game(2, "Super Metroid", null)), null, null, 12));
        entries.add(new AppEntry(3L, new AppInfo(3, "snes", AppCategory.PLATFORM, "snes", null), null, 0));
        // Registers the package with the label that the app cell's content description is expected
        // to show.
        PhoneSteps.installApp(app, "com.example.game", "Puzzle App", 0, ApplicationInfo.CATEGORY_UNDEFINED);
        entries.add(new CellNode(4L, new AndroidApp("com.example.game", "Puzzle App", null, null, ProcessType.GAME,
                Collections.emptyList(), "1", 0, null, false, false), 1));

        HomeViewModel home = container.getHomeViewModel();
        // Polls for up to ten seconds, idling the main looper between checks, until the view model
        // resolves the system id to a name other than the id itself; until then the badge would
        // show the raw id.
        long deadline = System.currentTimeMillis() + 10_000;
        while (home.resolveDisplayName("snes").equals("snes") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // setContent takes no parent composition here and a content lambda that receives the
        // composer and an int.
        ComponentActivityKt.setContent(activity, null, (c, i) -> {
            CompositionLocalKt.CompositionLocalProvider(ViewModelKey.LocalLibraryManager.provides(container), (Composer inner, Integer j) -> {
                // Every card is drawn at size 100 inside the same provider, so their semantics
                // nodes appear in entry order.
                for (DataSource entry : entries) LibraryUiKt.itemCard(entry, 100f, inner, 0);
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // The content view's first child is the ComposeView and its first child the Compose owner;
        // measureAndLayout forces a pass so the semantics tree is current.
        Owner owner = (Owner) ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        owner.measureAndLayout(true);
        List<String> shown = new ArrayList<>();
        // The unmerged tree keeps each node's own text and descriptions apart instead of merging
        // them into parents.
        texts(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), shown);
        // the covered game draws no initials, the other its initials; the platform folder's badge
        // names its system (the definitions' short name); the app cell is its icon
        assertEquals(List.of("[SM]", "[SNES]", "[Puzzle App]"), shown);
    }

    @Test
    public void badgeLabelIsCentredAtATenthAboveItsSize() {
        // the platform badge's label (TextLabelContent mode 1) at size 10: centred, line height 11
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (c, i) -> {
            // The label composable is invoked directly with the row scope singleton, the composer
            // and zero.
            new TextLabelContent(10f, "SNES").invoke(RowScopeInstance.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        Owner owner = (Owner) ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        owner.measureAndLayout(true);
        SemanticsNode label = owner.getSemanticsOwner().getUnmergedRootSemanticsNode();
        while (!label.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult())) label = label.getChildren().get(0);
        List<TextLayoutResult> layouts = new ArrayList<>();
        // The action appends the current layout result to the list; the style's string form is
        // then searched for the alignment and line height.
        label.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        String style = layouts.get(0).getLayoutInput().getStyle().toString();
        assertTrue(style, style.contains("textAlign=Center") && style.contains("lineHeight=11.0.sp"));
    }
}

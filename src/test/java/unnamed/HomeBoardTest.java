/*
 * Scans a two-system library through LaunchSteps and waits until HomeViewModel lists both systems.
 * It then composes SystemTabs inside HomeScreenContent in a Robolectric activity. Tabs are found
 * by walking the unmerged semantics tree for nodes with an on-click action, and each label is read
 * from the first child that carries text. The second tab's click action is then invoked directly
 * to check the board's focused row. forget clears the scanned library after each test.
 */
package unnamed;

import android.app.Application;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.zenvevio.launcher.LaunchSteps;
import com.zenvevio.launcher.RescanSteps;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The home board on the container's scanned games: the tabs of systems, and a tab that focuses its system. */
@RunWith(RobolectricTestRunner.class)
public class HomeBoardTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() throws InterruptedException {
        RescanSteps.forget(app);
    }

    private void touch(File root, String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> tabs) {
        // Any node with an on-click action is collected, depth first in child order, so the list
        // follows the semantics tree's order.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) tabs.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, tabs);
    }

    private static String text(SemanticsNode node) {
        for (SemanticsNode child : node.getChildren()) {
            if (child.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                // The Text property holds a list of strings, so toString gives the bracketed form
                // the assertion expects, such as [SNES].
                return child.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString();
            }
        }
        // Null when no direct child carries text.
        return null;
    }

    @Test
    public void theScannedSystemsShowAsTabsAndATabFocusesItsSystem() throws Exception {
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        touch(roms, "snes/Zelda Quest (USA).sfc");
        touch(roms, "gb/Blocks.gb");
        LaunchSteps.scanLibrary(app, roms);
        HomeViewModel home = Encoder.get(app).getHomeViewModel();
        // Waits up to 10 seconds, idling the main looper every 10 ms, because the scan fills the
        // state asynchronously.
        long deadline = System.currentTimeMillis() + 10_000;
        while (home.state.getValue().getSystems().size() < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ClamshellTheme theme = ThemeRegistry.buildScheme("default", true, false);
        Function2<Composer, Integer, Unit> screen = (c, i) -> {
            SystemTabs.SystemTabs(home, theme, new WindowConfig(1f), c, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (c, i) -> {
            HomeScreenContent.Content(NavMode.SINGLE, null, screen, c, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        // setContent places a ComposeView as the content view's first child, and that view's first
        // child is the Owner whose SemanticsOwner holds the tree.
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Owner owner = (Owner) view.getChildAt(0);
        List<SemanticsNode> tabs = new ArrayList<>();
        collect(owner.getSemanticsOwner().getUnmergedRootSemanticsNode(), tabs);
        List<String> labels = new ArrayList<>();
        for (SemanticsNode tab : tabs) labels.add(text(tab));
        assertEquals(Arrays.asList("[Game Boy]", "[SNES]"), labels);

        // choosing the snes tab focuses the snes row (no "Continue playing" row yet: row 1)
        AccessibilityAction<?> click = (AccessibilityAction<?>) tabs.get(1).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) click.getAction()).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.state.getValue().getRow());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

/**
 * DisplayState under the launcher screen's names. In Java: stageOf, mainScreen and panelScreen are
 * typed by those names (DisplayStage, ScreenSize), which the build binds back to ItemScope and
 * DisplayInfo in the bytecode but not in Kotlin's metadata.
 */
public class DisplayStageTest {
    @Test
    public void aDisplayIsTheStageTheConsoleOrNeither() {
        DisplayInfo top = new DisplayInfo(0, "Built-in", 1920, 1080, true);
        DisplayInfo bottom = new DisplayInfo(2, "Second", 1080, 1240, false);
        DisplayState dual = new DisplayState(Arrays.asList(top, bottom), top, bottom);
        assertEquals(Arrays.asList(ItemScope.STAGE, ItemScope.CONSOLE, null), Arrays.asList(dual.stageOf(0), dual.stageOf(2), dual.stageOf(5)));
        assertEquals(bottom, dual.panelScreen);
        // one display, as DisplayRouter publishes it: no roles, so no stage and no screens
        DisplayState single = new DisplayState(6, Arrays.asList(top));
        assertNull(single.stageOf(0));
        assertNull(single.mainScreen);
    }
}

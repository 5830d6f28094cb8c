package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppGraph;
import unnamed.Encoder;
import unnamed.Layout2;
import unnamed.LibraryManager;
import unnamed.PinPrompt;

@RunWith(RobolectricTestRunner.class)
public class ClamshellAppTest {
    @Test
    public void applicationCreatesOneContainerReachedByEveryName() {
        Application app = RuntimeEnvironment.getApplication();
        LibraryManager container = ((ClamshellApp) app).getContainer();
        assertSame(container, Encoder.get(app));
        assertSame(container, Encoder.getLibraryManager(app.getBaseContext()));
        assertSame(container, Layout2.appContainer(app));
        assertSame(container, AppGraph.from(app));
        assertSame(app, container.getApplication());
    }

    @Test
    public void pinPromptRules() {
        LibraryManager container = Encoder.get(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        // No PIN set: unlocked, so the callback runs at once and no prompt opens.
        container.requireUnlock("settings", () -> seen.add("unlocked"));
        assertEquals(List.of("unlocked"), seen);
        assertSame(PinPrompt.Hidden.INSTANCE, container.getPinPrompt().getValue());
        // A wrong PIN keeps the unlock request open and marks it.
        PinPrompt.Unlock unlock = new PinPrompt.Unlock("settings", () -> seen.add("again"), false);
        container.getPinPrompt().setValue(unlock);
        container.submitPin("1234");
        assertTrue(((PinPrompt.Unlock) container.getPinPrompt().getValue()).getError());
        assertEquals(1, seen.size());
        // A new PIN is handed on unchecked and the prompt closes.
        container.getPinPrompt().setValue(new PinPrompt.SetPin(seen::add));
        container.submitPin("0000");
        assertEquals(List.of("unlocked", "0000"), seen);
        assertSame(PinPrompt.Hidden.INSTANCE, container.getPinPrompt().getValue());
        assertFalse(container.isLocked());
    }
}

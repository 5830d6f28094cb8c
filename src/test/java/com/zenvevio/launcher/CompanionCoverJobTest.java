/*
 * Drives the cover path end to end under Robolectric. With a second display added, the home
 * activity starts the companion, and that start is opened on the display it named. A CoverEvent
 * set on the container's cover state is then read back from the companion's cover value once the
 * main looper has run. An event carrying null empties that value again. The companion's
 * process-wide running flag is reset after each test.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.zenvevio.launcher.ui.companion.CompanionActivity;
import unnamed.CoverEvent;
import unnamed.Encoder;

/** The companion's cover flow: a cover request of the container reaches the companion; a null one clears it. */
@RunWith(RobolectricTestRunner.class)
public class CompanionCoverJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        CompanionActivity.running.setValue(false);
    }

    @Test
    public void aCoverRequestReachesTheCompanionAndTheSetupsClearsIt() {
        CompanionSteps.addSecondDisplay(app);
        ActivityController<MainActivity> home = HomeSteps.startHome(app);
        // The companion is built from the start the home activity asked for, so it sits on the
        // display that start named.
        CompanionActivity companion = CompanionSteps.openStartedCompanion(shadowOf(home.get()).getNextStartedActivityForResult());
        assertNotNull(companion);
        assertNull(companion.getCover().getValue());

        Object selected = "selected";
        Encoder.get(app).getCoverState().set(new CoverEvent(selected));
        // Idling the main looper lets the posted cover update reach the companion before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(selected, companion.getCover().getValue());

        // what the setup's handler sends when the setup finishes
        Encoder.get(app).getCoverState().set(new CoverEvent(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(companion.getCover().getValue());
        HomeSteps.stopHome(home);
    }
}

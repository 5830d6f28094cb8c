/*
 * Checks that LaunchOptions built with a display id carries that id in its ActivityOptions bundle,
 * and that its windowing mode follows a fixed mapping from the constructor value, with the
 * no-argument form giving zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.ActivityOptions;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchOptionsTest {
    @Test
    public void bundleCarriesLaunchDisplayAndModesFollowTheTable() {
        Bundle bundle = new LaunchOptions(2).toBundle();
        assertEquals(2, ActivityOptions.fromBundle(bundle).getLaunchDisplayId());
        assertEquals(10, new LaunchOptions(2).getWindowingMode());
        assertEquals(1073741824, new LaunchOptions(22).getWindowingMode());
        assertEquals(0, new LaunchOptions().getWindowingMode());
    }
}

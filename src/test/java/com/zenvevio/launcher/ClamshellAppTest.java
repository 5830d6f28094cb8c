/*
 * Checks, under Robolectric, that the application builds a single LibraryManager container and
 * that every accessor the code uses returns that very instance, compared by identity rather than
 * by equality.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppGraph;
import unnamed.Encoder;
import unnamed.Layout2;
import unnamed.LibraryManager;

@RunWith(RobolectricTestRunner.class)
public class ClamshellAppTest {
    @Test
    public void applicationCreatesOneContainerReachedByEveryName() {
        Application app = RuntimeEnvironment.getApplication();
        // The cast assumes the runner's application is a ClamshellApp; if it were not, the test
        // would fail here with a ClassCastException.
        LibraryManager container = ((ClamshellApp) app).getContainer();
        assertSame(container, Encoder.get(app));
        assertSame(container, Encoder.getLibraryManager(app.getBaseContext()));
        assertSame(container, Layout2.appContainer(app));
        assertSame(container, AppGraph.from(app));
        assertSame(app, container.getApplication());
    }
}

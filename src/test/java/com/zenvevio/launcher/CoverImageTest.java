/*
 * Checks the app's image requests over Coil in Robolectric with native graphics, so bitmaps are
 * really encoded and decoded. The first test scans a one-game ROM folder, stores a picked PNG as
 * that game's cover, lets a composition remember a request for the stored path, then runs that
 * request on Coil's singleton loader. The other two tests check how loadBitmap turns a path and a
 * pair of sizes into request data and a memory cache key, and that BitmapCache measures its budget
 * in bytes. After each test ScrapeSteps.forget is given the application.
 */
package com.zenvevio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import coil3.ImageLoaders_nonJsCommonKt;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import unnamed.ArtKind;
import unnamed.BitmapCache;
import unnamed.ImageLoader;

/** The app's image requests (ImageLoader) over Coil: a game's stored cover loads as the screens ask for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverImageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    public void reset() throws InterruptedException {
        ScrapeSteps.forget(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedCoverLoadsThroughTheRememberedRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RescanSteps.initWorkManager(app);
        File roms = tmp.newFolder("roms");
        new File(roms, "snes").mkdirs();
        // A one-byte file under the snes folder is enough for the scan to list one game, whose id
        // is taken from the first entry.
        Files.write(new File(roms, "snes/Super Mario World (USA).smc").toPath(), new byte[] {1});
        long id = LaunchSteps.scanLibrary(app, roms).get(0).getId();
        File picked = tmp.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The 2:1 shape of this 200 x 100 image is what makes the decoded height half the
            // width further down.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pickFile returns true when the cover is stored, and the stored path is then read back
        // from the library rather than built here.
        assertTrue(ArtSteps.pickFile(app, id, ArtKind.COVER, picked));
        String cover = RescanSteps.games(app).get(0).getCoverPath();

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ImageRequest[] remembered = new ImageRequest[1];
        // The request is made inside the composable and handed out through a one-element array,
        // since a Java lambda can only capture effectively final locals.
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            remembered[0] = ImageLoader.rememberImage(cover, 100f, 100f, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the composition, so remembered[0] is set before it is used.
        ShadowLooper.idleMainLooper();

        // executeBlocking runs the request on this thread; on failure the assertion's message
        // shows the whole result.
        ImageResult result = ImageLoaders_nonJsCommonKt.executeBlocking(SingletonImageLoader.get(activity), remembered[0]);
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        // 100 dp at the test's density is 100 px, rounded up to 128 for the request and its cache key.
        assertEquals(cover + "@128\u00d7128", ((SuccessResult) result).getMemoryCacheKey().getKey());
        // The 200 x 100 cover is decoded to fit the 128 px box.
        assertEquals(128, result.getImage().getWidth());
        // Fitting 200 x 100 into 128 x 128 scales by 0.64, which gives 128 x 64.
        assertEquals(64, result.getImage().getHeight());
    }

    @Test
    public void requestsKeepKnownSchemesAndReadOtherPathsAsFiles() {
        Application app = RuntimeEnvironment.getApplication();
        // The cache key carries the rounded sizes: here a width of 100 becomes 128 and a height of
        // 0 becomes 64.
        ImageRequest content = ImageLoader.loadBitmap(app, "content://com.zenvevio.launcher.library/covers/1/thumb", 100, 0);
        assertEquals("content://com.zenvevio.launcher.library/covers/1/thumb", content.getData());
        assertEquals("content://com.zenvevio.launcher.library/covers/1/thumb@128\u00d764", content.getMemoryCacheKey());
        // A path with no scheme becomes a File. In its key 64 stays 64 and 65 rounds up to 128.
        ImageRequest file = ImageLoader.loadBitmap(app, "/data/media/cover/1.png", 64, 65);
        assertEquals(new File("/data/media/cover/1.png"), file.getData());
        assertEquals("/data/media/cover/1.png@64\u00d7128", file.getMemoryCacheKey());
    }

    @Test
    public void iconCacheBudgetCountsBytesNotEntries() {
        // Room for two 100 x 100 ARGB icons (40000 bytes each): a third drops the eldest.
        BitmapCache cache = new BitmapCache(80000, (byte) 0);
        // Three 40000-byte bitmaps go into an 80000-byte budget, so only the last two fit.
        for (String name : new String[] {"a", "b", "c"}) {
            cache.put(name, AndroidImageBitmap_androidKt.asImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        }
        // A size of 80000 is two entries' bytes, not a count: the eldest "a" is gone and "c"
        // remains.
        assertEquals(80000, cache.size());
        assertEquals(null, cache.get("a"));
        assertTrue(cache.get("c") != null);
    }
}

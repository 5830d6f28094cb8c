package com.zenvevio.launcher.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;

import com.zenvevio.core.data.db.LibraryDatabase;
import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library provider as other apps reach it: through the ContentResolver and its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class LibraryProviderTest {
    private static Uri uri(String path) {
        return Uri.parse("content://com.zenvevio.launcher.library/" + path);
    }

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** The database is process-wide: close it so that the next test opens its own. */
    @After
    public void closeDatabase() throws Exception {
        Field instance = LibraryDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        LibraryDatabase db = (LibraryDatabase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }

    /** Paths outside the matcher, and the calls the provider does not support, get its own answers. */
    @Test
    public void unmatchedUrisAndUnsupportedCalls() {
        assertNull(resolver.query(uri("nothing"), null, null, null, null));
        // covers match, but are served through openFile only
        assertNull(resolver.query(uri("covers/1/thumb"), null, null, null, null));
        assertEquals("image/*", resolver.getType(uri("covers/1/thumb")));
        assertNull(resolver.getType(uri("games")));
        assertNull(resolver.insert(uri("games"), new ContentValues()));
        assertEquals(0, resolver.delete(uri("games"), null, null));
        assertEquals(0, resolver.update(uri("games"), new ContentValues(), null, null));
        // the theme takes no selection
        assertEquals(0, resolver.update(uri("theme"), new ContentValues(), "oled = 1", null));
    }

    @Test
    public void contractAnswersWithVersions() {
        try (Cursor c = resolver.query(uri("contract"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
            assertEquals(1, c.getInt(1));
            assertEquals(3, c.getInt(3));
        }
    }

    /** Only mode "r" on covers/{positive id}/{known kind} reaches the game lookup. */
    @Test
    public void openFileRefusesBadModesAndBadCoverIds() {
        assertNotFound("covers/1/thumb", "w", "Not readable: ");
        assertNotFound("covers/abc/thumb", "r", "Not readable: ");
        assertNotFound("covers/0/thumb", "r", "Bad cover: ");
        assertNotFound("covers/0001234567890123456789/thumb", "r", "Bad cover: ");
        assertNotFound("covers/5/poster", "r", "Bad cover: ");
        assertNotFound("covers/987654/thumb", "r", "No game 987654");
    }

    private void assertNotFound(String path, String mode, String message) {
        try {
            resolver.openFileDescriptor(uri(path), mode);
            fail(path);
        } catch (FileNotFoundException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }
}

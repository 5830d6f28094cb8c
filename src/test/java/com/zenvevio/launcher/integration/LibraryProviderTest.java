/*
 * Exercises the library content provider only from outside, through the application's
 * ContentResolver, so every call goes through the provider's URI matching under the authority that
 * uri builds. The tests cover paths the matcher does not know, the contract cursor, the checks
 * openFile makes before any game lookup, and how a theme update is validated. Each test sees a
 * freshly opened LibraryDatabase, because closeDatabase closes and clears the process-wide
 * instance after every test.
 */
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
    /**
     * The path is appended as given, so "covers/1/thumb" becomes three path segments under the
     * provider's authority.
     */
    private static Uri uri(String path) {
        return Uri.parse("content://com.zenvevio.launcher.library/" + path);
    }

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** The database is process-wide: close it so that the next test opens its own. */
    @After
    public void closeDatabase() throws Exception {
        // The static instance field is private, so it is reached by reflection; if the field is
        // renamed, getDeclaredField throws NoSuchFieldException and every test fails in teardown.
        Field instance = LibraryDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        LibraryDatabase db = (LibraryDatabase) instance.get(null);
        if (db != null) db.close();
        // Without this reset the field would still hold the closed database when the next test
        // starts.
        instance.set(null, null);
    }

    /** Paths outside the matcher, and the calls the provider does not support, get its own answers. */
    @Test
    public void unmatchedUrisAndUnsupportedCalls() {
        // A path the matcher does not know gives null from query rather than an exception.
        assertNull(resolver.query(uri("nothing"), null, null, null, null));
        // covers match, but are served through openFile only
        assertNull(resolver.query(uri("covers/1/thumb"), null, null, null, null));
        // The cover path still reports an image type for openFile callers, even though query
        // refuses it.
        assertEquals("image/*", resolver.getType(uri("covers/1/thumb")));
        assertNull(resolver.getType(uri("games")));
        // Through these calls games is read-only: insert answers null, and delete and update
        // report zero rows without throwing.
        assertNull(resolver.insert(uri("games"), new ContentValues()));
        assertEquals(0, resolver.delete(uri("games"), null, null));
        assertEquals(0, resolver.update(uri("games"), new ContentValues(), null, null));
        // the theme takes no selection
        assertEquals(0, resolver.update(uri("theme"), new ContentValues(), "oled = 1", null));
    }

    @Test
    public void contractAnswersWithVersions() {
        // try-with-resources closes the cursor even when an assertion fails. Columns are read by
        // position, so reordering the contract's columns breaks this test; column 2 is not
        // checked.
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
        // A non-numeric id is refused with the same "Not readable" message as a write mode, not
        // with "Bad cover".
        assertNotFound("covers/abc/thumb", "r", "Not readable: ");
        // Zero breaks the positive-id rule. The 22-digit id below is too long for a long, and it
        // is refused as a bad cover rather than overflowing.
        assertNotFound("covers/0/thumb", "r", "Bad cover: ");
        assertNotFound("covers/0001234567890123456789/thumb", "r", "Bad cover: ");
        assertNotFound("covers/5/poster", "r", "Bad cover: ");
        // 987654 passes every check, so the refusal comes from the game lookup and names the id.
        assertNotFound("covers/987654/thumb", "r", "No game 987654");
    }

    private void assertNotFound(String path, String mode, String message) {
        try {
            resolver.openFileDescriptor(uri(path), mode);
            // fail throws AssertionError, which the catch below does not take, so a descriptor
            // that opens fails the test with the path as its message.
            fail(path);
        } catch (FileNotFoundException e) {
            // Only the message prefix is compared, since the text after it depends on the path.
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    /** A theme write is checked whole before anything is stored; a refused one changes nothing. */
    @Test
    public void themeUpdateRefusesWhatItCannotWrite() {
        assertRefused(IllegalArgumentException.class, "Unknown theme", values("theme_id", "no-such-theme"));
        // Both keys are in one write, so the bad oled value refuses the theme_id that comes with
        // it.
        assertRefused(IllegalArgumentException.class, "oled must be 0 or 1", values("theme_id", "cobalt", "oled", 2));
        assertRefused(IllegalArgumentException.class, "Unknown appearance", values("appearance", "sepia"));
        // The two keys the theme does not accept are named together in one SecurityException,
        // rather than being refused one at a time.
        assertRefused(SecurityException.class, "Not writable: accent, ui_scale", values("ui_scale", 2f, "accent", "red"));
        // After the four refusals, preferences still hold the starting values "lagoon" and oled 0,
        // so no refused write left a partial change.
        try (Cursor c = resolver.query(uri("preferences"), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("lagoon", c.getString(c.getColumnIndexOrThrow("theme_id")));
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("oled")));
        }
    }

    /**
     * Keys and values alternate, so pairs must have an even length. Each value must be an Integer,
     * a Float or a String, since anything else fails the String cast.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Integer) values.put((String) pairs[i], (Integer) value);
            else if (value instanceof Float) values.put((String) pairs[i], (Float) value);
            else values.put((String) pairs[i], (String) value);
        }
        return values;
    }

    /**
     * Catching RuntimeException lets both IllegalArgumentException and SecurityException be
     * checked here. The AssertionError from fail is an Error and passes through. The message is
     * compared exactly.
     */
    private void assertRefused(Class<? extends RuntimeException> type, String message, ContentValues values) {
        try {
            resolver.update(uri("theme"), values, null, null);
            fail(message);
        } catch (RuntimeException e) {
            assertTrue(e.toString(), type.isInstance(e));
            assertEquals(message, e.getMessage());
        }
    }
}

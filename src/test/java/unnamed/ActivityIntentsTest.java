/*
 * Checks how ActivityIntents turns an InjectTemplate, a LaunchTarget and a FileInfo into an
 * IntentSpec with buildSpec, and then that spec into an Intent with buildIntent. Template strings
 * carry tokens such as {file.uri}, {file.basename} and {file.inject.name}, filled from the file
 * and its inject map. A value that cannot be filled or parsed raises MissingKeyException naming
 * what was missing, and collectInjectNames reports which inject names a template uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntentsTest {
    /**
     * The file has a content URI, the name "game.v2.zip" and the package "org.emu"; the inject map
     * is copied into a new HashMap for each call.
     */
    private static FileInfo file(Map<String, String> inject) {
        return new FileInfo("content://roms/doc/game.v2.zip", null, "game.v2.zip", null, null,
                "org.emu", null, new HashMap<>(inject));
    }

    @Test
    public void templateFillsTokensInjectedValuesAndIntegers() throws Exception {
        Map<String, String> strings = new HashMap<>();
        strings.put("ROM", "{file.path}");
        strings.put("TITLE", "{file.basename} ({file.inject.serial})");
        // The slot token is wrapped in spaces; after filling to "3" it still parses as the integer
        // 3.
        Map<String, String> ints = Collections.singletonMap("SLOT", " {file.inject.slot} ");
        InjectTemplate template = new InjectTemplate("android.intent.action.VIEW",
                Collections.singletonList("android.intent.category.DEFAULT"), "{file.uri}", "application/zip",
                strings, Collections.singletonMap("FULLSCREEN", true), ints,
                Collections.singletonMap("ARGS", Arrays.asList("-core", "{core}x")),
                Collections.singletonList(IntentFlags.CLEAR_TOP), SourceKind.CONTENT_URI);
        Map<String, String> inject = new HashMap<>();
        inject.put("serial", "SLUS-1");
        inject.put("slot", "3");
        IntentSpec spec = ActivityIntents.buildSpec(template, new LaunchTarget("org.emu", ".Main"), file(inject));

        // The activity ".Main" begins with a dot, so the target's package is put in front of it,
        // giving "org.emu.Main".
        assertEquals("org.emu.Main", spec.activity);
        // a missing path falls back to the URI; basename drops only the last extension
        assertEquals("content://roms/doc/game.v2.zip", spec.stringExtras.get("ROM"));
        // {file.basename} of "game.v2.zip" is "game.v2", and the serial "SLUS-1" fills the
        // parentheses.
        assertEquals("game.v2 (SLUS-1)", spec.stringExtras.get("TITLE"));
        assertEquals(Integer.valueOf(3), spec.intExtras.get("SLOT"));
        // {core} fills to nothing for this file, so "{core}x" leaves just "x", while "-core"
        // passes through unchanged.
        assertEquals(Arrays.asList("-core", "x"), spec.listExtras.get("ARGS"));

        Intent intent = ActivityIntents.buildIntent(spec, "game", true);
        assertEquals("org.emu/org.emu.Main", intent.getComponent().flattenToString());
        assertEquals("content://roms/doc/game.v2.zip", intent.getDataString());
        assertEquals("application/zip", intent.getType());
        assertTrue(intent.getBooleanExtra("FULLSCREEN", false));
        // NEW_TASK and CLEAR_TASK appear without being in the template, CLEAR_TOP comes from the
        // template's flag list, and both URI grant flags come with the content URI data.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, intent.getFlags());
        // the grant covers the data URI, so no clip data is added for the same URI
        assertNull(intent.getClipData());
    }

    @Test
    public void unreadableNumbersAndInjectedValuesRefuseTheTemplate() {
        InjectTemplate numbers = new InjectTemplate("a", Collections.emptyList(), null, null, Collections.emptyMap(),
                Collections.emptyMap(), Collections.singletonMap("SLOT", "4x"), Collections.emptyMap(),
                Collections.emptyList(), SourceKind.FILE_PATH);
        try {
            ActivityIntents.buildSpec(numbers, new LaunchTarget("org.emu", null), file(Collections.emptyMap()));
            fail();
        } catch (MissingKeyException e) {
            // "4x" does not parse as an integer, and the exception names the extra as "a number
            // for SLOT" rather than naming a token.
            assertEquals("a number for SLOT", e.key);
        }
        InjectTemplate inject = new InjectTemplate("a", Collections.emptyList(), "{file.inject}", null,
                Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyList(), SourceKind.FILE_PATH);
        try {
            ActivityIntents.buildSpec(inject, new LaunchTarget("org.emu", null), file(Collections.emptyMap()));
            fail();
        } catch (MissingKeyException e) {
            // A bare {file.inject} with no name after it cannot be filled, and it is refused under
            // its own token.
            assertEquals("file.inject", e.key);
        }
        // The bare token adds null to the set of names, beside "serial" from the named token.
        assertEquals(new java.util.HashSet<>(Arrays.asList("serial", null)), ActivityIntents.collectInjectNames(
                new InjectTemplate("a", Collections.emptyList(), "{file.inject}", null,
                        Collections.singletonMap("S", "x{file.inject.serial}"), Collections.emptyMap(),
                        Collections.emptyMap(), Collections.emptyMap(), Collections.emptyList(), SourceKind.FILE_PATH)));
    }
}

/*
 * Encodes a BackupManifest with BackupSource.JSON and checks the exact JSON written for a game, a
 * system preference and a home entry, then decodes that text back to an equal manifest. The second
 * test decodes hand-written JSON with a required field left out and checks that the error names
 * the field.
 */
package unnamed

import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertThrows

/**
 * The backup's records as the first commit's serializers write them: a default is left out and
 * comes back on reading, a required field missing is refused with its name.
 */
class BackupRecordsTest {
    private val json = BackupSource.JSON

    @Test
    fun recordsRoundTripLeavingDefaultsOut() {
        val manifest = BackupManifest(
            createdAt = 7L,
            games = listOf(GameStateBackups.create(1023, GameRef("snes", "Alpha.sfc"), true, 2, null, "retroarch", null, 5000L, 1, 0, false)),
            systems = listOf(SystemPrefBackup("gba", null, "secondary")),
            home = listOf(EntryBackup(-30L, 0, game = GameRef("snes", "Alpha.sfc")), EntryBackup(-30L, 1, folderId = 4L, w = 2)),
        )
        val text = json.encodeToString(BackupManifest.serializer(), manifest)

        // Of the arguments to create, the nulls, the 0 and the false are absent from the text,
        // while each set value keeps its field name, in this order.
        assertTrue(text, text.contains("{\"game\":{\"systemId\":\"snes\",\"fileName\":\"Alpha.sfc\"},\"favorite\":true,\"playCount\":2,\"emulator\":\"retroarch\",\"playTimeMs\":5000,\"playSessions\":1}"))
        // The null middle argument is left out, leaving only systemId and launchDisplay.
        assertTrue(text, text.contains("{\"systemId\":\"gba\",\"launchDisplay\":\"secondary\"}"))
        assertTrue(text, text.contains("{\"parentId\":-30,\"position\":1,\"folderId\":4,\"w\":2}"))
        // h is never given, so it must appear in no record; this check covers the whole text.
        assertFalse(text, text.contains("\"h\""))
        // Decoding restores the left-out fields to their defaults, so the result equals the
        // manifest built above.
        assertEquals(manifest, json.decodeFromString(BackupManifest.serializer(), text))
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        // The home entry has parentId but no position, and the other top-level lists are absent,
        // so position is the only field missing.
        val noPosition = "{\"createdAt\":1,\"home\":[{\"parentId\":-30}]}"
        val error = assertThrows(SerializationException::class.java) { json.decodeFromString(BackupManifest.serializer(), noPosition) }
        assertTrue(error.message, error.message!!.contains("[position]"))
        val noGame = "{\"createdAt\":1,\"games\":[{\"favorite\":true}]}"
        val gameError = assertThrows(SerializationException::class.java) { json.decodeFromString(BackupManifest.serializer(), noGame) }
        // The game record has favorite but no game reference, and the message quotes that field's
        // name.
        assertTrue(gameError.message, gameError.message!!.contains("'game'"))
    }
}

/*
 * Drives the key import sheet through KeySheetScreen, which lists the texts shown, clicks by
 * label, types text, and waits with settle until a wanted text appears, returning the texts shown.
 * The first test picks a file through the document picker, fails once with a wrong password, then
 * imports two keys. The second finds a keys file already in the public Downloads folder, imports
 * it and deletes the file. use closes the screen when each test ends.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Environment
import com.zenvevio.launcher.BackupSteps.keysFile
import com.zenvevio.launcher.KeySheetScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The keys import sheet (the first commit's KeyImportScreen) from MainActivity: settings,
 * Accounts, "Import from computer"; a keys file picked through the system picker (ACTION_OPEN_DOCUMENT,
 * answered by the stand-in documents provider), a wrong password refused with the codec's words,
 * the right one's keys reviewed, imported into CredentialStore and the sheet's done step shown.
 */
@RunWith(RobolectricTestRunner::class)
class KeyImportJobTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun aPickedKeysFileIsOpenedWithItsPasswordAndImported() {
        // The file sits in a temporary folder and reaches the sheet only through answerPicker.
        val file = File(folder.root, "Mine.clamshell-keys").apply { writeText(keysFile("secret", """{"steamgriddb_key":"sg-9","igdb_client_id":"tw-9"}""")) }
        KeySheetScreen(app).use { screen ->
            assertEquals("Import keys from a computer", screen.shown().first())
            screen.click("Choose a file")
            // answerPicker returns the picker Intent the sheet started, here ACTION_OPEN_DOCUMENT.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, screen.answerPicker(file).action)
            screen.settle { "Type the password" in it }
            screen.type("wrong")
            screen.click("Done")
            var shown = screen.settle { "Wrong password, or the file is damaged" in it }
            // After the refusal, the first text shown is the password prompt's title, and no key
            // has been stored.
            assertEquals("Enter the password", shown.first())
            assertNull(CredentialStore.forContext(app).credentials.value.steamGridDbKey)
            screen.click("Type the password")
            screen.settle { "Set on app-site.example/keys/" in it }
            screen.type("secret")
            screen.click("Done")
            shown = screen.settle { "Import these?" in it }
            // Both keys are listed for review in this order before anything is imported, and the
            // import button counts them.
            assertEquals(listOf("SteamGridDB API key", "Twitch Client ID"), shown.filter { it == "SteamGridDB API key" || it == "Twitch Client ID" })
            screen.click("Import 2")
            shown = screen.settle { "Imported" in it }
            assertEquals("sg-9", CredentialStore.forContext(app).credentials.value.steamGridDbKey)
            assertEquals("tw-9", CredentialStore.forContext(app).credentials.value.igdbClientId)
            println("keys sheet done: $shown")
        }
    }

    /** A keys file of Download (MediaTask state 7 reads it) opened, its key imported and the file deleted. */
    @Test
    fun aKeysFileOfDownloadIsReadImportedAndDeleted() {
        @Suppress("DEPRECATION")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val file = File(downloads, "Shelf.clamshell-keys").apply { writeText(keysFile("secret", """{"steamgriddb_key":"sg-7"}""")) }
        KeySheetScreen(app).use { screen ->
            screen.settle { "Shelf.clamshell-keys" in it }
            screen.click("Shelf.clamshell-keys")
            screen.settle { "Type the password" in it }
            screen.type("secret")
            screen.click("Done")
            screen.settle { "Import these?" in it }
            screen.click("Import 1")
            screen.settle { "Delete the file" in it }
            assertEquals("sg-7", CredentialStore.forContext(app).credentials.value.steamGridDbKey)
            screen.click("Delete the file")
            screen.settle { "File deleted" in it }
            assertFalse(file.exists())
        }
    }
}

/*
 * These tests run the settings code under Robolectric against the app's real preferences
 * DataStore. They check fresh defaults and that a write survives into a new repository. They also
 * check what the store's file holds, how library folders are ordered and merged with the legacy
 * single-URI key, and which entries exportSettings leaves out. SettingsExporter.readSettings is
 * called on in-memory preferences to check its fallbacks for unknown names, legacy flags and list
 * parsing.
 */
package unnamed

import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsExporterTest {
    /**
     * Every SettingsRepository built on this application reads and writes the same store file, so
     * a second instance sees what the first one wrote.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun freshDefaultsThenWriteReadsBackFromANewRepository() = runBlocking {
        val first = SettingsRepository(app)
        val fresh = first.settings.first()
        assertEquals(emptyList<String>(), fresh.libraryFolders)
        assertEquals(LabelPosition.AUTO, fresh.labelPosition)
        assertEquals(LibraryStyle.GRID, fresh.libraryStyle)
        assertEquals(StorageMode.AUTO, fresh.performanceTier)
        assertEquals("lagoon", fresh.themeId)
        assertNull(fresh.pinHash)

        val folder = "content://com.android.externalstorage.documents/tree/1234-5678%3ARoms"
        first.setLabelPosition(LabelPosition.TOP)
        first.addFolder(folder)

        // A new repository on the same app proves the values come from the store and not from the
        // first instance's memory.
        val again = SettingsRepository(app).settings.first()
        assertEquals(LabelPosition.TOP, again.labelPosition)
        assertEquals(listOf(folder), again.libraryFolders)

        // The write reached the store's file in the app's files directory.
        val file = File(app.filesDir, "datastore/settings.preferences_pb")
        // The file is parsed directly with PreferencesSerializer, without the repository, so the
        // check sees the raw key; a one-folder list is stored as just that URI string.
        val onDisk = file.inputStream().use { PreferencesSerializer.readFrom(it.source().buffer()) }
        assertEquals(folder, onDisk[stringPreferencesKey("rom_root_uris")])
    }

    @Test
    fun theWallpaperModeIsStoredByItsName() = runBlocking {
        val repository = SettingsRepository(app)
        // The test checks both the mapped value and the stored text "IMAGE", so renaming the enum
        // constant would stop stored modes from reading back.
        repository.runWithState(DispatchFunction2(ArtworkType.IMAGE, 19))
        assertEquals(ArtworkType.IMAGE, repository.settings.first().wallpaperMode)
        val file = File(app.filesDir, "datastore/settings.preferences_pb")
        val onDisk = file.inputStream().use { PreferencesSerializer.readFrom(it.source().buffer()) }
        assertEquals("IMAGE", onDisk[stringPreferencesKey("wallpaper_mode")])
    }

    @Test
    fun addFolderPutsPrimaryStorageFirstAndMergesTheLegacySingleRoot() = runBlocking {
        val card = "content://com.android.externalstorage.documents/tree/1234-5678%3ARoms"
        val primary = "content://com.android.externalstorage.documents/tree/primary%3ARoms"
        val legacy = "content://com.android.externalstorage.documents/tree/ABCD-0000%3AOld"
        val repository = SettingsRepository(app)
        // The legacy key is written straight into the store before any addFolder, so the first
        // addFolder must fold it in.
        repository.runWithState { it[SettingsKeys.romRootUri] = legacy }
        repository.addFolder(card)
        repository.addFolder(primary)
        // Adding a folder again moves it behind the others of its storage group.
        repository.addFolder(legacy)
        // Worked order: card is added first, primary then goes ahead of it, and re-adding legacy
        // puts it after card, giving primary, card, legacy.
        assertEquals(listOf(primary, card, legacy), repository.settings.first().libraryFolders)
        // The single-URI key is folded into the list on the first write.
        assertNull(app.settingsStore.data.first()[SettingsKeys.romRootUri])
    }

    @Test
    fun exportLeavesOutPrivateKeysAndUnsupportedTypes() = runBlocking {
        val repository = SettingsRepository(app)
        // These writes skip the setters: a private install id, a float, and a string-set key of a
        // type the export does not handle.
        repository.runWithState {
            it[SettingsKeys.installId] = "secret"
            it[SettingsKeys.uiScale] = 1.5f
            it[stringSetPreferencesKey("tags")] = setOf("a")
        }
        repository.setLibraryStyle(LibraryStyle.XMB)
        val exported = repository.exportSettings()
        // The install id is dropped as private and the string set as unsupported; setLibraryStyle
        // is stored under home_layout.
        assertEquals(setOf("ui_scale", "home_layout"), exported.keys)
        // Each exported entry is a JSON object that carries its "type" and its "value".
        assertEquals("float", exported.getValue("ui_scale")["type"]!!.jsonPrimitive.content)
        assertEquals("XMB", exported.getValue("home_layout")["value"]!!.jsonPrimitive.content)
    }

    @Test
    fun readSettingsFallsBackOnUnknownNamesAndLegacyKeys() {
        // mutablePreferencesOf builds the preferences in memory, so readSettings is tested without
        // any store.
        val prefs = mutablePreferencesOf()
        prefs[SettingsKeys.homeLayout] = "NO_SUCH_STYLE"
        prefs[SettingsKeys.browseOnTop] = true
        prefs[SettingsKeys.onboardingComplete] = true
        // Trace: the text is split on newlines and trimmed; "unknown" and the second "igdb" are
        // dropped, and the missing known sources follow in their default order.
        prefs[SettingsKeys.scrapeSourceOrder] = "igdb\nunknown\nigdb\n libretro "
        prefs[SettingsKeys.scrapeKindsOff] = ""
        prefs[SettingsKeys.downloadDefault] = "auto"
        val settings = SettingsExporter.readSettings(prefs)
        // A stored name with no matching constant falls back to GRID and does not fail.
        assertEquals(LayoutMode.GRID, settings.homeLayout)
        // The legacy on-top flag only counts while no label position is stored.
        assertEquals(Alignment.TOP, settings.browseScreen)
        // Sounds and music stay off for installs that finished onboarding without choosing.
        assertEquals(false, settings.navSounds)
        assertEquals(false, settings.menuMusic)
        assertEquals(listOf("igdb", "libretro", "cocoon", "esde", "steamgriddb", "screenscraper"), settings.scrapeSourceOrder)
        // A stored empty list of kinds turns them all on; only a missing key gives the defaults.
        assertTrue(settings.scrapeKindsOff.isEmpty())
        assertEquals(DefaultIdentifier.INSTANCE, settings.downloadDefault)

        // Once a label position is stored, it overrides the legacy on-top flag.
        prefs[SettingsKeys.browseScreen] = Alignment.BOTTOM.name
        assertEquals(Alignment.BOTTOM, SettingsExporter.readSettings(prefs).browseScreen)
    }
}

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The home screen's music: the focused game (as a MusicFocusKey: its system and ROM base name)
 * and the music settings, handed to PlayerVolumeDucker. With "your music" on, a game whose name
 * has a track in the data folder's music/games (MusicScan) gets that track; otherwise the app's
 * own track. The code that made this request is missing from the first commit (the home screen's
 * focus flow, SuspendTask's music kinds); written as the plainest join of the built parts: the
 * music plays while the home screen is shown (resumed), a game is focused and menu music is on.
 */
class MusicFollower(private val container: LibraryManager) {
    private var scanned: Pair<String, MusicLibrary>? = null

    /** Whether the home screen is shown (HomeActivityWatch). */
    val homeShown: MutableStateFlow<Boolean> get() = container.homeShown

    suspend fun run() {
        val focus = container.homeViewModel.state
            .map { state -> state.focused?.game?.let { MusicFocusKey(it.systemId, it.fileName.substringBeforeLast('.')) } }
            .distinctUntilChanged()
        combine(focus, container.settingsRepository.settings, homeShown) { key, settings, shown ->
            val uri = if (settings.yourMusic && key != null) track(settings.dataFolderUri, key) else null
            SoundRequest(settings.menuMusic, true, shown && key != null, false, uri, settings.musicVolume)
        }.distinctUntilChanged().collect { container.musicDucker.post(it) }
    }

    private suspend fun track(dataFolderUri: String?, key: MusicFocusKey): String? {
        if (dataFolderUri == null) return null
        val library = scanned?.takeIf { it.first == dataFolderUri }?.second
            ?: withContext(Dispatchers.IO) { MusicScan.scan(container.application, dataFolderUri) }
                .also { scanned = dataFolderUri to it }
        return key.romBaseName?.let { library.games[it.lowercase()] }
    }
}

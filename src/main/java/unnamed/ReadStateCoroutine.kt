package unnamed

// UiState here is Compose's MutableState (MutableState2), the palette sheet's state; elsewhere the
// name stands for the setup state (src/main/mapping/UiState.txt).
import unnamed.MutableState2 as UiState

internal suspend fun readState(
    manager: LibraryManager,
    download: DownloadRequest,
    saveToDatabase: Boolean,
    localState: UiState,
) {
    val result = PaletteRepository.downloadAndExtractIo(manager.settingsStore, download)
    if (saveToDatabase) {
        // The install id is stored only when saving is requested; localState is updated either
        // way.
        manager.settingsStore.setInstallId(result)
    }
    localState.value = PaletteResult(download.name, saveToDatabase)
}

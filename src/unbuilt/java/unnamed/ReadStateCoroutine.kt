package unnamed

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

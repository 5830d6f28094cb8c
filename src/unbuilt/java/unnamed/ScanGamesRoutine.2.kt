package unnamed

// SetupStep here is the setup's screen enum (Screen: SCAN, PAYOFF...), the type of the state's step.
import unnamed.Screen as SetupStep

// The rest of scanGamesRoutine (src/main/java/unnamed/ScanGamesRoutine.kt): its variants 1 (a scan
// through host.app.scan, ScanSuccess/ScanFailure) and the others (a folder reset that reloads a
// settings screen's state: sort order, grid columns, launch delay...). Nothing calls them; they wait
// here until those members exist, then move back into the function's when.
private suspend fun scanGamesRoutineRest(host: SetupViewModel, variant: Byte) {
    when (variant.toInt()) {
        1 -> {
            val stateFlow = host.state
            val scanStep = SetupStep.SCAN
            val result = host.app.scan(null)
            // The scan suspends, so the user may have left the scan step. In that case the result
            // is dropped so it never navigates or shows an error on another step.
            if (stateFlow.value.step == scanStep) {
                if (result is ScanSuccess && result.count > 0) {
                    delay(600L)
                    // Checked again because the step can change during the 600 ms pause.
                    if (stateFlow.value.step == scanStep) {
                        stateFlow.update { it.copy(scanMessage = null) }
                        host.navigateTo(SetupStep.PAYOFF)
                    }
                } else if (result is ScanSuccess) {
                    host.onNoGamesFound()
                } else if (result is ScanFailure) {
                    host.showError(result.message)
                } else {
                    // A result that is neither ScanSuccess nor ScanFailure is reported as no
                    // folder chosen.
                    host.showError("Pick your games folder first.")
                }
            }
        }
        else -> {
            host.repository.edit(PreferenceReset(null, 15))
            host.repository.setFolderUri(null)
            // Read after the reset and folder clear, so the state copied below comes from settings
            // taken at that point.
            val settings = host.repository.settings.first()
            val stateFlow = host.state
            val app = host.app
            stateFlow.update { current ->
                val dualScreenAvailable =
                    app.displays.source.current.value.screens.size >= 2
                val dualScreenEnabled =
                    app.displays.source.current.value.screens.size >= 2 && settings.dualScreen
                current.copy(
                    dualScreenAvailable = dualScreenAvailable,
                    foldersLabel = foldersLabel(settings),
                    folders = settings.folders,
                    sortOrder = settings.sortOrder,
                    gridColumns = settings.gridColumns,
                    launchDelay = settings.launchDelay,
                    closeOnLaunch = settings.closeOnLaunch,
                    dualScreenEnabled = dualScreenEnabled,
                    showHiddenGames = settings.showHiddenGames,
                    theme = settings.theme
                )
            }
        }
    }
}

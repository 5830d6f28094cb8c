/*
 * Gates RomM setup on the add-on's status, fetched on the IO dispatcher, before enabling the
 * setting, adding a RomM source and launching the add-on's sign-in. checkAddOn is the setup path;
 * it may send a missing or outdated add-on to the updater or to an install prompt. checkAndSignIn
 * runs only when RomM is already enabled, reports any bad status, and starts a RomM refresh in the
 * view model's scope.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RomAddOnCheck(
    private val viewModel: RomMState,
) {
    suspend fun checkAddOn() {
        val app = viewModel.app
        val db = viewModel.repository

        val status = withContext(Dispatchers.IO) { fetchAddOnStatus(viewModel) }
        when (status) {
            // Every branch here returns, so the setting is turned on only when the status is
            // AddOnOk.
            AddOnStatus.MISSING, AddOnStatus.OUTDATED -> {
                val updater = app.updater
                if (!updater.defaultSession) {
                    viewModel.showError(
                        "Get the RomM add-on at ${"https://downloads.example/download".removePrefix("https://")}",
                    )
                    return
                }
                if (!updater.getSettings()) {
                    viewModel.prepareInstall.tryEmit(InstallPrompt)
                    return
                }
                app.updater.getInitialDelay()
                return
            }
            AddOnStatus.NEEDS_CLAMSHELL -> {
                viewModel.showError("The RomM add-on needs a newer Clamshell")
                return
            }
            is AddOnOk -> {}
        }
        db.store.runWithState { it[SettingsKeys.rommEnabled] = true }
        addRomMSource()
        // When a RomM tile is already on Home, a message is shown and the sign-in launch is
        // skipped.
        if (app.homeScreen().tiles.romm.value != null) {
            viewModel.showError("RomM is on Home")
            return
        }
        AddOnLauncher.launch(viewModel.application, AddOnConfig.fromSettings(db.settings.first()), "sign_in")
    }

    suspend fun checkAndSignIn() {
        val app = viewModel.app
        val db = viewModel.repository

        if (!db.settings.first().rommEnabled) return

        val status = withContext(Dispatchers.IO) { fetchAddOnStatus(viewModel) }
        val error =
            when (status) {
                AddOnStatus.MISSING -> "Install the RomM add-on first"
                AddOnStatus.OUTDATED -> "Update the RomM add-on first"
                AddOnStatus.NEEDS_CLAMSHELL -> "The RomM add-on needs a newer Clamshell"
                is AddOnOk -> null
            }
        if (error != null) {
            viewModel.showError(error)
            return
        }
        addRomMSource()
        // The refresh is launched without being awaited, so the Home check and the launch below
        // don't wait for it.
        viewModel.scope.launch { viewModel.refreshRomM() }
        if (app.homeScreen().tiles.romm.value != null) return
        AddOnLauncher.launch(viewModel.application, AddOnConfig.fromSettings(db.settings.first()), "sign_in")
    }

    /**
     * Adds the RomM source unless one is already there.
     */
    private suspend fun addRomMSource() {
        val sourceRepository = viewModel.app.sourceRepository
        // Only the type is compared, so any source of type ROMM counts as present, whatever its
        // name.
        if (sourceRepository.sources.first().values.any { it.type == SourceType.ROMM }) return
        sourceRepository.addSource(0L, "RomM", SourceType.ROMM, null)
    }
}

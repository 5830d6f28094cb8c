package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The UI sounds' joins (the first commit's are missing: the home view model's sound calls and the
 * flow that runs the settings collector StateMachineBody kind 1): the sound settings (nav_sounds,
 * sound_set, sound_volume, launch_sound), as that collector hands them on (a UiSoundConfig, the
 * code's SettingsSnapshot), go to SoundEffectPlayer.applyConfig; a move of the home screen's focus
 * over the same board plays Move, and a game started from the board (its launch request) plays
 * Launch, through onSoundEvent (which plays the launch sounds only with launch_sound on).
 */
class SoundFollower(private val container: LibraryManager) {
    suspend fun run(): Unit = coroutineScope {
        val player = container.soundPlayer
        launch {
            // Each settings value goes through the first commit's settings collector (StateMachineBody
            // code 1), which hands its four sound settings on as one UiSoundConfig.
            flow<Any?> {
                val downstream = this
                container.settingsRepository.settings.collect(StateMachineBody(object : ResumeCollector {
                    override suspend fun resume(value: Any?) = downstream.emit(value)
                }, 1))
            }
                .distinctUntilChanged()
                .collect { player.applyConfig(it as UiSoundConfig) }
        }
        launch {
            var last: HomeUiState? = null
            container.homeViewModel.state.collect { state ->
                val before = last
                last = state
                if (before != null && before.systems == state.systems && before.continuePlaying == state.continuePlaying &&
                    (before.row != state.row || before.column != state.column)
                ) {
                    player.onSoundEvent(SoundType.Move)
                }
            }
        }
        container.homeViewModel.launchRequests.collect { player.onSoundEvent(SoundType.Launch) }
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for kotlinx.coroutines.runBlocking: runBlocking(context, block), and launchBlocking(block)
 * for runBlocking with its default (empty) context. Kotlin, so Java callers see no checked
 * InterruptedException, as with the compiled library call. The class is also the base that
 * PlaceholderState extends with nothing of its own, so the statics sit in its companion.
 */
open class FlowBuilder protected constructor() {
    companion object {
        @JvmStatic
        fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.runBlocking(context, block)

        @JvmStatic
        fun <T> launchBlocking(block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block)

        /** Modifier.clickable(interactionSource, no indication, onClick) (MenuComposables.menuAnchor). */
        @JvmStatic
        fun clickable(modifier: ChainableOp, interactions: InteractionTracker, onClick: Function0): ChainableOp =
            SetupTextStyles.clickable(modifier, interactions, onClick) as ChainableOp

        /**
         * The controls step's console (OnboardingScreens.showControlsDialog): the detected pad's family
         * (InputState.currentConsole, which GamepadInputActivity sets) as composed state.
         */
        @JvmStatic
        fun currentConsole(composer: Composer): ConsoleType =
            (StateCollectors.collect(InputState.controllerType, composer) as Any as androidx.compose.runtime.State<*>).value as ConsoleType

        /**
         * The look step's settings (OnboardingScreens.showLookPicker): the container's settings as
         * composed state, the defaults until they are read.
         */
        @JvmStatic
        fun currentSettings(composer: Composer): AppSettings {
            val manager = composer.consume<LibraryManager>(ViewModelKey.LocalViewModel)
            return (StateCollectors.collect(manager.settingsState, composer) as Any as androidx.compose.runtime.State<*>).value as AppSettings?
                ?: AppSettings()
        }

        /**
         * AnimatedVisibility(visible, modifier, enter, exit, label, content) with its change bits and
         * defaults mask (the setup's message row, MenuComposables.dateRow).
         */
        @JvmStatic
        fun animatedVisibility(
            visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?,
            composer: Composer, changed: Int, defaults: Int,
        ) = VisibilityAdapters.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)

        /**
         * The settings' prompt row that DeferredInvoker2's other kind recomposes (its restart block): the
         * prompt, a text and the settings view model. Missing from the first commit, and so is any call
         * of it: what it draws shows nowhere, so it composes nothing.
         */
        @JvmStatic
        fun promptRow(prompt: Prompt?, text: String?, viewModel: SettingsViewModel?, composer: Composer?, changed: Int) {
        }

        /**
         * kotlin.lazy(mode, initializer) (IntentFlags' serializer); the mode is the first commit's copy of
         * LazyThreadSafetyMode (LazyThreadSafety, the same constants), handed on by name.
         */
        @JvmStatic
        fun lazyOf(mode: LazyThreadSafety, initializer: () -> Any?): Lazy2 =
            lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer) as Any as Lazy2
    }
}

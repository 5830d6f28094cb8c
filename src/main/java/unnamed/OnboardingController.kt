package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/** The first-run setup: which step is open, and what runs when it is done. */
class OnboardingController private constructor(val application: Application) {
    val step = MutableStateFlow<SetupStep?>(null)
    var fetchMode: FetchMode = FetchMode.MISSING
    var entryPoint: EntryPoint = EntryPoint.YOU
    var onDone: (() -> Any?)? = null

    /** Opens the setup at [setupStep]; returns the step that is now open. */
    suspend fun open(setupStep: SetupStep, argument: Any?, mode: FetchMode, from: EntryPoint, replace: Boolean): Any? {
        fetchMode = mode
        entryPoint = from
        step.value = setupStep
        return setupStep
    }

    /** Closes the setup and runs [onDone]. */
    fun finish() {
        step.value = null
        onDone?.invoke()
    }

    companion object {
        @Volatile private var instance: OnboardingController? = null

        fun getInstance(application: Application): OnboardingController =
            instance ?: synchronized(this) { instance ?: OnboardingController(application).also { instance = it } }
    }
}

package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The art setup: which step is open, and what runs when it is done. Opening it queues its art
 * fetch in the app's scrape queue (the call gives ScrapeManager.requestScrape's arguments).
 */
class OnboardingController private constructor(val application: Application) {
    val step = MutableStateFlow<SetupStep?>(null)
    var fetchMode: FetchMode = FetchMode.MISSING
    var entryPoint: EntryPoint = EntryPoint.YOU
    var onDone: (() -> Any?)? = null

    /**
     * Opens the setup at [setupStep] and queues its scrape: the scope, its target ([argument]), the
     * mode, who asked (the user, else in the background as the setup) and whether it runs while
     * paused ([replace]). Returns the request's row id.
     */
    suspend fun open(setupStep: SetupStep, argument: Any?, mode: FetchMode, from: EntryPoint, replace: Boolean): Any? {
        fetchMode = mode
        entryPoint = from
        step.value = setupStep
        return Encoder.get(application).artDownloader.requestScrape(
            ScrapeScope.valueOf(setupStep.name), argument as String?, ScrapeMode.valueOf(mode.name),
            if (from == EntryPoint.YOU) ScrapeRequester.YOU else ScrapeRequester.SETUP, replace,
        )
    }

    /** Closes the setup and runs [onDone]. */
    fun finish() {
        step.value = null
        onDone?.invoke()
    }

    companion object {
        @Volatile private var instance: OnboardingController? = null

        fun getInstance(application: Application): OnboardingController =
            instance?.takeIf { it.application === application }
                ?: synchronized(this) {
                    instance?.takeIf { it.application === application }
                        ?: OnboardingController(application).also { instance = it }
                }
    }
}

/*
 * Runs one of two coroutine bodies, chosen by which constructor built it. The collecting body
 * combines the view model's game-return state with the launcher's request channel and passes
 * combined values to a CompanionCollector bound to the activity. The other body only restarts the
 * collecting body through repeatOnState.
 */
package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.CoroutineScope

class CompanionLaunchCoroutine private constructor(
    val mode: Byte,
    val viewModel: LauncherViewModel,
    val activity: CompanionActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Viewmodel-first argument order selects mode 0, the collecting body.
     */
    constructor(viewModel: LauncherViewModel, activity: CompanionActivity) : this(0, viewModel, activity)

    /**
     * Activity-first argument order selects mode 1, the lifecycle-bound wrapper.
     */
    constructor(activity: CompanionActivity, viewModel: LauncherViewModel) : this(1, viewModel, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val returnState = viewModel.gameReturn.state as ReturnStateFlow
                val launchChannel = viewModel.launcher.requests
                val mapper = LaunchMapper(1)
                val collector = CompanionCollector(activity, 0)
                combineLatest(
                    collector,
                    ArrayFactories.EMPTY,
                    CombineStep(mapper, null, 4),
                    arrayOf(returnState, launchChannel),
                )
            }
            // Runs the collecting variant while the activity is at least CREATED
            else -> repeatOnState(activity, LifecycleState.CREATED, CompanionLaunchCoroutine(viewModel, activity))
        }
    }
}

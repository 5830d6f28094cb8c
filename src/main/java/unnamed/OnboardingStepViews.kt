@file:JvmName("OnboardingStepViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/*
 * The home step's privacy page (Spacer.render while the setup state's privacy is set): the first
 * commit's page is missing; the option ids the setup showed for it before the step switch was built.
 */

/** A step's option ids, one a line (the focused one selected), leaving out [except]. */
@Composable
private fun OnboardingOptionIds(state: SetupState, except: Set<String>?) {
    val vm = MenuComposables.getNavigator(currentComposer as Any as Composer)
    vm.buildOptions(state).flatten().distinct().filter { except == null || it !in except }.forEach { option ->
        Text(option, Modifier.semantics { selected = option == state.focus })
    }
}

/** The home step's privacy page (Spacer.render, while the state's privacy is set): its option ids. */
@Composable
fun OnboardingPrivacyPage(state: SetupState) {
    Column { OnboardingOptionIds(state, null) }
}

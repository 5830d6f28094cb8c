@file:JvmName("OnboardingStepViews")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/*
 * What shows the onboarding steps that the step switch (ScreenContent4 kind 0) hands to
 * OnboardingScreens.look/extras while the first commit's step views
 * (OnboardingScreens' showLookPicker, showOptionalSettings) wait: the step parts the setup showed for those steps before the step switch was built, one composable per step.
 */

/** A step's option ids, one a line (the focused one selected), leaving out [except]. */
@Composable
private fun OnboardingOptionIds(state: SetupState, except: Set<String>?) {
    val vm = MenuComposables.getNavigator(currentComposer as Any as Composer)
    vm.buildOptions(state).flatten().distinct().filter { except == null || it !in except }.forEach { option ->
        Text(option, Modifier.semantics { selected = option == state.focus })
    }
}

/** The look step: its options. */
@Composable
fun OnboardingLookStep(state: SetupState) {
    Column { OnboardingOptionIds(state, null) }
}

/**
 * The home step: its options, the first commit's "privacy" row (OnboardingScreens.showOnlinePrivacy:
 * what goes online) and, unless the privacy notes show, the first commit's "Start playing"
 * (ScreenContent4 kind 2).
 */
@Composable
fun OnboardingHomeStep(state: SetupState) {
    Column {
        if (state.privacy) {
            OnboardingOptionIds(state, null)
        } else {
            OnboardingOptionIds(state, setOf("privacy", "next"))
            OnboardingScreens.showOnlinePrivacy(state, Modifier.fillMaxWidth() as Any as ChainableOp, currentComposer as Any as Composer, 0)
            SetupFooterButton(state, 2.toByte())
        }
    }
}

/** The home step's privacy page (Spacer.render, while the state's privacy is set): its option ids. */
@Composable
fun OnboardingPrivacyPage(state: SetupState) {
    Column { OnboardingOptionIds(state, null) }
}

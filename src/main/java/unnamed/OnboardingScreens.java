package unnamed;

import android.os.Build;

/**
 * Screens for the onboarding flow, plus the text for the button check. Every composable here has
 * the same frame. It opens a restart group and folds each argument's change state into a bitmask.
 * It then runs the body or skips it, and finally registers a restart block that holds the original
 * arguments.
 */
public abstract class OnboardingScreens {

    /**
     * Text for the button-check line. direction is the pressed button, direction2 the confirm
     * button and direction3 the back button. Pressing confirm gives "That's <label> · OK".
     */
    public static final String describeButtonPress(Direction direction, ConsoleType consoleType, Direction direction2, Direction direction3) {
        if (direction == null) {
            return "Press any button to check it";
        }
        // Confirm is checked first, so if both roles name the same button, "OK" wins.
        if (direction == direction2) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 OK");
        }
        if (direction == direction3) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 Back");
        }
        return "That's ".concat(ControllerButtonKt.buttonLabel(direction, consoleType));
    }

    /**
     * Shows the device model as a small padded chip. z picks the muted text colour; otherwise
     * onBackground is used.
     */
    public static final void showDeviceModel(int i, Composer composer, boolean z) {
        String str = Build.MODEL;
        composer.startRestartGroup(2007892668);
        // Build.MODEL is read on every call, and its change state sets the low bits: 4 if changed,
        // 2 if unchanged.
        int i1 = (composer.changed(str) ? 4 : 2) | i;
        // The second argument is false only when bit 0 is clear and the tracked bits equal 18,
        // that is 2 and 16, both meaning unchanged.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            TypographyStyle captionStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).captionStyle;
            long color = z ? clamshellTheme.onSurfaceMuted : clamshellTheme.onBackground;
            dispose.text(str, ModifierUtils.paddingSymmetric(ModifierUtils.background(ComposeLayout.clip(Companion.base, TextStyleHolder.defaultSpec()), clamshellTheme.surface, AnimationDefaults.colorScheme), 12.0f, 6.0f), color, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, i1 & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds this call's own arguments, so the group can be re-run by
            // itself.
            endRestartGroup.block = new SettingsApplier(i, z);
        }
    }

    // The step switch's names of the step views (ScreenContent4 kind 0 calls them so): they hand on to
    // what shows those steps while showControlsDialog/showLookPicker/showOptionalSettings/showStartScreen
    // wait (OnboardingStepViews.kt).
    public static final void controller(SetupState setupState, boolean z, Composer composer, int i) {
        OnboardingStepViews.OnboardingControllerStep(setupState, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static final void look(SetupState setupState, Composer composer, int i) {
        OnboardingStepViews.OnboardingLookStep(setupState, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static final void extras(SetupState setupState, boolean z, Composer composer, int i) {
        OnboardingStepViews.OnboardingExtrasStep(setupState, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static final void home(SetupState setupState, boolean z, Composer composer, int i) {
        OnboardingStepViews.OnboardingHomeStep(setupState, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}

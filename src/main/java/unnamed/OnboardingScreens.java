package unnamed;

import android.os.Build;

import java.util.Iterator;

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

    /**
     * Panel listing what goes online, anchored as the "privacy" menu item.
     */
    public static final void showOnlinePrivacy(SetupState setupState, ChainableOp chainableOp, Composer composer, int i) {
        composer.startRestartGroup(401033190);
        int i1 = i | (composer.changedInstance(setupState) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            // i1 << 6 & 0x380 moves setupState's bits (4/2) up to 256/128, the slot of
            // menuAnchor's third argument.
            ChainableOp paddingSymmetric = ModifierUtils.paddingSymmetric(MenuComposables.menuAnchor(chainableOp, "privacy", setupState, TextStyleHolder.sizeSpec(KeyHelpers.spacing), composer, 0x236 | i1 << 6 & 0x380, 24), 16.0f, 14.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new DynamicFlowBorder(5.0f, true, new AesProtoSerialization((byte) 28)), MiscHelpers.HorizontalStart, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, paddingSymmetric);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Scope.setNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(MiscHelpers.SetCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(MiscHelpers.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.commitNode(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialize);
            TypographyStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyStyle;
            dispose.text("What goes online", null, clamshellTheme.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            composer.startReplaceableGroup(-1954960313);
            // A fixed list. Each line gets a middle-dot prefix inside a replaceable group.
            Iterator it = ListUtils.asList(new String[]{"Game art, from the sources you pick",
                    "Emulator definitions, about once a day", "Diagnostics, only if you turn them on"}).iterator();
            while (it.hasNext()) {
                String concat = StringUtils.concat("\u00b7 ", (String) it.next());
                TypographyStyle typographyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMutedStyle;
                dispose.text(concat, null, clamshellTheme.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyStyle, composer, 0, 0, 131066);
            }
            composer.end(false);
            MenuComposables.drawIcon(4, 6, composer);
            TypographyStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).labelStyle;
            dispose.text("Privacy \u203a", null, clamshellTheme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OnlinePrivacyUpdate(setupState, chainableOp, i, (byte) 26);
        }
    }
}

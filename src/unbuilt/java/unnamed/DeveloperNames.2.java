/*
 * Builds a static layout spec from the shared default and provides two text composables, an
 * upper-case label and a subtitle, plus a helper that may attach a remembered callback to a
 * modifier. The label and subtitle follow the same restart-group protocol as the card composables,
 * taking colours from the ClamshellTheme and sizes and alignment from LabelState.
 * applyPlatformModifier reads layoutSpec, so it depends on the static block having run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// DeveloperNames' layout spec, upper-case label, subtitle and platform modifier, waiting: LayoutSpec,
// SpecDefaults, SuspendTask, ArtworkFactory, ModifierCallbacks, NowPlayingHolder, ToggleState and
// their Compose names are not bound, and nothing built calls them. The developer aliases and suffix
// rule and the game card's composables (header, menu buttons, title, game list, item card) are built
// in DeveloperNames.java; these lines move back into it once they build.
public abstract class DeveloperNames {

    public static final LayoutSpec layoutSpec;

    static {
        // Copies items, count, first and second from SpecDefaults.defaultSpec into a new
        // LayoutSpec whose fifth value is fixed at 138. items.getClass() throws
        // NullPointerException if the default has no item list.
        LayoutSpec spec = SpecDefaults.defaultSpec;
        List items = spec.items;
        int count = spec.count;
        float first = spec.first;
        float second = spec.second;
        items.getClass();
        layoutSpec = new LayoutSpec(items, count, first, second, 138.0F);
    }

    public static final void UppercaseLabel(final String text, final LabelState state, UiComposer composer, int changed) {
        composer.startRestartGroup(-227959721);
        int bits = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
        if (composer.shouldExecute(bits & 0x1, (bits & 0x13) != 0x12)) {
            final ClamshellTheme theme = (ClamshellTheme)composer.consume(ConfigLocal.theme);
            // Locale.ROOT keeps upper-casing independent of the device language. "title" becomes
            // "TITLE" even under a Turkish default locale, which would otherwise produce a dotted
            // capital I.
            final String inputText = text.toUpperCase(Locale.ROOT);
            inputText.getClass();
            long color = state.emphasized ? theme.accentColor : theme.secondaryColor;
            final FontStyleSpec weight = FontStyleSpec.label;
            long fontSize = state.labelSize;
            final long spacing = UnitMath.emUnit(0.6);
            int align = state.centered ? 3 : 5;
            // Letter spacing is 0.6 em, and the 1 in the position where TitleText passes maxLines
            // keeps the label to a single line.
            Label.text(inputText, null, color, fontSize, weight, spacing, new TextLineSpec(align), 0L, 0, false, 1, 0, null, composer, 102236160, 24576, 244394);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelUpdate(text, state, changed, (byte)1);
        }
    }

    public static final void SubtitleText(final String text, final LabelState state, UiComposer composer, int changed) {
        // A null text throws here before any group is opened.
        text.getClass();
        composer.startRestartGroup(-678387994);
        int bits = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(state) ? 32 : 16);
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 0x12)) {
            final long color = ((ClamshellTheme)composer.consume(ConfigLocal.theme)).primaryColor;
            long fontSize = state.subtitleSize;
            UnitMath.checkUnit(fontSize);
            // This uses the same repacking as TitleText with a factor of 1.15, so a size of 16
            // gives a line height of 18.4.
            long lineHeight = UnitMath.pack(UnitValues.valueOf(fontSize) * 1.15f, 0xFF00000000L & fontSize);
            final FontStyleSpec weight = state.emphasized ? FontStyleSpec.emphasis : FontStyleSpec.regular;
            final long spacing = UnitMath.emUnit(-0.3);
            final int align = state.centered ? 3 : 5;
            Label.text(text, null, color, fontSize, weight, spacing, new TextLineSpec(align), lineHeight, 2, false, 2, 0, null, composer, bits & 0xE, 24960, 238250);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelUpdate(text, state, changed, (byte)0);
        }
    }

    /**
     * Returns the modifier unchanged unless enabled is true and animations are neither disabled in
     * LocalState nor paused through ConfigLocal.animationsPaused.
     */
    public static final ChainableOp applyPlatformModifier(ChainableOp modifier, final Long key, final boolean enabled, UiComposer composer) {
        modifier.getClass();
        if (enabled) {
            composer.startReplaceGroup(-506507422);
            final ItemData defaultItem = NowPlayingHolder.defaultItem;
            LayoutSpec spec = DeveloperNames.layoutSpec;
            spec.getClass();
            composer.startReplaceGroup(646199808);
            boolean animationsOff;
            // animationsPaused is consumed only when LocalState allows animations, and each
            // outcome opens its own replace group.
            if (!((LocalState)composer.consume(LocalStateKey.local)).animationsEnabled) {
                composer.startReplaceGroup(895132266);
                composer.endGroup(false);
                animationsOff = true;
            }
            else {
                composer.startReplaceGroup(-1772238233);
                animationsOff = (Boolean)composer.consume(ConfigLocal.animationsPaused);
                composer.endGroup(false);
            }
            if (!animationsOff) {
                // The toggle, the task and the callback come from successive rememberedValue
                // calls. Each is filled once, when it reads ComposeKeys.Empty, and is never
                // rebuilt, so the task and callback keep the first toggle they saw. Reordering the
                // calls would hand stored objects to the wrong casts.
                Object remembered = composer.rememberedValue();
                final ComposerKey empty = ComposeKeys.Empty;
                if (remembered == empty) {
                    remembered = new ToggleState(true);
                    composer.updateRememberedValue(remembered);
                }
                final ToggleState toggle = (ToggleState)remembered;
                Object task = composer.rememberedValue();
                if (task == empty) {
                    task = new SuspendTask(toggle, spec, null, (byte)28);
                    composer.updateRememberedValue(task);
                }
                ComposeHelpers.launchEffect(key, spec, (ContentSlot)task, composer);
                Object callback = composer.rememberedValue();
                if (callback == empty) {
                    callback = new ArtworkFactory(spec, toggle, (byte)11);
                    composer.updateRememberedValue(callback);
                }
                modifier = ModifierCallbacks.attach(modifier, (Transformer)callback);
            }
            // These close the inner group and then the enabled replace group, on both the animated
            // and the non-animated path.
            composer.endGroup(false);
            composer.endGroup(false);
            return modifier;
        }
        composer.startReplaceGroup(-506506482);
        composer.endGroup(false);
        return modifier;
    }
}

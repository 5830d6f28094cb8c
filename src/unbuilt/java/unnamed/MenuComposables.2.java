/*
 * Draws a full-size box in the theme's background colour, with extra drawing behind it from a
 * remembered theme lambda, and optionally a ShimmerCard inside. The theme is read on every run,
 * and each theme-keyed lambda is rebuilt only when composer.changed(theme) reports a new theme.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/** Members of MenuComposables not built yet (see README, first-run setup). */
public abstract class MenuComposables {
    /**
     * defaults bit 1 means showShimmer was omitted. Its slot is then marked static (dirty |= 6) so
     * it cannot trigger a run, and true is substituted only once the body executes.
     */
    public static final void expandableSection(int changed, int defaults, Composer composer, boolean showShimmer) {
        ComposerKey empty = MiscHelpers.Empty;
        composer.startRestartGroup(-1716225611);
        int shimmerDefault = defaults & 1;
        int dirty;
        if (shimmerDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changedBoolean(showShimmer) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (shimmerDefault != 0) {
                showShimmer = true;
            }
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            ChainableOp background = Objects2.background(SizeModifiers.fillMaxSize, theme.background, AnimationDefaults.RectangleShape);
            // The draw-behind lambda is remembered against the theme, so a theme change rebuilds
            // it while other runs reuse it.
            boolean themeChanged = composer.changed(theme);
            Object drawLambda = composer.rememberedValue();
            if (themeChanged || drawLambda == empty) {
                drawLambda = new ThemeBackgroundLambda(theme, (byte) 5);
                composer.updateRememberedValue(drawLambda);
            }
            ChainableOp drawn = AnimationDefaults.drawBehind(background, (Transformer) drawLambda);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.TopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, drawn);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            if (showShimmer) {
                composer.startReplaceGroup(-1691252613);
                // The slots in this branch are read in a fixed order: motion, offset lambda,
                // semantics block. The replace group keeps them apart from the branch that shows
                // no shimmer.
                MutableState2 motion = ShimmerEffects.rememberMotion(0, 3, composer, false);
                boolean themeChangedForOffset = composer.changed(theme);
                Object offsetLambda = composer.rememberedValue();
                if (themeChangedForOffset || offsetLambda == empty) {
                    offsetLambda = new OffsetFactory(theme, (byte) 1);
                    composer.updateRememberedValue(offsetLambda);
                }
                Function0 offset = (Function0) offsetLambda;
                Object semanticsLambda = composer.rememberedValue();
                // The semantics block has no key, so it is created once per call site and never
                // rebuilt.
                if (semanticsLambda == empty) {
                    semanticsLambda = new EasingCurve((byte) 19);
                    composer.updateRememberedValue(semanticsLambda);
                }
                Transformer semanticsBlock = (Transformer) semanticsLambda;
                ShimmerEffects.ShimmerCard(offset, motion, ListUtils.semantics(ModifierBase.INSTANCE, semanticsBlock), null, 0L, null, null, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1691056569);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(changed, defaults, showShimmer);
        }
    }
}

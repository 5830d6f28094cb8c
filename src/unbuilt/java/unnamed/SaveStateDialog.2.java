/*
 * Composes a clickable surface whose content is an AppLauncherSheet lambda. The default branch of
 * applyPair reads the composer and the change mask. It remembers an InteractionTracker and a click
 * handler across recompositions, and picks a layer transform that depends on coreInUse. It then
 * passes the combined modifier, background, surface colour and content to SurfaceBox.draw. The
 * size chain sets width limits of 0 to 520 times the scale and height limits of 0 to 440 times the
 * scale, then fills the available width.
 */
package unnamed;

import java.util.List;

// SaveStateDialog's default branch (kind 2: the launcher sheet's surface around AppLauncherSheet,
// the "Open app" sheet), waiting: AppLauncherSheet, ErrorResult kinds
// 4/5, Encoder.transformed, ComposeLayout.wrap and ArtworkStateKt.clickable(modifier, tracker, click)
// are not built, and nothing constructs kind 2. Kinds 0 and 1 are built in SaveStateDialog.java;
// these lines move back into its switch once they build.
final class SaveStateDialogSheet {
    Object applyPair(final Object p0, final Object p1) {
        switch (kind) {
            default: {
                final WindowConfig windowConfig = (WindowConfig)game;
                final float scale = windowConfig.scale;
                final Background background = (Background)secondaryGame;
                final List list = (List)state;
                final Transformer transformer = (Transformer)onDismiss;
                final Composer composer = (Composer)p0;
                final int intValue = (int)p1;
                // The low bits of the change mask decide whether the body runs; otherwise the
                // group is skipped.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final ClamshellTheme theme = this.game;
                    final long surfaceColor = theme.surface;
                    // For example, with a scale of 1.5 the upper limits are 780 for width and 660
                    // for height.
                    final ChainableOp size = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(SizeModifiers.widthIn(instance2, 0.0f, 520.0f * scale, 1), 0.0f, 440.0f * scale, 1), 1.0f);
                    Object tracker = composer.rememberedValue();
                    final Object empty = MiscHelpers.Variant16Alt;
                    // rememberedValue returns the Variant16Alt sentinel until something is stored,
                    // so the tracker is created once and reused on later compositions. The click
                    // handler below follows the same pattern.
                    if (tracker == empty) {
                        composer.updateRememberedValue(tracker = new InteractionTracker());
                    }
                    final InteractionTracker interactionTracker = (InteractionTracker)tracker;
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        composer.updateRememberedValue(onClick = new DefaultValueProvider((byte)18));
                    }
                    final ChainableOp clickable = ArtworkStateKt.clickable(size, interactionTracker, (Function0)onClick);
                    final boolean coreInUse = this.coreInUse;
                    ChainableOp layer;
                    // Each branch opens a replace group with its own key and closes it, so its
                    // remembered ErrorResult block (kind 4 or 5) stays separate from the other
                    // branch's. Only the true case wraps the transformed layer with
                    // ComposeLayout.wrap.
                    if (coreInUse) {
                        composer.startReplaceGroup(-1329034199);
                        Object block = composer.rememberedValue();
                        if (block == empty) {
                            composer.updateRememberedValue(block = new ErrorResult((byte)4));
                        }
                        layer = ComposeLayout.wrap(Encoder.transformed(instance2, (Transformer)block));
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1328786788);
                        Object block;
                        if ((block = composer.rememberedValue()) == empty) {
                            composer.updateRememberedValue(block = new ErrorResult((byte)5));
                        }
                        layer = Encoder.transformed(instance2, (Transformer)block);
                        composer.end(false);
                    }
                    // The clickable size chain comes first, and the layer is appended after it
                    // with then.
                    SurfaceBox.draw(clickable.then(layer), background, surfaceColor, ComposableLambdas.composableLambda(-2057720794, new AppLauncherSheet(windowConfig, list, coreInUse, transformer, this.onKeep, theme, this.navigator), composer), composer, 120);
                    return instance;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // After a skip, the break reaches this return, which gives the same value as the executed
        // path.
        return instance;
    }
}

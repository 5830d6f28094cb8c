/*
 * Draws small themed UI pieces through a composer: a row of progress dots, a rounded translucent
 * header box that hosts caller content, an icon drawn with a cached Transformer, and a preview
 * that places a header. Each function opens a restart group, decides from change bits whether to
 * build its nodes or skip to the group end, and on exit stores an update object holding its
 * arguments in the restart scope so the composer can call it again. Colors come from the
 * ClamshellTheme read from ConfigLocal.palette.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class Icons {
    /**
     * A grid of ten strings, eleven characters each; 'x' and 'b' are its only non-space
     * characters, and the 'b' cells are all in the last row.
     */
    public static final List iconRows = ListUtils.of(
            new String[]{
                    "    xxx    ",
                    "  x x x x  ",
                    " xx x x xx ",
                    "x x x x x x",
                    "x x x x x x",
                    " xx x x xx ",
                    "  xxxxxxx  ",
                    "   xxxxx   ",
                    "    xxx    ",
                    "   bbbbb   "
            });

    public static final void drawProgressDots(int progress, int all, ChainableOp modifier, UiComposer composer, int changed) {
        int i;
        NodeConstructor invoke;
        composer.startRestartGroup(-1014014056);
        // Each parameter owns a slot: progress 2 or 4, all 16 or 32, modifier 128 or 256, with the
        // higher value when the composer reports a change; with changed = 0 and nothing changed, i
        // = 2 | 16 | 128 = 146.
        i = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(all) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Mask 147 keeps bit 0 and the low bit of each slot, so the test is false only when all
        // three slots read unchanged and bit 0 is clear, as in the 146 case.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);
            FillHolder a2 = Backgrounds.rowPolicy(new DynamicFlowBorder(5.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.top, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            // The modifier is materialized before startNode. The node is then created when
            // inserting or reused otherwise, and its policy, locals, key hash and modifier are set
            // in that order, with finish before the modifier.
            ChainableOp g0 = ComposeNodes.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                invoke = NodeConstructors.constructor;
                composer.createNode(invoke);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, a2);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            ComposeNodeSetter.set(MiscHelpers.SET_KEY_HASH, composer, valueOf);
            ComposeNodeSetter.finish(composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, g0);

            composer.startReplaceGroup(-1460507168);
            // one dot per step; the first "progress" dots are filled
            for (int dot = 0; dot < all; dot++) {
                // With progress = 2 and all = 4, dots 0 and 1 get theme.accent and dots 2 and 3
                // get theme.track. Progress of all or more fills every dot, progress 0 or less
                // fills none, and all <= 0 draws no dots.
                BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.paddingHorizontalVertical(ChainableOpCompanion.companion, 26.0F, 4.0F), TextStyleHolder.rounded(2.0F)), dot < progress ?
                        theme.accent :
                        theme.track, AnimationDefaults.colorScheme), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ProgressDotsUpdate(progress, all, modifier, changed);
        }
    }

    public static final void drawHeader(ChainableOp modifier, ComposeGroupWrapper content, Composer composer, int changed) {
        NodeConstructor invoke;
        composer.startRestartGroup(745453081);
        // The modifier's slot is forced to 6 and never asked of the composer, so only content's
        // slot and bit 0 come from changed; with changed = 0, 6 & 19 = 2, not 18.
        int skipCount = changed | 6;
        if (composer.shouldExecute(skipCount & 1, (skipCount & 19) != 18)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.palette);
            ChainableOpCompanion companion = ChainableOpCompanion.companion;
            // Built from the companion, not from the modifier argument: full width, clipped to
            // Dimens.cornerRadius, theme.surface at 85% alpha, then padding inside that.
            ChainableOp r = Objects2.background(ComposeLayout.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), TextStyleHolder.rounded(Dimens.cornerRadius)), AlphaUtils.withAlpha(0.85F, theme.surface), AnimationDefaults.colorScheme);
            ChainableOp padded = Objects2.padding(r, 18.0F, 14.0F);
            BoxPolicy comp3 = BoxMeasure.boxPolicy(MiscHelpers.topStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap provideCache = composer.currentCompositionLocalMap();
            ChainableOp padded2 = ComposeNodes.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                invoke = NodeConstructors.constructor;
                composer.createNode(invoke);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, comp3);
            ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, provideCache);
            Integer numHashCode = hashCode;
            ComposeNodeSetter.set(MiscHelpers.SET_KEY_HASH, composer, numHashCode);
            ComposeNodeSetter.finish(composer);
            ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, padded2);
            content.invoke(composer, 6);
            composer.end(true);
            // The update object below then carries the companion; on the skip path it keeps the
            // passed modifier.
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda2(modifier, content, changed, (byte) 0);
        }
    }

    public static final void drawIcon(ChainableOp modifier, UiComposer composer, int changed) {
        int i;
        Object rememberedValue;
        composer.startRestartGroup(-1872262823);
        i = (composer.changed(modifier) ? 32 : 16) | changed;
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            long j = ((ClamshellTheme) composer.consume(ConfigLocal.palette)).accent;
            long b = AlphaUtils.withAlpha(0.55F, j);
            ChainableOp l0 = SizeModifiers.paddingHorizontalVertical(modifier, 72.6F, 66.0F);
            boolean changed2 = composer.changed(b) | composer.changed(j);
            rememberedValue = composer.rememberedValue();
            // Rebuilt only when nothing is stored yet (MiscHelpers.EMPTY) or when b or j changed;
            // b derives from j, so a new accent is what triggers it.
            if (changed2 || rememberedValue == MiscHelpers.EMPTY) {
                rememberedValue = new GamesUpdateTask((byte) 1, b, j);
                composer.updateRememberedValue(rememberedValue);
            }
            ListUtils.drawWith(l0, (Transformer) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new IconScopeUpdate(modifier, changed, (byte) 3);
        }
    }

    public static final void drawPreview(int changed, UiComposer composer) {
        composer.startRestartGroup(-1957578138);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Passes a null modifier and content wrapped around a SpringCurve; 48 sets both bits
            // of content's slot (16 and 32).
            drawHeader(null, ItemMapper.wrap(-1709118491, new SpringCurve((byte) 22), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SpringCurve(changed, (byte) 23);
        }
    }
}

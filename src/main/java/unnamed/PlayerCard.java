/*
 * Draws a now-playing card: a square, rounded, surface-coloured box with the track artwork or a
 * music icon, then a column with the uppercased app label, the title, an optional artist line and,
 * when a track is present, a flow row of controls. Each layout node is opened with startNode,
 * created or reused, given its measure policy, locals, composite key hash and modifier, and closed
 * with endGroup(true). Conditional content sits in replace groups that are opened on every branch,
 * even the empty ones, so the group structure keeps its shape whatever data is shown.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Locale;

    public final class PlayerCard implements BiAction {
        public final float size;
        public final ClamshellTheme colors;
        public final float height;
        public final WindowConfig dimens;
        public final NowPlayingInfo track;
        public final Integer index;
        public final Transformer callback;

        /**
         * size sets the edge of the square box, height caps the column's height, and idx and cb
         * are only passed on to the controls row.
         */
        public PlayerCard(float f, ClamshellTheme clamshellTheme, float f2, WindowConfig dim, NowPlayingInfo playing, Integer idx, Transformer cb) {
            this.size = f;
            this.colors = clamshellTheme;
            this.height = f2;
            this.dimens = dim;
            this.track = playing;
            this.index = idx;
            this.callback = cb;
        }

        @Override
        public final Object applyPair(Object obj, Object obj2) {
            ComposeHost $composer = (ComposeHost) obj;
            int $changed = (Integer) obj2;
            // Rendering goes ahead only when the composer allows it, based on bit 0 of the mask
            // and on whether its low two bits differ from 2; otherwise skipToGroupEnd keeps the
            // earlier output.
            if ($composer.shouldRender($changed & 1, ($changed & 3) != 2)) {
                EmptyChain empty = EmptyChain.INSTANCE;
                float cardSize = this.size;
                // The corner radius is 8 percent of the edge, so a 200 edge gives a radius of 16.
                ChainableOp clipped = ClipModifiers.clip(SizeModifiers.size(empty, cardSize), CornerShapes.rounded(0.08F * cardSize));
                ClamshellTheme appTheme = this.colors;
                ChainableOp mod = ModifierExtensions.background(clipped, appTheme.surface, UiOsUtils.RECTANGLE);
                LayoutPolicy measurePolicy = BoxLayouts.policy(MiscHelpers.CENTER, false);
                // The hash, the locals and the materialized modifier are captured before startNode
                // and written into the node once it exists.
                int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                PersistentKeyMap currentCompositionLocalMapState = $composer.currentLocals();
                ChainableOp materializedComposedLayoutModifier = Materializer.materialize($composer, mod);
                $composer.startNode();
                boolean inserting = $composer.inserting;
                Object nodeFactory = NodeFactories.LAYOUT_NODE;
                // A fresh node is created while inserting; otherwise the existing node at this
                // slot is reused and the setters below update it.
                if (inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                NodeSetter setMeasurePolicy = MiscHelpers.SET_MEASURE_POLICY;
                TextMeasure.set(setMeasurePolicy, $composer, measurePolicy);
                NodeSetter setLocalMap = MiscHelpers.SET_LOCAL_MAP;
                TextMeasure.set(setLocalMap, $composer, currentCompositionLocalMapState);
                Integer compositeKeyHashBox = compositeKeyHash;
                NodeSetter setId = MiscHelpers.SetCompositeKeyHash;
                TextMeasure.set(setId, $composer, compositeKeyHashBox);
                TextMeasure.commit($composer);
                NodeSetter setModifier = MiscHelpers.SetModifier;
                TextMeasure.set(setModifier, $composer, materializedComposedLayoutModifier);
                NowPlayingInfo playing = this.track;
                Bitmap artwork;
                // A null track yields no artwork, which selects the icon branch below.
                if (playing != null) {
                    artwork = playing.art;
                } else {
                    artwork = null;
                }
                if (artwork != null) {
                    $composer.startReplaceGroup(-1218429091);
                    // The Bitmap2 wrapper is remembered across renders and rebuilt only when a
                    // different bitmap instance arrives or the slot is still empty.
                    boolean changedInstance = $composer.changedInstance(artwork);
                    Object it = $composer.rememberedValue();
                    if (changedInstance || it == MiscHelpers.EMPTY_SLOT) {
                        it = new Bitmap2(artwork);
                        $composer.updateRememberedValue(it);
                    }
                    ImageComposables.image((Bitmap2) it, null, SizeModifiers.FillSize, $composer, 25008, 232);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(-1218204682);
                    // The fallback icon is 36 percent of the card edge, for example 72 for a 200
                    // edge.
                    IconView.render(GridKind.Music, cardSize * 0.36F, appTheme.onSurfaceMuted, null, $composer, 6, 8);
                    $composer.endGroup(false);
                }
                // Closes the box node opened by the first startNode.
                $composer.endGroup(true);
                float maxHeight = this.height;
                ChainableOp modifier = SizeModifiers.sizeIn(empty, 0.0F, maxHeight, 1);
                WindowConfig dimens = this.dimens;
                float density = dimens.scale;
                // Items are start-aligned and spaced 6 density units apart; with a scale of 2 the
                // gap is 12.
                ColumnPolicy columnPolicy = ColumnLayouts.policy(new SpacedArrangement(6.0F * density, true, new AesProtoSerialization((byte) 28)), MiscHelpers.START_ALIGN, $composer, 0);
                int compositeKeyHash2 = Long.hashCode($composer.compoundKeyHash);
                PersistentKeyMap currentCompositionLocalMapState2 = $composer.currentLocals();
                ChainableOp materializedComposedLayoutModifier2 = Materializer.materialize($composer, modifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                TextMeasure.set(setMeasurePolicy, $composer, columnPolicy);
                TextMeasure.set(setLocalMap, $composer, currentCompositionLocalMapState2);
                ComposeHelpers.setCompositeHash(compositeKeyHash2, $composer, setId, $composer);
                TextMeasure.set(setModifier, $composer, materializedComposedLayoutModifier2);
                String appName;
                // A missing track and a null app label both fall back to the label Player.
                if (playing == null || (appName = playing.appLabel) == null) {
                    appName = "Player";
                }
                // Locale.ROOT keeps the uppercasing independent of the device locale, so a
                // lowercase i does not turn into a dotted capital under a Turkish locale.
                String androidFontWeight = appName.toUpperCase(Locale.ROOT);
                long onBackground = appTheme.onBackground;
                long scaleSp = dimens.scaleSp(13.0F);
                FontStyleSpec fontStyleSpec = FontStyleSpec.DEFAULT;
                Label.draw(androidFontWeight, null, onBackground, scaleSp, fontStyleSpec, 0L, null, 0L, 0, false, 1, 0, null, $composer, 1572864, 24576, 245674);
                Label.draw(playing != null ? playing.title : "Nothing playing", null, appTheme.onBackground, dimens.scaleSp(28.0F), fontStyleSpec, 0L, null, 0L, 2, false, 2, 0, null,
                        $composer, 1572864, 24960, 241578);
                String androidFontWeight2;
                // A blank artist counts as absent, so a name made only of whitespace draws no
                // line.
                if (playing == null || StringChecks.isBlank(androidFontWeight2 = playing.artist)) {
                    androidFontWeight2 = null;
                }
                if (androidFontWeight2 == null) {
                    // An empty group is still opened so both branches keep the same group count.
                    $composer.startReplaceGroup(-1258446662);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(-1258446661);
                    Label.draw(androidFontWeight2, null, appTheme.onSurfaceMuted, dimens.scaleSp(16.0F), null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
                    $composer.endGroup(false);
                }
                if (playing != null) {
                    $composer.startReplaceGroup(-1258240666);
                    // Compact mode is chosen when the height cap is below 340 density units; with
                    // a scale of 2, a cap of 600 is under 680, so compactUi is true.
                    boolean compactUi = SnapshotUtils.compare(maxHeight, 340.0F * density) < 0;
                    // The row gets top padding of 14 units and arrangement spacings of 12 and 8
                    // units, all scaled by density; its content receives the track, the index, the
                    // callback and the compact flag.
                    FlowLayouts.row(ModifierExtensions.padding(empty, 0.0F, 14.0F * density, 0.0F, 0.0F, 13), new SpacedArrangement(12.0F * density, true, new AesProtoSerialization((byte) 28)),
                            new SpacedArrangement(8.0F * density, true, new AesProtoSerialization((byte) 28)), null, 0, 0,
                            ComposableLambdas.remember(-1004922123, new ScreenContent((byte) 3, playing, this.index, this.callback, compactUi), $composer), $composer, 1572864, 56);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(-1256358067);
                    $composer.endGroup(false);
                }
                // Closes the column node.
                $composer.endGroup(true);
            } else {
                $composer.skipToGroupEnd();
            }
            return EmptyResult.INSTANCE;
        }
    }

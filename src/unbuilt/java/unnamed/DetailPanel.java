/*
 * Composes a detail panel inside a constraints scope. It draws a glow and shimmer sized from the
 * available space, an optional border, and a backdrop image of the selected entry with a scrim
 * while loading. Below that is a padded column with header content and a weighted box showing a
 * loading indicator, the entry, the selected pager item, or nothing. Conditional parts of the body
 * are wrapped in replaceable groups with a distinct key per branch, so the group structure stays
 * balanced whichever branch runs.
 */
package unnamed;

import java.util.List;

public final class DetailPanel implements ActionCallback {
    public final Valued colorState;
    public final ClamshellTheme theme;
    public final boolean compact;
    public final Valued borderColor;
    public final Producer content;
    public final MutableState2 detailsState;
    public final Valued listState;
    public final MutableState2 loadingState;
    public final ItemPagerState pagerState;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ShapeSpec shape = AnimationDefaults.SHAPE;
        final ConstraintsScope scope = (ConstraintsScope) o;
        final UiComposer composer = (UiComposer) o2;
        int n2 = (Integer) o3;
        final EmptyMarker empty = MiscHelpers.EMPTY;
        // When bits 1 and 2 of the mask are both zero, they are filled from
        // composer.changed(scope): 4 if the scope changed, 2 if not. For example, a mask of 0
        // becomes 2 or 4.
        if ((n2 & 0x6) == 0x0) {
            int n3;
            if (composer.changed(scope)) {
                n3 = 4;
            } else {
                n3 = 2;
            }
            n2 = (n2 | n3);
        }
        // The body runs only if shouldExecute agrees, given bit 0 and whether bits 0, 1 and 4
        // differ from the pattern 0x12. A mask of 0x12 passes (0, false); when shouldExecute
        // declines, the whole group is skipped.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            // The glow radius is a fifth of the smaller dimension, so a 400 by 300 scope gives 60.
            // The border below uses the same radius.
            final float glowRadius = Math.min(scope.maxHeight(), scope.maxWidth()) * 0.2f;
            ShimmerEffects.glow(glowRadius, composer, 48);
            final Valued colorState = this.colorState;
            final boolean b = composer.changed(colorState);
            Object rememberedValue = composer.rememberedValue();
            // The provider is rebuilt and remembered only when colorState changed or nothing has
            // been remembered at this slot yet, so later passes reuse the same instance.
            if (b || rememberedValue == empty) {
                rememberedValue = new ColorStateProvider(colorState, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            ShimmerEffects.shimmer((Producer) rememberedValue, null, 0.0f, null, composer, 0);
            final ClamshellTheme theme = this.theme;
            final long onBackground = theme.onBackground;
            final long background = theme.background;
            // Only the non-compact layout draws the border. Both branches start a group with their
            // own key and share the endGroup after them.
            if (!this.compact) {
                composer.startReplaceableGroup(-1948239645);
                // The pulse is keyed on both colorState and onBackground, so a change in either
                // rebuilds it.
                final boolean b3 = composer.changed(colorState) | composer.changed(onBackground);
                Object rememberedValue2 = composer.rememberedValue();
                if (b3 || rememberedValue2 == empty) {
                    rememberedValue2 = new OffsetPulse(colorState, onBackground, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ShimmerEffects.border((Producer) rememberedValue2, this.borderColor, null, glowRadius, null, this.content, composer, 0, 20);
            } else {
                composer.startReplaceableGroup(-265809008);
            }
            composer.endGroup(false);
            final MutableState2 i = this.detailsState;
            boolean b5;
            // b5 is true only when an overlay is present and the SUPPRESSED setting is false.
            if (((ViewState) i.getValue()).overlay != null) {
                composer.startReplaceableGroup(-1948235603);
                b5 = !(Boolean) composer.consume(SettingsLocal.SUPPRESSED);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-265760312);
                composer.endGroup(false);
                b5 = false;
            }
            final Unit2 c = ((ViewState) i.getValue()).current();
            final List list = (List) this.listState.getValue();
            // The current entry and list go through ListKt.animated and StateUtils.valueOf as one
            // pair. The resulting pair is unpacked, and everything below uses that result instead
            // of the raw state.
            final ValuePair pair = (ValuePair) StateUtils.valueOf(ListKt.animated(new ValuePair(c, list), b5, composer), composer, 0);
            final Unit2 unit2 = (Unit2) pair.first;
            final List list2 = (List) pair.second;
            ImageSource d = AsyncImages.request(unit2);
            final MutableState2 loadingState = this.loadingState;
            // While loading, the image source is dropped. The backdrop then gets null, and the
            // panel-background check below fails.
            if (((SettingsUi) loadingState.getValue()).loading) {
                d = null;
            }
            final long color = ((ColorUtils) colorState.getValue()).value;
            final ChainableOp q = SizeModifiers.FILL;
            ListKt.backdrop(d, color, q, composer, 384);
            if (((SettingsUi) loadingState.getValue()).loading) {
                composer.startReplaceableGroup(-1948226147);
                // Loading also lays a scrim of the theme background at 0.7 alpha over the full
                // area.
                BoxLayouts.box(Objects2.background(q, ColorUtils.withAlpha(0.7f, background), shape), composer, 0);
            } else {
                composer.startReplaceableGroup(-265396336);
            }
            composer.endGroup(false);
            final float maxHeight = scope.maxHeight();
            final float maxWidth = scope.maxWidth();
            final CompositionKey sizeLocal = Locals.LOCAL_WINDOW_SIZE;
            final LabelState og2 = SectionHeader.labelStyle(maxHeight, maxWidth, (WindowConfig) composer.consume(sizeLocal));
            // Title size is the smaller of 46% of the width and 34% of the height; for example,
            // 1000 by 600 gives min(460, 204) = 204.
            final float titleSize = Math.min(scope.maxWidth() * 0.46f, scope.maxHeight() * 0.34f);
            final long textColor = og2.textColor;
            // og3 copies og2 with the computed title size and several flags fixed to false. It is
            // shared by the header content and the entry renderer.
            final LabelState og3 = new LabelState(titleSize, textColor, og2.secondaryColor, og2.tertiaryColor, og2.quaternaryColor, og2.spacing, false, false, false, false, og2.bold, false, og2.lineHeight, og2.letterSpacing, false);
            final float a = ((WindowConfig) composer.consume(sizeLocal)).scale;
            final ChainableOp base = ModifierBase.EMPTY;
            // The column gets padding of 26.0 and 14.0. It has a translucent background panel only
            // when an image is shown and nothing is loading, at 0.72 alpha in dark themes and 0.82
            // in light ones.
            final ChainableOp ol = Objects2.padding(q.then((d != null && !((SettingsUi) loadingState.getValue()).loading) ? Objects2.background(base, ColorUtils.withAlpha(theme.dark ? 0.72f : 0.82f, background), shape) : base), 26.0f, 14.0f);
            final ColumnPolicy o4 = RememberHelper.columnPolicy(SpaceLayout.TOP, MiscHelpers.START, composer, 0);
            final int hashCode = Long.hashCode(composer.compositionKey);
            final PersistentKeyMap w = composer.currentCompositionLocalScope();
            final ChainableOp modifier = NodeModifiers.materialize(composer, ol);
            // The column node follows the same emission order as other layout nodes. It starts the
            // reusable node and creates it only while inserting, otherwise reusing it. It then
            // sets policy, locals and hash, finishes, and sets the modifier.
            composer.startReusableNode();
            final NodeFactory constructor = ComposeNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final NodeUpdater setPolicy = MiscHelpers.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, o4);
            final NodeUpdater setLocals = MiscHelpers.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, w);
            final Integer hashValue = hashCode;
            final NodeUpdater setHash = MiscHelpers.SET_HASH;
            ComposeNodeSetter.set(setHash, composer, hashValue);
            ComposeNodeSetter.finish(composer);
            final NodeUpdater setModifier = MiscHelpers.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, modifier);
            final ItemPagerState pagerState = this.pagerState;
            // Header content is provided with the label text color and wraps a ComposeLambda built
            // from the pager, theme, label style and loading state.
            ContentSlot.provideContent(null, textColor, null, ItemMapper.composableLambda(-950152855, new ComposeLambda(pagerState, theme, og3, loadingState, (byte) 8), composer), composer, 3072, 5);
            // The inner box takes weight 1 within the column, so it fills the space left after the
            // header.
            final ChainableOp boxModifier = Objects2.padding(SizeModifiers.fill(new WeightModifier(1.0f, true), 1.0f), 10.0f, 12.0f);
            final BoxPolicy boxPolicy = BoxLayouts.measurePolicy(MiscHelpers.TOP_START, false);
            final int hashCode1 = Long.hashCode(composer.compositionKey);
            final PersistentKeyMap w1 = composer.currentCompositionLocalScope();
            final ChainableOp modifier1 = NodeModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, w1);
            ComposeHelpers.setCompositeHash(hashCode1, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, modifier1);
            // The box shows exactly one thing, in priority order: the loading indicator, the entry
            // when unit2 is non-null, the selected pager item, or an empty group.
            if (((SettingsUi) loadingState.getValue()).loading) {
                composer.startReplaceableGroup(863840421);
                LoadingIndicator.show((SettingsUi) loadingState.getValue(), q, composer, 48);
                composer.endGroup(false);
            } else if (unit2 != null) {
                composer.startReplaceableGroup(863843252);
                AnimationDefaults.renderEntry(unit2, list2, og3, q, false, composer, 3072, 16);
                composer.endGroup(false);
            } else if (pagerState.hasItems()) {
                composer.startReplaceableGroup(863847725);
                final List items = pagerState.items;
                final PagerItem item = (PagerItem) Lists.getOrNull(pagerState.selectedIndex, items);
                // A null item from getOrNull emits only an empty group. Otherwise the item is
                // drawn in a centered box and receives the window scale a.
                if (item == null) {
                    composer.startReplaceableGroup(1009475700);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1009475701);
                    final BoxPolicy centerPolicy = BoxLayouts.measurePolicy(MiscHelpers.CENTER, false);
                    final int hashCode2 = Long.hashCode(composer.compositionKey);
                    final PersistentKeyMap w2 = composer.currentCompositionLocalScope();
                    final ChainableOp modifier2 = NodeModifiers.materialize(composer, q);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, centerPolicy);
                    ComposeNodeSetter.set(setLocals, composer, w2);
                    ComposeHelpers.setCompositeHash(hashCode2, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, modifier2);
                    ListKt.renderPagerItem(item, a, composer, 0);
                    // endGroup(true) closes the centered box node, and endGroup(false) closes the
                    // replaceable group opened for the non-null item.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1009638668);
                composer.endGroup(false);
            }
            // These close the box node and then the column node, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public DetailPanel(final Valued colorState, final ClamshellTheme theme, final boolean compact, final MutableState2 borderColor, final Producer content, final MutableState2 detailsState, final MutableState2 listState, final MutableState2 loadingState, final ItemPagerState pagerState) {
        this.colorState = colorState;
        this.theme = theme;
        this.compact = compact;
        this.borderColor = borderColor;
        this.content = content;
        this.detailsState = detailsState;
        this.listState = listState;
        this.loadingState = loadingState;
        this.pagerState = pagerState;
    }
}

/*
 * Composable content lambda with two layouts, chosen by which constructor set the kind byte. Kind
 * 0 lays out the full player overlay inside a BoxWithConstraints scope: an animated frame, a top
 * panel, a side panel, a central box with a message or the options panel, an info panel, a quality
 * panel and controls. Kind 1 draws a column for the first entry of a ChooseOption array, with an
 * upper-case label and an animated option list, and launches an effect keyed on the selected
 * index. Both branches check the composer's skip flags first and then emit their layout nodes by
 * hand.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class PlayerControlsOverlay implements Function3 {
    /**
     * Holds an OverlayAnimator for kind 0 and a ChooseOption array for kind 1; invoke casts it
     * according to kind.
     */
    public final Object params;
    /**
     * In kind 0 scale multiplies most sizes, and in kind 1 it is the column width.
     */
    public final float scale;
    public final PlayerState state;
    public final WindowConfig colors;
    public final MenuActions actions;
    public final ClamshellTheme theme;
    public final byte kind;

    /**
     * Constructor for kind 0, the full overlay.
     */
    public PlayerControlsOverlay(float scale, PlayerState playerState, OverlayAnimator overlayAnimator, WindowConfig windowConfig, MenuActions menuActions, ClamshellTheme clamshellTheme) {
        this.kind = (byte) 0;
        this.scale = scale;
        this.state = playerState;
        this.params = overlayAnimator;
        this.colors = windowConfig;
        this.actions = menuActions;
        this.theme = clamshellTheme;
    }

    @Override
    public final Object invoke(Object receiver, Object param1, Object param2) {
        NodeFactory nodeFactory = NodeFactories.layoutNodeFactory;
        switch (this.kind) {
            case 0: {
                OverlayAnimator animator = (OverlayAnimator) this.params;
                WindowConfig config = this.colors;
                float density = config.scale;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) receiver;
                Composer composer = (Composer) param1;
                int intValue = (Integer) param2;
                boxWithConstraintsScopeImpl.getClass();
                int i;
                // When bits 1 and 2 of the incoming flags are both clear, the scope's change state
                // is worked out here: 4 if it changed, else 2, ORed into the flags.
                if ((intValue & 6) == 0) {
                    i = (composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2) | intValue;
                } else {
                    i = intValue;
                }
                // The second argument is false only when (i & 19) equals 18, i.e. bit 1 set and
                // bits 0 and 4 clear; e.g. i = 18 passes false, while i = 20 gives 16 and passes
                // true.
                if (!composer.shouldRun(i & 1, (i & 19) != 18)) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                int chosen;
                // A maxWidth of 720 or more selects the wide layout, which raises the side width
                // from 60 to 120 and the quality width from 270 to 300 before scaling.
                if (Dimension.compare(boxWithConstraintsScopeImpl.maxWidth(), 720.0f) >= 0) {
                    chosen = 1;
                } else {
                    chosen = 0;
                }
                float scale = chosen != 0 ? 120.0f : 60.0f;
                float scale1 = this.scale;
                // E.g. the wide layout with scale 1.5 gives scale2 = 180 and, below, scale4 = 450.
                float scale2 = scale * scale1;
                float scale3 = chosen != 0 ? 300.0f : 270.0f;
                float scale4 = scale3 * scale1;
                PlayerState playerState = this.state;
                ChooseOption chooseOption = playerState.selectedOption;
                List list = playerState.options;
                int selectedIndex = playerState.selectedIndex;
                boolean hasQualityButton = chooseOption != null;
                // animator.start is paired with animator.end at the end of this branch; the skip
                // path returns before start, so the two stay balanced.
                animator.start(AppCompat.fillMaxSize(Companion.INSTANCE, 0.6f), composer, 6);
                MenuActions actions = this.actions;
                PanelLayout.panel(Objects2.paddingSymmetric(SizeModifiers.height(Companion.INSTANCE, 38.0f * density), config.horizontalPadding(), 0.0f, 2), config.fontSize(13.0f), null, AppCompat.composableLambda(1985878767, new SwitchedComposeLambda(playerState, actions, config, (byte) 22), composer), animator, composer, 3072, 4);
                UiUtils.sidePanel(playerState, actions, scale2, chosen != 0 ? 2 : 1, scale1, composer, 0);
                // The central box is at most 440 * scale wide, or less if the space after the side
                // panel minus room for the quality panel (scale4 + 16) or a 40 margin is smaller;
                // e.g. narrow, scale 1, maxWidth 700 with a quality button gives min(440, 700 - 60
                // - 286) = 354.
                float d = Math.min(440.0f * scale1, (boxWithConstraintsScopeImpl.maxWidth() - scale2) - (hasQualityButton ? scale4 + 16.0f : 40.0f));
                float scale5 = 150.0f * scale1;
                float scale6 = 94.0f * scale1;
                int selectedAnim = BorderStroke.trackChange(selectedIndex, composer);
                int countAnim = BorderStroke.trackChange(list.size(), composer);
                // A one-slot array remembered across recompositions keeps the last selectedIndex
                // seen; unchanged is true when it matches, and the slot is then overwritten. On
                // first composition the slot holds null, so unchanged is false.
                Object remembered = composer.rememberedValue();
                if (remembered == MiscHelpers.EMPTY) {
                    remembered = new Object[]{null};
                    composer.updateRememberedValue(remembered);
                }
                Object[] objArr = (Object[]) remembered;
                boolean unchanged = Objects2.areEqual(objArr[0], Integer.valueOf(selectedIndex));
                objArr[0] = Integer.valueOf(selectedIndex);
                // If the index changed, the third argument is 1.0 and the fourth is selectedAnim *
                // 20 (e.g. 2 gives 40); otherwise the fourth is 0 and the third is 0.96 when
                // countAnim is zero or more, else 1.03.
                ChainableOp b = BorderStroke.animatedModifier(Companion.INSTANCE, new DirectionRect(Integer.valueOf(selectedIndex), Integer.valueOf(list.size())), !unchanged ? 1.0f : countAnim >= 0 ? 0.96f : 1.03f, !unchanged ? selectedAnim * 20 : 0.0f, 0.0f, 0.0f, 0, 0, null, null, composer, 6, 1016);
                // The box starts 12 left of the side panel's edge and scale5 down, is 12 wider
                // than d to make up for that offset, and its height leaves scale5 above and scale6
                // below.
                ChainableOp offset = ComposeLayout.offset(Companion.INSTANCE, scale2 - 12.0f, scale5);
                float panelWidth = d + 12.0f;
                ChainableOp positioned = SizeModifiers.height(SizeModifiers.width(offset, panelWidth), (boxWithConstraintsScopeImpl.maxHeight() - scale5) - scale6).then(b);
                MeasurePolicy measurePolicy = BoxMeasure.policy(MiscHelpers.topStartAlign, false);
                int hash = Long.hashCode(composer.keyHash);
                PersistentKeyMap composeWith1 = composer.currentLocals();
                ChainableOp composableSelector = Encoder.materialize(composer, positioned);
                ComposerKt.node.getClass();
                // The layout node is emitted by hand: startNode, then createNode on first
                // insertion or useNode to reuse the existing node, then the measure policy,
                // composition locals, key hash and modifier are set in that order.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(MiscHelpers.setPolicy, composer, measurePolicy);
                ComposeNodeSetter.set(MiscHelpers.setLocals, composer, composeWith1);
                Object valueOf = Integer.valueOf(hash);
                ComposeNodeSetter.set(MiscHelpers.setHash, composer, valueOf);
                ComposeNodeSetter.applyHash(composer);
                ComposeNodeSetter.set(MiscHelpers.setModifier, composer, composableSelector);
                // Each branch opens a group with its own key, so the message content and the
                // options-panel content stay apart when the message appears or disappears.
                if (playerState.message != null) {
                    composer.startGroup(1709736606);
                    Label.text(playerState.message, Objects2.padding(Companion.INSTANCE, 12.0f, 8.0f), this.theme.textColor, config.fontSize(15.0f), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262120);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1709889901);
                    UiUtils.optionsPanel(playerState, actions, panelWidth, hasQualityButton, composer, 0);
                    composer.endGroup(false);
                }
                // Closes the node opened by startNode above.
                composer.endGroup(true);
                // The info panel is shown only while the animator is inactive; the other branch
                // opens an empty group so both paths end on the same endGroup.
                if (!OverlayAnimator.isActive(composer)) {
                    composer.startGroup(-959989832);
                    // Its width is capped at 380 * scale or at the space right of the side panel
                    // minus 24, with a bottom padding of 50 * scale.
                    UiUtils.infoPanel(playerState, SizeModifiers.width(Objects2.paddingEach(boxWithConstraintsScopeImpl.align(Companion.INSTANCE, MiscHelpers.bottomStartAlign), scale2, 0.0f, 0.0f, 50.0f * scale1, 6), Math.min(380.0f * scale1, (boxWithConstraintsScopeImpl.maxWidth() - scale2) - 24.0f)), composer, 0);
                } else {
                    composer.startGroup(305230432);
                }
                composer.endGroup(false);
                // The quality panel is aligned top end and pushed down by 38 * density, the same
                // height as the top panel; the controls are aligned bottom end.
                UiUtils.qualityPanel(playerState, actions, scale4, Objects2.paddingEach(boxWithConstraintsScopeImpl.align(Companion.INSTANCE, MiscHelpers.topEndAlign), 0.0f, 38.0f * density, 0.0f, 0.0f, 13), composer, 0);
                UiUtils.controlsPanel(playerState, actions, boxWithConstraintsScopeImpl.align(Companion.INSTANCE, MiscHelpers.bottomEndAlign), composer, 0);
                animator.end(0, composer);
                return Unit.INSTANCE;
            }
            default: {
                ChooseOption[] options = (ChooseOption[]) this.params;
                ImageScope imageScope = (ImageScope) receiver;
                Composer composer3 = (Composer) param1;
                int intValue2 = (Integer) param2;
                ComposerKey composerKey = MiscHelpers.EMPTY;
                imageScope.getClass();
                // Same skip check with mask 17: the second argument is false only when bit 4 is
                // set and bit 0 is clear, e.g. 16 passes false and 17 passes true.
                if (!composer3.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer3.skipGroup();
                } else {
                    ChooseOption chooseOption2 = options[0];
                    // A null first option renders nothing, even though the group was not skipped.
                    if (chooseOption2 != null) {
                        PlayerState playerState2 = this.state;
                        int selected;
                        // selected is the state's optionIndex while an option is selected,
                        // otherwise the first option's own index.
                        if (playerState2.selectedOption != null) {
                            selected = playerState2.optionIndex;
                        } else {
                            selected = chooseOption2.index;
                        }
                        // The range's first argument is selected - 2 clamped at 0, e.g. selected 1
                        // gives 0 and selected 5 gives 3.
                        int i3 = selected - 2;
                        IntRange u = RangeFactory.remember(i3 < 0 ? 0 : i3, 2, composer3);
                        Integer selectedKey = Integer.valueOf(selected);
                        // The effect body is rebuilt only when the range or selected changes, or
                        // on first composition when the slot still holds the EMPTY marker;
                        // selected is passed as the effect's key.
                        boolean thenWith3 = composer3.changed(u) | composer3.changedInt(selected);
                        Object K3 = composer3.rememberedValue();
                        if (thenWith3 || K3 == composerKey) {
                            K3 = new SuspendedRunner(u, selected, null, (byte) 0);
                            composer3.updateRememberedValue(K3);
                        }
                        Objects2.launchedEffect((BiAction) K3, composer3, selectedKey);
                        Companion chainableOp2 = Companion.INSTANCE;
                        // The column is scale wide and full height, clipped to a corner shape of
                        // 16, filled with the theme surface colour at 0.97 alpha and then drawn
                        // over by a theme-based drawer.
                        ChainableOp sized = SizeModifiers.fillMaxHeight(SizeModifiers.width(chainableOp2, this.scale), 1.0f);
                        ShapeValue shapeValue = BrushHolder.defaultShape;
                        ChainableOp clipped = ComposeLayout.clip(sized, TextStyleHolder.cornerShape(16.0f, 0.0f, 14));
                        ClamshellTheme theme2 = this.theme;
                        ChainableOp withBackground = Objects2.background(clipped, ColorUtils.withAlpha(0.97f, theme2.surfaceColor), AnimationDefaults.plainShape);
                        boolean themeChanged = composer3.changed(theme2);
                        // The drawer lambda is remembered and recreated only when the theme
                        // changes or on first composition.
                        Object drawer = composer3.rememberedValue();
                        if (themeChanged || drawer == composerKey) {
                            drawer = new ThemeLambda(theme2, (byte) 3);
                            composer3.updateRememberedValue(drawer);
                        }
                        ChainableOp drawn = AnimationDefaults.drawWith(withBackground, (Transformer) drawer);
                        WindowConfig colors2 = this.colors;
                        float scale8 = colors2.scale;
                        float horizontal = 18.0f * scale8;
                        // Padding of 18 * colors scale is applied on both sides and 82 * colors
                        // scale on top, with 0 at the bottom.
                        ChainableOp b2 = Objects2.paddingEach(drawn, horizontal, 82.0f * scale8, horizontal, 0.0f, 8);
                        ColumnMeasurePolicy columnPolicy = ColumnMeasure.policy(SpaceLayout.evenSpacer, MiscHelpers.startAlign, composer3, 0);
                        int hash2 = Long.hashCode(composer3.keyHash);
                        PersistentKeyMap n = composer3.currentLocals();
                        ChainableOp b3 = Encoder.materialize(composer3, b2);
                        ComposerKt.node.getClass();
                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeSetter.set(MiscHelpers.setPolicy, composer3, columnPolicy);
                        ComposeNodeSetter.set(MiscHelpers.setLocals, composer3, n);
                        ComposeNodeSetter.set(MiscHelpers.setHash, composer3, Integer.valueOf(hash2));
                        ComposeNodeSetter.applyHash(composer3);
                        ComposeNodeSetter.set(MiscHelpers.setModifier, composer3, b3);
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // e.g. a Turkish locale would otherwise turn i into a dotted capital.
                        String label = chooseOption2.label.toUpperCase(Locale.ROOT);
                        label.getClass();
                        Label.text(label, null, theme2.textColor, colors2.fontSize(12.0f), null, TextUnits.em(1.2d), null, 0L, 2, false, 1, 0, null, composer3, 100663296, 24960, 241386);
                        MathUtils.spacer(composer3, SizeModifiers.height(chainableOp2, 8.0f));
                        DynamicFlowBorder arrangement = new DynamicFlowBorder(2.0f, true, new AesProtoSerialization((byte) 28));
                        PaddingSpec contentPadding = Objects2.paddingValues(0.0f, 0.0f, 0.0f, 50.0f, 7);
                        // The item content lambda captures the option, selected, theme, actions
                        // and colors, so a change in any of them rebuilds it; the option and
                        // actions are compared by instance.
                        boolean changed = composer3.changedInstance(chooseOption2) | composer3.changedInt(selected) | composer3.changed(theme2);
                        MenuActions actions2 = this.actions;
                        boolean changed2 = changed | composer3.changedInstance(actions2) | composer3.changed(colors2);
                        Object itemContent = composer3.rememberedValue();
                        if (changed2 || itemContent == composerKey) {
                            itemContent = new OptionLambda(chooseOption2, selected, theme2, actions2, colors2);
                            composer3.updateRememberedValue(itemContent);
                        }
                        AnimatedButton.ComposeAnimatedButton(24960, 489, null, arrangement, null, null, (Transformer) itemContent, composer3, u, null, contentPadding, false);
                        // Closes the column node opened by startNode above.
                        composer3.endGroup(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for kind 1, where params is the ChooseOption array whose first entry is shown.
     */
    public PlayerControlsOverlay(ChooseOption[] chooseOptionArr, PlayerState playerState, float f, ClamshellTheme clamshellTheme, WindowConfig windowConfig, MenuActions menuActions) {
        this.kind = (byte) 1;
        this.params = chooseOptionArr;
        this.state = playerState;
        this.scale = f;
        this.theme = clamshellTheme;
        this.colors = windowConfig;
        this.actions = menuActions;
    }
}

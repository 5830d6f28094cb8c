// The rest of ScreenContent, not built yet: variants 0 (an artwork tile: ArtworkConfig, ArtworkState,
// SelectionState, ImageKt.artwork, SelectionOverlay), 1 (a focus prompt over LauncherState: ColorPalette,
// LauncherState, FocusPrompt...) and 2 (a key glyph: ConsoleType, Clip, ColorPalette) and their
// constructors. No line of the first commit makes these variants (no `new ScreenContent(` with them);
// the default variant, the now-playing transport buttons that PlayerCard makes, is built.
    // invoke(receiver, composerObject, changedObject), the other variants:
            case 0: {
                // Variant 0 draws an artwork tile: a top-start box that takes the receiver
                // modifier and holds the artwork filling it plus a selection overlay.
                ArtworkConfig artworkConfig = (ArtworkConfig) first;
                ArtworkState artworkState = (ArtworkState) second;
                SelectionState selectionState = (SelectionState) third;
                Modifier2 modifier2 = (Modifier2) receiver;
                Composer2 composer2 = (Composer2) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 6) == 0) {
                    // When the receiver bits are clear the modifier is compared now: unchanged
                    // adds 2, changed adds changedFlag, which is 4.
                    intValue |= !composer2.changed(modifier2) ? 2 : changedFlag;
                }
                // The body is skipped only when bits 0, 1 and 4 read 18: receiver reported
                // unchanged, bit 4 set, no forced run.
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    BoxPolicy boxPolicy = BoxMeasure.measurePolicy(ComposeKeys.topStart, false);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    Modifier2 materialized = ThreadReviser.materialize(composer2, modifier2);
                    // Inserting creates the box node, otherwise the existing one is reused;
                    // measure policy, locals, key hash and modifier are set before the children,
                    // and endGroup(true) closes it.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer2, boxPolicy);
                    NodeUpdater.set(ComposeKeys.setLocals, composer2, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeKeys.setKeyHash, composer2, keyHash);
                    NodeUpdater.syncKeyHash(composer2);
                    NodeUpdater.set(ComposeKeys.setModifier, composer2, materialized);
                    ColorKey fillMaxSize = SizeModifiers.fillMaxSize;
                    ImageKt.artwork(artworkConfig, artworkState, this.flag, fillMaxSize, composer2, 3072);
                    // A null selection state counts as not selected.
                    boolean selected = selectionState != null && selectionState.selected;
                    // matchParentSize sizes the overlay to the box, so it covers the artwork area.
                    SelectionOverlay.draw(384, composer2, BoxScopeImpl.instance.matchParentSize(ModifierBase.none), selected, true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 shows a focus prompt when focusState holds a FocusButton: a clickable
                // dimmed background, the prompt filling the space above, and an action sheet with
                // Back and a confirm item.
                ColorPalette palette = (ColorPalette) first;
                LauncherState launcherState = (LauncherState) second;
                ReadableState focusState = (StateHolder) third;
                ImageScope imageScope = (ImageScope) receiver;
                Composer2 composer22 = (Composer2) composerObject;
                int intValue2 = (Integer) changedObject;
                ModifierKey empty = ComposeKeys.empty;
                // rememberedValue returns this sentinel for a slot not yet written.
                if ((intValue2 & 6) == 0) {
                    // With bit 8 clear the scope is compared with changed, with it set by
                    // changedInstance; either way unchanged adds 2 and changed adds 4.
                    intValue2 |= !((intValue2 & 8) == 0 ? composer22.changed(imageScope) : composer22.changedInstance(imageScope)) ? 2 : changedFlag;
                }
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // The value is read on each run of this body, so whether the prompt shows
                    // follows the current state.
                    FocusButton focusButton = (FocusButton) focusState.getValue();
                    // A null FocusButton emits no nodes; the body still returns Unit.
                    if (focusButton != null) {
                        PlayerMode playerMode = focusButton.mode;
                        ColorKey fillMaxSize = SizeModifiers.fillMaxSize;
                        // The background is the surface colour at alpha 0.96 with a rounded shape,
                        // and clicking it runs DialogAction variant 0.
                        Modifier2 background = ArtworkUtilsKt.background(fillMaxSize, AlphaUtils.withAlpha(0.96F, palette.surface), Shapes.rounded);
                        boolean changedDismiss = composer22.changed(launcherState);
                        // Three remembered values are read in fixed order (dismiss, back,
                        // confirm), each from its own slot, and each is rebuilt only when
                        // launcherState changed or its slot is empty.
                        Object dismissAction = composer22.rememberedValue();
                        if (changedDismiss || dismissAction == empty) {
                            dismissAction = new DialogAction(launcherState, (byte) 0);
                            composer22.updateRememberedValue(dismissAction);
                        }
                        Modifier2 clickable = Button.clickable(background, (Task) dismissAction, null, 6);
                        BoxPolicy boxPolicy = BoxMeasure.measurePolicy(ComposeKeys.center, false);
                        int hashCode = Long.hashCode(composer22.compoundKeyHash);
                        LocalsMap locals = composer22.currentLocals();
                        Modifier2 materialized = ThreadReviser.materialize(composer22, clickable);
                        composer22.startNode();
                        if (composer22.inserting) {
                            composer22.createNode(nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer22, boxPolicy);
                        NodeSetter setLocals = ComposeKeys.setLocals;
                        NodeUpdater.set(setLocals, composer22, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer22, keyHash);
                        NodeUpdater.syncKeyHash(composer22);
                        NodeSetter setModifier = ComposeKeys.setModifier;
                        NodeUpdater.set(setModifier, composer22, materialized);
                        Color2 defaultSpec = MotionSpecs.defaultSpec;
                        long origin = Origins.center;
                        // The column enters and exits with specs built from the centre origin and
                        // flag, then gets padding of 24 and 18.
                        Modifier2 padded = ArtworkUtilsKt.padding(imageScope.animateEnterExit(fillMaxSize, MotionSpecs.enterSpec(origin, flag), MotionSpecs.exitSpec(origin, flag)), 24.0F, 18.0F);
                        ColumnPolicy columnPolicy = RememberHelper.columnPolicy(SpaceLayout.evenSpacer, ComposeKeys.start, composer22, 0);
                        int hashCode1 = Long.hashCode(composer22.compoundKeyHash);
                        LocalsMap locals1 = composer22.currentLocals();
                        Modifier2 materialized1 = ThreadReviser.materialize(composer22, padded);
                        composer22.startNode();
                        if (composer22.inserting) {
                            composer22.createNode(nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer22, columnPolicy);
                        NodeUpdater.set(setLocals, composer22, locals1);
                        NodeHelpers.setKeyHash(hashCode1, composer22, setKeyHash, composer22);
                        NodeUpdater.set(setModifier, composer22, materialized1);
                        // Weight 1 gives the prompt box the column height the action sheet does
                        // not use.
                        Modifier2 weighted = SizeModifiers.fillMaxWidth(new LayoutWeight(1.0F, true), 1.0F);
                        BoxPolicy boxPolicy1 = BoxMeasure.measurePolicy(ComposeKeys.topStart, false);
                        int hashCode2 = Long.hashCode(composer22.compoundKeyHash);
                        LocalsMap locals2 = composer22.currentLocals();
                        Modifier2 materialized2 = ThreadReviser.materialize(composer22, weighted);
                        composer22.startNode();
                        if (composer22.inserting) {
                            composer22.createNode(nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer22, boxPolicy1);
                        NodeUpdater.set(setLocals, composer22, locals2);
                        NodeHelpers.setKeyHash(hashCode2, composer22, setKeyHash, composer22);
                        NodeUpdater.set(setModifier, composer22, materialized2);
                        // Renders the prompt for the button's mode and content; the next
                        // endGroup(true) closes its box.
                        FocusPrompt.render(playerMode, focusButton.content, null, composer22, 0);
                        composer22.endGroup(true);
                        boolean changedBack = composer22.changed(launcherState);
                        Object backAction = composer22.rememberedValue();
                        if (changedBack || backAction == empty) {
                            backAction = new DialogAction(launcherState, (byte) 1);
                            composer22.updateRememberedValue(backAction);
                        }
                        Task onBack = (Task) backAction;
                        // The Back item binds KeyButton.Back to the remembered back action.
                        ActionItem backItem = new ActionItem(KeyButton.Back, "Back", null, null, onBack);
                        // PLAYER mode labels the confirm action Press; any other mode labels it
                        // Play.
                        String confirmLabel = playerMode == PlayerMode.PLAYER ? "Press" : "Play";
                        boolean changedConfirm = composer22.changed(launcherState);
                        Object confirmAction = composer22.rememberedValue();
                        if (changedConfirm || confirmAction == empty) {
                            confirmAction = new DialogAction(launcherState, (byte) 2);
                            composer22.updateRememberedValue(confirmAction);
                        }
                        // The sheet lists Back first and the confirm item second.
                        ActionItem[] items = new ActionItem[2];
                        items[0] = backItem;
                        Task onConfirm = (Task) confirmAction;
                        items[1] = new ActionItem(KeyButton.Confirm, confirmLabel, null, null, onConfirm);
                        LibraryUiKt.actionSheet(ListUtils.asList(items), null, false, composer22, 8, 6);
                        // These two calls close the column and then the clickable box.
                        composer22.endGroup(true);
                        composer22.endGroup(true);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Variant 2 draws the glyph for the receiver KeyButton on the given console type
                // when flag is set, sized by clip.scale and coloured from the palette.
                ConsoleType consoleType = (ConsoleType) first;
                Clip clip = (Clip) second;
                ColorPalette palette2 = (ColorPalette) third;
                KeyButton keyButton = (KeyButton) receiver;
                Composer2 composer23 = (Composer2) composerObject;
                int intValue3 = (Integer) changedObject;
                if ((intValue3 & 6) == 0) {
                    // Compares the key button by ordinal: a different ordinal adds 4, the same one
                    // adds 2.
                    intValue3 |= !composer23.changedInt(keyButton.ordinal()) ? 2 : changedFlag;
                }
                if (composer23.shouldExecute(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    // Both branches open a group that the endGroup after the if closes: with flag
                    // it closes 1395238365 around the inner draw group, without flag the empty
                    // 302791315 group.
                    if (flag) {
                        composer23.startGroup(1395238365);
                        ButtonMapping mapping = ButtonGlyphs.mapping;
                        ButtonDirection direction = ButtonGlyphs.directionFor(keyButton);
                        composer23.startGroup(302716357);
                        // Glyph size is 26 times clip.scale, e.g. 39 at scale 1.5, drawn in
                        // onSurface over surface.
                        ControllerButtonKt.draw(direction, consoleType, 26.0F * clip.scale, palette2.onSurface, palette2.surface, null, composer23, 0);
                        composer23.endGroup(false);
                    } else {
                        composer23.startGroup(302791315);
                    }
                    composer23.endGroup(false);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }

    /**
     * Builds variant 2 with the console type, clip and palette as first to third.
     */
    public ScreenContent(boolean flag, ConsoleType consoleType, Clip clip, ColorPalette palette) {
        this.variant = (byte) 2;
        this.flag = flag;
        this.first = consoleType;
        this.second = clip;
        this.third = palette;
    }

    /**
     * Builds variant 1 with the palette, launcher state and focus state as first to third; flag
     * goes to the enter and exit specs.
     */
    public ScreenContent(ColorPalette palette, LauncherState launcherState, StateHolder focusState, boolean flag) {
        this.variant = (byte) 1;
        this.first = palette;
        this.second = launcherState;
        this.third = focusState;
        this.flag = flag;
    }

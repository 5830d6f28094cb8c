// The rest of ScreenLambdaDispatcher: invoke's kinds 1, 2, 4, 6 to 8, 10 to 12, 14 to 16 and the
// default branch (the drag gesture), which nothing built makes; their types are missing. The built class is
// src/main/java/unnamed/ScreenLambdaDispatcher.java (kinds 0, 3 (the RomM away address's note), 5 (a
// value's animated content), 9 (the setup's message banner) and 13 (the emulator rows' radio bubble), and
// the helper scope that kind 1 calls).
/*
    // invoke, kinds 1, 2, 4, 6 to 8 and 10 to 12:
            case 1: {
                SwitchedLambda setModifier = MiscHelpers.Variant13;
                SwitchedLambda setCompositeKeyHash = MiscHelpers.Variant16;
                SwitchedLambda setCompositionLocals = MiscHelpers.Variant14;
                SwitchedLambda setMeasurePolicy = MiscHelpers.Variant15Alt;
                ScreenPhase phase = (ScreenPhase) this.firstCapture;
                Valued setupState = (MutableState2) this.secondCapture;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                LocalDefaultProvider constructor = ComposeNodes.constructor;
                boxWithConstraintsScopeImpl.getClass();
                if ((n & 6) == 0) {
                    n |= composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2;
                }
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    boolean wide;
                    // Widths of 720 dp and up count as wide. 720 itself is wide.
                    if (((WindowConfig) composer.consume(WindowSizeClass.LOCAL)).widthDp >= 720.0F) {
                        wide = true;
                    } else {
                        wide = false;
                    }
                    int ordinal = phase.ordinal();
                    // Phase ordinals 0, 1 and 2 each have their own layout, and any other ordinal
                    // throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw FloatHashing.unexpectedBranch(1143665924, composer, false);
                            }
                            // Each phase uses its own group key, so switching phase replaces that
                            // subtree instead of reusing slots from the previous one.
                            composer.startReplaceableGroup(1143666515);
                            SetupPanels.split((SetupState) setupState.getValue(), wide, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1143668384);
                            FillSizeModifier fillSize = SizeModifiers.FillSize;
                            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.TopStart, false);
                            int hashInt = Long.hashCode(composer.compositeKeyHash);
                            PersistentKeyMap compositionLocals = composer.currentCompositionLocalMap();
                            Modifier modifier = Encoder.materialize(composer, fillSize);
                            ComposerKt.applier.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                            ComposeNodeSetter.set(setCompositionLocals, composer, compositionLocals);
                            CommonUtils.applyAndRegister(hashInt, composer, setCompositeKeyHash, composer);
                            ComposeNodeSetter.set(setModifier, composer, modifier);
                            ListTile.progress(null, false, composer, 0, 3);
                            SetupPanels.fullscreen((SetupState) setupState.getValue(), false, true, composer, 440);
                            // Two ends are needed here: the first closes the box node and the
                            // second closes the replaceable group opened for this phase.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(1094191222);
                        Companion companion = Companion.INSTANCE;
                        FillSizeModifier fillSize = SizeModifiers.FillSize;
                        ColorUtils[] colors = new ColorUtils[2];
                        long baseColor = ColorUtils.BASE_COLOR;
                        colors[0] = new ColorUtils(baseColor);
                        long highlight = ColorUtils.withAlpha(0.55F, ColorUtils.HIGHLIGHT);
                        colors[1] = new ColorUtils(highlight);
                        // Full-size gradient backdrop from the base color to the highlight at 55%
                        // alpha, drawn before the panel so the panel sits on top.
                        BoxMeasure.box(Objects2.backgroundBrush(fillSize, ComposerKey.wrap(ListUtils.asList(colors))), composer, 6);
                        Modifier panel = scope(boxWithConstraintsScopeImpl, companion);
                        panel = Objects2.paddingAll(panel, 14.0F);
                        // Start padding is the smaller of 340 (wide) or 380 and the height minus
                        // 28. For example, maxHeight 300 gives min(340, 272) = 272.
                        panel = SizeModifiers.paddingStart(panel, Math.min(wide ? 340.0F : 380.0F, boxWithConstraintsScopeImpl.maxHeight() - 28.0F));
                        panel = SizeModifiers.fillHeightFraction(panel, 1.0F);
                        panel = BorderStroke.animated(panel, phase, 0.0F, 24.0F, 0.0F, 0.0F, 0, 0, null, null, composer, 3072, 1018);
                        panel = ComposeLayout.clip(panel, TextStyleHolder.shapeOf(BrushHolder.panelCorner));
                        // Surface color at 97% alpha, so the backdrop shows faintly through the
                        // panel.
                        long surface = ColorUtils.withAlpha(0.97F, ((ClamshellTheme) composer.consume(ConfigLocal.LOCAL)).surface);
                        panel = Objects2.paddingAll(Objects2.backgroundColor(panel, surface, AnimationDefaults.DEFAULT), 16.0F);
                        AesProtoSerialization separator = new AesProtoSerialization((byte) 28);
                        PainterHolder painterHolder = RememberHelper.remember(new DynamicFlowBorder(8.0F, true, separator), MiscHelpers.HorizontalStart, composer, 6);
                        int hashInt = Long.hashCode(composer.compositeKeyHash);
                        PersistentKeyMap compositionLocals = composer.currentCompositionLocalMap();
                        Modifier modifier = Encoder.materialize(composer, panel);
                        ComposerKt.applier.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, painterHolder);
                        ComposeNodeSetter.set(setCompositionLocals, composer, compositionLocals);
                        CommonUtils.applyAndRegister(hashInt, composer, setCompositeKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, modifier);
                        SetupPanels.card((SetupState) setupState.getValue(), composer, 70);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Runs after whichever phase branch was taken, so the footer message shows in
                    // every phase. n & 0xe passes on only the scope's change bits.
                    MenuComposables.footerMessage(boxWithConstraintsScopeImpl, ((SetupState) setupState.getValue()).message, composer, n & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Transformer builderAction = (Transformer) this.firstCapture;
                ContextMenuColors colors = (ContextMenuColors) this.secondCapture;
                ColumnScope columnScope = (ColumnScope) param1;
                Composer composer = (Composer) param2;
                int changed = (Integer) param3;
                // This kind tracks no change bits for its scope, so only the mask 0x11 is tested.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.rememberedValue();
                    // The builder is created once and reused across recompositions.
                    if (remembered == MiscHelpers.Variant16Alt) {
                        remembered = new ContextMenuBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    ContextMenuBuilder builder = (ContextMenuBuilder) remembered;
                    // Items are cleared before builderAction runs again, otherwise each
                    // recomposition would append a second copy of every item.
                    builder.items.clear();
                    builderAction.transform(builder);
                    builder.add(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HomeMode homeMode = (HomeMode) this.firstCapture;
                MutableState2 importState = (MutableState2) this.secondCapture;
                ColorPair colorPair = (ColorPair) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                colorPair.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    Modifier clickable = AnimationDefaults.playbackClickable(Companion.INSTANCE, homeMode);
                    // The click action is built once and kept, so it holds the importState
                    // captured on first composition.
                    Object onClick = composer.rememberedValue();
                    if (onClick == MiscHelpers.Variant16Alt) {
                        onClick = new ImportAction(importState, (byte) 12);
                        composer.updateRememberedValue(onClick);
                    }
                    ImportPrompt.show("Import from computer", clickable, null,
                            "Enter every key at keys-portal.example/keys, then bring them here with a code or a file",
                            (Function0) onClick, composer, 27654, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HomeViewModel viewModel = (HomeViewModel) this.firstCapture;
                GridItems items = (GridItems) this.secondCapture;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxWithConstraintsScopeImpl.getClass();
                if ((n & 6) == 0) {
                    n |= composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2;
                }
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    // Columns default to 1 when itemCount is zero or negative, which keeps the
                    // division below from producing infinity.
                    int columns = 1;
                    int itemCount = viewModel.itemCount;
                    if (itemCount >= 1) {
                        columns = itemCount;
                    }
                    // For example, maxHeight 400 with 4 items gives slot 100, and min(52, 62) =
                    // 52. With 10 items the slot is 40 and the result is 24.8.
                    float slotSize = boxWithConstraintsScopeImpl.maxHeight() / columns;
                    float rowSize = boxWithConstraintsScopeImpl.maxWidth() / 2.0F;
                    float min = Math.min(52.0F, slotSize * 0.62F);
                    LibraryUiKt.collectionGrid(items, LibraryUiKt.computeGridPage(items.games.size(), items.folder, columns, 2), columns, slotSize, rowSize, min, ColorHelpers.colorOf(12), composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GridItems items = (GridItems) this.firstCapture;
                GridPage page = (GridPage) this.secondCapture;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxWithConstraintsScopeImpl.getClass();
                if ((n & 6) == 0) {
                    n |= composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2;
                }
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    // Fixed five columns: maxHeight 500 and maxWidth 600 give slot 100 and row
                    // 200, and min(62, 116) = 62.
                    float slotSize = boxWithConstraintsScopeImpl.maxHeight() / 5.0F;
                    float rowSize = boxWithConstraintsScopeImpl.maxWidth() / 3.0F;
                    LibraryUiKt.collectionGrid(items, page, 5, slotSize, rowSize, Math.min(slotSize * 0.62F, 0.58F * rowSize), ColorHelpers.colorOf(13), composer, 1573248);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 initialColor = (Function0) this.firstCapture;
                Transformer modifierFactory = (Transformer) this.secondCapture;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                // Every remembered value and changed() check below reads the next slot in turn, so
                // they must keep this order on every composition.
                composer.startReplaceableGroup(759876635);
                Object remembered = composer.rememberedValue();
                ComposerKey empty = MiscHelpers.Variant16Alt;
                if (remembered == empty) {
                    remembered = StateFactory.create(initialColor);
                    composer.updateRememberedValue(remembered);
                }
                Valued colorState = (Valued) remembered;
                Object rememberedAnimatable = composer.rememberedValue();
                // The Animatable is seeded once from the color current at first composition. Later
                // color changes reach it through the effect, not by recreating it.
                if (rememberedAnimatable == empty) {
                    ColorState initial = (ColorState) colorState.getValue();
                    long packed = initial.packed;
                    ColorSpring spec = ColorDefaults.spec;
                    long threshold = ColorDefaults.threshold;
                    ColorState visibility = new ColorState(threshold);
                    rememberedAnimatable = new Animatable(initial, spec, visibility, 8);
                    composer.updateRememberedValue(rememberedAnimatable);
                }
                Animatable animatable = (Animatable) rememberedAnimatable;
                Unit unit = Unit.INSTANCE;
                boolean animatableChanged = composer.changedInstance(animatable);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when the Animatable instance changes, so the effect never
                // drives a stale Animatable.
                if (animatableChanged || effect == empty) {
                    effect = new SuspendTask2(colorState, animatable, null, (byte) 9);
                    composer.updateRememberedValue(effect);
                }
                Objects2.launchedEffect((BiAction) effect, composer, unit);
                AnimatedValue source = animatable.source;
                boolean sourceChanged = composer.changed(source);
                Object provider = composer.rememberedValue();
                // The provider is rebuilt only when the animated source changes, so
                // modifierFactory reads the value through a stable lambda.
                if (sourceChanged || provider == empty) {
                    provider = new StateLambda(source, (byte) 1);
                    composer.updateRememberedValue(provider);
                }
                Modifier result = (Modifier) modifierFactory.transform((Function0) provider);
                composer.endGroup(false);
                return result;
            }
            case 10: {
                // A null topScreen means single-screen mode; TRUE and FALSE pick which screen
                // holds home.
                Boolean topScreen = (Boolean) this.firstCapture;
                SetupState setupState = (SetupState) this.secondCapture;
                RowScope rowScope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                rowScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    ComposeColors2 horizontalCenter = MiscHelpers.HorizontalCenter;
                    AesProtoSerialization separator = new AesProtoSerialization((byte) 28);
                    DynamicFlowBorder spacing = new DynamicFlowBorder(10.0F, true, separator);
                    Companion companion = Companion.INSTANCE;
                    PainterHolder painterHolder = RememberHelper.remember(spacing, horizontalCenter, composer, 54);
                    int hashInt = Long.hashCode(composer.compositeKeyHash);
                    PersistentKeyMap compositionLocals = composer.currentCompositionLocalMap();
                    Modifier modifier = Encoder.materialize(composer, companion);
                    ComposerKt.applier.getClass();
                    LocalDefaultProvider constructor = ComposeNodes.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer, painterHolder);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer, compositionLocals);
                    Integer hashValue = hashInt;
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer, hashValue);
                    ComposeNodeSetter.initialize(composer);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer, modifier);
                    // The preview is marked single-screen only when screenMode equals "one".
                    Icons.screenPreview(topScreen, Objects2.same(setupState.screenMode, "one"), 0.0F, composer, 0);
                    String caption;
                    if (Objects2.same(topScreen, Boolean.TRUE)) {
                        caption = "Home on top \u00b7 details below";
                    } else if (Objects2.same(topScreen, Boolean.FALSE)) {
                        caption = "Home here \u00b7 details on top";
                    } else {
                        if (topScreen != null) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        caption = "One screen \u00b7 the other stays free";
                    }
                    TextStyle2 bodyStyle = ((TypographyLocal) composer.consume(TypographyKey.LOCAL)).bodyStyle;
                    Label.showLabel(caption, null, ((ClamshellTheme) composer.consume(ConfigLocal.LOCAL)).onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                            131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String title = (String) this.firstCapture;
                ScanResult scanResult = (ScanResult) this.secondCapture;
                RowScope rowScope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                rowScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    FolderList rows = ListUtils.newList();
                    int count = scanResult.count;
                    List folders = scanResult.folders;
                    // Status reads "folders made" only when count is positive, including for zero
                    // folders listed.
                    String status = count > 0 ? "folders made" : "folders to make";
                    rows.add(new ChecklistRow(0, 8, title, status));
                    // At most 6 systems get their own row. For example, 9 folders give 6 rows plus
                    // one row for the remaining 3.
                    for (SystemDef system : (List<SystemDef>) CollectionUtils.take(folders, 6)) {
                        String line = "+ " + CollectionUtils.joinNames(system.folders);
                        String shortName = system.shortName;
                        rows.add(new ChecklistRow(1, 16, line, shortName));
                    }
                    if (folders.size() > 6) {
                        String more = CommonUtils.concatIntStrings(folders.size() - 6, "+ ", " more");
                        rows.add(new ChecklistRow(1, 28, more, null));
                    }
                    // The systeminfo.txt row is always added last, after any overflow row.
                    rows.add(new ChecklistRow(2, 24, "systeminfo.txt", "which files go here"));
                    ContentLayoutCall.renderList(ListUtils.toList(rows), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SetupState setupState = (SetupState) this.firstCapture;
                ScanResult scanResult = (ScanResult) this.secondCapture;
                BoxLayoutScope boxLayoutScope = (BoxLayoutScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxLayoutScope.getClass();
                if ((n & 6) == 0) {
                    n |= composer.changed(boxLayoutScope) ? 4 : 2;
                }
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    Function0 onFinish = MenuComposables.rememberCallback("finish", composer);
                    Modifier finishModifier = MenuComposables.withHint(boxLayoutScope.weight(1.0F), "finish", setupState, composer);
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    ListTile.button("Finish without games", onFinish, finishModifier, secondary, null, null, false, false, MenuComposables.matchesFilter(setupState, "finish"), false,
                            false, null, composer, 12585990, 3072, 7792);
                    ListTile.button("Choose another folder", MenuComposables.rememberCallback("again", composer), MenuComposables.withHint(boxLayoutScope.weight(1.0F), "again", setupState, composer),
                            scanResult.target != null ? ButtonStyle.Primary : secondary, null, null, false, false, MenuComposables.matchesFilter(setupState, "again"), false,
                            false, null, composer, 12582918, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
    // invoke, kinds 14 to 16 and the default branch:
            case 14: {
                List picks = (List) this.firstCapture;
                SetupState setupState = (SetupState) this.secondCapture;
                RowScope rowScope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                rowScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    Modifier fillWidth = SizeModifiers.fillWidthFraction(Companion.INSTANCE, 1.0F);
                    AesProtoSerialization separator = new AesProtoSerialization((byte) 28);
                    PainterHolder painterHolder = RememberHelper.remember(new DynamicFlowBorder(6.0F, true, separator), MiscHelpers.HorizontalStart, composer, 6);
                    int hashInt = Long.hashCode(composer.compositeKeyHash);
                    PersistentKeyMap compositionLocals = composer.currentCompositionLocalMap();
                    Modifier modifier = Encoder.materialize(composer, fillWidth);
                    ComposerKt.applier.getClass();
                    LocalDefaultProvider constructor = ComposeNodes.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer, painterHolder);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer, compositionLocals);
                    Integer hashValue = hashInt;
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer, hashValue);
                    ComposeNodeSetter.initialize(composer);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer, modifier);
                    composer.startReplaceableGroup(-1823791960);
                    Iterator iterator = picks.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow, which is reported by
                        // throwing instead of rendering wrong step states.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        EmulatorPick pick = (EmulatorPick) element;
                        String shortName = pick.system.shortName;
                        List choices = pick.choices;
                        // The name formatter is remembered per iteration, so each pick takes its
                        // own slot in this group.
                        Object nameOf = composer.rememberedValue();
                        if (nameOf == MiscHelpers.Variant16Alt) {
                            nameOf = new EasingCurve((byte) 21);
                            composer.updateRememberedValue(nameOf);
                        }
                        String line = shortName + " \u00b7 " + CollectionUtils.joinToString(choices, " / ", null, null, (Transformer) nameOf, 30);
                        int currentStep = setupState.currentStep;
                        // Rows before currentStep show as done, the row at currentStep as current,
                        // and later rows as neither.
                        ContentLayoutCall.renderItem(line, index < currentStep, index == currentStep, composer, 0);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-1823782338);
                    List extraLines = setupState.extraLines;
                    // Extra lines fill up to 8 rows in total, with a floor of 0. For example, 5
                    // picks allow 3 extra lines and 10 picks allow none.
                    int remaining = 8 - picks.size();
                    Iterator extraIterator = CollectionUtils.take(extraLines, remaining < 0 ? 0 : remaining).iterator();
                    while (extraIterator.hasNext()) {
                        // Extra lines always render as done and never as current.
                        ContentLayoutCall.renderItem((String) extraIterator.next(), true, false, composer, 432);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SetupState setupState = (SetupState) this.firstCapture;
                ClamshellTheme theme = (ClamshellTheme) this.secondCapture;
                BoxLayoutScope boxLayoutScope = (BoxLayoutScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxLayoutScope.getClass();
                if ((n & 6) == 0) {
                    n |= composer.changed(boxLayoutScope) ? 4 : 2;
                }
                if (composer.shouldExecute(1 & n, (n & 0x13) != 18)) {
                    List missing = setupState.missingEmulators;
                    // An empty list is treated like no list, so the label text becomes the empty
                    // string.
                    if (missing.isEmpty()) {
                        missing = null;
                    }
                    String notice = null;
                    if (missing != null) {
                        notice = CommonUtils.concatThreeStrings("No emulator yet for ", CollectionUtils.joinToString(missing, ", ", null, null, null, 62), ".");
                    }
                    String text = notice == null ? "" : notice;
                    TextStyle2 bodyStyle = ((TypographyLocal) composer.consume(TypographyKey.LOCAL)).bodyStyle;
                    long color = theme.onSurfaceMuted;
                    Companion companion = Companion.INSTANCE;
                    Label.showLabel(text, boxLayoutScope.weight(1.0F), color, 0L, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110584);
                    // Next has a fixed 180 dp width, and the notice label takes the remaining
                    // weight.
                    ListTile.button("Next", MenuComposables.rememberCallback("next", composer), MenuComposables.withHint(SizeModifiers.sizeOffset(companion, 180.0F, 0.0F, 2), "next", setupState, composer), ButtonStyle.Primary,
                            null, null, false, false, MenuComposables.matchesFilter(setupState, "next"), false, false, null, composer, 12585990, 3072,
                            7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) this.firstCapture;
                LabelState labelState = (LabelState) this.secondCapture;
                RowScope rowScope = (RowScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                rowScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    Label.showLabel(text, null, ColorUtils2.NO_COLOR, labelState.color, FontStyleSpec.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DragCallback onDrag = (DragCallback) this.firstCapture;
                DragTarget target = (DragTarget) this.secondCapture;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                composer.startReplaceableGroup(-102778667);
                Object remembered = composer.rememberedValue();
                ComposerKey empty = MiscHelpers.Variant16Alt;
                // The coroutine scope is remembered once per composition position and outlives
                // recompositions.
                if (remembered == empty) {
                    remembered = Objects2.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineScope coroutineScope = (CoroutineScope) remembered;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // Drag state starts as null and is shared by the observer and the gesture
                    // handler.
                    rememberedState = ResultKt.mutableOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState2 dragState = (MutableState2) rememberedState;
                MutableState2 latestOnDrag = ResultKt.rememberDerived(onDrag, composer);
                boolean targetChanged = composer.changed(target);
                Object observer = composer.rememberedValue();
                // A new observer is made when the target changes, and the disposable effect is
                // keyed on the same target.
                if (targetChanged || observer == empty) {
                    observer = new TargetObserver(dragState, target, (byte) 6);
                    composer.updateRememberedValue(observer);
                }
                Objects2.disposableEffect(target, (Transformer) observer, composer);
                Companion companion = Companion.INSTANCE;
                // Non-short-circuit | makes all three checks run every time. With ||, a true first
                // check would skip the later ones and shift the slots they read.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changed(target) | composer.changed(latestOnDrag);
                Object handler = composer.rememberedValue();
                if (changed || handler == empty) {
                    handler = new DragGestureHandler(coroutineScope, dragState, target, latestOnDrag);
                    composer.updateRememberedValue(handler);
                }
                // pointerInput is keyed on target, so a new target restarts gesture handling.
                Modifier result = PointerModifiers.pointerInput(companion, target, (PointerInputEventHandler) handler);
                composer.endGroup(false);
                return result;
            }
*/

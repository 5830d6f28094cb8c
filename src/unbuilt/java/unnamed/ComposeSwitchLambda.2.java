// The rest of ComposeSwitchLambda: invoke's kinds 0, 4, 5, 7, 8, 11 and the default branch (the
// text selection), which nothing built makes or calls; their types are missing. The built class is
// src/main/java/unnamed/ComposeSwitchLambda.java (kind 1, a labeled settings row, and its
// constructor; kinds 2 and 3, the remote connection's rows; kind 6, a page of a grid, and its
// constructor; kind 9, the look step's theme swatches; kind 10, the onboarding controls panel).
/*
    // invoke, kinds 0, 4, 5, 7 and 8:
            case 0:
                {
                    PrefetchStateHolder prefetchState = (PrefetchStateHolder) first;
                    UiModifier modifier = (UiModifier) second;
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) third;
                    ObservableState itemProvider = (ObservableState) fourth;
                    SaveableHolder saveableHolder = (SaveableHolder) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).getClass();
                    Object rememberedFactory = composer.rememberedValue();
                    ConstantObject empty = ComposeRefs.EMPTY;
                    // The factory is remembered with no keys, so the first saveableHolder and
                    // itemProvider are kept for the life of this slot even if later calls pass
                    // others.
                    if (rememberedFactory == empty) {
                        rememberedFactory = new ItemContentFactory(saveableHolder,
                                new StateCapturingLambda(itemProvider, (byte) 14));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) rememberedFactory;
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = new SubcomposeState(new ItemReusePolicy(contentFactory));
                        composer.updateRememberedValue(rememberedState);
                    }
                    SubcomposeState subcomposeState = (SubcomposeState) rememberedState;
                    // Every outcome of this branch opens and closes its own replace group, so the
                    // slots read when prefetchState is non-null never shift the slots that come
                    // after this branch.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // Under Robolectric, where Build.FINGERPRINT is "robolectric", a
                        // remembered TestPrefetchScheduler is used instead and no View is
                        // consumed.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = new TestPrefetchScheduler();
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (TestPrefetchScheduler) rememberedScheduler;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The lookup is redone when a different View is provided. Otherwise
                            // the remembered scheduler is reused without reading the tag.
                            if (viewChanged || rememberedScheduler == empty) {
                                // One scheduler per view, shared through the view's tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    found = (PrefetchScheduler) tag;
                                }
                                // An existing tag of another type is overwritten with a new
                                // ViewPrefetchScheduler.
                                if (found == null) {
                                    rememberedScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = found;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchScheduler) rememberedScheduler;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // These four objects key the disposable effect. The same four objects are
                        // used both to rebuild the effect lambda and to replace the entry.
                        Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                        // This uses | rather than || so every change check runs on each pass. If
                        // one were skipped by short-circuiting, the slots read after it would
                        // shift.
                        boolean changed = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (changed || rememberedEffect == empty) {
                            EffectLambda effect = new EffectLambda(prefetchState, contentFactory, subcomposeState,
                                    scheduler, (byte) 6);
                            composer.updateRememberedValue(effect);
                            rememberedEffect = effect;
                        }
                        Fn1 disposeEffect = (Fn1) rememberedEffect;
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        // The key count goes into the change check as well as each key, matching
                        // the vararg form. A new DisposableEffectEntry is stored whenever any of
                        // the four keys changes.
                        boolean keysChanged = composer.changedInt(keyCopy.length);
                        for (Object key : keyCopy) {
                            keysChanged |= composer.changed(key);
                        }
                        Object rememberedEntry = composer.rememberedValue();
                        if (keysChanged || rememberedEntry == empty) {
                            composer.updateRememberedValue(new DisposableEffectEntry(disposeEffect));
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int marker = LazyLayoutDefaults.MARKER;
                    if (prefetchState != null) {
                        UiModifier withPrefetch = modifier.then(new PrefetchModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when either the content factory or the measure
                    // policy changes. Otherwise the remembered one is handed to subcomposeLayout.
                    boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (policyChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureLambda(contentFactory, measurePolicy, (byte) 12);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    LayoutUtils.subcomposeLayout(subcomposeState, modifier, (Fn2) rememberedMeasure, composer, 8);
                    return unit;
                }
            case 4:
                {
                    // Kind 4 is not a composable. It takes a ROM, its bytes and a key, and returns
                    // a Boolean: true only when a match was found and put into map.
                    File file = (File) first;
                    GameSystem system = (GameSystem) second;
                    ArtworkStore store = (ArtworkStore) third;
                    HashMap map = (HashMap) fourth;
                    RomFile rom = (RomFile) arg1;
                    byte[] bytes = (byte[]) arg2;
                    String key = (String) arg3;
                    // These calls throw NullPointerException early if rom, bytes or key is null,
                    // before any lookup runs.
                    rom.getClass();
                    bytes.getClass();
                    key.getClass();
                    ExecutorService executor = ImageMatcher.EXECUTOR;
                    String systemId = system.id;
                    // The lookup cache name is built from the system id and the ROM name. For
                    // example, system id "gba" and ROM name "a.gba" give "system_gba_a.gba".
                    String cacheName = "system_" + systemId + "_" + rom.name();
                    Set skipped = ArtworkStore.SKIPPED_KEYS;
                    LookupResult result = ImageMatcher.lookup(bytes, file, cacheName, SingleLists.singleton(rom),
                            false);
                    Collection collection;
                    String match;
                    // Only the first value of result.matches is used. A null result, or null
                    // values, counts as no match.
                    if (result != null && (collection = result.matches.values()) != null) {
                        match = (String) Iterables.firstOrNull((Iterable) collection);
                    } else {
                        match = null;
                    }
                    // Bytes are written only when all of these hold: there is a match, the store
                    // has storage, the key is not in SKIPPED_KEYS, an image extension is detected,
                    // and storage.exists reports false for the ROM name under
                    // assets/systems/<systemId>.
                    if (match != null && store.storage != null && !ArtworkStore.SKIPPED_KEYS.contains(key)) {
                        String extension = ImageMatcher.detectExtension(bytes);
                        if (extension != null) {
                            AssetStorage storage = store.storage;
                            storage.getClass();
                            systemId.getClass();
                            List list = ArrayLists.of(new String[]{"assets", "systems", systemId});
                            if (!storage.exists(rom.name(), list)) {
                                storage.write(list, InlineHelpers.concat3(rom.name(), ".", extension), bytes);
                            }
                        }
                    }
                    // The match goes into map even when the bytes were not written, for example
                    // because storage is null or the key is skipped.
                    if (match != null) {
                        map.put(rom, match);
                        found = match;
                    }
                    return found != null;
                }
            case 5:
                {
                    DensityScale density = (DensityScale) first;
                    UiModifier modifier = (UiModifier) second;
                    ColorPalette palette = (ColorPalette) third;
                    ColumnContent content = (ColumnContent) fourth;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Uses the same change bits as case 1: the body is skipped only when flags &
                    // 0x13 equals 18.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        float maxWidth = scope.maxWidth();
                        float margin = density.margin();
                        float scale = density.scale;
                        // The panel width is capped at 760 scaled units and keeps a margin on both
                        // sides. For example, maxWidth 1000, margin 24 and scale 1 give min(952,
                        // 760) = 760.
                        float width = Math.min(maxWidth - margin * 2.0F, 760.0F * scale);
                        float cornerRadius = Shapes.CORNER_RADIUS;
                        DpCornerSize corner = new DpCornerSize(cornerRadius);
                        ConstantObject zeroCorner = ClipUtils.ZERO_CORNER;
                        // The first two corners use CORNER_RADIUS and the last two are square.
                        RoundedShape shape = new RoundedShape(corner, corner, zeroCorner, zeroCorner);
                        UiModifier sized = SizeModifiers.width(scope.align(none, ComposeRefs.ALIGN_CENTER)
                                .then(modifier), width);
                        float maxHeight = scope.maxHeight();
                        LocalKey overlayLocal = OverlayLocals.LOCAL_OVERLAY;
                        // The height cap leaves 64 scaled units free when an overlay host is
                        // present, otherwise 150, and never goes above 620 scaled units. For
                        // example, maxHeight 700, no overlay and scale 1 give min(550, 620) = 550.
                        UiModifier framed = ModifierKit.border(ModifierKit.background(ClipUtils.clip(
                                SizeModifiers.heightAtMost(sized, Math.min(maxHeight
                                        - ((OverlayHost) composer.consume(overlayLocal) != null ? 64.0F : 150.0F)
                                        * scale, 620.0F * scale)), shape), palette.surface,
                                DrawModifiers.RECTANGLE), 1.0F, palette.outline, shape);
                        Object rememberedClick = composer.rememberedValue();
                        // The click lambda is remembered with no keys, so the same instance is
                        // kept across recompositions.
                        if (rememberedClick == ComposeRefs.EMPTY) {
                            rememberedClick = new SimpleLambda((byte) 25);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // The last padding value is 62 when an overlay host is present, otherwise
                        // 12, so it follows the same overlay check as the height cap.
                        UiModifier padded = ModifierKit.paddingEach(
                                ClickModifiers.clickable(framed, (Fn0) rememberedClick, null, 6), 16.0F, 12.0F, 16.0F,
                                (OverlayHost) composer.consume(overlayLocal) != null ? 62.0F : 12.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                                ComposeRefs.ALIGN_START, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ComposeNodes.COMPANION.getClass();
                        // startReusableNode must be matched by the endGroup(true) after the
                        // content. A new node is created only while inserting; otherwise the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, key hash and modifier are all set before content runs,
                        // so the children attach to a fully configured column.
                        NodeUpdater.set(ComposeRefs.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeRefs.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(ComposeRefs.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(ComposeRefs.SET_MODIFIER, composer, materialized);
                        // The content receives the width computed above, not the width that is
                        // finally measured.
                        DpValue contentWidth = new DpValue(width);
                        Integer contentFlags = 6;
                        content.invoke(ColumnScopeInstance.INSTANCE, contentWidth, composer, contentFlags);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ColorPalette palette = (ColorPalette) first;
                    LinkCodeInfo info = (LinkCodeInfo) second;
                    String code = (String) third;
                    LinkActions actions = (LinkActions) fourth;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The QR code is 200 units, shrunk to 40% of the available height when
                        // that is smaller. For example, maxHeight 400 gives 160.
                        DpValue codeSize = new DpValue(200.0F);
                        float byHeight = scope.maxHeight() * 0.4F;
                        DpValue limit = new DpValue(byHeight);
                        if (codeSize.compareTo(limit) > 0) {
                            codeSize = limit;
                        }
                        UiModifier padded = ModifierKit.padding(SizeModifiers.widthIn(none, 0.0F, 460.0F, 1), 16.0F);
                        long surface = palette.surface;
                        RoundedShape roundedShape = Shapes.ROUNDED;
                        UiModifier backed = ModifierKit.background(padded, surface, CornerShapes.rounded(16.0F));
                        Object rememberedClick = composer.rememberedValue();
                        ConstantObject empty = ComposeRefs.EMPTY;
                        if (rememberedClick == empty) {
                            rememberedClick = new ConsumeClickLambda((byte) 7);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        UiModifier scrolling = ModifierKit.padding(ComposeSupport.verticalScroll(
                                ClickModifiers.clickable(backed, (Fn0) rememberedClick, null, 6),
                                ComposeSupport.rememberScroll(composer), true), 20.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 28)),
                                ComposeRefs.ALIGN_CENTER_HORIZONTALLY, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, scrolling);
                        ComposeNodes.COMPANION.getClass();
                        // This opens the outer column node. The row opened below is nested inside
                        // it, and the two endGroup(true) calls at the end close the row first and
                        // then the column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter policySetter = ComposeRefs.SET_MEASURE_POLICY;
                        NodeUpdater.set(policySetter, composer, columnPolicy);
                        NodeSetter localMapSetter = ComposeRefs.SET_LOCAL_MAP;
                        NodeUpdater.set(localMapSetter, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter keyHashSetter = ComposeRefs.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(keyHashSetter, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeSetter modifierSetter = ComposeRefs.SET_MODIFIER;
                        NodeUpdater.set(modifierSetter, composer, materialized);
                        String title = info.title;
                        boolean pending = info.pending;
                        TextViews.text(title, null, palette.primaryText, TextUnits.sp(18), FontWeights.EMPHASIS, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        QrCodes.qrCode(code, SizeModifiers.size(none, codeSize.value), composer, 0);
                        TextViews.text(code, null, palette.secondaryText, TextUnits.sp(13), null, 0L, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241642);
                        TextViews.text(info.hint, null, palette.secondaryText, TextUnits.sp(14), null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 24576, 0, 262122);
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 28)),
                                ComposeRefs.ALIGN_CENTER_VERTICALLY, composer, 6);
                        int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, none);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policySetter, composer, rowPolicy);
                        NodeUpdater.set(localMapSetter, composer, rowLocalMap);
                        InlineHelpers.setKeyHash(rowHashCode, composer, keyHashSetter, composer);
                        NodeUpdater.set(modifierSetter, composer, rowModifier);
                        // Each remembered click has its own change check paired with its own slot,
                        // so the result of the first changedInstance(actions) cannot be reused for
                        // the second.
                        boolean openChanged = composer.changedInstance(actions);
                        Object rememberedOpen = composer.rememberedValue();
                        if (openChanged || rememberedOpen == empty) {
                            rememberedOpen = new LinkActionLambda(actions, (byte) 16);
                            composer.updateRememberedValue(rememberedOpen);
                        }
                        // "Open here" gets info.pending and "Done" gets its negation at the same
                        // argument position, so the two buttons always receive opposite values.
                        Buttons.button("Open here", (Fn0) rememberedOpen, null, null, null, null, false, false,
                                pending, false, false, null, composer, 12582918, 0, 15996);
                        boolean doneChanged = composer.changedInstance(actions);
                        Object rememberedDone = composer.rememberedValue();
                        if (doneChanged || rememberedDone == empty) {
                            rememberedDone = new LinkActionLambda(actions, (byte) 17);
                            composer.updateRememberedValue(rememberedDone);
                        }
                        Fn0 onDone = (Fn0) rememberedDone;
                        Boolean notPending = !pending;
                        Buttons.button("Done", onDone, null, ButtonStyle.Primary, null, null, false, false,
                                notPending, false, false, null, composer, 12585990, 0, 15988);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    LibraryState state = (LibraryState) first;
                    LibraryActions actions = (LibraryActions) second;
                    ColorPalette palette = (ColorPalette) third;
                    DensityScale density = (DensityScale) fourth;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        GameList games = state.games;
                        // The branches have a fixed priority. A non-null game list wins, then a
                        // non-null message, and only when both are null is the status content
                        // shown. Each branch has its own replace group.
                        if (games != null) {
                            composer.startReplaceGroup(1124713095);
                            int selectedIndex = state.selectedIndex;
                            boolean actionsChanged = composer.changedInstance(actions);
                            Object rememberedSelect = composer.rememberedValue();
                            if (actionsChanged || rememberedSelect == ComposeRefs.EMPTY) {
                                rememberedSelect = new LibraryLambda(actions, (byte) 3);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            GameGrids.grid(games, selectedIndex, (Fn1) rememberedSelect, composer, 0);
                            composer.endGroup(false);
                        } else if (state.message != null) {
                            composer.startReplaceGroup(506478218);
                            String message = state.message;
                            long color = palette.secondaryText;
                            long fontSize = density.scaledSp(15.0F);
                            TextViews.text(message, ModifierKit.padding(scope.align(none, ComposeRefs.ALIGN_TOP_CENTER),
                                    24.0F), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262120);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1124726086);
                            SettingsWidgets.statusContent(state, actions, scope.maxWidth(), composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    // invoke, kind 11 and the default branch:
            case 11:
                {
                    LauncherModel model = (LauncherModel) first;
                    SetupConfig setup = (SetupConfig) second;
                    int gameCount = ((GameCount) third).count;
                    UiState uiState = (UiState) fourth;
                    SectionScope section = (SectionScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    section.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        LabelSet defaultLabels = ButtonLabels.DEFAULT_SET;
                        SummaryViews.line(LabelFormatter.format(ButtonLabels.labelFor(InputAction.Confirm),
                                LayoutUtils.currentButtonLabels(composer)).concat(" is OK"), composer, 0);
                        // The line about one or both screens appears only when at least two
                        // displays are reported.
                        if (((DisplayList) StateFlows.collectAsState((StateFlowRef) model.displayFlow.state, composer)
                                .getValue()).displays.size() >= 2) {
                            composer.startReplaceGroup(1559998982);
                            SummaryViews.line(setup.useBothScreens ? "Both screens" : "One screen", composer, 0);
                        } else {
                            composer.startReplaceGroup(1115395458);
                        }
                        composer.endGroup(false);
                        String romFolder = setup.romFolder;
                        if (romFolder == null) {
                            composer.startReplaceGroup(1115431324);
                        } else {
                            composer.startReplaceGroup(1115431325);
                            FolderInfo folderInfo = uiState.folderInfo;
                            String folderName;
                            // The folder name falls back to the display name of the decoded
                            // romFolder path when there is no folder info or it has no name.
                            if (folderInfo == null || (folderName = folderInfo.name) == null) {
                                folderName = StringUtils.displayName(LayoutHelpers.decodePath(romFolder));
                            }
                            SummaryViews.line("Files in ".concat(folderName), composer, 0);
                        }
                        composer.endGroup(false);
                        // The game count line is shown only for a positive count, so zero gives no
                        // line at all.
                        if (gameCount > 0) {
                            composer.startReplaceGroup(1560006362);
                            SummaryViews.line(gameCount + " games", composer, 0);
                        } else {
                            composer.startReplaceGroup(1115581954);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SelectionColors colors = (SelectionColors) first;
                    SelectionHost host = (SelectionHost) second;
                    TextFieldValueRef value = (TextFieldValueRef) third;
                    long selection = value.selection;
                    PositionMapper mapper = (PositionMapper) fourth;
                    UiModifier modifier = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).getClass();
                    ConstantObject empty = ComposeRefs.EMPTY;
                    // This group is closed by the final endGroup(false) before the return. Both
                    // inner branches open and close their own groups inside it.
                    composer.startReplaceGroup(-84507373);
                    boolean enabled = (Boolean) composer.consume(CompositionLocals.LOCAL_ENABLED);
                    boolean enabledChanged = composer.changedBoolean(enabled);
                    int specified = 1;
                    Object rememberedHolder = composer.rememberedValue();
                    // The holder is rebuilt whenever the enabled value changes, so the effect and
                    // handler below are keyed to the current value.
                    if (enabledChanged || rememberedHolder == empty) {
                        rememberedHolder = new EnabledHolder(enabled);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    EnabledHolder holder = (EnabledHolder) rememberedHolder;
                    // 16L marks an unspecified color
                    int hasColor = colors.value == 16L ? 0 : specified;
                    // The selection handler is attached only when the window is focused, the host
                    // is active, the selection is collapsed and a color is specified. Otherwise
                    // UiModifiers.NONE is returned, not the incoming modifier.
                    if (((WindowInfoImpl) (WindowInfoRef) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO))
                            .isFocused() && host.isActive() && TextRangeValue.isCollapsed(selection)
                            && hasColor != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = value.text;
                        TextRangeValue range = new TextRangeValue(selection);
                        boolean holderChanged = composer.changedInstance(holder);
                        Object rememberedEffect = composer.rememberedValue();
                        if (holderChanged || rememberedEffect == empty) {
                            rememberedEffect = new CoroutineLambda((byte) 14, null, holder);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The effect is keyed on the text and the selection range, so it restarts
                        // when either one changes.
                        ModifierKit.launchedEffect(text, range, (Fn2) rememberedEffect, composer);
                        boolean changed = composer.changedInstance(holder) | composer.changedInstance(mapper)
                                | composer.changed(value) | composer.changedInstance(host) | composer.changed(colors);
                        Object rememberedHandler = composer.rememberedValue();
                        if (changed || rememberedHandler == empty) {
                            rememberedHandler = new SelectionHandler(holder, mapper, value, host, colors);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        none = DrawModifiers.withHandler(modifier, (Fn1) rememberedHandler);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    return none;
                }
*/

/*
 * Draws a full-screen art editor for one library entry and holds its state across recompositions.
 * ArtEditor keeps a remembered task scope, the entry's request flow from the art store, and state
 * cells for the art kind, candidate list, searching and saving flags, error text and selected
 * index. Those cells go to the action objects: the search effect, the file-pick handler, the key
 * handler, the tab and kind-step actions, and the pick, choose and back actions. Together they
 * drive the header tabs, the spinner, empty-message or grid area, and the key-hint row. cycleKind
 * moves the kind state around ArtKinds with wrap-around and is ignored while saving.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Screen for choosing the cover, hero or logo art of one library entry, found online or picked from a file. */
public abstract class CoverArtPicker {
    /** Art kinds the picker cycles through, in display order. */
    public static final List ArtKinds = ListUtils.listOf(new ArtKind[]{ArtKind.COVER, ArtKind.HERO, ArtKind.LOGO});

    /**
     * Each argument's change state is packed into two bits of the dirty mask: itemId in 0xe,
     * startKind in 0x70 and onClose in 0x380. In each pair the higher value means changed and the
     * lower means unchanged. The incoming changed bits are ORed in first.
     */
    public static final void ArtEditor(long itemId, ArtKind startKind, Action onClose, UiComposer composer, int changed) {
        // These setters are applied to every layout node created below (column, header row, title
        // column, content box and the inner columns). Caching them keeps each node's update
        // sequence identical.
        ContentAlignment center = MiscHelpers.center;
        NodeSetter setModifier = MiscHelpers.setModifier;
        NodeSetter setCompositeHash = MiscHelpers.setCompositeHash;
        NodeSetter setLocals = MiscHelpers.setLocals;
        NodeSetter setMeasurePolicy = MiscHelpers.setMeasurePolicy;
        BoxAlignment start = MiscHelpers.start;
        SlotMarker empty = MiscHelpers.EMPTY;
        // This restart group must be closed by endRestartGroup at the end on both paths, the
        // executed one and the skipped one. Otherwise the composer's group stack no longer lines
        // up.
        composer.startRestartGroup(1404389355);
        // Bits that record which arguments changed since the last composition.
        int dirty = changed | (composer.changedLong(itemId) ? 4 : 2) | (composer.changedInt(startKind.ordinal()) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        // Skipping is allowed only when bit 0 is clear and all three arguments report unchanged.
        // Example: with changed 0 and nothing new, dirty is 0|2|16|128 = 146, so dirty & 0x93
        // equals 146 and the body may be skipped. If itemId changes, dirty becomes 148, 148 & 0x93
        // is 144, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // These three values are read from composition locals, so the caller supplies them
            // through the surrounding tree rather than as parameters.
            LibraryManager libraryManager = (LibraryManager) composer.consume(ViewModelKey.local);
            Context context = (Context) composer.consume(DefaultLocals.defaultLocalB);
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.local);
            Object scopeValue = composer.rememberedValue();
            // The scope is created on first composition only. It then stays the same object, which
            // lets the save, pick and choose actions launch work that outlives a single
            // recomposition.
            if (scopeValue == empty) {
                scopeValue = Objects2.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            // The value 4 in the itemId bits means the caller passed a new id. A new id forces a
            // fresh observe call, so the screen stops following the old entry.
            int idChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object requestFlow = composer.rememberedValue();
            if (idChanged != 0 || requestFlow == empty) {
                requestFlow = libraryManager.artStore.observe(itemId);
                composer.updateRememberedValue(requestFlow);
            }
            // The initial value is null, so the request is null until the flow emits. The title,
            // the current id and every action that reads request must cope with that.
            MutableState2 request = FlowFactory.collectAsState((ValueStream) requestFlow, null, composer, 48, 2);
            // The value 32 in the startKind bits means a new starting kind was passed. That resets
            // the kind state and discards any kind the user had stepped to.
            int kindChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object kindValue = composer.rememberedValue();
            ArtKind cover = ArtKind.COVER;
            List kinds = CoverArtPicker.ArtKinds;
            if (kindChanged != 0 || kindValue == empty) {
                // A startKind that is not one of ArtKinds falls back to COVER. This keeps indexOf
                // and cycleKind working on a value that is in the list.
                kindValue = StateFactory.mutableState(kinds.contains(startKind) ? startKind : cover);
                composer.updateRememberedValue(kindValue);
            }
            MutableState2 kind = (MutableState2) kindValue;
            Object candidatesValue = composer.rememberedValue();
            if (candidatesValue == empty) {
                candidatesValue = StateFactory.mutableState(EmptyList2.INSTANCE);
                composer.updateRememberedValue(candidatesValue);
            }
            MutableState2 candidates = (MutableState2) candidatesValue;
            Object searchingValue = composer.rememberedValue();
            if (searchingValue == empty) {
                // Searching starts as TRUE, so the first frame shows the spinner instead of the
                // "No … art found" message before any search has reported.
                searchingValue = StateFactory.mutableState(Boolean.TRUE);
                composer.updateRememberedValue(searchingValue);
            }
            MutableState2 searching = (MutableState2) searchingValue;
            Object savingValue = composer.rememberedValue();
            if (savingValue == empty) {
                savingValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(savingValue);
            }
            MutableState2 saving = (MutableState2) savingValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // A null value here means no error line is drawn. Any non-null string is shown in
                // the error color under the header.
                errorValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState2 error = (MutableState2) errorValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                // The selection index starts at 0 and lives in a plain holder rather than a state
                // cell. The grid's selection setter writes it, and the caption and choose action
                // read it.
                selectionValue = new IndexHolder(0);
                composer.updateRememberedValue(selectionValue);
            }
            IndexHolder selection = (IndexHolder) selectionValue;
            Object focusValue = composer.rememberedValue();
            // The remembered value is reused when present; otherwise rememberHomeMode supplies
            // one. The same value is passed to the grid, the focus effects and the file button.
            HomeMode homeMode = (HomeMode) (focusValue == empty ? ComposeSupport.rememberHomeMode(composer) : focusValue);
            FileContract contract = new FileContract((byte) 0);
            // The file-picked handler is rebuilt when any of these keys change, or when onClose
            // was replaced (value 256 in its bits). Without this, it would keep saving through a
            // stale request, kind or close callback.
            boolean saveKeysChanged = composer.changed(request) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(libraryManager) | composer.changed(kind);
            int onCloseBits = dirty & 0x380;
            boolean saveChanged = saveKeysChanged | onCloseBits == 256;
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new FilePickedHandler(scope, request, libraryManager, onClose, saving, error, context, kind);
                composer.updateRememberedValue(saveValue);
            }
            // The launcher reports the chosen file through the remembered handler. The launcher
            // itself is a key of the file button's action further down.
            Launcher launcher = ListUtils.rememberLauncher(contract, (Action1) saveValue, composer, 0);
            ImageRequest current = (ImageRequest) request.getValue();
            // The entry id is null while no request has arrived. Together with currentKind it keys
            // the search effect, so the effect starts over once the first request shows up.
            Long currentId = current != null ? Long.valueOf(current.id) : null;
            ArtKind currentKind = (ArtKind) kind.getValue();
            boolean searchChanged = composer.changed(request) | composer.changedInstance(libraryManager) | composer.changed(kind);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                // The search task writes into searching, candidates, error and selection. It is
                // rebuilt when the request, manager or kind state object changes.
                searchValue = new ArtSearchTask(libraryManager, selection, request, searching, error, kind, candidates, null);
                composer.updateRememberedValue(searchValue);
            }
            // Searches again whenever the entry or the selected kind changes.
            Objects2.launchedEffect(currentId, currentKind, (Action2) searchValue, composer);
            // Back handling is turned off while saving. Shifting dirty right by 3 moves onClose's
            // bits from 0x380 into the 0x70 slot the callee expects, so 256 becomes 32.
            BackHandling.handle(!(Boolean) saving.getValue(), onClose, composer, dirty >> 3 & 0x70, 0);
            // The panel stacks these modifiers in order: fill size, themed background in the panel
            // shape, window padding for the current size class, then 20 and 14 units of padding.
            ChainableOp panel = Objects2.padding(Objects2.windowPadding(Objects2.background(SizeModifiers.FillSize, theme.background, AnimationDefaults.panelShape), (WindowSizeClass) composer.consume(WindowSizeLocal.local)), 20.0F, 14.0F);
            boolean keyChanged = composer.changed(kind) | onCloseBits == 256;
            Object keyValue = composer.rememberedValue();
            if (keyChanged || keyValue == empty) {
                // The key handler reads kind and saving and may call onClose. It is rebuilt when
                // the kind state or onClose changes.
                keyValue = new KeyHandler(onClose, saving, kind, (byte) 0);
                composer.updateRememberedValue(keyValue);
            }
            ChainableOp keyedPanel = ComposeLayout.onKeyEvent(panel, (Action1) keyValue);
            AlignmentLambda columnAlign = new AlignmentLambda((byte) 28);
            // The outer column spaces its children 12 units apart. The remembered policy is reused
            // until its inputs change.
            PainterHolder columnPolicy = MathUtils.remember(new DynamicFlowBorder(12.0F, true, columnAlign), start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap columnLocals = composer.currentLocals();
            ChainableOp columnModifier = Encoder.materialize(composer, keyedPanel);
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, composite hash
            // and modifier. A node that skipped one of these setters would keep an old policy or
            // modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            VolumeSetter nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, columnLocals);
            ComposeSupport.applyKeyHash(columnHash, composer, setCompositeHash, composer);
            ComposeNodeSetter.update(setModifier, composer, columnModifier);
            Companion root = Companion.EMPTY;
            // The header row fills the whole width and uses space-between, which pushes the title
            // block, tabs, spacer and file button apart. Children are centered vertically.
            ChainableOp headerModifier = SizeModifiers.fillFraction(root, 1.0F);
            RowPolicy rowPolicy = RowMeasure.policy(SpaceLayout.spaceBetween, MiscHelpers.centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap rowLocals = composer.currentLocals();
            ChainableOp rowModifier = Encoder.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.update(setLocals, composer, rowLocals);
            ComposeSupport.applyKeyHash(rowHash, composer, setCompositeHash, composer);
            ComposeNodeSetter.update(setModifier, composer, rowModifier);
            // The constant weight 1.0 always passes this check, and the clamp below leaves it
            // unchanged. The title column therefore takes the row's leftover width in a 1 : 0.15
            // ratio with the spacer.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float titleWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            WeightModifier titleWeightModifier = new WeightModifier(titleWeight, true);
            VerticalArrangement top = SpaceLayout.top;
            PainterHolder titlePolicy = MathUtils.remember(top, start, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap titleLocals = composer.currentLocals();
            ChainableOp titleModifier = Encoder.materialize(composer, titleWeightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setMeasurePolicy, composer, titlePolicy);
            ComposeNodeSetter.update(setLocals, composer, titleLocals);
            ComposeSupport.applyKeyHash(titleHash, composer, setCompositeHash, composer);
            ComposeNodeSetter.update(setModifier, composer, titleModifier);
            LocalKey typographyLocal = TypographyLocals.local;
            TextStyleValue headline = ((FontSet) composer.consume(typographyLocal)).headline;
            Texts.text("Change art", null, theme.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
            ImageRequest titleRequest = (ImageRequest) request.getValue();
            // The two branches use different group keys. Showing or hiding the entry title then
            // replaces a whole group instead of shifting the slots after it.
            if (titleRequest == null) {
                composer.startReplaceGroup(-662850191);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-662850190);
                String title = titleRequest.title;
                TextStyleValue bodyStyle = ((FontSet) composer.consume(typographyLocal)).body;
                Texts.text(title, null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            // This closes the title column. The tabs, spacer and file button that follow are
            // children of the header row.
            composer.end(true);
            // One tab per art kind.
            int capacity = CollectionHelpers.capacityOf(kinds, 10);
            // The list is sized from ArtKinds, with 10 as the fallback capacity passed to
            // capacityOf.
            ArrayList tabs = new ArrayList<>(capacity);
            Iterator iterator = kinds.iterator();
            String label;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The label is reset to "Cover" on every pass, so ordinal 0 needs no branch of its
                // own. After the loop ends the label still holds "Cover", and the empty-result
                // message below relies on that for COVER.
                label = "Cover";
                if (!hasNext) {
                    break;
                }
                ArtKind tabKind = (ArtKind) iterator.next();
                int ordinal = tabKind.ordinal();
                // Ordinals 3 and 4 get the fixed names "Hero" and "Logo". Any other nonzero
                // ordinal falls back to displayName.
                if (ordinal != 0) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            label = tabKind.displayName();
                        } else {
                            label = "Logo";
                        }
                    } else {
                        label = "Hero";
                    }
                }
                tabs.add(new TabOption(label, null));
            }
            // List.indexOf returns -1 if the kind is missing. The kind state is only ever set to
            // members of ArtKinds here and in cycleKind.
            int selectedTab = kinds.indexOf((ArtKind) kind.getValue());
            LocalKey typographyKey = TypographyLocals.local;
            long tabColor = ((FontSet) composer.consume(typographyKey)).label.span.color;
            boolean tabsChanged = composer.changed(kind);
            Object tabSelectValue = composer.rememberedValue();
            if (tabsChanged || tabSelectValue == empty) {
                // The tab action gets saving and kind, so a tap can switch kinds; it is rebuilt
                // when the kind state object changes.
                tabSelectValue = new TabSelectAction(saving, kind, (byte) 0);
                composer.updateRememberedValue(tabSelectValue);
            }
            Action1 onTabSelect = (Action1) tabSelectValue;
            boolean prevChanged = composer.changed(kind);
            Object prevValue = composer.rememberedValue();
            if (prevChanged || prevValue == empty) {
                // The previous, next and hint actions share one class and differ only in the byte
                // tag (0, 1 and 2). Each is remembered separately with the kind state as its key.
                prevValue = new KindStepAction(saving, kind, (byte) 0);
                composer.updateRememberedValue(prevValue);
            }
            Action onPrevKind = (Action) prevValue;
            boolean nextChanged = composer.changed(kind);
            Object nextValue = composer.rememberedValue();
            if (nextChanged || nextValue == empty) {
                nextValue = new KindStepAction(saving, kind, (byte) 1);
                composer.updateRememberedValue(nextValue);
            }
            Action onNextKind = (Action) nextValue;
            // The caption source stays null unless the grid branch finds a candidate at the
            // selected index.
            String candidateLabel = null;
            TabStrip.show(tabs, selectedTab, tabColor, onTabSelect, onPrevKind, onNextKind, null, 0, composer, 0, 192);
            float spacerWeight = 0.15F;
            if (!(0.15F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            float clampedSpacerWeight = 0.15F > Float.MAX_VALUE ? Float.MAX_VALUE : spacerWeight;
            // This spacer gets weight 0.15 against the title's 1.0. Of the row's leftover width,
            // 1/1.15 (about 87%) goes to the title and the rest sits before the file button.
            Spacers.spacer(composer, new WeightModifier(clampedSpacerWeight, true));
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickFileValue = composer.rememberedValue();
            if (launcherChanged || pickFileValue == empty) {
                // The file button's action needs the launcher and the saving flag. It is rebuilt
                // only when the launcher instance changes.
                pickFileValue = new ButtonActions(launcher, saving, (byte) 5);
                composer.updateRememberedValue(pickFileValue);
            }
            Action onPickFile = (Action) pickFileValue;
            // The file button takes focus only when the search finished without results.
            HomeMode fileFocus = ((List) candidates.getValue()).isEmpty() && !((Boolean) searching.getValue()).booleanValue() ? homeMode : null;
            Buttons.button("From a file", onPickFile, null, ButtonStyle.Secondary, null, null, false, false, null, false, false, fileFocus, composer, 3078,
                    0, 14324);
            // This closes the header row. The error line and content box below are children of the
            // outer column.
            composer.end(true);
            String errorText = (String) error.getValue();
            // An error text, when set, sits between the header and the content box in the theme's
            // error color.
            if (errorText == null) {
                composer.startReplaceGroup(-1940509787);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1940509786);
                TextStyleValue errorStyle = ((FontSet) composer.consume(typographyKey)).body;
                Texts.text(errorText, null, theme.errorColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // The content box takes the column's remaining height and full width. Its children are
            // aligned top-start unless they set their own alignment.
            ChainableOp contentModifier = SizeModifiers.fillFraction(new WeightModifier(1.0F, true), 1.0F);
            ArrangementPolicy boxPolicy = BoxMeasure.policy(MiscHelpers.topStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap boxLocals = composer.currentLocals();
            ChainableOp boxModifier = Encoder.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.update(setLocals, composer, boxLocals);
            ComposeSupport.applyKeyHash(boxHash, composer, setCompositeHash, composer);
            ComposeNodeSetter.update(setModifier, composer, boxModifier);
            boolean isSearching = (Boolean) searching.getValue();
            BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
            int noChange;
            // The box shows one of three states. While searching or saving, it shows the spinner.
            // When neither is active and there are no candidates, it shows the message. Otherwise
            // it shows the grid.
            if (!isSearching && !(Boolean) saving.getValue()) {
                if (((List) candidates.getValue()).isEmpty()) {
                    composer.startReplaceGroup(-1438366541);
                    Spacers.focusEffect(homeMode, composer, 6);
                    ArtKind emptyKind = (ArtKind) kind.getValue();
                    int ordinal = emptyKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                label = emptyKind.displayName();
                            } else {
                                label = "Logo";
                            }
                        } else {
                            label = "Hero";
                        }
                    }
                    // The label comes from the same ordinal mapping as the tabs. For example, with
                    // HERO selected, kindName is "hero" and the message reads "No hero art found
                    // online. Use From a file to pick one."
                    String kindName = label.toLowerCase(Locale.ROOT);
                    String emptyMessage = "No " + kindName + " art found online. Use From a file to pick one.";
                    TextStyleValue smallStyle = ((FontSet) composer.consume(typographyKey)).small;
                    long messageColor = theme.textSecondary;
                    Texts.text(emptyMessage, boxScope.align(root, center), messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131064);
                    composer.end(false);
                    noChange = 0;
                } else {
                    composer.startReplaceGroup(-1437882600);
                    Spacers.focusEffect(homeMode, composer, 6);
                    int ordinal = ((ArtKind) kind.getValue()).ordinal();
                    // Ordinal 3 (Hero) gives 16:9 = 1.7777778, ordinal 4 (Logo) gives 2.0, and
                    // every other kind, COVER included, gives 0.72.
                    float aspect = ordinal != 3 ? ordinal != 4 ? 0.72F : 2.0F : 1.7777778F;
                    FillModifier fillSize = SizeModifiers.FillSize;
                    PainterHolder gridColumnPolicy = MathUtils.remember(top, start, composer, 0);
                    int gridHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap gridLocals = composer.currentLocals();
                    ChainableOp gridColumnModifier = Encoder.materialize(composer, fillSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.update(setMeasurePolicy, composer, gridColumnPolicy);
                    ComposeNodeSetter.update(setLocals, composer, gridLocals);
                    ComposeSupport.applyKeyHash(gridHash, composer, setCompositeHash, composer);
                    ComposeNodeSetter.update(setModifier, composer, gridColumnModifier);
                    List candidateList = (List) candidates.getValue();
                    // getOrNull returns null for an index outside the list, for example a stale
                    // index after a shorter result set. The caption is then empty instead of
                    // failing.
                    ArtCandidate candidate = (ArtCandidate) ListHelpers.getOrNull(selection.get(), candidateList);
                    if (candidate != null) {
                        candidateLabel = candidate.label;
                    }
                    String caption = candidateLabel == null ? "" : candidateLabel;
                    TextStyleValue labelStyle = ((FontSet) composer.consume(typographyKey)).label;
                    Texts.text(caption, null, theme.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);
                    List gridItems = (List) candidates.getValue();
                    // Cells are 120 units wide for covers and 200 for every other kind, matching
                    // the narrower cover aspect above.
                    float cellWidth = (ArtKind) kind.getValue() == cover ? 120.0F : 200.0F;
                    ChainableOp gridModifier = SizeModifiers.fillFraction(new WeightModifier(1.0F, true), 1.0F);
                    // The pick action saves the tapped candidate for the current request and kind
                    // and can call onClose. It is rebuilt when any of these keys change or onClose
                    // is replaced.
                    boolean pickChanged = composer.changed(request) | composer.changedInstance(scope) | composer.changedInstance(libraryManager) | composer.changed(kind) | onCloseBits == 256;
                    Object pickValue = composer.rememberedValue();
                    if (pickChanged || pickValue == empty) {
                        PickCandidateAction pickAction = new PickCandidateAction(scope, request, saving, libraryManager, onClose, error, kind);
                        composer.updateRememberedValue(pickAction);
                        pickValue = pickAction;
                    }
                    Action1 onPick = (Action1) (Invokable) pickValue;
                    Object selectValue = composer.rememberedValue();
                    // The selection setter is remembered with no keys because the holder it writes
                    // is created once and never replaced.
                    if (selectValue == empty) {
                        selectValue = new SelectionSetter(selection, (byte) 1);
                        composer.updateRememberedValue(selectValue);
                    }
                    // The grid receives the candidates, cell width and aspect, the pick and select
                    // actions, the shared focus value, and a cell renderer bound to the theme and
                    // kind.
                    ListContent.grid(gridItems, cellWidth, aspect, onPick, gridModifier, (Action2) selectValue, null, homeMode, null, ComposableLambdas.lambda(-348479773, new CandidateCell(theme, kind), composer),
                            composer, 1572912);
                    // The first end closes the grid column node. The second closes the replace
                    // group opened for the grid branch.
                    composer.end(true);
                    composer.end(false);
                    noChange = 0;
                }
            } else {
                composer.startReplaceGroup(-1438806989);
                // The loading column is centered inside the box. It stacks the spinner and status
                // text 10 units apart, centered horizontally.
                ChainableOp loadingModifier = boxScope.align(root, center);
                BoxAlignment centerHorizontally = MiscHelpers.centerHorizontally;
                AlignmentLambda loadingAlign = new AlignmentLambda((byte) 28);
                PainterHolder loadingPolicy = MathUtils.remember(new DynamicFlowBorder(10.0F, true, loadingAlign), centerHorizontally, composer, 54);
                int loadingHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap loadingLocals = composer.currentLocals();
                ChainableOp loadingColumnModifier = Encoder.materialize(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(setMeasurePolicy, composer, loadingPolicy);
                ComposeNodeSetter.update(setLocals, composer, loadingLocals);
                ComposeSupport.applyKeyHash(loadingHash, composer, setCompositeHash, composer);
                ComposeNodeSetter.update(setModifier, composer, loadingColumnModifier);
                Spinner.show(null, theme.accent, 0.0F, 0L, 0, 0.0F, composer, 0);
                // Saving takes priority over searching in the status text, because this branch is
                // entered when either flag is set.
                String status = ((Boolean) saving.getValue()).booleanValue() ? "Saving\u2026" : "Searching\u2026";
                TextStyleValue statusStyle = ((FontSet) composer.consume(typographyKey)).body;
                Texts.text(status, null, theme.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                composer.end(true);
                noChange = 0;
                composer.end(false);
            }
            // This closes the content box. The key-hint row below belongs to the outer column.
            composer.end(true);
            boolean chooseChanged = composer.changed(request) | composer.changedInstance(scope) | composer.changedInstance(libraryManager) | composer.changed(kind) | onCloseBits == 256;
            Object chooseValue = composer.rememberedValue();
            if (chooseChanged || chooseValue == empty) {
                // The choose action reads candidates and selection at the time it runs, so the
                // confirm key acts on whatever cell is currently selected.
                chooseValue = new ChooseAction(candidates, selection, scope, request, saving, libraryManager, onClose, error, kind);
                composer.updateRememberedValue(chooseValue);
            }
            Action onChoose = (Action) chooseValue;
            KeyButton confirm = KeyButton.Confirm;
            KeyHint chooseHint = new KeyHint(confirm, "Choose", null, null, onChoose);
            boolean kindHintChanged = composer.changed(kind);
            Object kindHintValue = composer.rememberedValue();
            if (kindHintChanged || kindHintValue == empty) {
                kindHintValue = new KindStepAction(saving, kind, (byte) 2);
                composer.updateRememberedValue(kindHintValue);
            }
            Action onKindHint = (Action) kindHintValue;
            KeyButton prevSystem = KeyButton.PrevSystem;
            KeyHint kindHint = new KeyHint(prevSystem, "Kind", null, null, onKindHint);
            // noChange is 0 on every branch above. The back action is therefore rebuilt only when
            // onClose is replaced or nothing is remembered yet.
            int closeChanged = onCloseBits == 256 ? 1 : noChange;
            Object backValue = composer.rememberedValue();
            if (closeChanged != 0 || backValue == empty) {
                backValue = new ButtonActions(onClose, saving, (byte) 4);
                composer.updateRememberedValue(backValue);
            }
            // The hints appear in the order Choose (confirm key), Kind (previous-system key),
            // Back.
            KeyHint[] hints = new KeyHint[3];
            hints[0] = chooseHint;
            hints[1] = kindHint;
            Action onBack = (Action) backValue;
            KeyButton back = KeyButton.Back;
            hints[2] = new KeyHint(back, "Back", null, null, onBack);
            KeyHintRow.show(ListUtils.listOf(hints), null, false, false, composer, 8, 14);
            // This closes the outer column opened at the top of the body.
            composer.end(true);
        } else {
            // When skipping, the composer keeps the group's existing content in place of running
            // the body.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger a restart. Otherwise the block
        // recomposes ArtEditor with the same arguments and the original changed bits.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ArtEditorRestart(itemId, startKind, onClose, changed);
        }
    }

    /** Steps the selected art kind by {@code step}, wrapping around; does nothing while {@code loading} is set. */
    public static final void cycleKind(MutableState2 loading, MutableState2 kind, int step) {
        // While saving, kind changes are dropped, so the kind cannot move under an in-flight save.
        if (((Boolean) loading.getValue()).booleanValue()) {
            return;
        }
        List list = ArtKinds;
        // Adding size before the modulo keeps the index non-negative for any step of at least
        // -size. Example: with ArtKinds [COVER, HERO, LOGO], COVER at index 0 and step -1, the
        // index is (0 - 1 + 3) % 3 = 2, giving LOGO. A kind missing from the list (index -1) with
        // step 1 lands on index 0.
        kind.setValue(list.get(((list.indexOf((ArtKind) kind.getValue()) + step) + list.size()) % list.size()));
    }
}

/*
 * Holds branch bodies for kinds 0 to 3, 6, 11, 13 to 15, 17 to 20 and 22, selected by the byte
 * kind and fed three captured values. Composable kinds test the changed bits, build layout nodes
 * through the composer, and remember callback objects across recompositions, keyed on the values
 * those objects capture. Kinds 17, 19 and 20 are plain callbacks rather than composables. Kind 17
 * dispatches a scroll delta, 19 records a held button combination, and 20 applies a chosen
 * controller layout. Kinds 19 and 20 read a SettingsViewModel from first, as the collection
 * constructor stores it.
 */
package unnamed;

import android.app.Application;

import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// SwitchedComposeLambda's other kinds (0 to 3, 6, 11, 13 to 15, 17 to 20 and 22), waiting: their types and
// composables are not built. Kinds 4, 5, 7 (the detail screen's title where it has no logo), 8, 9, 10, 12,
// 16, 21, 23 to 27 and the default branch are built in SwitchedComposeLambda.java; these lines move back into
// it once they are.
public final class SwitchedComposeLambda implements BiAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SwitchedComposeLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns Unit.INSTANCE on each completed branch, except that kind 20 can return null. obj and
     * obj2 are the composer and changed bits for composable kinds, and plain values for kinds 17,
     * 19 and 20.
     */
    @Override
    public Object applyPair(Object obj, Object obj2) {
        // each kind is a separate composable or callback body sharing this class
        switch (kind) {
            case 0: {
                SettingsViewModel viewModel = (SettingsViewModel) first;
                // Cast to MutableValue but used only through getValue, which supplies the
                // SettingsUi the panel is built from.
                ReadableValue state = (MutableValue) second;
                ReadableValue layoutMode = (ReadableValue) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // EMPTY marks a slot that was never written. Each remembered object below is
                // rebuilt when its slot is EMPTY or one of its key inputs changed.
                CommonValue key = ComposeKeys.EMPTY;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    SettingsUi settingsUi = (SettingsUi) state.getValue();
                    Iterable list = settingsUi.categories;
                    Prompt prompt = settingsUi.prompt;
                    // Presizes the list from collectionSizeOrDefault, with 10 as the default when
                    // the size is not known. Each category then becomes a CategoryRow of its kind
                    // and label, in order.
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        SettingsCategory category = (SettingsCategory) iterator.next();
                        arrayList.add(new CategoryRow(category.kind, category.label));
                    }
                    // indexOf gives -1 when the current category is not among the categories, and
                    // that -1 is passed on as the selection unchanged.
                    int selectedIndex = settingsUi.categories.indexOf(settingsUi.category);
                    List crumbs = settingsUi.crumbs;
                    List rows = settingsUi.rows;
                    int selectedIndex2 = settingsUi.index;
                    ChooseOption active = settingsUi.choose;
                    int activeIndex = settingsUi.chooseIndex;
                    String info = settingsUi.empty;
                    boolean z = settingsUi.nested;
                    String query = settingsUi.moving;
                    // This snapshot of the UI state is rebuilt on every run of the body and is not
                    // remembered.
                    SettingsPanelState dialogState = new SettingsPanelState(arrayList, selectedIndex, crumbs, rows, selectedIndex2, active, activeIndex, info, z, query);
                    boolean changed = composer.changed(viewModel);
                    Object o2 = composer.rememberedValue();
                    // MenuActions is rebuilt only when viewModel changes, so the panel keeps
                    // getting the same instance across recompositions.
                    if (changed || o2 == key) {
                        o2 = new MenuActions(viewModel);
                        composer.updateRememberedValue(o2);
                    }
                    MenuActions menuActions = (MenuActions) o2;
                    // The two changed results are joined with | rather than ||, so both checks run
                    // on every pass. SettingsAction is rebuilt when either the view model or the
                    // prompt changes.
                    changed = composer.changed(viewModel) | composer.changed(prompt);
                    Object o3 = composer.rememberedValue();
                    if (changed || o3 == key) {
                        o3 = new SettingsAction(viewModel, prompt);
                        composer.updateRememberedValue(o3);
                    }
                    SettingsAction authSheetActions = (SettingsAction) o3;
                    ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS);
                    FillModifier center = SizeModifiers.FILL_MAX_SIZE;
                    // The outer box fills the whole size and draws the theme background colour at
                    // alpha 0.62 on a rectangle.
                    ChainableOp modifier = ModifierUtils.background(center, ColorValue.withAlpha(0.62F, theme.background()), Shapes.RECTANGLE);
                    BoxAlignment box = ComposeKeys.BOX_START;
                    BoxMeasure measurePolicy = BoxLayouts.measurePolicy(box, false);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier2 = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    // The four property setters are kept in locals so that the inner box below can
                    // reuse them.
                    NodeProperty imeAction = ComposeKeys.SET_MEASURE_POLICY;
                    ComposeNodeSetter.update(imeAction, composer, measurePolicy);
                    NodeProperty keyboardActions = ComposeKeys.SET_LOCAL_MAP;
                    ComposeNodeSetter.update(keyboardActions, composer, localMap);
                    Integer boxed = compoundKey;
                    NodeProperty keyboardType = ComposeKeys.SET_COMPOSITE_KEY_HASH;
                    ComposeNodeSetter.update(keyboardType, composer, boxed);
                    ComposeNodeSetter.initNode(composer);
                    NodeProperty align = ComposeKeys.SET_MODIFIER;
                    ComposeNodeSetter.update(align, composer, modifier2);

                    CornerShape defaultShape = ShapeDefaults.DEFAULT_SHAPE;
                    FixedCornerSize corner = new FixedCornerSize(18.0F);
                    CommonValue zeroCorner;
                    // The inner box gets 12 in the second padding slot. It is clipped to a
                    // CornerShape whose first two corners are 18 and last two are
                    // ClipUtils.ZERO_CORNER.
                    ChainableOp modifier3 = ClipUtils.clip(ModifierUtils.paddingDefault(center, 0.0F, 12.0F, 0.0F, 0.0F, 13), new CornerShape(corner, corner, zeroCorner = ClipUtils.ZERO_CORNER, zeroCorner));
                    BoxMeasure measurePolicy3 = BoxLayouts.measurePolicy(box, false);
                    int compoundKey4 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap5 = composer.currentCompositionLocalMap();
                    ChainableOp modifier6 = ModifierMaterializer.materialize(composer, modifier3);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(imeAction, composer, measurePolicy3);
                    ComposeNodeSetter.update(keyboardActions, composer, localMap5);
                    // Unlike the outer node, this one sets its key hash through
                    // ComposeHelpers.setCompositeKeyHash and makes no initNode call.
                    ComposeHelpers.setCompositeKeyHash(compoundKey4, composer, keyboardType, composer);
                    ComposeNodeSetter.update(align, composer, modifier6);

                    // Ordinal 1 selects the compact panel, 2 the wide panel, and any other
                    // ordinal, such as 0, the default panel. Each has its own replace-group key,
                    // so switching layout mode replaces the panel instead of reusing its slots.
                    int variant = ((LayoutMode) layoutMode.getValue()).ordinal();
                    if (variant == 1) {
                        composer.startReplaceGroup(-484203134);
                        // All three panels get the same state, actions and flags 576, so only the
                        // layout differs between them.
                        SettingsScreens.compactPanel(dialogState, menuActions, authSheetActions, composer, 576);
                        composer.endGroup(false);
                    } else {
                        if (variant == 2) {
                            composer.startReplaceGroup(-484205794);
                            SettingsScreens.widePanel(dialogState, menuActions, authSheetActions, composer, 576);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-484200799);
                            SettingsScreens.defaultPanel(dialogState, menuActions, authSheetActions, composer, 576);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the inner box, then the outer box, in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppInfo app = (AppInfo) first;
                OptionState listLayout = (OptionState) second;
                // The focused flag decides whether a focus outline is added, whatever its local
                // name suggests.
                boolean compactLayout = listLayout.focused;
                float deviceCornerRadius = listLayout.tileSize;
                HomeViewModel resolveString = (HomeViewModel) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    final long tileColor = TileColors.tileColor(app, composer);
                    // Corner radius is 12% of the tile size: a tile size of 100 gives corners of
                    // 12.
                    CornerShape cardShape = RoundedShapes.rounded(0.12F * deviceCornerRadius);
                    ChainableOp tileGlassModifier = EmptyModifier.INSTANCE;
                    // The focusable tile is keyed by app.key, clipped to the card shape, and then
                    // given the tile colour and the border from AppIcons.tileBorder.
                    ChainableOp clickableModifier = ClipUtils.clip(TileModifiers.focusableTile(SizeModifiers.FILL_MAX_SIZE, app.key, compactLayout, composer), cardShape);
                    ChainableOp cardModifier = TileStyles.tileBackground(clickableModifier, tileColor, AppIcons.tileBorder(app));
                    ChainableOp focusOutlineModifier;
                    // The outline is built only while focused. Both branches open replace groups
                    // with different keys and share the endGroup(false) after them, so the group
                    // count stays balanced.
                    if (compactLayout) {
                        composer.startReplaceGroup(-1189123946);
                        focusOutlineModifier = FocusOutlines.focusOutline(tileGlassModifier, cardShape, deviceCornerRadius, composer, 6);
                    } else {
                        composer.startReplaceGroup(-1189123002);
                        focusOutlineModifier = tileGlassModifier;
                    }
                    composer.endGroup(false);
                    ChainableOp modifier2 = cardModifier.then(focusOutlineModifier);
                    BoxMeasure measurePolicy = BoxLayouts.measurePolicy(ComposeKeys.BOX_CENTER, false);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp effectiveModifier = ModifierMaterializer.materialize(composer, modifier2);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, effectiveModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // With an icon, it is drawn at 36% of the tile size, for example 36 for a tile
                    // of 100. Without one, an initials badge is drawn instead.
                    IconImage icon = AppIcons.iconFor(app.iconSource);
                    if (icon != null) {
                        composer.startReplaceGroup(-547522649);
                        SettingsWidgets.iconImage(icon, deviceCornerRadius * 0.36F, TileStyles.CONTENT_COLOR, null, composer, 0, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-547422550);
                        String label = AppIcons.labelOf(app);
                        // A null label becomes the empty string before abbreviation. fullLabel is
                        // passed to the badge exactly as labelOf returns it, null included.
                        String shortLabel = resolveString.abbreviate(label == null ? "" : label);
                        String fullLabel = AppIcons.labelOf(app);
                        long contentColor = TileStyles.CONTENT_COLOR;
                        // The badge sizes are 78% and 42% of the tile size, for example 78 and 42
                        // for a tile of 100. Its content lambda captures the short label and the
                        // option state.
                        InitialsBadge.draw(
                                boxScope,
                                fullLabel,
                                shortLabel,
                                deviceCornerRadius * 0.78F,
                                deviceCornerRadius * 0.42F,
                                new ColorValue(contentColor),
                                ComposableLambdas.composableLambda(1225335953, new BadgeContent(shortLabel, listLayout, (byte) 16), composer),
                                composer,
                                1572870);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GameEntry item = (GameEntry) first;
                OptionState layout = (OptionState) second;
                float deviceCornerRadius = layout.tileSize;
                ThemeColors colors = (ThemeColors) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // fallbackCoverUrl is used only when coverUrl is null; an empty coverUrl is
                    // kept as it is.
                    String name = item.coverUrl;
                    if (name == null) name = item.fallbackCoverUrl;
                    boolean isKeyboardHovered = layout.focused;
                    // Corners are 7% of the tile size, for example 7 for a tile of 100.
                    CornerShape shape = RoundedShapes.rounded(0.07F * deviceCornerRadius);
                    ChainableOp modifier = EmptyModifier.INSTANCE;
                    FillModifier center = SizeModifiers.FILL_MAX_SIZE;
                    ChainableOp clickableModifier = ClipUtils.clip(TileModifiers.focusableTile(center, item.key, isKeyboardHovered, composer), shape);
                    List platforms = PlatformColors.ALL;
                    long tileBg = PlatformColors.colorFor(item.platform, composer);
                    // The background is the platform colour at alpha 0.35, applied after the
                    // focusable tile has been clipped.
                    ChainableOp tileGlassModifier = ModifierUtils.background(clickableModifier, ColorValue.withAlpha(0.35F, tileBg), Shapes.RECTANGLE);
                    ChainableOp focusOutlineModifier;
                    // As in kind 1 the outline exists only while focused, but here each branch
                    // closes its own replace group.
                    if (isKeyboardHovered) {
                        composer.startReplaceGroup(-1620939617);
                        focusOutlineModifier = FocusOutlines.focusOutline(modifier, shape, deviceCornerRadius, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1620938673);
                        composer.endGroup(false);
                        focusOutlineModifier = modifier;
                    }
                    ChainableOp modifier4 = tileGlassModifier.then(focusOutlineModifier);
                    BoxMeasure measurePolicy = BoxLayouts.measurePolicy(ComposeKeys.BOX_CENTER, false);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier5 = ModifierMaterializer.materialize(composer, modifier4);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, modifier5);
                    // A URL from either field gives a cropped image, sized from layout.tileSize,
                    // with the title as its second argument. With no URL the title is drawn as
                    // bold text padded by 12, at the option state's title font size.
                    if (name != null) {
                        composer.startReplaceGroup(1532335395);
                        UiPrimitives.image(ImagePainters.rememberPainter(name, layout.tileSize, 0.0F, composer, 0, 4), item.title, center, null, ContentScales.CROP, composer, 1573248, 1976);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1532654664);
                        String text = item.title;
                        long color = colors.textPrimary;
                        long backgroundColor = layout.titleFontSize;
                        FontWeightSpec style = FontWeightSpec.BOLD;
                        Label.text(text, ModifierUtils.padding(modifier, 12.0F), color, backgroundColor, style, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 261032);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ChainableOp attachSize = (ChainableOp) first;
                MutableValue keyRegistry = (MutableValue) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // The size callback is remembered once, with no key, so it keeps the
                    // keyRegistry captured on the first composition even if a later call captures
                    // a different one.
                    Object focusSink = composer.rememberedValue();
                    if (focusSink == ComposeKeys.EMPTY) {
                        focusSink = new SizeCallback(keyRegistry, (byte) 0);
                        composer.updateRememberedValue(focusSink);
                    }
                    // onSized attaches the remembered callback to the captured modifier before the
                    // box is built.
                    ChainableOp modifier = LayoutModifiers.onSized(attachSize, (Transformer) focusSink);
                    BoxMeasure measurePolicy = BoxLayouts.measurePolicy(ComposeKeys.BOX_START, true);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier2 = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, modifier2);
                    // The captured content is rendered inside the box with a changed value of 0.
                    content.render(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ChainableOp modifier = (ChainableOp) first;
                MenuState menuState = (MenuState) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed mask 385, as in the paged list wrapper; obj2 is only unboxed.
                int newFlags = UiPrimitives.updateChangedFlags(385);
                LayoutModifiers.measuredBox(modifier, menuState, content, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableContent laptop = (ComposableContent) first;
                ThemeColors colors = (ThemeColors) second;
                String index = (String) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // The row is padded 14 horizontally and 8 vertically, places 10 between its
                    // items and centres them vertically.
                    ChainableOp modifier = ModifierUtils.paddingXY(EmptyModifier.INSTANCE, 14.0F, 8.0F);
                    RowMeasurePolicy surfaceFactory = RowLayouts.measurePolicy(
                            new SpacedArrangement(10.0F, true, new AlignLambda((byte) 28)),
                            ComposeKeys.ROW_CENTER_VERTICALLY, composer, 54);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier2 = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, surfaceFactory);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, modifier2);
                    // The leading content is drawn first, then the bold 14 sp label taken from
                    // third.
                    laptop.render(composer, 0);
                    Label.text(index, null, colors.textPrimary, TextUnits.sp(14), FontWeightSpec.BOLD, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ThemeColors colors = (ThemeColors) first;
                OptionState layout = (OptionState) second;
                ReadableValue query = (ReadableValue) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // When isBlank reports the query blank, the label is plain Search. Otherwise
                    // the query is quoted, so a query of mario shows Search · "mario". The value
                    // is read twice, once for the test and once for the text.
                    boolean isBlank = StringUtils.isBlank((String) query.getValue());
                    String text = isBlank
                            ? "Search"
                            : ComposeHelpers.concat3("Search · \"", (String) query.getValue(), "\"");
                    Label.text(text, null, colors.textPrimary, layout.hintFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ColorSpec ui = (ColorSpec) first;
                SheetState bottomSheet = (SheetState) second;
                PickerController vm = (PickerController) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // ui must be a SolidColorSpec; any other ColorSpec fails here with
                    // ClassCastException.
                    long accent = ((SolidColorSpec) ui).color;
                    // The picker callback is remembered per controller and rebuilt as PickerLambda
                    // kind 2 whenever changedInstance reports a different vm.
                    boolean reset = composer.changedInstance(vm);
                    Object o2 = composer.rememberedValue();
                    if (reset || o2 == ComposeKeys.EMPTY) {
                        o2 = new PickerLambda(vm, (byte) 2);
                        composer.updateRememberedValue(o2);
                    }
                    SettingsRows.colorPreview(accent, bottomSheet, (Callback) o2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                PickerState ui = (PickerState) first;
                SheetState bottomSheet = (SheetState) second;
                PickerController vm = (PickerController) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    RecompositionHooks.mark(0, composer);
                    boolean reset = composer.changedInstance(vm);
                    Object o2 = composer.rememberedValue();
                    if (reset || o2 == ComposeKeys.EMPTY) {
                        // Same remember pattern as the colour preview but with PickerLambda kind
                        // 1. pickerSheet gets flags 8 here, while the wrapper for kind 18 passes
                        // 9.
                        o2 = new PickerLambda(vm, (byte) 1);
                        composer.updateRememberedValue(o2);
                    }
                    PickerSheets.pickerSheet(ui, bottomSheet, (Callback) o2, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FloatValue dragOffset = (FloatValue) first;
                ScrollDispatcher settle = (ScrollDispatcher) second;
                ScrollTarget flingBehavior = (ScrollTarget) third;
                // Here obj and obj2 are Floats, not a composer: obj is the available pixels and
                // obj2 is only unboxed.
                float availablePx = (Float) obj;
                ((Float) obj2).getClass();
                // The delta sent is the available amount minus the current offset. For example,
                // with 30 available and an offset of 10, 20 goes through reverseIfNeeded and
                // toOffset before being dispatched.
                long consumed = settle.toOffset(settle.reverseIfNeeded(availablePx - dragOffset.value));
                ScrollDispatcher decayAnim = flingBehavior.dispatcher;
                float remainingPx = settle.reverseIfNeeded(settle.toFloat(decayAnim.dispatchScroll(decayAnim.nestedSource, consumed, 1)));
                // The offset grows by what the dispatcher reports, after reversal. If the 20 above
                // comes back unchanged, the offset ends at 30.
                dragOffset.value += remainingPx;
                return Unit.INSTANCE;
            }
            case 18: {
                PickerState ui = (PickerState) first;
                SheetState bottomSheet = (SheetState) second;
                Callback vm = (Callback) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Wrapper around pickerSheet with fixed mask 9, passing the captured callback as
                // it is instead of a remembered one.
                int newFlags = UiPrimitives.updateChangedFlags(9);
                PickerSheets.pickerSheet(ui, bottomSheet, vm, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                // The view model, the held set and the proposed set come from the collection
                // constructor. Both sets live in this object, so their contents persist between
                // calls.
                LinkedHashSet captureSet = (LinkedHashSet) second;
                LinkedHashSet proposedSet = (LinkedHashSet) third;
                SettingsViewModel viewModel = (SettingsViewModel) first;
                AtomicState updater = viewModel.state;
                Integer index = (Integer) obj;
                index.getClass();
                // True adds the index to both sets and shows the proposed buttons. False removes
                // it from the held set only, so the proposed set keeps every button pressed since
                // the last commit or clear.
                boolean isVirtual = (Boolean) obj2;
                if (isVirtual) {
                    captureSet.add(index);
                    proposedSet.add(index);
                    // retry until the compare-and-set wins
                    while (true) {
                        // Each attempt rebuilds the copy from the freshest state and succeeds only
                        // if nothing replaced that state in between, so a concurrent update is not
                        // overwritten.
                        Object current = updater.getValue();
                        SettingsState snapshot = (SettingsState) current;
                        Prompt prompt = new Prompt(28, "Button combo", ButtonNames.INSTANCE.describe(proposedSet), null);
                        if (updater.compareAndSet(current, SettingsState.copy(snapshot, false, null, null, null, null, prompt, null, null, 223))) {
                            break;
                        }
                    }
                } else {
                    captureSet.remove(index);
                    // The combination is judged only once every held button is released. Pressing
                    // 3 and 5 and then releasing both leaves {3, 5}, which is committed. Pressing
                    // and releasing 3 alone leaves {3}, which is cleared with a hint.
                    if (captureSet.isEmpty() && !proposedSet.isEmpty()) {
                        if (proposedSet.size() < 2) {
                            proposedSet.clear();
                            while (true) {
                                Object current = updater.getValue();
                                SettingsState playlistItem = (SettingsState) current;
                                Prompt snapshot = new Prompt(28, "Button combo", "Hold at least two buttons together, then let go.", null);
                                if (updater.compareAndSet(current, SettingsState.copy(playlistItem, false, null, null, null, null, snapshot, null, null, 223))) {
                                    break;
                                }
                            }
                        } else {
                            // On commit, ComboMonitor is reset, SettingsTask kind 24 is launched
                            // with the set, and the prompt is cleared. Accessibility settings are
                            // then opened if needed.
                            Set committed = CollectionUtils.toSet(proposedSet);
                            AtomicState comboState = ComboMonitor.STATE;
                            ComboMonitor.reset();
                            viewModel.launch(new SettingsTask((byte) 24, null, committed));
                            Application context = viewModel.application;
                            while (true) {
                                Object current = updater.getValue();
                                SettingsState config = (SettingsState) current;
                                if (updater.compareAndSet(current, SettingsState.copy(config, false, null, null, null, null, null, null, null, 223))) {
                                    break;
                                }
                            }
                            SleepAccessibilityService svc = SleepAccessibilityService.instance;
                            // Settings are opened only when AccessibilityHelper reports the
                            // service not enabled for the application held by the view model.
                            if (!AccessibilityHelper.isServiceEnabled(context)) AccessibilityHelper.openSettings(context);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ArrayList slots = (ArrayList) second;
                ButtonMapState state = (ButtonMapState) third;
                SettingsViewModel viewModel = (SettingsViewModel) first;
                int slot = (Integer) obj;
                boolean blocked = (Boolean) obj2;
                // slot indexes the list directly, so an index outside it throws
                // IndexOutOfBoundsException from ArrayList.get.
                String chosen = (String) slots.get(slot);
                ControllerLayout chosenSystem;
                // A non-null entry must equal the name() of a ControllerLayout entry, which are
                // searched in order; a null entry falls back to the state's default layout. An
                // entry equal to Nintendo's name selects ControllerLayout.Nintendo.
                if (chosen != null) {
                    Iterator iterator = ControllerLayout.ENTRIES.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // With no match, Errors.noSuchElement is called with the message, the
                            // method returns null instead of Unit.INSTANCE, and no task is
                            // launched.
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        chosenSystem = (ControllerLayout) iterator.next();
                    } while (!ModifierUtils.areEqual(chosenSystem.name(), chosen));
                } else {
                    chosenSystem = state.defaultLayout;
                }
                viewModel.launch(new RemapTask(slots, slot, chosenSystem, null));
                // The Nintendo layout is applied only when the Boolean is true and the chosen
                // layout is Nintendo, after the remap task has been launched.
                if (blocked && chosenSystem == ControllerLayout.Nintendo) viewModel.applyNintendoLayout();
                return Unit.INSTANCE;
            }
            case 22: {
                SettingsPanelState jobState = (SettingsPanelState) first;
                MenuActions controller = (MenuActions) second;
                UiMetrics metrics = (UiMetrics) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // The list passed on is the panel's crumbs, whatever its local name says.
                    List categories = jobState.crumbs;
                    boolean reset = composer.changedInstance(controller);
                    Object o2 = composer.rememberedValue();
                    if (reset || o2 == ComposeKeys.EMPTY) {
                        // A remembered reference to MenuActions.tapCrumb, which takes an int,
                        // rebuilt when changedInstance reports a different controller.
                        // breadcrumbRow receives it as a Transformer, with a size from
                        // fontSize(15.0F).
                        o2 = new FunctionRef(1, controller, MenuActions.class, "tapCrumb", "tapCrumb(I)V", 0, (byte) 29);
                        composer.updateRememberedValue(o2);
                    }
                    SettingsWidgets.breadcrumbRow(categories, (Transformer) (BoundFunction) o2, metrics.fontSize(15.0F), null, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The marker is accepted but not stored, so this builds the same object as the four-argument
     * constructor.
     */
    public SwitchedComposeLambda(Object first, Object second, Object third, int marker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The view model goes into first and the collection into second, as the settings callbacks
     * expect when they cast first to SettingsViewModel and second to a set or list.
     */
    public SwitchedComposeLambda(AbstractCollection collection, Object third, SettingsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.second = collection;
        this.third = third;
        this.first = viewModel;
    }
}

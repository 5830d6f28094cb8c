/*
 * Draws one of three UI blocks, chosen by the mode that the constructor used, with the constructor
 * arguments kept in six shared Object fields whose meaning differs by mode. applyPair receives the
 * composer and the changed-flags int. Mode 0 builds a prompt asking whether to play on the top
 * screen, with a "Don't ask again" check row and two buttons. Mode 1 forwards its six values to
 * MathUtils.drawSection. Any other mode draws a home entry's kind, title, count and subtitle lines
 * and a row of up to six slot previews.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements BiAction {

    /**
     * Set to 0, 1 or 2 by the constructors only; applyPair treats any value but 0 and 1 as the
     * home-entry branch.
     */
    public final byte mode;

    /**
     * The six fields are shared across modes: layout holds the header in mode 0, the label in mode
     * 1 and the LabelState in mode 2, so each cast in applyPair must match the constructor that
     * filled the field.
     */
    public final Object layout;
    public final Object item;
    public final Object callbacks;
    public final Object colors;
    public final Object state;
    public final Object items;

    // Top-screen launch prompt
    public ScreenContentLambda(JsonPaletteSource source, String header, ClamshellTheme theme, MutableState2 lastPgDn, BiAction onAction, ItemScope outerScope) {
        this.mode = 0;
        this.item = source;
        this.layout = header;
        this.colors = theme;
        this.state = lastPgDn;
        this.callbacks = onAction;
        this.items = outerScope;
    }

    // Forwards to MathUtils.drawSection
    public ScreenContentLambda(String label, String onLabel, String offLabel, String labelState, Function0 gridType, Function0 theme, int i) {
        this.mode = 1;
        this.layout = label;
        this.item = onLabel;
        this.colors = offLabel;
        this.state = labelState;
        this.callbacks = gridType;
        this.items = theme;
    }

    // Details and slot preview of a home entry
    public ScreenContentLambda(AppInfo app, LabelState accessibility, AppEntry appEntry, HomeViewModel viewModel, List slotItems, ClamshellTheme theme) {
        this.mode = 2;
        this.item = app;
        this.layout = accessibility;
        this.state = appEntry;
        this.callbacks = viewModel;
        this.items = slotItems;
        this.colors = theme;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        // Shared by all branches: the node factory used when the composer is inserting, the
        // default modifier that layouts start from, and the Unit value that each branch returns.
        NodeFactory factory = UiNodes.factory;
        Companion root = Companion.DEFAULT;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    JsonPaletteSource source = (JsonPaletteSource) this.item;
                    String header = (String) this.layout;
                    ClamshellTheme theme = (ClamshellTheme) this.colors;
                    MutableState2 lastPgDn = (MutableState2) this.state;
                    BiAction onAction = (BiAction) this.callbacks;
                    ItemScope screen = (ItemScope) this.items;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The block is drawn only when shouldSkip returns true; it receives bit 0 of
                    // changed and whether the low two bits differ from 2, e.g. changed = 2 passes
                    // (0, false) and changed = 3 passes (1, true); otherwise skipToGroupEnd is
                    // called.
                    if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = Objects2.padding(root, 20.0F);
                        // The outer column spaces its children 14 apart, starts them at the column
                        // start and is padded 20 on every side.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new DynamicFlowBorder(14.0F, true, new AesProtoSerialization((byte) 28)), UiConstants.columnStart, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentKeyMap localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = Encoder.materialize(composer, padded);
                        // Every layout node follows one sequence: read the key hash, the locals
                        // and the materialized modifier, then startNode, then create the node
                        // while inserting or reuse the existing one, then apply policy, locals,
                        // key hash and modifier through the four UiConstants appliers.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        PopupButton applyPolicy = UiConstants.applyPolicy;
                        ChoiceChip.set(applyPolicy, composer, columnPolicy);
                        PopupButton applyLocals = UiConstants.applyLocals;
                        ChoiceChip.set(applyLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        PopupButton applyKeyHash = UiConstants.applyKeyHash;
                        ChoiceChip.set(applyKeyHash, composer, keyHashValue);
                        ChoiceChip.reuseKeyHash(composer);
                        PopupButton applyModifier = UiConstants.applyModifier;
                        ChoiceChip.set(applyModifier, composer, columnModifier);
                        RowAlignment centerVertically = UiConstants.centerVertically;
                        // The title row centers the screen icon and title vertically with 10
                        // between them.
                        LayoutScope titleRowPolicy = RowLayoutHelper.layout(new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28)), centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentKeyMap titleLocalMap = composer.currentCompositionLocalMap();
                        Modifier titleModifier = Encoder.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ChoiceChip.set(applyPolicy, composer, titleRowPolicy);
                        ChoiceChip.set(applyLocals, composer, titleLocalMap);
                        CommonUtils.updateKeyHash(titleKeyHash, composer, applyKeyHash, composer);
                        ChoiceChip.set(applyModifier, composer, titleModifier);
                        long accent = theme.accent;
                        // The top-screen icon is drawn in the theme accent at size 22.
                        CursorUtil.drawScreenIcon(ScreenSide.TOP, accent, 22.0F, null, composer, 390, 8);
                        LocalKey styles = TextStyles.local;
                        TextStyleSpec titleStyle = ((StyleSheet) composer.consume(styles)).title;
                        TextBlock.draw("Play on the top screen?", null, theme.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6,
                                0, 131066);
                        // Closes the title row; the outer column stays open until the end of the
                        // branch.
                        composer.endGroup(true);
                        // Joins the entry name and header with one space, e.g. name "Puzzle" and
                        // header "Demo" give "Puzzle Demo".
                        String subtitle = source.entry.name + " " + header;
                        TextStyleSpec bodyStyle = ((StyleSheet) composer.consume(styles)).body;
                        TextBlock.draw(subtitle, null, theme.onBackgroundVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        DynamicFlowBorder checkSpacing = new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28));
                        Modifier rounded = ComposeLayout.padding(root, Alignment.dpValue(8.0F));
                        // rememberedValue returns the EMPTY marker on first composition; the new
                        // object is stored so later passes reuse the same semantics block instead
                        // of building another.
                        Object semanticsBlock = composer.rememberedValue();
                        SlotMarker empty = UiConstants.EMPTY;
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsBlock((byte) 1);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier withSemantics = Encoder.semantics(rounded, (Transformer) semanticsBlock);
                        Object toggle = composer.rememberedValue();
                        // The toggle is remembered with no changed check, so it stays the one
                        // built around lastPgDn at first composition.
                        if (toggle == empty) {
                            toggle = new ToggleAction(lastPgDn, (byte) 25);
                            composer.updateRememberedValue(toggle);
                        }
                        // The whole check row is made clickable with the toggle as its action,
                        // then given extra axis padding.
                        Modifier checkRowModifier = Objects2.paddingAxes(Clickables.clickable(withSemantics, false, null, null, (Function0) toggle, 15), 0.0F, 4.0F, 1);
                        LayoutScope checkRowPolicy = RowLayoutHelper.layout(checkSpacing, centerVertically, composer, 54);
                        int checkKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentKeyMap checkLocalMap = composer.currentCompositionLocalMap();
                        Modifier checkModifier = Encoder.materialize(composer, checkRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ChoiceChip.set(applyPolicy, composer, checkRowPolicy);
                        ChoiceChip.set(applyLocals, composer, checkLocalMap);
                        CommonUtils.updateKeyHash(checkKeyHash, composer, applyKeyHash, composer);
                        ChoiceChip.set(applyModifier, composer, checkModifier);
                        Interactions interactions = Clickables.rememberInteractions(composer);
                        ButtonHint.draw(FaceButton.West, interactions, 20.0F, null, composer, 390);
                        // The check mark state is derived from lastPgDn, the same state the toggle
                        // and both button callbacks receive.
                        CheckMark.draw(CheckMark.stateOf(lastPgDn), theme.accent, theme.onBackgroundVariant, composer, 0);
                        TextStyleSpec checkStyle = ((StyleSheet) composer.consume(styles)).body;
                        TextBlock.draw("Don't ask again", null, theme.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, checkStyle, composer, 6, 0,
                                131066);
                        // Closes the check row node.
                        composer.endGroup(true);
                        DynamicFlowBorder buttonSpacing = new DynamicFlowBorder(10.0F, true, new AesProtoSerialization((byte) 28));
                        float weight = 1.0F;
                        // The button row fills the full width and each button gets weight 1, so
                        // the two buttons share the width equally.
                        Modifier buttonRowModifier = SizeModifiers.fillWidthFraction(root, 1.0F);
                        LayoutScope buttonRowPolicy = RowLayoutHelper.layout(buttonSpacing, UiConstants.rowTop, composer, 6);
                        int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentKeyMap buttonLocalMap = composer.currentCompositionLocalMap();
                        Modifier buttonModifier = Encoder.materialize(composer, buttonRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ChoiceChip.set(applyPolicy, composer, buttonRowPolicy);
                        ChoiceChip.set(applyLocals, composer, buttonLocalMap);
                        CommonUtils.updateKeyHash(buttonKeyHash, composer, applyKeyHash, composer);
                        ChoiceChip.set(applyModifier, composer, buttonModifier);
                        boolean actionChanged = composer.changed(onAction);
                        Object bottomCallback = composer.rememberedValue();
                        // The bottom callback is rebuilt when onAction changes or on first
                        // composition, so the stored callback always wraps the current action.
                        if (actionChanged || bottomCallback == empty) {
                            bottomCallback = new ActionCallback(onAction, lastPgDn, (byte) 21);
                            composer.updateRememberedValue(bottomCallback);
                        }
                        Function0 onBottom = (Function0) bottomCallback;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        DialogButton.draw("Bottom anyway", onBottom, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), null,
                                FaceButton.North, null, false, false, null, false, false, null, composer, 12607494, 0, 16232);
                        // The top callback also depends on the outer scope's ordinal; the
                        // non-short-circuit | makes both changed calls run on every pass, so the
                        // composer's record of both values stays in step.
                        boolean topChanged = composer.changed(onAction) | composer.changed(screen.ordinal());
                        Object topCallback = composer.rememberedValue();
                        if (topChanged || topCallback == empty) {
                            topCallback = new ChoiceCallback(onAction, screen, lastPgDn, (byte) 6);
                            composer.updateRememberedValue(topCallback);
                        }
                        Function0 onTop = (Function0) topCallback;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightElement topWeight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        MappingTable mapping = ButtonMapping.current;
                        // The top button uses the face button mapped to Confirm and the primary
                        // style, while the bottom one is fixed to North with no style.
                        FaceButton confirmButton = ButtonMapping.buttonFor(InputAction.Confirm);
                        DialogButton.draw("Top screen", onTop, topWeight, ButtonStyle.Primary, confirmButton, null, false, false, null, false, false, null, composer,
                                12585990, 0, 16224);
                        // These two calls close the button row and then the outer column, matching
                        // the two nodes still open after the title and check rows were closed.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // Reached when shouldSkip returns false; nothing is drawn in this pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer $composer2 = (Composer) first;
                    ((Integer) second).intValue();
                    // Mode 1 draws nothing itself: it passes its six stored values straight on
                    // with flags built by updateChangedFlags from 3511, and does not use the
                    // incoming changed int.
                    MathUtils.drawSection((String) this.layout, (String) this.item, (String) this.colors, (String) this.state, (Function0) this.callbacks, (Function0) this.items, $composer2, CursorUtil.updateChangedFlags(3511));
                    return unit;
                }
            default:
                {
                    PopupButton applyModifier = UiConstants.applyModifier;
                    PopupButton applyKeyHash = UiConstants.applyKeyHash;
                    PopupButton applyLocals = UiConstants.applyLocals;
                    PopupButton applyPolicy = UiConstants.applyPolicy;
                    AppInfo app = (AppInfo) this.item;
                    LabelState accessibility = (LabelState) this.layout;
                    // The font scale doubles as the size of each slot preview below.
                    float textScale = accessibility.fontScale;
                    Integer count = ((AppEntry) this.state).count;
                    HomeViewModel viewModel = (HomeViewModel) this.callbacks;
                    Collection slotItems = (List) this.items;
                    ClamshellTheme theme = (ClamshellTheme) this.colors;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same drawing test on the changed flags as in mode 0.
                    if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                        AppCategory c = app.category;
                        String source = app.platformId;
                        int ordinal = c.ordinal();
                        String kind;
                        // Kind label by category ordinal: 0 gives Folder, 4 System, 5 Genre, 7
                        // Apps, 8 and 9 the two server labels, and every other ordinal Collection.
                        if (ordinal != 0) {
                            kind = ordinal != 4
                                    ? ordinal != 5
                                    ? ordinal != 7
                                    ? ordinal != 8 ? ordinal != 9 ? "Collection" : "RomM platform" : "RomM server"
                                    : "Apps" : "Genre" : "System";
                        } else {
                            kind = "Folder";
                        }
                        DeveloperNames.kindLabel(kind, accessibility, composer, 0);
                        DeveloperNames.titleLabel(app.title, accessibility, composer, 0);
                        // The noun after the count: notifications use "unread", all apps "apps", a
                        // platform "game" only when the count is exactly 1 and "games" otherwise
                        // (including a null count), and any other category "item" or "items" by
                        // the same rule.
                        String str = c == AppCategory.NOTIFICATIONS ? "unread"
                                : c == AppCategory.ALL_APPS ? "apps"
                                : c == AppCategory.PLATFORM ? count == null || count.intValue() != 1 ? "games" : "game"
                                : count == null || count.intValue() != 1 ? "items" : "item";
                        // The apps state is collected as a map from platform key to last-played
                        // time in milliseconds.
                        ObservedState lastPlayedMs = StateCollector.collect(viewModel.appsState, composer);
                        Long lastMs;
                        // A last-played time is looked up only for platform entries that have a
                        // platform id; e.g. an id with a stored time gives "Last played " plus
                        // formatRelativeDate of that time against the current clock.
                        if (source != null) {
                            String platformKey;
                            if (c == AppCategory.PLATFORM) {
                                platformKey = source;
                            } else {
                                platformKey = null;
                            }
                            if (platformKey != null) {
                                lastMs = (Long) ((Map) lastPlayedMs.getValue()).get(platformKey);
                            } else {
                                lastMs = null;
                            }
                        } else {
                            lastMs = null;
                        }
                        String subtitle;
                        if (lastMs != null) {
                            subtitle = "Last played ".concat(LibraryUiKt.formatRelativeDate(lastMs.longValue(), System.currentTimeMillis()));
                        } else {
                            subtitle = null;
                        }
                        // Without a last-played line, a replace group wraps the fallback text so
                        // the function reference remembered inside it has its own slot; the other
                        // branch opens an empty group with a different key, and both paths close
                        // at the shared endGroup below.
                        if (subtitle == null) {
                            composer.startReplaceGroup(-1049801046);
                            boolean viewModelChanged = composer.changed(viewModel);
                            Object reference = composer.rememberedValue();
                            // The systemName reference is rebuilt when the view model changes or
                            // on first composition.
                            if (viewModelChanged || reference == UiConstants.EMPTY) {
                                reference = new AdaptedFunctionReference(1, viewModel, HomeViewModel.class, "systemName",
                                        "systemName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 0);
                                composer.updateRememberedValue(reference);
                            }
                            Transformer systemName = (Transformer) (FunctionRef) reference;
                            // The fallback describes the category by ordinal 0 to 15; ordinal 4
                            // names the platform through systemName, passing an empty string when
                            // there is no platform id, and ordinal 5 names the genre when one is
                            // known.
                            switch (c.ordinal()) {
                                case 0:
                                    subtitle = "Added by hand";
                                    break;
                                case 1:
                                    subtitle = "Last played, newest first · includes Android games";
                                    break;
                                case 2:
                                    subtitle = "Favorite is on";
                                    break;
                                case 3:
                                    subtitle = "Never launched · A–Z";
                                    break;
                                case 4:
                                    subtitle = "Platform is " + systemName.transform(source == null ? "" : source);
                                    break;
                                case 5:
                                    if (source != null) {
                                        subtitle = "Genre is ".concat(source);
                                        break;
                                    }
                                    subtitle = "One folder for each genre";
                                    break;
                                case 6:
                                    subtitle = "Android apps in the Games category";
                                    break;
                                case 7:
                                    subtitle = "Every installed Android app";
                                    break;
                                case 8:
                                    subtitle = "Platforms on your RomM server";
                                    break;
                                case 9:
                                    subtitle = "Games on your RomM server";
                                    break;
                                case 10:
                                    subtitle = "Every game in your library · A–Z";
                                    break;
                                case 11:
                                    subtitle = "Opens your notifications";
                                    break;
                                case 12:
                                    subtitle = "Opens quick settings";
                                    break;
                                case 13:
                                    subtitle = "Marked Want to play · A–Z";
                                    break;
                                case 14:
                                    subtitle = "Marked In progress · A–Z";
                                    break;
                                case 15:
                                    subtitle = "Marked Finished · A–Z";
                                    break;
                                default:
                                    // Ordinals past 15 reach Assertions.fail and then return null
                                    // instead of Unit.
                                    Assertions.fail();
                                    return null;
                            }
                        } else {
                            composer.startReplaceGroup(-1049803650);
                        }
                        composer.endGroup(false);
                        // Two detail lines: the count and noun, or null when there is no count
                        // (e.g. count 1 on a platform gives "1 game"), then the subtitle; the
                        // boolean tells detailLines whether a count exists.
                        DeveloperNames.detailLines(ListBuilder.of(new String[]{count != null ? count.intValue() + " " + str : null, subtitle}), accessibility, count != null, composer, 0);
                        // The preview row is drawn only for a non-empty slot list; an empty one
                        // still opens and closes a replace group so the group structure stays
                        // alike.
                        if (!slotItems.isEmpty()) {
                            composer.startReplaceGroup(1816120309);
                            LayoutScope rowPolicy = RowLayoutHelper.layout(new DynamicFlowBorder(8.0F, true, new AesProtoSerialization((byte) 28)), UiConstants.centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
                            Modifier rowModifier = Encoder.materialize(composer, root);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ChoiceChip.set(applyPolicy, composer, rowPolicy);
                            ChoiceChip.set(applyLocals, composer, localMap);
                            CommonUtils.updateKeyHash(keyHash, composer, applyKeyHash, composer);
                            ChoiceChip.set(applyModifier, composer, rowModifier);
                            composer.startReplaceGroup(1474151683);
                            // At most 5 slots show in compact mode and 6 otherwise; each slot type
                            // gets its own replace group key, so a position that changes type does
                            // not reuse the other type's slots.
                            for (DataSource slot : (List<DataSource>) CollectionUtils.take(slotItems, accessibility.compact ? 5 : 6)) {
                                if (slot instanceof CellNode) {
                                    composer.startReplaceGroup(1072461166);
                                    GameListRows.drawRow(((CellNode) slot).item, accessibility.fontScale, false, null, false, composer, 0, 28);
                                    composer.endGroup(false);
                                } else if (slot instanceof GameTile) {
                                    composer.startReplaceGroup(1072463636);
                                    AnimationDefaults.drawTile(((GameTile) slot).game, textScale, composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    if (!(slot instanceof AppEntry)) {
                                        // Any slot that is not a CellNode, GameTile or AppEntry
                                        // throws the exception built by
                                        // ComposeRuntimeException.create.
                                        throw ComposeRuntimeException.create(1072459871, composer, false);
                                    }
                                    composer.startReplaceGroup(1072466669);
                                    // Other entries draw a tile sized by textScale with rounded
                                    // padding of 8 and a background in the entry's resolved color
                                    // at 45% alpha.
                                    Modifier clipped = ComposeLayout.padding(SizeModifiers.paddingAll(root, textScale), Alignment.dpValue(8.0F));
                                    Map statusColors = LibraryColorPalette.statusColors;
                                    AppInfo info = ((AppEntry) slot).info;
                                    Modifier tileModifier = Objects2.background(clipped, ColorUtils.withAlpha(0.45F, LibraryColorPalette.resolveColor(info, composer)), AnimationDefaults.smallShape);
                                    MeasurePolicy measurePolicy = BoxMeasure.measure(UiConstants.center, false);
                                    int tileKeyHash = Long.hashCode(composer.compoundKeyHash);
                                    PersistentKeyMap tileLocalMap = composer.currentCompositionLocalMap();
                                    Modifier modifiedElement = Encoder.materialize(composer, tileModifier);
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ChoiceChip.set(applyPolicy, composer, measurePolicy);
                                    ChoiceChip.set(applyLocals, composer, tileLocalMap);
                                    CommonUtils.updateKeyHash(tileKeyHash, composer, applyKeyHash, composer);
                                    ChoiceChip.set(applyModifier, composer, modifiedElement);
                                    // The centered icon comes from the entry's category, Folder
                                    // when iconFor has none, drawn at half of textScale.
                                    GridKind glyph = GameListRows.iconFor(info.category);
                                    if (glyph == null) {
                                        glyph = GridKind.Folder;
                                    }
                                    Button.drawIcon(glyph, textScale * 0.5F, theme.onBackground, null, composer, 0, 8);
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                            }
                            // Closes the inner replace group and the row node, then the outer
                            // replace group opened for the non-empty case.
                            CommonUtils.writeBooleans(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(1816930432);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skips the whole entry block when shouldSkip returns false.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

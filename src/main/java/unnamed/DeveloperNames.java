/*
 * Keeps a table of short display forms for long studio names and a pattern for trailing legal-form
 * suffixes, and builds the pieces of a game card on a UiComposer. DeveloperHeader uses condensed
 * and LabelState to decide whether a cover is built. It then passes the cover slot and a details
 * lambda to ItemCard, which places them in a stacked column, a bare column, a centred column or a
 * row. Every function except MetaLine follows one protocol: open a restart group, merge
 * per-parameter change bits into the caller's flags, run or skip the body, close the group, then
 * give any returned scope an update block holding the arguments. Colours come from the
 * ClamshellTheme read through ConfigLocal.theme, and sizes and alignment come from LabelState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import unnamed.alias.LocalDefaultProvider;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts as a holder
 * for the table, the pattern and the composable functions.
 */
public abstract class DeveloperNames {

    // Long studio names mapped to their short display forms.
    public static final Map developerAliases;

    // Matches a trailing legal-form suffix such as "Inc." or "Co., Ltd.".
    public static final RegexHolder companySuffixPattern;

    static {
        // Two spellings of one studio name, one with an ampersand and one with the word 'and', map
        // to the same short form. As a java.util.Map with String keys, a lookup matches only the
        // exact key text, so a name that differs in case or spacing gets no alias.
        developerAliases = MapBuilders.ofPairs(new Pair2("Nintendo Entertainment Analysis & Development", "Nintendo EAD"),
                new Pair2("Nintendo Entertainment Analysis and Development", "Nintendo EAD"),
                new Pair2("Nintendo Entertainment Planning & Development", "Nintendo EPD"),
                new Pair2("Nintendo Research & Development 1", "Nintendo R&D1"));
        // Read as a regular expression, this is an optional comma, exactly one space, then one of
        // five case-sensitive suffixes, anchored to the end. "Studio Co., Ltd." matches " Co.,
        // Ltd.". "Studio, Inc." matches ", Inc.". "Studio Inc" (no period) and "StudioLLC" (no
        // space) do not match.
        companySuffixPattern = new RegexHolder(",? (Co\\., Ltd\\.|Inc\\.|Ltd\\.|LLC|Corporation)$");
    }

    /**
     * Flag slots follow parameter order: item is slot 0, state 1, transform 2, condensed 3, title
     * 4, contentModifier 5, extraContent 6, onPrimary 7 and onSecondary 8. Each slot is three bits
     * starting at bit 3i+1. The composer is asked about a slot only when the caller left its two
     * low bits clear.
     */
    public static final void DeveloperHeader(final HeaderData item, final LabelState state, final Transformer transform, final boolean condensed, final String title, final ChainableOp contentModifier, final ComposeGroupWrapper extraContent, final ClickAction onPrimary, final ClickAction onSecondary, UiComposer composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so a null item or transform
        // fails here before any group is opened.
        item.getClass();
        transform.getClass();
        composer.startRestartGroup(1610816955);
        int bits = changed;
        // A slot the caller already filled is kept as given. For an empty slot, a changed value
        // sets the slot's upper bit and an unchanged one its lower bit. For item that is 4 or 2,
        // for state 32 or 16, and the values grow eightfold per slot up to 67108864 or 33554432
        // for onSecondary.
        if ((changed & 6) == 0) {
            bits = changed | (composer.changed(item) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.changedInstance(transform) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            bits |= composer.changedBoolean(condensed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.changed(title) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            bits |= composer.changed(contentModifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            bits |= composer.changedInstance(extraContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            bits |= composer.changedInstance(onPrimary) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            bits |= composer.changedInstance(onSecondary) ? 67108864 : 33554432;
        }
        boolean coverEnabled = true;
        // 0x2492493 masks bit 0 plus the lower bit of all nine slots (0x2492492 is bits 1, 4, 7
        // and so on up to 25). The second argument is false only when bit 0 is clear and every
        // slot holds its unchanged bit. Any changed slot makes it true.
        if (composer.shouldExecute(bits & 1, (0x2492493 & bits) != 38347922)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            // coverEnabled ends true only when condensed and state.constrainedHeight are both
            // true. It becomes ItemCard's constrained argument, and in that same condensed case
            // the cover is null. ItemCard therefore takes its bare-column branch unless
            // state.stacked is set.
            if (!condensed || !state.constrainedHeight) {
                coverEnabled = false;
            }
            final ComposeGroupWrapper cover;
            // Each branch opens its own keyed replace group, so flipping condensed swaps one group
            // for the other. Only the non-condensed branch builds the cover lambda from item,
            // state and the theme read above.
            if (condensed) {
                composer.startReplaceGroup(178742818);
                composer.endGroup(false);
                cover = null;
            }
            else {
                composer.startReplaceGroup(1806882847);
                cover = LambdaFactory.createLambda(1875406151, new SwitchedComposeLambda(item, state, theme, (byte) 2), composer);
                composer.endGroup(false);
            }
            // ItemCard's flags are rebuilt from this call's bits. bits & 0x70 keeps state's slot,
            // where ItemCard also takes state. 0x6000 fills ItemCard's content slot outright. bits
            // >> 6 & 0x1C00 moves contentModifier's slot from 0x30000 to 0xC00, so 0x20000 becomes
            // 0x800. The cover and constrained slots stay 0, so ItemCard asks the composer about
            // them, and defaults 0 means coverEnabled is used as given.
            ItemCard(cover, state, coverEnabled, contentModifier, LambdaFactory.createLambda(998072893, new GameDetailsContent(transform, item, state, extraContent, title, onPrimary, onSecondary), composer), composer, bits & 0x70 | 0x6000 | bits >> 6 & 0x1C00, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument plus the caller's original changed value, not the
            // merged bits.
            scope.updateBlock = new DeveloperHeaderUpdate(item, state, transform, condensed, title, contentModifier, extraContent, onPrimary, onSecondary, changed);
        }
    }

    /**
     * Unlike the other functions here, this one queries the composer for all three parameters even
     * when the caller's flags already fill a slot, and ORs both results together. onPlay is slot
     * 0, onOptions slot 1 and state slot 2.
     */
    public static final void MainMenuButtons(final ClickAction onPlay, final ClickAction onOptions, final LabelState state, UiComposer composer, int changed) {
        onPlay.getClass();
        onOptions.getClass();
        composer.startRestartGroup(-672187971);
        final int bits = changed | (composer.changedInstance(onPlay) ? 4 : 2) | (composer.changedInstance(onOptions) ? 32 : 16) | (composer.changed(state) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and all three slots carry their unchanged
        // bit (2, 16 and 128 make 0x92).
        if (composer.shouldExecute(bits & 0x1, (bits & 0x93) != 0x92)) {
            final ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            final boolean focusHighlight = ((LocalState) composer.consume(LocalStateKey.local)).focusHighlight;
            final FillStyle fill = FillStyles.standard;
            final ChainableOp base = EmptyChain.instance;
            final ChainableOp background = BackgroundModifiers.withFill(base, fill, composer, 6);
            final ChainableOp rowModifier = ComposeHelpers.padding(base, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment rowAlignment;
            if (state.centered) {
                rowAlignment = ComposeKeys.HorizontalCenter;
            }
            else {
                rowAlignment = ComposeKeys.HorizontalStart;
            }
            final ShapeResult rowPolicy = RowPolicies.rowPolicy(new DynamicFlowBorder(12.0f, true, new ShapeBorder(rowAlignment, (byte) 1)), ComposeKeys.VerticalCenter, composer, 48);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final PersistentKeyMap locals = composer.currentLocals();
            final ChainableOp materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeDefaults.instance.getClass();
            // Emits the row node. A node is created only while the composer is inserting, and an
            // existing one is reused otherwise. The measure policy, locals, key hash and
            // materialized modifier are then written in this order, and the two buttons that
            // follow become its children until endGroup(true) closes it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeNodeSetter.set(ComposeKeys.SetKeyHash, composer, keyHash);
            ComposeNodeSetter.finishSetters(composer);
            ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, materialized);
            ChainableOp playModifier;
            if (focusHighlight) {
                composer.startReplaceGroup(-243231616);
                final boolean themeChanged = composer.changed(theme);
                Object callback = composer.rememberedValue();
                // ComposeKeys.Empty marks a slot with nothing stored. The ThemeLambda is therefore
                // built on first use and rebuilt only when the theme changes, so the placement
                // callback keeps its identity across runs with the same theme.
                if (themeChanged || callback == ComposeKeys.Empty) {
                    callback = new ThemeLambda(theme, (byte) 6);
                    composer.updateRememberedValue(callback);
                }
                playModifier = AnimationDefaults.withPlacement(base, (Transformer) callback);
            }
            else {
                composer.startReplaceGroup(-243230207);
                playModifier = base;
            }
            composer.endGroup(false);
            // Play gets the placement modifier (or the empty base) followed by background. Options
            // gets background alone.
            final ChainableOp playButtonModifier = playModifier.then(background);
            final DialogHost host = ButtonHelper.host;
            final Direction confirmDirection = ButtonHelper.forKey(KeyButton.Confirm);
            // bits << 3 & 0x70 moves onPlay's slot up one position to match its place as
            // ListTile's second argument, so a changed flag of 4 arrives as 32. The Options call
            // uses bits & 0x70 because onOptions already sits in that slot.
            ComposeUiUtils.ListTile("Play", onPlay, playButtonModifier, ButtonStyle.Primary, confirmDirection, null, false, false, null, false, false, null, composer, bits << 3 & 0x70 | 0xC00C06, 0, 16224);
            ComposeUiUtils.ListTile("Options", onOptions, background, null, ButtonHelper.forKey(KeyButton.Options), null, false, false, null, false, false, null, composer, bits & 0x70 | 0xC00006, 0, 16232);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchedComposeLambda(onPlay, onOptions, state, changed, (byte) 24);
        }
    }

    /**
     * Draws the title in the theme's primary colour when state.emphasized is set and in the accent
     * colour otherwise, with line height and maximum height derived below.
     */
    public static final void TitleText(final String text, final LabelState state, final int maxLines, UiComposer composer, int changed) {
        composer.startRestartGroup(-2063944727);
        int bits = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(state) ? 32 : 16);
        // text and state are always queried. Only maxLines respects a slot the caller already
        // filled.
        if ((changed & 0x180) == 0) {
            bits |= composer.changedInt(maxLines) ? 256 : 128;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 0x92)) {
            final ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            long color = state.emphasized ? theme.primaryColor : theme.accentColor;
            long fontSize = state.titleSize;
            UnitMath.checkUnit(fontSize);
            // The numeric part of the packed font size is scaled by 1.45 and repacked with the
            // bits under 0xFF00000000L carried over unchanged, so a size of 20 gives a line height
            // of 29 in the same unit.
            long lineHeight = UnitMath.pack(UnitValues.valueOf(fontSize) * 1.45f, 0xFF00000000L & fontSize);
            final int align = state.centered ? 3 : 5;
            // The height cap is 560 times the current scale factor, so a factor of 1.5 gives 840.
            float maxHeight = 560.0f * ((ScaleInfo) composer.consume(ScaleLocals.current)).factor;
            // bits & 0xE forwards text's slot as is. bits << 6 & 0xE000 moves maxLines' slot from
            // 0x380 into the second flag word, so 0x100 becomes 0x4000.
            Label.text(text, SizeModifiers.heightIn(EmptyChain.instance, 0.0f, maxHeight, 1), color, fontSize, null, 0L, new TextLineSpec(align), lineHeight, 2, false, maxLines, 0, null, composer, bits & 0xE, bits << 6 & 0xE000 | 0x180, 238568);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionBinding(text, state, maxLines, changed);
        }
    }

    /**
     * Flows the games through a GameListContent lambda that captures games, expanded and state.
     * Horizontal alignment follows state.centered as in MainMenuButtons, and the body runs under
     * the same three-slot skip test.
     */
    public static final void GameList(final ArrayList games, final LabelState state, final boolean expanded, UiComposer composer, int changed) {
        composer.startRestartGroup(378003620);
        int bits = changed | (composer.changed(games) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedBoolean(expanded) ? 256 : 128);
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 0x92)) {
            HorizontalAlignment rowAlignment;
            if (state.centered) {
                rowAlignment = ComposeKeys.HorizontalCenter;
            }
            else {
                rowAlignment = ComposeKeys.HorizontalStart;
            }
            FlowLayouts.flow(null, new DynamicFlowBorder(6.0f, true, new ShapeBorder(rowAlignment, (byte)1)), new DynamicFlowBorder(6.0f, true, new BiasHolder((byte)28)), null, 0, state.compact ? Integer.MAX_VALUE : 2, LambdaFactory.createLambda(-854210487, new GameListContent(games, expanded, state, (byte)2), composer), composer, 1573248, 25);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GameListUpdate((byte)7, changed, games, state, expanded);
        }
    }

    /**
     * Chooses one of four layouts, first match wins: a stacked column when state.stacked is set; a
     * bare column when there is no cover and constrained is true; a centred column when
     * state.centered is set; otherwise a row with the cover beside a content column. modifier is
     * invoked as the cover slot whenever it is non-null.
     */
    public static final void ItemCard(final ContentSlot modifier, final LabelState state, boolean constrained, final ChainableOp contentModifier, final ComposeGroupWrapper content, UiComposer composer, int changed, final int defaults) {
        composer.startRestartGroup(-1934587646);
        int bits = changed;
        if ((changed & 0x6) == 0x0) {
            bits = (changed | (composer.changedInstance(modifier) ? 4 : 2));
        }
        if ((changed & 0x30) == 0x0) {
            bits |= (composer.changed(state) ? 32 : 16);
        }
        if ((defaults & 0x4) != 0x0) {
            // The defaulted slot is set to 384 (both bits of 0x180), so the composer is never
            // asked about a value that is replaced by false below.
            bits |= 384;
        }
        else if ((changed & 0x180) == 0x0) {
            bits |= (composer.changedBoolean(constrained) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            bits |= (composer.changed(contentModifier) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            bits |= (composer.changedInstance(content) ? 16384 : 8192);
        }
        // 0x2493 masks bit 0 and the lower bit of all five slots. The body is skipped only when
        // all five are unchanged and bit 0 is clear.
        if (composer.shouldExecute(bits & 0x1, (bits & 0x2493) != 0x2492)) {
            // Bit 2 of defaults means the caller left constrained at its default.
            constrained = (defaults & 0x4) != 0x0 ? false : constrained;
            // The gap is 6 in compact state and 12 otherwise, and it is shared by the bare,
            // centred and row layouts. The stacked layout uses a fixed 8.
            final float spacing = state.compact ? 6.0f : 12.0f;
            final boolean stacked = state.stacked;
            final ChainableOp base = EmptyChain.instance;
            final LocalDefaultProvider nodeFactory = ComposeNodes.nodeFactory;
            if (stacked) {
                composer.startReplaceGroup(582121385);
                final ChainableOp columnModifier = SizeModifiers.fillHeight(base, 1.0f);
                VerticalAlignment arrangementAlignment;
                // With a cover, stacked items arrange from the top. Without one they are centred
                // vertically.
                if (modifier != null) {
                    arrangementAlignment = ComposeKeys.VerticalTop;
                }
                else {
                    arrangementAlignment = ComposeKeys.VerticalCenter;
                }
                final PainterHolder columnPolicy = RememberHelper.columnPolicy(new DynamicFlowBorder(8.0f, false, new ShapeBorder(arrangementAlignment, (byte)2)), ComposeKeys.HorizontalStart, composer, 0x0);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap locals = composer.currentLocals();
                final ChainableOp materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeDefaults.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, locals);
                CommonUtils.setKeyHash(hashCode, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, materialized);
                // A box sized state.coverSize, with centred alignment, hosts the cover slot and
                // closes with endGroup(true). A 2-high spacer then separates it from the content,
                // and endGroup(false) closes the replace group.
                if (modifier != null) {
                    composer.startReplaceGroup(-1411233095);
                    final ChainableOp coverModifier = SizeModifiers.size(base, state.coverSize);
                    final LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.Center, false);
                    final int coverHash = Long.hashCode(composer.compoundKeyHash);
                    final PersistentKeyMap coverLocals = composer.currentLocals();
                    final ChainableOp coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, boxPolicy);
                    ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, coverLocals);
                    CommonUtils.setKeyHash(coverHash, composer, ComposeKeys.SetKeyHash, composer);
                    ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, coverMaterialized);
                    modifier.invoke(composer, bits & 0xE);
                    composer.endGroup(true);
                    SpacerHelper.spacer(composer, SizeModifiers.height(base, 2.0f));
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(-1411086062);
                    composer.endGroup(false);
                }
                // content's slot sits at bits 13-14. Shifting right by 12 and masking 0xE moves it
                // to the lambda's slot 0, so DeveloperHeader's fixed 0x6000 arrives as 0x6.
                content.invoke(composer, bits >> 12 & 0xE);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else if (modifier == null && constrained) {
                // Reached when DeveloperHeader is condensed, state.constrainedHeight holds and
                // state is not stacked. The column fills the width and 0.56 of the height, then
                // takes contentModifier.
                composer.startReplaceGroup(582133759);
                final ChainableOp columnModifier = SizeModifiers.fillHeight(SizeModifiers.fillWidth(base, 1.0f), 0.56f).then(contentModifier);
                final PainterHolder columnPolicy = RememberHelper.columnPolicy(new DynamicFlowBorder(spacing, false, new ShapeBorder(ComposeKeys.VerticalCenter, (byte)2)), ComposeKeys.HorizontalStart, composer, 0x0);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap locals = composer.currentLocals();
                final ChainableOp materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeDefaults.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, locals);
                CommonUtils.setKeyHash(hashCode, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, materialized);
                content.invoke(composer, bits >> 12 & 0xE);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else if (state.centered) {
                // An outer column fills the whole space and centres its children horizontally. It
                // holds the optional cover box and then an inner column, and only the inner column
                // gets contentModifier.
                composer.startReplaceGroup(866464029);
                final FillElement fill = SizeModifiers.fillAll;
                final PainterHolder outerPolicy = RememberHelper.columnPolicy(new DynamicFlowBorder(spacing, false, new ShapeBorder(ComposeKeys.VerticalCenter, (byte)2)), ComposeKeys.HorizontalCenter, composer, 0x30);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap locals = composer.currentLocals();
                final ChainableOp materialized = ModifierMaterializer.materialize(composer, fill);
                NodeDefaults.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, outerPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, locals);
                CommonUtils.setKeyHash(hashCode, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, materialized);
                if (modifier != null) {
                    composer.startReplaceGroup(-726591261);
                    final ChainableOp coverModifier = SizeModifiers.size(base, state.coverSize);
                    final LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.Center, false);
                    final int coverHash = Long.hashCode(composer.compoundKeyHash);
                    final PersistentKeyMap coverLocals = composer.currentLocals();
                    final ChainableOp coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, boxPolicy);
                    ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, coverLocals);
                    CommonUtils.setKeyHash(coverHash, composer, ComposeKeys.SetKeyHash, composer);
                    ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, coverMaterialized);
                    modifier.invoke(composer, bits & 0xE);
                    composer.endGroup(true);
                }
                else {
                    composer.startReplaceGroup(-1049420534);
                }
                // Neither branch above closes its replace group. This endGroup(false) closes
                // whichever one was opened, and the row layout relies on the same arrangement.
                composer.endGroup(false);
                final PainterHolder innerPolicy = RememberHelper.columnPolicy(new DynamicFlowBorder(spacing, true, new BiasHolder((byte)28)), ComposeKeys.HorizontalCenter, composer, 0x30);
                final int innerHash = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap innerLocals = composer.currentLocals();
                final ChainableOp innerMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, innerPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, innerLocals);
                CommonUtils.setKeyHash(innerHash, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, innerMaterialized);
                content.invoke(composer, bits >> 12 & 0xE);
                // Closes the inner column node, then the outer column node, then the centred
                // replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                // The cover box sits beside a column. The row gap is 20 in compact state and 30
                // otherwise, and the children are centred horizontally when
                // state.constrainedHeight holds and start-aligned otherwise.
                composer.startReplaceGroup(582153972);
                final FillElement fill = SizeModifiers.fillAll;
                HorizontalAlignment rowAlignment;
                if (state.constrainedHeight) {
                    rowAlignment = ComposeKeys.HorizontalCenter;
                }
                else {
                    rowAlignment = ComposeKeys.HorizontalStart;
                }
                final ShapeResult rowPolicy = RowPolicies.rowPolicy(new DynamicFlowBorder(state.compact ? 20.0f : 30.0f, true, new ShapeBorder(rowAlignment, (byte)1)), ComposeKeys.VerticalCenter, composer, 48);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap locals = composer.currentLocals();
                final ChainableOp materialized = ModifierMaterializer.materialize(composer, fill);
                NodeDefaults.instance.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, locals);
                CommonUtils.setKeyHash(hashCode, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, materialized);
                if (modifier != null) {
                    composer.startReplaceGroup(-464645294);
                    final ChainableOp coverModifier = SizeModifiers.size(base, state.coverSize);
                    final LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.Center, false);
                    final int coverHash = Long.hashCode(composer.compoundKeyHash);
                    final PersistentKeyMap coverLocals = composer.currentLocals();
                    final ChainableOp coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, boxPolicy);
                    ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, coverLocals);
                    CommonUtils.setKeyHash(coverHash, composer, ComposeKeys.SetKeyHash, composer);
                    ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, coverMaterialized);
                    modifier.invoke(composer, bits & 0xE);
                    composer.endGroup(true);
                }
                else {
                    composer.startReplaceGroup(-1519030149);
                }
                composer.endGroup(false);
                // The column fills the width and is capped between 0 and state.maxContentHeight
                // only when state.constrainedHeight holds. Otherwise the empty base is chained in
                // that position, and contentModifier comes last either way.
                final ChainableOp columnModifier = SizeModifiers.fillWidth(base, 1.0f).then(state.constrainedHeight ? SizeModifiers.heightIn(base, 0.0f, state.maxContentHeight, 1) : base).then(contentModifier);
                final PainterHolder columnPolicy = RememberHelper.columnPolicy(new DynamicFlowBorder(spacing, false, new ShapeBorder(ComposeKeys.VerticalCenter, (byte)2)), ComposeKeys.HorizontalStart, composer, 0x0);
                final int columnHash = Long.hashCode(composer.compoundKeyHash);
                final PersistentKeyMap columnLocals = composer.currentLocals();
                final ChainableOp columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(ComposeKeys.SetLocals, composer, columnLocals);
                CommonUtils.setKeyHash(columnHash, composer, ComposeKeys.SetKeyHash, composer);
                ComposeNodeSetter.set(ComposeKeys.SetModifier, composer, columnMaterialized);
                content.invoke(composer, bits >> 12 & 0xE);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores constrained as it stands here, which is false if bit 2 of defaults was set
            // and the body ran. The original changed and defaults are kept alongside it.
            scope.updateBlock = new ItemCardUpdate(modifier, state, constrained, contentModifier, content, changed, defaults);
        }
    }

    /**
     * The game card's meta line (GameDetailsContent's first line: "system · year · genre"). Missing from
     * the first commit; written in DetailPanels.
     */
    public static final void MetaLine(final String text, final LabelState state, Composer composer, int changed) {
        // Delegates straight to DetailPanels.metaLine without opening a restart group of its own.
        DetailPanels.metaLine(text, state, composer);
    }
}

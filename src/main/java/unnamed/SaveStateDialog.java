/*
 * Renders a confirmation prompt for closing the running game so that another can be played, as a
 * BiAction called with a Composer and change flags. Each constructor fixes the kind byte, which
 * selects the branch in applyPair. Kind 0 draws a width-capped surface and gives it a composable
 * lambda that wraps a new kind-1 instance built from the same fields. Kind 1 lays out the title,
 * two game cards, a warning and two buttons inside that surface. The fields are typed Object
 * because the third constructor stores other types in them, and any kind without a branch throws.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Every field is final and set once by a constructor, so repeated calls to applyPair on one
 * instance always read the same inputs.
 */
public final class SaveStateDialog implements BiAction {

    public final HomeMode navigator;
    public final ClamshellTheme game;
    /**
     * Holds a NowPlaying for kinds 0 and 1 and a WindowConfig for kind 2. The same kind-dependent
     * typing applies to secondaryGame (GameEntry or Background), state (MutableState2 or List) and
     * onDismiss (Function0 or Transformer).
     */
    public final Object content;
    public final boolean coreInUse;
    public final Object secondaryGame;
    public final Object state;
    public final Function0 onKeep;
    public final Object onDismiss;
    // Chooses what applyPair renders: 0 the dialog surface, 1 the dialog content, 2 the launcher sheet surface.
    public final byte kind;

    /**
     * Builds the kind-0 surface wrapper, which stores the same values that the kind-1 constructor
     * later receives from it.
     */
    public SaveStateDialog(final HomeMode navigator, final ClamshellTheme game, final NowPlaying content, final boolean coreInUse, final GameEntry secondaryGame, final MutableState2 state, final Function0 onKeep, final Function0 onDismiss) {
        this.kind = 0;
        this.navigator = navigator;
        this.game = game;
        this.content = content;
        this.coreInUse = coreInUse;
        this.secondaryGame = secondaryGame;
        this.state = state;
        this.onKeep = onKeep;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds the kind-1 content. The parameter order differs from the kind-0 constructor, but both
     * fill the same fields, so kind 0 can rebuild this instance field for field.
     */
    public SaveStateDialog(final NowPlaying content, final ClamshellTheme game, final boolean coreInUse, final GameEntry secondaryGame, final MutableState2 state, final Function0 onKeep, final HomeMode navigator, final Function0 onDismiss) {
        this.kind = 1;
        this.content = content;
        this.game = game;
        this.coreInUse = coreInUse;
        this.secondaryGame = secondaryGame;
        this.state = state;
        this.onKeep = onKeep;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds kind 2, which has no branch in applyPair.
     */
    public SaveStateDialog(final ClamshellTheme game, final WindowConfig config, final boolean coreInUse, final Background background, final List state, final Transformer onDismiss, final Function0 onKeep, final HomeMode navigator) {
        this.kind = 2;
        this.game = game;
        this.content = config;
        this.coreInUse = coreInUse;
        this.secondaryGame = background;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onKeep = onKeep;
        this.navigator = navigator;
    }

    @Override
    public Object applyPair(final Object p0, final Object p1) {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Companion instance2 = Companion.INSTANCE;
        final Object onDismiss = this.onDismiss;
        final Object state = this.state;
        final Object secondaryGame = this.secondaryGame;
        // The local named game holds the content field, not the game field. Theme values are read
        // from this.game inside each case.
        final Object game = this.content;
        // Kind 2 (the launcher sheet) is the default branch; it waits in SaveStateDialog.2.java, and
        // any kind other than 0 or 1 throws here.
        switch (kind) {
            default:
                // kind 2 (the launcher sheet) waits in SaveStateDialog.2.java
                throw new IllegalStateException("SaveStateDialog kind " + kind + " is not built");
            case 1: {
                final NowPlaying nowPlaying = (NowPlaying)game;
                final GameEntry gameEntry = (GameEntry)secondaryGame;
                final MutableState2 valued = (MutableState2)state;
                final Function0 function0 = (Function0)onDismiss;
                final Composer composer2 = (Composer)p0;
                final int intValue2 = (int)p1;
                // The second argument is false only when the two low flag bits equal 2. For
                // example, flags 6 give 6 & 3 = 2 and pass false, while flags 0 pass true. When
                // shouldExecute returns false, the branch below calls skipToGroupEnd and emits
                // nothing.
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2 ? true : false)) {
                    final ChainableOp padding = Objects2.allPadding(instance2, 20.0f);
                    // The column stacks its children 14 units apart, aligned to the start, inside
                    // the 20-unit padding from the line above.
                    final ColumnPolicy columnPolicy = RememberHelper.remember(new DynamicFlowBorder(14.0f, true, new AesProtoSerialization((byte)28)), MiscHelpers.HorizontalStart, composer2, 6);
                    // The key hash, composition locals and materialized modifier are captured
                    // before startReusableNode. The setters below then write them into the node
                    // that is created or reused.
                    final int columnHash = Long.hashCode(composer2.compoundKeyHash);
                    final PersistentKeyMap columnLocals = composer2.currentCompositionLocalMap();
                    final ChainableOp columnModifier = Encoder.materialize(composer2, padding);
                    composer2.startReusableNode();
                    final VolumeSetter nodeFactory = NodeFactories.layoutNode;
                    // A node is created on first insertion and otherwise reused. The column opened
                    // here stays open until the final end(true) call.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, columnPolicy);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, columnLocals);
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer2, columnHash);
                    ComposeNodeSetter.applyKeyHash(composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, columnModifier);
                    // For a game titled "A", the title reads "Close A?".
                    final String title = CommonUtils.concatThreeStrings("Close ", nowPlaying.game.getTitle(), "?");
                    final LocalKey typographyLocal = TypographyLocal.current;
                    final TextStyle2 titleStyle = ((AppTypography)composer2.consume(typographyLocal)).titleStyle;
                    final ClamshellTheme theme = this.game;
                    Label.text(title, null, theme.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                    final DynamicFlowBorder dynamicFlowBorder = new DynamicFlowBorder(16.0f, true, new AesProtoSerialization((byte)28));
                    final AlignModifier alignModifier = new AlignModifier(MiscHelpers.HorizontalCenter);
                    final ShapeStyle verticalTop = MiscHelpers.VerticalTop;
                    // The row holding the two cards is centred horizontally, with a 16-unit gap
                    // between children. It closes at the first end(true) below, before the warning
                    // text is added to the column.
                    final RowPolicy rowPolicy = RowPolicies.remember(dynamicFlowBorder, verticalTop, composer2, 6);
                    final int rowHash = Long.hashCode(composer2.compoundKeyHash);
                    final PersistentKeyMap rowLocals = composer2.currentCompositionLocalMap();
                    final ChainableOp rowModifier = Encoder.materialize(composer2, alignModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, rowPolicy);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, rowLocals);
                    CommonUtils.setKeyHash(rowHash, composer2, MiscHelpers.Variant16, composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, rowModifier);
                    // The running game is shown as "Closes" in the primary colour with the flag
                    // set to true. The waiting entry is shown as "Plays" in the accent colour with
                    // the flag set to false.
                    GameCard.show(nowPlaying.game, "Closes", theme.primary(), true, composer2, 3120);
                    GameCard.show(gameEntry, "Plays", theme.accent, false, composer2, 3120);
                    composer2.end(true);
                    String message = "Only one game can wait in the background. Unsaved progress will be lost.";
                    // When coreInUse is set, the generic warning is replaced by one naming the
                    // shared core. For example, entry "B" with core "C" gives "B uses C too.
                    // Unsaved progress will be lost."
                    if (this.coreInUse) {
                        message = gameEntry.title + " uses " + nowPlaying.coreName + " too. Unsaved progress will be lost.";
                    }
                    // Only a state value equal to FALSE appends the RetroArch hint. TRUE leaves
                    // the chosen message unchanged.
                    final String fullMessage = Objects2.areEqual((Boolean)valued.getValue(), Boolean.FALSE) ? message.concat(" Turn on Network Commands in RetroArch to save first.") : message;
                    final TextStyle2 bodyStyle = ((AppTypography)composer2.consume(typographyLocal)).bodyStyle;
                    Label.text(fullMessage, null, theme.surfaceRaised, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                    final DynamicFlowBorder buttonSpacing = new DynamicFlowBorder(10.0f, true, new AesProtoSerialization((byte)28));
                    final ChainableOp fullWidth = SizeModifiers.fillMaxWidth(instance2, 1.0f);
                    // The button row fills the full width with 10 units between buttons. It closes
                    // at the second-to-last end(true), and the last end(true) then closes the
                    // column.
                    final RowPolicy buttonPolicy = RowPolicies.remember(buttonSpacing, verticalTop, composer2, 6);
                    final int buttonHash = Long.hashCode(composer2.compoundKeyHash);
                    final PersistentKeyMap buttonLocals = composer2.currentCompositionLocalMap();
                    final ChainableOp buttonModifier = Encoder.materialize(composer2, fullWidth);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, buttonPolicy);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, buttonLocals);
                    CommonUtils.setKeyHash(buttonHash, composer2, MiscHelpers.Variant16, composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, buttonModifier);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Both buttons get weight 1.0, so they split the row equally. The weight is
                    // clamped to Float.MAX_VALUE before use.
                    final WeightModifier keepWeight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // "Keep it" runs onKeep and receives the navigator.
                    ComposeUiUtils.ListTile("Keep it", this.onKeep, keepWeight, null, null, null, false, false, null, false, false, this.navigator, composer2, 6, 48, 14328);
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    // "Close and play" runs the onDismiss callback and is drawn in the Danger
                    // style. Unlike "Keep it", it passes no navigator.
                    ComposeUiUtils.ListTile("Close and play", function0, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), ButtonStyle.Danger, null, null, false, false, null, false, false, null, composer2, 3078, 0, 16368);
                    composer2.end(true);
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                // Unit is returned whether the group was emitted or skipped.
                return instance;
            }
            case 0: {
                final NowPlaying nowPlaying2 = (NowPlaying)game;
                final GameEntry gameEntry2 = (GameEntry)secondaryGame;
                final MutableState2 mutableState2 = (MutableState2)state;
                final Function0 function2 = (Function0)onDismiss;
                final Composer composer3 = (Composer)p0;
                final int intValue3 = (int)p1;
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    final HomeMode navigator = this.navigator;
                    // The navigator is registered with the composer before the surface is drawn.
                    MathUtils.register(navigator, composer3, 6);
                    final ClamshellTheme theme = this.game;
                    final long surfaceColor = theme.surface;
                    final Background shape = TextStyleHolder.create(BrushHolder.DEFAULT);
                    // The surface has 16 units of horizontal padding and no vertical padding. It
                    // fills the width up to a cap of 420 times the window scale; for example,
                    // scale 1.5 allows at most 630. Its content is a kind-1 SaveStateDialog
                    // carrying this instance's fields, keyed by a fixed lambda id.
                    SurfaceBox.draw(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(Objects2.symmetricPadding(instance2, 16.0f, 0.0f, 2), 0.0f, 420.0f * ((WindowConfig)composer3.consume(WindowConfigLocal.current)).scale, 1), 1.0f), shape, surfaceColor, ComposableLambdas.composableLambda(1954928965, new SaveStateDialog(nowPlaying2, theme, this.coreInUse, gameEntry2, mutableState2, this.onKeep, navigator, function2), composer3), composer3, 120);
                    return instance;
                }
                // On the skip path, nothing is registered or drawn.
                composer3.skipToGroupEnd();
                return instance;
            }
        }
    }
}

/*
 * Composable content with three layouts chosen by kind. The fields are reused with different types
 * per layout. Kind 0 draws a rounded surface, at most 520 wide, wrapping a kind 1 copy of this
 * object built from the same fields. Kind 1 draws a column: the url field as a title, a QR code
 * and the text of the link, a hint or a no-browser message, and "Open here" and "Done" buttons.
 * The default branch, used by the first constructor's kind 2, draws a focusable dialog surface
 * with a key handler and a DialogBody. Each layout skips its work when its change flags say
 * nothing changed.
 */
package unnamed;

import android.content.Context;

public final class BrowserPromptContent implements BiAction {

    public final ClamshellTheme colors;
    public final String url;
    /**
     * text holds the link String in kinds 0 and 1 and a BiAction in the dialog layout. label and
     * context switch in the same way, between hint and ItemScope and between Context and
     * PaletteSource.
     */
    public final Object text;
    public final Object label;
    public final Thunk onDismiss;
    public final HomeMode theme;
    public final MutableState2 state;
    public final Object context;
    public final byte kind;

    /**
     * Always sets kind 2, so objects built here take the dialog branch.
     */
    public BrowserPromptContent(HomeMode theme, ClamshellTheme colors, BiAction onDismiss, ItemScope label, Thunk onConfig, MutableState2 text, PaletteSource state, String url) {
        this.kind = (byte) 2;
        this.theme = theme;
        this.colors = colors;
        this.text = onDismiss;
        this.label = label;
        this.onDismiss = onConfig;
        this.state = text;
        this.context = state;
        this.url = url;
    }

    /**
     * The parameter names do not match the fields they fill. For example, theme goes to url and
     * url goes to state, so callers must pass values in field order as assigned below.
     */
    public BrowserPromptContent(ClamshellTheme colors, String theme, String onDismiss, String context, MutableState2 url, Context text, HomeMode state, Thunk onState, byte onDismissKind) {
        this.kind = onDismissKind;
        this.colors = colors;
        this.url = theme;
        this.text = onDismiss;
        this.label = context;
        this.state = url;
        this.context = text;
        this.theme = state;
        this.onDismiss = onState;
    }

    @Override
    public final Object applyPair(Object first, Object last) {
        byte kind = this.kind;
        HomeMode theme = this.theme;
        UnitValue unit = UnitValue.INSTANCE;
        Companion root = Companion.EMPTY;
        Object context = this.context;
        Object label = this.label;
        Object text = this.text;
        // Each case casts the shared fields to the types its layout expects, so kind must match
        // how the object was built.
        switch (kind) {
            case 0: {
                String link = (String) text;
                String hint = (String) label;
                Context ctx = (Context) context;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) last;
                // The second argument is false only when the low two change bits equal 2. The same
                // test appears in all three branches.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ClamshellTheme colors = this.colors;
                    long surface = colors.surface;
                    CornerShape shape = TextStyleHolder.rounded(16.0F);
                    // Kind 0 wraps a copy of this object with kind 1 in a composable lambda,
                    // passing the same colors, url, state, theme and onDismiss.
                    SurfacePanel.show(SizeModifiers.widthIn(root, 0.0F, 520.0F, 1), shape, surface,
                            AppCompat.composableLambda(1421742098, new BrowserPromptContent(colors, this.url, link, hint, this.state, ctx, theme, this.onDismiss, (byte) 1), composer),
                            composer, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String link = (String) text;
                String hint = (String) label;
                Context ctx = (Context) context;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) last;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ChainableOp padded = Objects2.padding(root, 20.0F);
                    // The column is padded by 20 and gets a DynamicFlowBorder with 12 as its
                    // vertical arrangement, centered horizontally.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(new DynamicFlowBorder(12.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.CENTER_HORIZONTALLY, composer, 54);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsSnapshot columnLocals = composer.currentLocals();
                    ChainableOp columnModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    LocalDefaultProvider factory = ComposeNodes.FACTORY;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SwitchedLambda setPolicy = MiscHelpers.SET_POLICY;
                    ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
                    SwitchedLambda setLocals = MiscHelpers.SET_LOCALS;
                    ComposeNodeSetter.set(setLocals, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    SwitchedLambda setHash = MiscHelpers.SET_HASH;
                    ComposeNodeSetter.set(setHash, composer, columnHashValue);
                    ComposeNodeSetter.reconcile(composer);
                    SwitchedLambda setModifier = MiscHelpers.SET_MODIFIER;
                    ComposeNodeSetter.set(setModifier, composer, columnModifier);
                    LocalKey typography = TypographyLocals.CURRENT;
                    TextStyle2 titleStyle = ((ContentStyle) composer.consume(typography)).title;
                    ClamshellTheme colors = this.colors;
                    long titleColor = colors.textPrimary;
                    // The url field is shown as the heading, in the typography title style.
                    Label.show(this.url, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // The QR code encodes the link text and is drawn at size 200.
                    QrCodeView.show(link, SizeModifiers.size(root, 200.0F), composer, 48);
                    TextStyle2 bodyStyle = ((ContentStyle) composer.consume(typography)).body;
                    Label.show(link, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    MutableState2 state = this.state;
                    // Without a browser on the device, the hint is replaced by a scan instruction.
                    String message = ((Boolean) state.getValue()).booleanValue()
                            ? "There's no browser on this device. Scan the code with your phone instead." : hint;
                    TextStyle2 captionStyle = ((ContentStyle) composer.consume(typography)).caption;
                    long messageColor;
                    // The state is read again here, so the message color follows the same flag as
                    // the text. It is primary when true and secondary otherwise.
                    if ((Boolean) state.getValue()) {
                        messageColor = colors.textPrimary;
                    } else {
                        messageColor = colors.textSecondary;
                    }
                    Label.show(message, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // The button row gets a DynamicFlowBorder with 8 as its arrangement and aligns
                    // children to the top.
                    ComposeResult rowPolicy = ComposeFactory.create(new DynamicFlowBorder(8.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.TOP, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsSnapshot rowLocals = composer.currentLocals();
                    ChainableOp rowModifier = ModifierMaterializer.materialize(composer, root);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                    ComposeNodeSetter.set(setLocals, composer, rowLocals);
                    CommonUtils.setCompositeHash(rowHash, composer, setHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, rowModifier);
                    // The open action is rebuilt only when the Context instance or the link
                    // changes. Otherwise the remembered one is reused.
                    boolean openChanged = composer.changedInstance(ctx) | composer.changed(link);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == MiscHelpers.EMPTY) {
                        openAction = new ContextUrlAction(ctx, link, state, (byte) 26);
                        composer.updateRememberedValue(openAction);
                    }
                    ActionButton.show("Open here", null, false, (Thunk) openAction, composer, 6, 6);
                    // The "Done" button gets the focus modifier for theme and calls onDismiss.
                    ActionButton.show("Done", AnimationDefaults.withFocus(root, theme), true, this.onDismiss, composer, 390, 0);
                    // These two calls match the two startNode calls above, closing the row first
                    // and then the column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BiAction action = (BiAction) text;
                ItemScope scope = (ItemScope) label;
                PaletteSource palette = (PaletteSource) context;
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) last;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Focus is requested for theme each time this branch composes.
                    UiUtils.requestFocus(theme, composer, 6);
                    ClamshellTheme colors = this.colors;
                    long surface = colors.surface;
                    CornerShape shape = TextStyleHolder.rounded(ShapeTokens.DIALOG_CORNER);
                    // The dialog is padded by 16 horizontally, capped at 460 times the window
                    // scale, then made to fill the width and be focusable. Example: scale 1.5 caps
                    // the width at 690.
                    ChainableOp dialogModifier = ModifierOps.focusable(AnimationDefaults.withFocus(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(Objects2.paddingSymmetric(root, 16.0F, 0.0F, 2), 0.0F,
                            460.0F * ((WindowConfig) composer.consume(WindowConfigs.LOCAL)).scale, 1), 1.0F), theme), true, null);
                    // The key handler is rebuilt when action, the ordinal of scope, or onDismiss
                    // changes. The state reference is captured but not compared.
                    boolean argsChanged = composer.changed(action) | composer.changedInt(scope.ordinal());
                    Thunk onDismiss = this.onDismiss;
                    boolean anyChanged = argsChanged | composer.changed(onDismiss);
                    Object keyHandler = composer.rememberedValue();
                    MutableState2 state = this.state;
                    if (anyChanged || keyHandler == MiscHelpers.EMPTY) {
                        keyHandler = new KeyHandler(action, scope, onDismiss, state);
                        composer.updateRememberedValue(keyHandler);
                    }
                    // Key events on the dialog surface go to the remembered handler. The body
                    // receives palette, url, colors, state, action and scope.
                    SurfacePanel.show(ModifierOps.onKeyEvent(dialogModifier, (Transformer) keyHandler), shape, surface,
                            AppCompat.composableLambda(1855556456, new DialogBody(palette, this.url, colors, state, action, scope), composer), composer, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

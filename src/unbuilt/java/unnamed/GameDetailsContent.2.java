/*
 * Draws the two theme-based layouts of GameDetailsContent, casting the same untyped slots as the
 * game layout to colours, texts and mutable states. Kind 1 draws a height-limited rounded surface
 * whose content is a new kind-0 instance built from the same fields, so both layouts share the
 * title, subtitle, caption, formatter and states. Kind 0 builds one layout node holding the title,
 * an optional subtitle, a card, an optional caption and an ErrorText given three remembered
 * callbacks.
 */
package unnamed;

// GameDetailsContent kinds 0 and 1 (a dialog body and its surface), waiting: ThemeColors' card/hint colours,
// Surface, ThemedLambda, ErrorText, LeftRightTransformer, ActionRunner2, SettingsCallback, Ordinal3 and their
// Compose names are not bound, and nothing on a built path makes these kinds. These lines move back into
// GameDetailsContent's switch (before its default branch) and class once they build.
final class GameDetailsContent_2 {
    Object applyPair(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                final ThemeColors colors = (ThemeColors) primary;
                final String subtitle = (String) secondary;
                final String caption = (String) tertiary;
                final MutableState2 firstState = (MutableState2) action;
                final MutableState2 secondState = (MutableState2) changeCallback;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final EmptyValue empty = MiscHelpers.EMPTY;
                // As in the game layout, drawing happens only when shouldRender agrees; otherwise
                // the whole group is skipped.
                if (composer.shouldRender(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final Modifier padded = Objects2.padding(emptyModifier, 20.0f);
                    final PainterHolder measurePolicy = RememberHelper.remember(new Ordinal3(12.0f, true, new AesProtoSerialization((byte) 28)), MiscHelpers.START, composer, 6);
                    final int keyHash = Long.hashCode(composer.keyHash);
                    final PersistentCompositionLocalMap locals = composer.currentLocals();
                    final Modifier modifier = ComposedModifier.materialize(composer, padded);
                    composer.startNode();
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused. The setters below then update its measure policy, locals, key
                    // hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(ComposeNodes.NODE_CONSTRUCTOR);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeSetter.set(MiscHelpers.SET_LOCALS, composer, locals);
                    final Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(MiscHelpers.SET_KEY_HASH, composer, boxedKeyHash);
                    ComposeNodeSetter.syncKeyHash(composer);
                    ComposeNodeSetter.set(MiscHelpers.SET_MODIFIER, composer, modifier);
                    final LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Styles come from the typography consumed from the composition locals: the
                    // body style for the title and the caption style for the smaller texts.
                    final TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                    final long titleColor = colors.onSurface;
                    Label.show(this.title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    if (subtitle != null) {
                        // Each optional text opens a group with its own key in both branches, so
                        // the present and absent cases keep distinct group structures.
                        composer.startGroup(-1118541016);
                        final TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
                        Label.show(subtitle, null, colors.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-1118438592);
                        composer.endGroup(false);
                    }
                    final long cardColor = colors.card;
                    final RoundedCornerShape defaultShape = BrushHolder.DEFAULT_SHAPE;
                    final RoundedCornerShape shape = TextStyleHolder.rounded(12.0f);
                    // The card fills the full width with vertical padding 48, a rounded shape of
                    // 12 and colors.card; its content is a ThemedLambda over colors and
                    // firstState.
                    Surface.draw(SizeModifiers.paddingVertical(SizeModifiers.fillWidthFraction(emptyModifier, 1.0f), 48.0f), shape, cardColor, AppCompat.composableLambda(94599623, new ThemedLambda(colors, firstState, (byte) 22), composer), composer, 120);
                    if (caption != null) {
                        composer.startGroup(-1117455954);
                        final TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).captionStyle;
                        Label.show(caption, null, colors.hintColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-1117359296);
                        composer.endGroup(false);
                    }
                    final boolean slotChanged = composer.changedSlot(6);
                    // Remembered slots are read in a fixed order (toggle, then dismiss, then
                    // confirm), and that order must stay the same on every composition.
                    Object toggleValue = composer.rememberedValue();
                    // The toggle transformer is rebuilt when changedSlot(6) reports a change or
                    // when nothing is stored yet.
                    if (slotChanged || toggleValue == empty) {
                        toggleValue = new LeftRightTransformer(firstState, secondState, (byte) 1);
                        composer.updateRememberedValue(toggleValue);
                    }
                    final Transformer onToggle = (Transformer) toggleValue;
                    Object dismissValue = composer.rememberedValue();
                    // The dismiss action is built only on first composition and then kept,
                    // whatever later happens to the states.
                    if (dismissValue == empty) {
                        dismissValue = new ActionRunner2(firstState, secondState, (byte) 6);
                        composer.updateRememberedValue(dismissValue);
                    }
                    final Function0 onDismiss = (Function0) dismissValue;
                    // The confirm callback is rebuilt when changedSlot(4) or the label formatter
                    // changes. The non-short-circuit | makes both checks run every time.
                    final boolean changed = composer.changedSlot(4) | composer.changed(labelFormatter);
                    Object confirmValue = composer.rememberedValue();
                    if (changed || confirmValue == empty) {
                        confirmValue = new SettingsCallback(labelFormatter, firstState, secondState);
                        composer.updateRememberedValue(confirmValue);
                    }
                    ErrorText.show(onToggle, onDismiss, (Function0) confirmValue, null, false, composer, 48);
                    // Closes the node begun with startNode.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ThemeColors colors = (ThemeColors) primary;
                final String subtitle = (String) secondary;
                final String caption = (String) tertiary;
                final MutableState2 firstState = (MutableState2) action;
                final MutableState2 secondState = (MutableState2) changeCallback;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                if (composer.shouldRender(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final long background = colors.background;
                    final RoundedCornerShape shape = TextStyleHolder.rounded(BrushHolder.CORNER_RADIUS);
                    // Height is capped at 360 times the window fraction, for example 180 for a
                    // fraction of 0.5, and then padded by 16. The surface uses colors.background
                    // and BrushHolder.CORNER_RADIUS.
                    Surface.draw(Objects2.padding(SizeModifiers.heightRange(emptyModifier, 0.0f, 360.0f * ((WindowConfig) composer.consume(WindowSizeClass.LOCAL)).fraction, 1), 16.0f), shape, background,
                            AppCompat.composableLambda(1838571000, new GameDetailsContent(colors, this.title, subtitle, caption, this.labelFormatter, firstState, secondState, (byte) 0), composer), composer, 120);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

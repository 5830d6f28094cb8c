/*
 * Runs one of several Compose content bodies, picked by kind, each using the two values captured
 * at construction. invoke casts its three arguments to a layout scope, the Composer and an int of
 * change bits. It returns Unit after either composing or calling skipToGroupEnd. Kinds 0, 3, 5, 9
 * and 13 have bodies, and any other kind throws IllegalStateException. Each body gates its work on
 * composer.shouldExecute and reads remembered slots in a fixed order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// TypographyLocal here is the launcher's text styles, AppTypography (stubs/unnamed/alias/TypographyLocal.java),
// as kind 3 casts them; kind 9 reads the styles' composition local through it.
import unnamed.alias.TypographyLocal;

// Compose lambda bodies that capture two values; kind selects which body runs.
public final class ScreenLambdaDispatcher implements Function3 {

    /**
     * Chooses the switch branch in invoke and so also fixes the types the captures and arguments
     * are cast to.
     */
    public final byte kind;

    /**
     * Each branch casts both captures to its own types, so a capture whose type does not match its
     * kind fails with ClassCastException inside invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Arguments come as first, second, then kind, which is not the order the fields are declared
     * in.
     */
    public ScreenLambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (this.kind) {
            case 0: {
                PlaybackStateHolder playbackState = (PlaybackStateHolder) this.firstCapture;
                ComposeGroupWrapper content = (ComposeGroupWrapper) this.secondCapture;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                // getClass() throws NullPointerException if the scope is null, before the composer
                // is touched.
                boxWithConstraintsScopeImpl.getClass();
                // When bits 1 and 2 are both clear, the caller gave no change state for the scope,
                // so it is compared here and 4 (changed) or 2 (same) is merged in.
                if ((n & 6) == 0) {
                    n |= composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2;
                }
                // The body may be skipped when n & 0x13 equals 18, for example n 16 with an
                // unchanged scope: 16 | 2 = 18, so the second argument is false.
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    // Padding is derived from the box's maximum height, so it follows the
                    // constraints each time this body recomposes.
                    FocusRoom padding = UiHelpersKt.rememberBoxPadding(boxWithConstraintsScopeImpl.maxHeight(), composer, 12);
                    Modifier layout = Objects2.combine(AppCompat.bindState(SizeModifiers.FillSize, playbackState, true), FocusRoom.toRect(padding));
                    AesProtoSerialization separator = new AesProtoSerialization((byte) 28);
                    // Column policy with 10.0F spacing between children and start horizontal
                    // alignment.
                    PainterHolder painterHolder = ColumnLayout.columnMeasurePolicy(new DynamicFlowBorder(10.0F, true, separator), MiscHelpers.HorizontalStart, composer, 6);
                    // Long.hashCode folds the 64-bit composite key hash to an int, as (int)(v ^ (v
                    // >>> 32)).
                    int hashInt = Long.hashCode(composer.compositeKeyHash);
                    PersistentKeyMap compositionLocals = composer.currentCompositionLocalMap();
                    Modifier modifier = Encoder.materialize(composer, layout);
                    ComposerKt.applier.getClass();
                    kotlin.jvm.functions.Function0 constructor = ComposeNodes.constructor;
                    composer.startNode();
                    // On first composition at this position a node is created, and afterwards the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are each
                    // written to the node through their own setter before the content runs.
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer, painterHolder);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer, compositionLocals);
                    Integer hashValue = hashInt;
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer, hashValue);
                    ComposeNodeSetter.initialize(composer);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer, modifier);
                    ((kotlin.jvm.functions.Function3) (Object) content).invoke(ColumnScope.instance, composer, 6);
                    // The true argument closes the node opened by startNode, after content has
                    // emitted its children into the column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Valued valueState = (MutableState2) this.firstCapture;
                ComposeGroupWrapper content = (ComposeGroupWrapper) this.secondCapture;
                ImageScope imageScope = (ImageScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                imageScope.getClass();
                if ((n & 6) == 0) {
                    // With bit 8 set the scope is compared by instance rather than by equality.
                    n |= ((n & 8) == 0 ? composer.changed(imageScope) : composer.changedInstance(imageScope)) ? 4 : 2;
                }
                if (composer.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    Object value = valueState.getValue();
                    // The null and non-null cases use different group keys, so switching between
                    // them replaces that slot range instead of reusing it.
                    if (value == null) {
                        composer.startReplaceableGroup(1122591755);
                    } else {
                        composer.startReplaceableGroup(1122591756);
                        // n & 0xe forwards only the scope's change bits to the content.
                        content.composeWithPair(imageScope, value, composer, n & 0xe);
                    }
                    // Closes whichever of the two replaceable groups was opened above.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ClamshellTheme theme = (ClamshellTheme) this.firstCapture;
                MutableState2 errorState = (MutableState2) this.secondCapture;
                ImageScope imageScope = (ImageScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                imageScope.getClass();
                // This kind merges no scope bits, so n & 0x11 equal to 16 (n of 16) is the case
                // that may skip.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    ErrorInfo current = (ErrorInfo) errorState.getValue();
                    // The remembered text is keyed on the error id only. A new message under the
                    // same id keeps the earlier text until the id changes.
                    boolean changed = composer.changed(current != null ? Long.valueOf(current.id) : null);
                    Object remembered = composer.rememberedValue();
                    // Variant16Alt marks an empty slot, so text is also computed on first
                    // composition.
                    if (changed || remembered == MiscHelpers.Variant16Alt) {
                        ErrorInfo latest = (ErrorInfo) errorState.getValue();
                        Object message = null;
                        if (latest != null) {
                            message = latest.message;
                        }
                        // A null error or null message shows as the empty string.
                        Object text = "";
                        if (message != null) {
                            text = message;
                        }
                        composer.updateRememberedValue(text);
                        remembered = text;
                    }
                    String label = (String) remembered;
                    TextStyle2 labelStyle = ((AppTypography) composer.consume(TypographyLocal.typography)).labelStyle;
                    long errorColor = theme.errorText;
                    // The label gets a clipped errorContainer background with 16.0F horizontal and
                    // 8.0F vertical padding, and is drawn in errorText.
                    Label.showLabel(label, Objects2.paddingHv(Objects2.backgroundColor(ComposeLayout.clip(Companion.INSTANCE, BrushHolder.defaultShape), theme.errorContainer, AnimationDefaults.DEFAULT), 16.0F, 8.0F), errorColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RouteState routeState = (RouteState) this.firstCapture;
                EmulatorPick pick = (EmulatorPick) this.secondCapture;
                BoxLayoutScope boxLayoutScope = (BoxLayoutScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxLayoutScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // The bubble shows as selected when the current route equals the pick's
                    // selected value.
                    MenuComposables.bubble(0, composer, routeState.currentRoute().equals(pick.selected));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ClamshellTheme theme = (ClamshellTheme) this.firstCapture;
                Valued credentials = (Valued) this.secondCapture;
                ColorPair colorPair = (ColorPair) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                colorPair.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // When the stored URL parses, the note names just its host, so a value with
                    // scheme, port and path shows only the host part.
                    String address = ((ApiCredentials) credentials.getValue()).rommUrl;
                    if (address != null) {
                        Url url = null;
                        try {
                            UrlBuilder builder = new UrlBuilder();
                            // builder.parse may throw IllegalArgumentException, in which case url
                            // stays null and the raw text is kept.
                            builder.parse(null, address);
                            url = builder.build();
                        } catch (IllegalArgumentException e) {
                            // not a valid URL: show the address as entered
                        }
                        if (url != null) {
                            String host = url.host;
                            // A parsed URL with a null host also leaves the address as entered.
                            if (host != null) {
                                address = host;
                            }
                        }
                    } else {
                        // With no URL stored the note falls back to a fixed phrase instead of an
                        // address.
                        address = "the home address";
                    }
                    // The address is placed between the two fixed sentence halves, giving one
                    // paragraph.
                    String text = CommonUtils.concatThreeStrings("Your RomM server's address from anywhere, such as a Cloudflare Tunnel. Clamshell and the RomM add-on use it when ",
                            address, " doesn't answer, and go back home when it does.");
                    TextStyle2 bodyStyle = ((TypographyLocal) composer.consume(TypographyKey.LOCAL)).bodyStyle;
                    long color = theme.onSurfaceMuted;
                    // The note is padded 16.0F horizontally and drawn in onSurfaceMuted.
                    Label.showLabel(text, Objects2.paddingHorizontal(Companion.INSTANCE, 16.0F, 0.0F, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds 1, 2, 4, 6 to 8, 10 to 12, 14 to 16 and the default branch (the drag gesture) wait in
                // ScreenLambdaDispatcher.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ScreenLambdaDispatcher kind " + this.kind + " waits in ScreenLambdaDispatcher.2.java");
        }
    }

    // The helper kind 1 (waiting in ScreenLambdaDispatcher.2.java) calls:
    private static Modifier scope(BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl, Companion companion) {
        // Places the modifier at the center-end of the box-with-constraints scope, starting from
        // the given companion chain.
        return boxWithConstraintsScopeImpl.align(companion, MiscHelpers.CenterEnd);
    }
}

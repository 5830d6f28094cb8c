/*
 * Renders composable content chosen by variant; the default body draws one button per
 * TransportControl entry for a now-playing row. For each entry the ordinal picks both the grid
 * icon and the label, with ordinal 1 switching between Pause and Play on nowPlayingInfo.isPlaying,
 * and the TOGGLE control gets the primary style while the others get the secondary one. flag
 * decides between icon buttons and text buttons, and each button's click action is a
 * TransportAction remembered in the composer and rebuilt only when onControl or the control's
 * ordinal changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenContent implements ActionCallback {
    // Selects which of the composable bodies in invoke() this instance renders.
    public final byte variant;
    /**
     * Variant arguments cast back in invoke; for the default body first is the NowPlayingInfo,
     * second the selected control index as an Integer that may be null, and third the Transformer
     * given to each TransportAction.
     */
    public final Object first;
    public final Object second;
    /**
     * In the default body true renders icon-only buttons and false renders text buttons that also
     * carry the icon.
     */
    public final boolean flag;
    public final Object third;

    public ScreenContent(byte variant, Object first, Object second, Object third, boolean flag) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte variant = this.variant;
        int changedFlag = 4;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            default: {
                NowPlayingInfo nowPlayingInfo = (NowPlayingInfo) first;
                Number selectedIndex = (Integer) second;
                Transformer onControl = (Transformer) third;
                ButtonRowScope rowScope = (ButtonRowScope) receiver;
                Composer2 composer24 = (Composer2) composerObject;
                int intValue4 = (Integer) changedObject;
                Object empty2 = ComposeKeys.Empty;
                // The second argument is false only when the mask has bit 4 set and bit 0 clear,
                // e.g. 16 or 18 give false while 17 or 0 give true; a false result leads to
                // skipToGroupEnd below.
                if (composer24.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // Only ordinals 0 to 2 are mapped; an entry with any other ordinal reaches
                    // noWhenBranchMatched and invoke returns null instead of Unit.
                    for (TransportControl control : (Iterable<TransportControl>) TransportControl.entries) {
                        int ordinal = control.ordinal();
                        GridKind gridKind;
                        // Ordinal 0 is Previous, 2 is Next, and 1 depends on playback: with
                        // isPlaying true it shows the Pause icon, with false the Play icon.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Assertions.noWhenBranchMatched();
                                    return null;
                                }
                                gridKind = GridKind.Next;
                            } else if (nowPlayingInfo.isPlaying) {
                                gridKind = GridKind.Pause;
                            } else {
                                gridKind = GridKind.Play;
                            }
                        } else {
                            gridKind = GridKind.Previous;
                        }
                        // The label follows the same ordinal and isPlaying tests as the icon, so
                        // icon and text agree, e.g. ordinal 1 while paused gives the Play icon and
                        // "Play".
                        int ordinal2 = control.ordinal();
                        String label;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                if (ordinal2 != 2) {
                                    Assertions.noWhenBranchMatched();
                                    return null;
                                }
                                label = "Next";
                            } else if (nowPlayingInfo.isPlaying) {
                                label = "Pause";
                            } else {
                                label = "Play";
                            }
                        } else {
                            label = "Previous";
                        }
                        ButtonStyle buttonStyle = control == TransportControl.TOGGLE ? ButtonStyle.Primary : ButtonStyle.Secondary;
                        Boolean selected;
                        // With no selected index every button gets a null selection; otherwise
                        // only the control whose ordinal equals the index is true, e.g. index 2
                        // selects Next.
                        if (selectedIndex != null) {
                            selected = selectedIndex.intValue() == control.ordinal();
                        } else {
                            selected = null;
                        }
                        if (flag) {
                            // Each button style uses its own group key, so toggling flag swaps the
                            // group instead of reusing the other branch's slots.
                            composer24.startGroup(-1195575850);
                            IconImage icon = gridKind.icon();
                            // The action is rebuilt when onControl or the ordinal changed, or on
                            // first composition when the slot still holds the Empty sentinel;
                            // otherwise the remembered TransportAction is reused across
                            // recompositions.
                            boolean changedAction = composer24.changed(onControl) | composer24.changedInt(control.ordinal());
                            Object action = composer24.rememberedValue();
                            if (changedAction || action == empty2) {
                                action = new TransportAction(onControl, control, (byte) 0);
                                composer24.updateRememberedValue(action);
                            }
                            QuietModeKt.iconButton(icon, label, (Function0) action, null, buttonStyle, false, false, selected, composer24, 1572864);
                            composer24.endGroup(false);
                            // Skips the text-button path below for this control.
                            continue;
                        }
                        composer24.startGroup(-1195287953);
                        boolean changedAction = composer24.changed(onControl) | composer24.changedInt(control.ordinal());
                        Object action = composer24.rememberedValue();
                        if (changedAction || action == empty2) {
                            action = new TransportAction(onControl, control, (byte) 1);
                            composer24.updateRememberedValue(action);
                        }
                        QuietModeKt.textButton(label, (Function0) action, null, buttonStyle, null, gridKind.icon(), false, false, selected, false, false, null, composer24, 12582912, 0, 15956);
                        composer24.endGroup(false);
                    }
                    return unit;
                }
                // Skipping still has to move the composer past the content this group recorded
                // earlier.
                composer24.skipToGroupEnd();
                return unit;
            }
        }
    }

    // LauncherScaffold's call under this name: the composable Content(mode, modifier, content), missing
    // from the first commit and written in HomeScreenContent.kt; src/main/mapping/ScreenContent.txt binds it.
    public static native void Content(NavMode mode, Object modifier, Object content, mt composer, int changed);

    /**
     * The screen's render that RenderAction recomposes (its restart block): a home state, a colour
     * gradient, a screen state, two offsets and a shape. Declared nowhere in the first commit, and so
     * is any call of it: what it draws shows nowhere, so it composes nothing.
     */
    public static void render(HomeState scope, ColorGradient state, unnamed.alias.ScreenState theme, Animatable offsetX,
            Animatable offsetY, ItemShape shape, Composer composer, int changed) {
    }
}

package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves several content bodies, chosen by kind. Every branch returns Unit, and the
 * default branch takes kind 10 and any other value.
 */
public final class ScreenContent4 implements ActionCallback {
    public final byte kind;
    public final SetupState state;

    public ScreenContent4(SetupState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ModifierBase modifierBase = ModifierBase.INSTANCE;
        int changedFlag = 4;
        SetupState state = this.state;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            // Cases 2, 5, 6 and 8 share one button shape and differ only in label, action key and
            // style.
            case 2: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The same key is passed to the callback, the hint and the filter match, so
                    // all three refer to one action.
                    Task onClick = MenuComponents.rememberCallback("next", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "next", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "next");
                    ListTile.render("Start playing", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.renderSlot(0, composer, state.primaryNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.renderSlot(0, composer, state.secondaryNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("next", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "next", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "next");
                    ListTile.render("Done", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("continue", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "continue", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "continue");
                    ListTile.render("Continue", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.drawIcon("Screens", composer, 6);
                    MenuComponents.subtitleText("Where does Home go?", composer, 6);
                    // The "one" item below changes its label depending on onMain.
                    MenuComponents.captionText("The other screen shows what you have selected, and Now Playing during a game.", null, composer, 6);
                    MenuComponents.uppercaseLabel(2, 6, composer);
                    MenuComponents.menuItem("bottom", state, "Bottom screen", null, null, null, composer, 3526, 48);
                    MenuComponents.menuItem("top", state, "Top screen", null, null, null, composer, 3526, 48);
                    MenuComponents.menuItem("one", state, state.onMain ? "Just one screen" : "Just the other screen", null, null, null, composer, 3142, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("restore", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "restore", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "restore");
                    ListTile.render("Restore a backup", onClick, modifier, ButtonStyle.Secondary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.drawIcon("Games", composer, 6);
                    MenuComponents.subtitleText("Where are your games?", composer, 6);
                    MenuComponents.captionText("A folder with one sub-folder per system. Clamshell only reads it.", null, composer, 6);
                    MenuComponents.uppercaseLabel(2, 6, composer);
                    String pickedRoot = state.pickedRoot;
                    boolean sdCard = state.sdCard;
                    List roots = state.romRoots;
                    // The "keep" item appears only after a root has been picked.
                    if (pickedRoot == null) {
                        composer.startReplaceGroup(2058304209);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2058304210);
                        // With several roots the title reads "Keep N folders" and the subtitle
                        // lists them joined by " · ". With one root it quotes the picked name.
                        boolean several = roots.size() > 1;
                        String title = several ? GraphicsUtils.concatIntStrings(roots.size(), "Keep ", " folders") : "Keep ".concat(SetupScreens.quoteName(pickedRoot));
                        String subtitle;
                        if (several) {
                            composer.startReplaceGroup(-1292490125);
                            List allRoots = state.romRoots;
                            // The formatter is created only when the slot is empty, so later
                            // compositions reuse the same instance.
                            Object formatter = composer.rememberedValue();
                            if (formatter == MiscHelpers.Variant16Alt) {
                                formatter = new EasingCurve((byte) 22);
                                composer.updateRememberedValue(formatter);
                            }
                            subtitle = CollectionFormatting.joinToString(allRoots, " \u00b7 ", null, null, (Transformer) formatter, 30);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1970830687);
                            composer.end(false);
                            subtitle = "The folder Clamshell uses now";
                        }
                        MenuComponents.menuItem("keep", state, title, subtitle, null, null, composer, 70, 48);
                        composer.end(false);
                    }
                    // "Add another folder" appears only when a folder picker exists.
                    if (state.folderPicker != null) {
                        composer.startReplaceGroup(2058689881);
                        // The new folder goes on the SD card when every current folder is internal
                        boolean onSdCard = true;
                        // An empty root list leaves onSdCard true. Any root that is not an
                        // internal path makes it false.
                        if (sdCard) {
                            if (roots == null || !roots.isEmpty()) {
                                Iterator iterator = roots.iterator();
                                while (iterator.hasNext()) {
                                    if (!PathUtils.isInternalPath((String) iterator.next())) {
                                        onSdCard = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            onSdCard = false;
                        }
                        MenuComponents.menuItem("add", state, "Add another folder", onSdCard ? "On the SD card" : "Opens Android's folder picker", null, null, composer, 454, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2058900340);
                        composer.end(false);
                    }
                    // The SD card item is listed only when sdCard is set. Both branches close
                    // through the single end call below.
                    if (sdCard) {
                        composer.startReplaceGroup(-2011792940);
                        MenuComponents.menuItem("sd", state, "SD card", null, null, null, composer, 3526, 48);
                    } else {
                        composer.startReplaceGroup(2058964820);
                    }
                    composer.end(false);
                    MenuComponents.menuItem("internal", state, "Internal storage", null, null, null, composer, 3526, 48);
                    MenuComponents.menuItem("other", state, "Another folder", null, null, null, composer, 3526, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.renderSlot(0, composer, state.footerNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}

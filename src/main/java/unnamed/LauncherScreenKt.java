/*
 * Maps launcher settings, display types and key codes to layout, panel and navigation decisions,
 * and composes the launcher's top-level screen from them. LauncherScaffold reads the library
 * manager, display state and settings, and decides whether this display is one half of a split
 * dual-screen setup. It derives a GridConfig that is frozen while setup runs and hands it to the
 * home view model. It then renders the screen content, an optional display picker, the app, result
 * and add-on dialogs, and an update dialog chosen by the manager's update state. The static
 * helpers isPanelShown, toLayoutType and keyCodeToAction feed both that composition and key
 * handling.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.View;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.alias.Slot;

public abstract class LauncherScreenKt {
    /**
     * Fallback that getLogoFor returns when the logo setting for the requested layout is null.
     */
    public static final Slot defaultLogo = Slot.LOGOS;

    public static final void openHomeSettings(Context context, hp1 launchIntent) {
        // getClass() here only forces a NullPointerException for a null context; the other methods
        // guard their parameters the same way.
        context.getClass();
        int sdk = Build.VERSION.SDK_INT;
        Intent intent = null;
        RoleManager roleManager;
        if (sdk >= 29) {
            // RoleManager exists only from API 29, so below that roleManager stays null and the
            // home settings screen is used.
            roleManager = context.getSystemService(RoleManager.class);
        } else {
            roleManager = null;
        }
        // Ask for the home role directly when possible, otherwise fall back to the system settings.
        if (sdk >= 29 && roleManager != null && RoleHelpers.isRoleAvailable(roleManager) && !RoleHelpers.isRoleHeld(roleManager)) {
            intent = RoleHelpers.createRequestRoleIntent(roleManager);
        }
        // A non-null role intent goes to launchIntent.a and returns early. When the role is
        // already held or is unavailable, intent stays null and the generic home settings screen
        // is started instead.
        try {
            if (intent != null) {
                launchIntent.a(intent);
                return;
            }
            context.startActivity(new Intent("android.settings.HOME_SETTINGS"));
        } catch (Throwable e) {
            // The settings screen may be missing on some devices; nothing to do then.
        }
    }

    /**
     * Panel visibility comes from panelMode first: ordinal 1 forces it on, ordinal 2 forces it
     * off, and ordinal 0 defers to a per-layout flag. For example, panelMode ordinal 0 with a
     * display type that maps to LayoutType ordinal 2 returns settings.xmbPanel.
     */
    public static final boolean isPanelShown(LauncherSettings settings) {
        settings.getClass();
        int ordinal = settings.panelMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                m30.h();
                return false;
            }
            return true;
        }
        int layoutOrdinal = toLayoutType(settings.displayType).ordinal();
        if (layoutOrdinal != 0) {
            if (layoutOrdinal != 1) {
                if (layoutOrdinal != 2) {
                    if (layoutOrdinal == 3) {
                        return settings.bubblesPanel;
                    }
                    m30.h();
                    return false;
                }
                return settings.xmbPanel;
            }
            return settings.minimalPanel;
        }
        return settings.gridPanel;
    }

    /**
     * Collapses DisplayType into four layouts: ordinals 0 to 2 become GRID, 3 becomes XMB, 4 and 6
     * become MINIMAL, and 5 becomes BUBBLES. Because several display types share a layout, the
     * round trip through toDisplayType loses the difference; display ordinal 1, for instance,
     * comes back as DisplayType.GRID.
     */
    public static final LayoutType toLayoutType(DisplayType displayType) {
        displayType.getClass();
        switch (displayType.ordinal()) {
            case 0:
            case 1:
            case 2:
                return LayoutType.GRID;
            case 3:
                return LayoutType.XMB;
            case 4:
            case 6:
                return LayoutType.MINIMAL;
            case 5:
                return LayoutType.BUBBLES;
            default:
                m30.h();
                return null;
        }
    }

    /**
     * Gives one DisplayType for each LayoutType ordinal from 0 to 3, the reverse direction of
     * toLayoutType.
     */
    public static final DisplayType toDisplayType(LayoutType layoutType) {
        layoutType.getClass();
        int ordinal = layoutType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return DisplayType.BUBBLES;
                    }
                    m30.h();
                    return null;
                }
                return DisplayType.XMB;
            }
            return DisplayType.MINIMAL;
        }
        return DisplayType.GRID;
    }

    /**
     * Returns null when the key has no action. Codes 19 to 22 are the standard Android D-pad
     * directions. Any other code is looked up through KeyMapper.fromKeyCode and the tc2 switch
     * map; a null button becomes index -1, and both -1 and index 10 yield null.
     */
    public static final NavAction keyCodeToAction(int keyCode) {
        // 106 and 107 are the left and right thumb-stick buttons.
        if (keyCode != 106) {
            if (keyCode != 107) {
                switch (keyCode) {
                    case 19:
                        return NavAction.Up;
                    case 20:
                        return NavAction.Down;
                    case 21:
                        return NavAction.Left;
                    case 22:
                        return NavAction.Right;
                    default:
                        {
                            KeyButton button = KeyMapper.fromKeyCode(keyCode);
                            switch (button == null ? -1 : tc2.$SwitchMap$unnamed$rn5[button.ordinal()]) {
                                case -1:
                                case 10:
                                    return null;
                                case 1:
                                    return NavAction.Confirm;
                                case 2:
                                    return NavAction.Options;
                                case 3:
                                    return NavAction.Search;
                                case 4:
                                    return NavAction.Menu;
                                case 5:
                                    return NavAction.Apps;
                                case 6:
                                    return NavAction.PrevTab;
                                case 7:
                                    return NavAction.NextTab;
                                case 8:
                                    return NavAction.ZoomOut;
                                case 9:
                                    return NavAction.ZoomIn;
                                default:
                                    m30.h();
                                    return null;
                            }
                        }
                }
            }
            return NavAction.LaunchOtherScreen;
        }
        return NavAction.LaunchScreen;
    }

    /**
     * Because == binds tighter than !=, this compares "stage is CONSOLE" with isPanelShown. Stage
     * CONSOLE with the panel hidden gives true != false, so true. A null stage counts as not
     * console.
     */
    public static final boolean isConsoleMismatch(DisplayStage stage, LauncherSettings settings) {
        settings.getClass();
        return stage == DisplayStage.CONSOLE != isPanelShown(settings);
    }

    /**
     * Tab actions are checked first, so they never reach onNavAction. When j31.x(eventType, 2)
     * holds they call onTabKey(next, true), and when j31.x(eventType, 1) holds they call
     * onTabKey(next, false). Other actions act only when the check against 2 holds; every other
     * combination does nothing.
     */
    public static final void handleKeyAction(HomeViewModel home, NavAction action, int eventType) {
        home.getClass();
        NavAction prevTab = NavAction.PrevTab;
        NavAction nextTab = NavAction.NextTab;
        boolean isTabAction;
        if (action != prevTab && action != nextTab) {
            isTabAction = false;
        } else {
            isTabAction = true;
        }
        if (isTabAction && j31.x(eventType, 2)) {
            home.onTabKey(action == nextTab, true);
            return;
        }
        if (isTabAction && j31.x(eventType, 1)) {
            home.onTabKey(action == nextTab, false);
            return;
        }
        if (j31.x(eventType, 2)) {
            home.onNavAction(action);
        }
    }

    /**
     * Reads the logo stored for the layout by ordinal 0 to 3 (grid, minimal, xmb, bubbles) and
     * substitutes defaultLogo when that setting is null.
     */
    public static Slot getLogoFor(LauncherSettings settings, LayoutType layoutType) {
        settings.getClass();
        layoutType.getClass();
        Slot fallback = LauncherScreenKt.defaultLogo;
        fallback.getClass();
        int ordinal = layoutType.ordinal();
        Slot logo;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        m30.h();
                        return null;
                    }
                    logo = settings.bubblesLogo;
                } else {
                    logo = settings.xmbLogo;
                }
            } else {
                logo = settings.minimalLogo;
            }
        } else {
            logo = settings.gridLogo;
        }
        if (logo == null) {
            return fallback;
        }
        return logo;
    }

    /**
     * launchIntent and startIntent are hp1 callbacks and onClose and onBack are fp1 callbacks.
     * changed carries the caller's per-parameter flags, which are merged into dirty below.
     */
    public static final void LauncherScaffold(hp1 launchIntent, fp1 onClose, hp1 startIntent, fp1 onBack, mt composer, int changed) {
        launchIntent.getClass();
        onClose.getClass();
        startIntent.getClass();
        onBack.getClass();
        composer.X(-1319131437);
        // Each parameter gets two bits in dirty: launchIntent 4 or 2, onClose 32 or 16,
        // startIntent 256 or 128, onBack 2048 or 1024. It takes the higher bit when composer.h
        // returns true for it.
        int dirty = changed | (composer.h(launchIntent) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | (composer.h(startIntent) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 2+16+128+1024. The second argument is therefore false only
        // when bit 1 is clear and every parameter took its lower bit; in that case the else branch
        // calls composer.Q() instead of building the screen.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(da.b);
            LibraryManager manager = (LibraryManager) composer.j(ViewModelKey.LocalLibraryManager);
            HomeViewModel home = manager.getHomeViewModel();
            DisplayTracker tracker = (DisplayTracker) (Object) manager.displayTracker;
            xm5 displayState = qi3.g((jk4) manager.displayMonitor.state, composer);
            LauncherSettings settings = u36.k(composer);
            xm5 companionRunning = qi3.g(CompanionActivity.running, composer);
            // View.getDisplay() returns null while the view is not attached to a window. displayId
            // and stage then stay null, and tracked is computed for a null id.
            Display display = ((View) composer.j(da.f)).getDisplay();
            Integer displayId;
            if (display != null) {
                displayId = display.getDisplayId();
            } else {
                displayId = null;
            }
            // dualScreen is 1 only when the display state reports two screens and the dual-screen
            // setting is enabled.
            int dualScreen = ((DisplayState) displayState.getValue()).isDualScreen() && settings.dualScreenEnabled ? 1 : 0;
            lp3 assignments = qi3.g(tracker.assignments, composer);
            boolean tracked = DisplayTracker.containsDisplay((Map) assignments.getValue(), displayId);
            boolean split;
            // split needs all three conditions: dual-screen mode on, the companion activity
            // running, and this display absent from the tracker's assignments. A tracked display
            // is never split; only a tracked display can show the display picker further down.
            if (dualScreen != 0 && (Boolean) companionRunning.getValue() && !tracked) {
                split = true;
            } else {
                split = false;
            }
            DisplayStage stage = displayId != null ? ((DisplayState) displayState.getValue()).stageOf(displayId.intValue()) : null;
            Object remembered = composer.K();
            ic6 empty = um4.I;
            ql1 focusRequester = (ql1) (remembered == empty ? e14.f(composer) : remembered);
            // The three dialog slots start as null holders and the picker slot as FALSE. Each is
            // created and stored with f0 only when the value read back from composer.K() is the
            // empty marker um4.I, so later recompositions reuse the same holders.
            Object appDialogSlot = composer.K();
            if (appDialogSlot == empty) {
                appDialogSlot = j75.u(null);
                composer.f0(appDialogSlot);
            }
            lp3 appDialog = (lp3) appDialogSlot;
            Object resultDialogSlot = composer.K();
            if (resultDialogSlot == empty) {
                resultDialogSlot = j75.u(null);
                composer.f0(resultDialogSlot);
            }
            lp3 resultDialog = (lp3) resultDialogSlot;
            Object addonPromptSlot = composer.K();
            if (addonPromptSlot == empty) {
                addonPromptSlot = j75.u(null);
                composer.f0(addonPromptSlot);
            }
            lp3 addonPrompt = (lp3) addonPromptSlot;
            Object pickerSlot = composer.K();
            if (pickerSlot == empty) {
                pickerSlot = j75.u(Boolean.FALSE);
                composer.f0(pickerSlot);
            }
            lp3 pickerVisible = (lp3) pickerSlot;
            Boolean trackedKey = tracked;
            boolean trackedChanged = composer.g(tracked);
            Object trackEffect = composer.K();
            if (trackedChanged || trackEffect == empty) {
                // Recreated whenever tracked changes, so the effect passed trackedKey sees the new
                // value together with the picker flag.
                trackEffect = new LaunchEffect(tracked, pickerVisible, null);
                composer.f0(trackEffect);
            }
            fp2.f((vp1) trackEffect, composer, trackedKey);
            xx2 launchRequests = (xx2) (Object) home.launchRequests;
            Object resultCallback = composer.K();
            if (resultCallback == empty) {
                resultCallback = new LaunchResultCallback(resultDialog, (byte) 1);
                composer.f0(resultCallback);
            }
            // resultLauncher pairs the home view model's launch requests with a callback that is
            // created once and given resultDialog.
            yr1 resultLauncher = c41.j0(launchRequests, (hp1) resultCallback, composer, 56, 0);
            SetupViewModel setup = manager.getSetupViewModel();
            Object setupActiveSlot = composer.K();
            if (setupActiveSlot == empty) {
                jk4 setupState = (jk4) (Object) setup.state;
                // Both setup flows are built from setup.state only while their slot is empty.
                // Later recompositions reuse them even if a different setup view model is
                // returned. Both read as false until the flows emit.
                setupActiveSlot = u36.C(new FlowFactory(setupState, (byte) 9));
                composer.f0(setupActiveSlot);
            }
            mi1 setupActiveFlow = (mi1) setupActiveSlot;
            Boolean initial = Boolean.FALSE;
            xm5 setupActive = qi3.f(setupActiveFlow, initial, composer, 48, 2);
            Object setupPanelSlot = composer.K();
            if (setupPanelSlot == empty) {
                jk4 setupState = (jk4) (Object) setup.state;
                setupPanelSlot = u36.C(new FlowFactory(setupState, (byte) 10));
                composer.f0(setupPanelSlot);
            }
            lp3 setupPanel = qi3.f((mi1) setupPanelSlot, initial, composer, 48, 2);
            ScreenSize screen;
            // The size source follows the panel: panelScreen when isPanelShown is true, otherwise
            // mainScreen.
            if (isPanelShown(settings)) {
                screen = ((DisplayState) displayState.getValue()).panelScreen;
            } else {
                screen = ((DisplayState) displayState.getValue()).mainScreen;
            }
            WindowConfig window = (WindowConfig) composer.j(WindowConfigLocal.LocalWindowConfig);
            boolean wide;
            // In split mode, wide is an aspect-ratio test with height clamped to at least 1 so the
            // float division never divides by zero. For example, 1920 by 1080 gives 1.78 and is
            // wide, while 1280 by 1024 gives 1.25 and is not. Outside split mode, or with no
            // screen size, the window's landscape flag decides.
            if (split && screen != null) {
                float width = screen.width;
                int height = screen.height;
                wide = width / (height < 1 ? 1 : height) >= 1.6F;
            } else {
                wide = window.isLandscape();
            }
            // A split screen never passes true as the second or fourth argument. The fourth is
            // true only when the screen is not split and the window is expanded.
            GridConfig config = new GridConfig(toLayoutType(settings.displayType), !split, wide, !split && window.isExpanded(), 16);
            Object savedSlot = composer.K();
            if (savedSlot == empty) {
                // savedConfig is seeded with the first config computed. Afterwards only
                // configEffect, which receives config, setupActive and this holder, can change it.
                savedSlot = j75.u(config);
                composer.f0(savedSlot);
            }
            xm5 savedConfig = (lp3) savedSlot;
            Boolean setupValue = (Boolean) setupActive.getValue();
            setupValue.getClass();
            boolean configChanged = composer.f(setupActive) | composer.f(config);
            Object configEffect = composer.K();
            if (configChanged || configEffect == empty) {
                configEffect = new Effect2(config, setupActive, savedConfig, null, (byte) 6);
                composer.f0(configEffect);
            }
            fp2.g(setupValue, config, (vp1) configEffect, composer);
            // While setup is active, keep the configuration captured before it started.
            if ((Boolean) setupActive.getValue()) {
                config = (GridConfig) savedConfig.getValue();
            }
            boolean applyChanged = composer.f(home) | composer.f(config) | composer.f(window);
            Object applyEffect = composer.K();
            if (applyChanged || applyEffect == empty) {
                // MenuEffect mode 1 receives the effective config: the saved one while setup is
                // active, the live one otherwise. It is rebuilt when home, config or window
                // changes.
                applyEffect = new MenuEffect(home, config, window, (byte) 1);
                composer.f0(applyEffect);
            }
            fp2.l((fp1) applyEffect, composer);
            // (dirty & 0xe) == 4 and (dirty & 0x70) == 32 are true when launchIntent or onClose
            // took their higher bit. A changed callback therefore rebuilds the KeyCallback that
            // captures it.
            boolean keyChanged = composer.f(home) | composer.f(displayId) | composer.h(manager) | composer.h(resultLauncher) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object keyEffect = composer.K();
            if (keyChanged || keyEffect == empty) {
                keyEffect = new KeyCallback(home, displayId, manager, resultLauncher, launchIntent, onClose, appDialog, resultDialog, addonPrompt, null);
                composer.f0(keyEffect);
            }
            fp2.g(home, displayId, (vp1) keyEffect, composer);
            h3 activityContract = new h3((byte) 4);
            Object activityResult = composer.K();
            if (activityResult == empty) {
                activityResult = new HandlerFactory((byte) 6);
                composer.f0(activityResult);
            }
            od3 activityLauncher = ul3.J(activityContract, (hp1) activityResult, composer, 48);
            // (dirty & 0x380) == 256 tracks startIntent in the same way; Callback2 captures it
            // along with setup, context and the activity launcher.
            boolean setupChanged = composer.h(setup) | (dirty & 0x380) == 256 | composer.h(context) | composer.h(activityLauncher);
            Object setupEffect = composer.K();
            if (setupChanged || setupEffect == empty) {
                Callback2 callback = new Callback2(setup, startIntent, context, activityLauncher, null, (byte) 15);
                composer.f0(callback);
                setupEffect = callback;
            }
            vp1 setupBlock = (vp1) setupEffect;
            Set setupItems = SetupViewModel.ITEMS;
            fp2.f(setupBlock, composer, setup);
            boolean backChanged = composer.f(setupPanel) | composer.h(setup) | composer.f(home);
            Object backHandler = composer.K();
            if (backChanged || backHandler == empty) {
                backHandler = new MenuEffect(setup, home, setupPanel, (byte) 2);
                composer.f0(backHandler);
            }
            u36.d(false, (fp1) backHandler, composer, 0, 1);
            // dirty >> 6 moves startIntent's bits 128 and 256 down to 2 and 4, and onBack's 1024
            // and 2048 down to 16 and 32. The 0x7e mask then drops bit 1 and everything above 64
            // before the flags go to oj3.d.
            oj3.d(startIntent, onBack, composer, dirty >> 6 & 0x7e);
            fe4.a.a(54, composer);
            u36.e(0, composer);
            ol3 boxModifier = ps0.y(l00.H(bi5.c, focusRequester), true, null);
            boolean keysChanged = composer.f(setupPanel) | composer.h(setup) | composer.f(home);
            Object keyHandler = composer.K();
            if (keysChanged || keyHandler == empty) {
                // The key handler captures setup, home, the picker flag and setupPanel. It is
                // rebuilt when setupPanel, setup or home changes, but not when the picker holder
                // does, since that holder is created once.
                keyHandler = new PanelBox(setup, home, pickerVisible, setupPanel, (byte) 2);
                composer.f0(keyHandler);
            }
            ol3 keyModifier = ps0.T(boxModifier, (hp1) keyHandler);
            uf3 boxPolicy = u00.c(um4.l, false);
            int boxKeyHash = Long.hashCode(composer.T);
            w74 boxLocals = composer.l();
            ol3 boxMaterialized = ca.g0(composer, keyModifier);
            zg0.c.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(az2.c0);
            } else {
                composer.i0();
            }
            hk3.o(um4.F, composer, boxPolicy);
            hk3.o(um4.E, composer, boxLocals);
            Integer boxKey = boxKeyHash;
            hk3.o(um4.G, composer, boxKey);
            hk3.m(composer);
            hk3.o(um4.D, composer, boxMaterialized);
            // The main content, the position hint and the xt4.k and hx2.d calls are composed only
            // while setup is inactive; during setup just an empty group is opened.
            if (!(Boolean) setupActive.getValue()) {
                composer.W(724797379);
                DisplayStage stageScreen = DisplayStage.STAGE;
                // NavMode is SINGLE when the screen is not split. In split mode it is TOP for the
                // STAGE display and BOTTOM for any other stage, including a null one.
                ScreenContent.Content(!split ? NavMode.SINGLE : stage == stageScreen ? NavMode.TOP : NavMode.BOTTOM, null,
                        ek4.I(2033849463,
                        new ScreenContentLambda(manager, split, tracked, home, displayId, stage, settings, assignments, pickerVisible), composer), composer, 384);
                // In split mode the position hint is dropped when console stage and panel
                // visibility disagree. Otherwise the hint gets true for the stage display, false
                // for the other, and null when not split.
                if (split && isConsoleMismatch(stage, settings)) {
                    composer.W(726248117);
                    composer.p(false);
                } else {
                    composer.W(-1639142766);
                    ScreenOverlays.PositionHint(split ? Boolean.valueOf(stage == stageScreen) : null, null, composer, 0);
                    composer.p(false);
                }
                xt4.k(0, composer);
                hx2.d(0, composer);
                composer.p(false);
            } else {
                composer.W(726321525);
                composer.p(false);
            }
            rh6.K(6, composer, true);
            // Choosing a screen goes through DisplaySelectHandler with home, displayId and the
            // picker flag. Dismissing goes through DismissHandler, which also receives the focus
            // requester.
            if ((Boolean) pickerVisible.getValue() && tracked) {
                composer.W(726414525);
                List screens = (List) qi3.g(manager.screenManager.screens, composer).getValue();
                boolean pickChanged = composer.f(home) | composer.f(displayId);
                Object onPick = composer.K();
                if (pickChanged || onPick == empty) {
                    onPick = new DisplaySelectHandler(home, displayId, pickerVisible, (byte) 2);
                    composer.f0(onPick);
                }
                hp1 pickHandler = (hp1) onPick;
                Object onDismissPicker = composer.K();
                if (onDismissPicker == empty) {
                    onDismissPicker = new DismissHandler(pickerVisible, focusRequester, (byte) 16);
                    composer.f0(onDismissPicker);
                }
                ScreenOverlays.DisplayPicker(screens, true, pickHandler, (fp1) onDismissPicker, null, null, composer, 48);
                composer.p(false);
            } else {
                composer.W(726868117);
                composer.p(false);
            }
            composer.p(true);
            boolean idChanged = composer.f(displayId);
            Object activeSlot = composer.K();
            if (idChanged || activeSlot == empty) {
                an5 activeDisplays = tracker.activeDisplays;
                // The active-display flow is built from tracker.activeDisplays and displayId, and
                // is rebuilt only when displayId changes; its value starts as false.
                activeSlot = u36.C(new DisplayFlowFactory(activeDisplays, displayId, (byte) 1));
                composer.f0(activeSlot);
            }
            // The dialogs effect is passed all five values as keys: the three dialog states, the
            // active flag and the picker flag. The two Boolean keys are null-checked through
            // getClass(). The effect object itself is recreated only when the displayActive check
            // reports a change.
            Object[] keys = new Object[5];
            lp3 displayActive = qi3.f((mi1) activeSlot, initial, composer, 48, 2);
            keys[0] = (AppDialogState) appDialog.getValue();
            keys[1] = (ResultDialogState) resultDialog.getValue();
            keys[2] = (AddonPromptState) addonPrompt.getValue();
            (keys[3] = (Boolean) displayActive.getValue()).getClass();
            (keys[4] = (Boolean) pickerVisible.getValue()).getClass();
            boolean activeChanged = composer.f(displayActive);
            Object dialogsEffect = composer.K();
            if (activeChanged || dialogsEffect == empty) {
                dialogsEffect = new DialogsEffect(appDialog, resultDialog, addonPrompt, displayActive, pickerVisible, focusRequester, null);
                composer.f0(dialogsEffect);
            }
            fp2.i(keys, (vp1) dialogsEffect, composer);
            // Each dialog is composed only while its holder is non-null. Its confirm and dismiss
            // handlers receive that holder, and their distinct mode bytes tell the handlers apart.
            AppDialogState shownAppDialog = (AppDialogState) appDialog.getValue();
            if (shownAppDialog == null) {
                composer.W(714318606);
                composer.p(false);
            } else {
                composer.W(714318607);
                String title = shownAppDialog.getTitle();
                String message = shownAppDialog.getMessage();
                boolean dialogChanged = composer.h(shownAppDialog);
                Object onConfirm = composer.K();
                if (dialogChanged || onConfirm == empty) {
                    onConfirm = new DialogConfirmHandler(shownAppDialog, appDialog, (byte) 9);
                    composer.f0(onConfirm);
                }
                hp1 confirmHandler = (hp1) onConfirm;
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new DialogDismissHandler(appDialog, (byte) 0);
                    composer.f0(onDismiss);
                }
                MessageDialogs.ConfirmDialog(title, message, confirmHandler, (fp1) onDismiss, false, false, null, composer, 3072, 112);
                composer.p(false);
            }
            ResultDialogState shownResult = (ResultDialogState) resultDialog.getValue();
            if (shownResult == null) {
                composer.W(714611494);
                composer.p(false);
            } else {
                composer.W(714611495);
                String title = shownResult.getTitle();
                String message = shownResult.getMessage();
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new DialogDismissHandler(resultDialog, (byte) 1);
                    composer.f0(onDismiss);
                }
                oj3.c(384, (fp1) onDismiss, composer, title, message, null);
                composer.p(false);
            }
            // Both branches open a group, and the single p(false) after the if closes whichever
            // one was opened.
            if ((AddonPromptState) addonPrompt.getValue() == null) {
                composer.W(714693954);
            } else {
                composer.W(714693955);
                Object onDismiss = composer.K();
                if (onDismiss == empty) {
                    onDismiss = new DialogDismissHandler(addonPrompt, (byte) 2);
                    composer.f0(onDismiss);
                }
                j31.g(3072, (fp1) onDismiss, composer, "Get the RomM add-on", "https://launcher.example/download",
                        "Scan with your phone to download the RomM add-on, then install it on this device.");
            }
            composer.p(false);
            composer.W(714853109);
            // The update dialog follows the manager's update state. Idle shows nothing. A prompt
            // passes its title and notes with a null message; a notice passes its title and
            // message with null notes. The two kinds use different handler modes, 12/4 versus
            // 13/5.
            UpdateState update = (UpdateState) qi3.g(manager.updateState, composer).getValue();
            if (fp2.m(update, UpdateIdleState.INSTANCE)) {
                composer.W(-1941325299);
                composer.p(false);
            } else if (update instanceof UpdatePromptState) {
                composer.W(-1941322137);
                UpdatePromptState prompt = (UpdatePromptState) update;
                String title = prompt.getTitle();
                String notes = prompt.getNotes();
                boolean managerChanged = composer.h(manager);
                Object onConfirm = composer.K();
                if (managerChanged || onConfirm == empty) {
                    onConfirm = new UpdateConfirmHandler(manager, (byte) 12);
                    composer.f0(onConfirm);
                }
                hp1 confirmHandler = (hp1) onConfirm;
                boolean managerChangedAgain = composer.h(manager);
                Object onDismiss = composer.K();
                if (managerChangedAgain || onDismiss == empty) {
                    onDismiss = new UpdateDismissHandler(manager, (byte) 4);
                    composer.f0(onDismiss);
                }
                UpdateDialogKt.UpdateDialog(title, null, notes, 0, 0, confirmHandler, (fp1) onDismiss, composer, 0, 24);
                composer.p(false);
            } else {
                if (!(update instanceof UpdateNoticeState)) {
                    composer.W(-1941327365);
                    composer.p(false);
                    m30.h();
                    return;
                }
                composer.W(-1941311162);
                UpdateNoticeState notice = (UpdateNoticeState) update;
                String title = notice.getTitle();
                String message = notice.getMessage();
                boolean managerChanged = composer.h(manager);
                Object onConfirm = composer.K();
                if (managerChanged || onConfirm == empty) {
                    onConfirm = new UpdateConfirmHandler(manager, (byte) 13);
                    composer.f0(onConfirm);
                }
                hp1 confirmHandler = (hp1) onConfirm;
                boolean managerChangedAgain = composer.h(manager);
                Object onDismiss = composer.K();
                if (managerChangedAgain || onDismiss == empty) {
                    onDismiss = new UpdateDismissHandler(manager, (byte) 5);
                    composer.f0(onDismiss);
                }
                UpdateDialogKt.UpdateDialog(title, message, null, 0, 0, confirmHandler, (fp1) onDismiss, composer, 0, 28);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        // When composer.r() returns a scope, its d is set to a ScaffoldCallback holding the four
        // callbacks and the caller's original changed flags, not the computed dirty.
        rl4 scope = composer.r();
        if (scope != null) {
            scope.d = new ScaffoldCallback(launchIntent, onClose, startIntent, onBack, changed);
        }
    }
}

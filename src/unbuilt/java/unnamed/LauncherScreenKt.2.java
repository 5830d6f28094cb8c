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

public abstract class LauncherScreenKt {
    /**
     * Draws one row in a fixed order: a chip for each app on the other screen, then the "+ Apps"
     * chip wired to state.getOnAppsClick(), then the remaining entries.
     */
    public static final void PanelContent(GridState state, long fontSize, mt composer, int changed) {
        ha6 shape = l00.p;
        qf0 setModifier = um4.D;
        qf0 setCompositeKeyHash = um4.G;
        qf0 setCompositionLocalMap = um4.E;
        qf0 setMeasurePolicy = um4.F;
        ic6 empty = um4.I;
        sv centerVertically = um4.v;
        composer.X(-842915704);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.e(fontSize) ? 32 : 16) : dirtyState;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            LauncherColors colors = (LauncherColors) composer.j(ConfigLocal.localTheme);
            LayoutMode2 mode = (LayoutMode2) composer.j(AppIconKt.LocalLayoutMode);
            float fontDp = ((ky0) composer.j(gi0.h)).O(fontSize);
            float iconSize = ((r31) oj3.i(new r31(fontDp), new r31(14.0F))).k;
            // For example, a 16sp base gives 14.72sp labels, while a 13sp base gives 11.96 and is
            // raised to 12.
            float scaledSize = py5.c(fontSize) * 0.92F;
            // Labels are slightly smaller than the base font, but never below 12sp.
            long labelSize = xf3.B(scaledSize < 12.0F ? 12.0F : scaledSize, 4294967296L);
            // Mode ordinals 0, 1 and 2 pass 0, 1 and 2 to cc0.H0 together with the visible list.
            // Any other ordinal goes through m30.h() and returns before scope.d is set.
            int ordinal = mode.ordinal();
            int entryLimit;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        m30.h();
                        return;
                    }
                    entryLimit = 2;
                } else {
                    entryLimit = 1;
                }
            } else {
                entryLimit = 0;
            }
            List entries = state.getEntries();
            List otherApps = state.getOtherScreenApps();
            boolean entriesChanged = composer.f(entries);
            boolean invalid = composer.f(otherApps) | entriesChanged | composer.d(entryLimit);
            Object remembered = composer.K();
            // The filtered list is rebuilt only when the entries, the other-screen apps or the
            // limit change, or when nothing has been stored yet. Otherwise the stored list is
            // reused as is.
            if (invalid || remembered == empty) {
                // Skip entries whose app is already shown as running on the other screen.
                HashSet otherPackages = new HashSet<>();
                for (AndroidApp app : (Iterable<AndroidApp>) state.getOtherScreenApps()) {
                    otherPackages.add(app.packageName);
                }
                Iterable allEntries = state.getEntries();
                ArrayList visible = new ArrayList<>();
                for (Object entry : allEntries) {
                    // Matching is by package name only, so every entry sharing a package with any
                    // other-screen app is dropped. Duplicate packages among those apps collapse
                    // into one set member.
                    if (!otherPackages.contains(((AppEntry) entry).app().packageName)) {
                        visible.add(entry);
                    }
                }
                remembered = cc0.H0(visible, entryLimit);
                composer.f0(remembered);
            }
            Iterable shownEntries = (List) remembered;
            ll3 modifierCompanion = ll3.k;
            ol3 rowModifier = ek4.L(fp2.S(bi5.c(modifierCompanion, 1.0F), 0.0F, 0.0F, 12.0F, 0.0F, 11), ek4.K(composer), false);
            kt4 rowPolicy = jt4.a(new om(8.0F, true, new bc1((byte) 28)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            w74 rowLocals = composer.l();
            ol3 rowMaterialized = ca.g0(composer, rowModifier);
            zg0.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            vo1 nodeFactory = az2.c0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, rowPolicy);
            hk3.o(setCompositionLocalMap, composer, rowLocals);
            e14.w(rowKeyHash, composer, setCompositeKeyHash, composer);
            hk3.o(setModifier, composer, rowMaterialized);
            composer.W(-2095082069);
            for (AndroidApp app : (List<AndroidApp>) state.getOtherScreenApps()) {
                ol3 chipModifier = fp2.R(fp2.r(ps0.k(modifierCompanion, kj4.c()), jc0.b(0.72F, colors.cardColor), shape), 6.0F, 3.0F, 10.0F, 3.0F);
                kt4 chipPolicy = jt4.a(new om(5.0F, true, new bc1((byte) 28)), centerVertically, composer, 54);
                int chipKeyHash = Long.hashCode(composer.T);
                w74 chipLocals = composer.l();
                ol3 chipMaterialized = ca.g0(composer, chipModifier);
                zg0.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                hk3.o(setMeasurePolicy, composer, chipPolicy);
                hk3.o(setCompositionLocalMap, composer, chipLocals);
                e14.w(chipKeyHash, composer, setCompositeKeyHash, composer);
                hk3.o(setModifier, composer, chipMaterialized);
                AppIconKt.AppIcon(app, iconSize, false, null, false, composer, 0, 28);
                String label = app.label;
                LayoutMode2 compact = LayoutMode2.COMPACT;
                // Outside compact mode the label gets an "Other screen: " prefix and the 170
                // bound. Compact mode keeps the bare label with the 96 bound.
                if (mode != compact) {
                    label = uj5.f("Other screen: ", label);
                }
                long labelColor = colors.secondaryTextColor;
                sn1 weight = sn1.o;
                tx5.b(label, bi5.o(modifierCompanion, 0.0F, mode == compact ? 96.0F : 170.0F, 1), labelColor, labelSize, weight, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 1572864, 24960, 241576);
                composer.p(true);
            }
            // This balances the composer.W made before the other-screen chip loop, even when that
            // loop draws nothing.
            composer.p(false);
            ol3 appsModifier = fp2.R(k92.f(fp2.r(ps0.k(modifierCompanion, kj4.c()), colors.cardColor, shape), state.getOnAppsClick(), null, 6), 6.0F, 3.0F, 10.0F, 3.0F);
            kt4 appsPolicy = jt4.a(new om(5.0F, true, new bc1((byte) 28)), centerVertically, composer, 54);
            int appsKeyHash = Long.hashCode(composer.T);
            w74 appsLocals = composer.l();
            ol3 appsMaterialized = ca.g0(composer, appsModifier);
            zg0.c.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            hk3.o(setMeasurePolicy, composer, appsPolicy);
            hk3.o(setCompositionLocalMap, composer, appsLocals);
            e14.w(appsKeyHash, composer, setCompositeKeyHash, composer);
            hk3.o(setModifier, composer, appsMaterialized);
            k92.b(IconKind.Grid, iconSize, colors.iconColor, null, composer, 6, 8);
            long textColor = colors.textColor;
            sn1 appsWeight = sn1.p;
            tx5.b("+ Apps", null, textColor, labelSize, appsWeight, 0L, null, 0L, 0, false, 1, 0, null, composer, 1572870, 27648, 237482);
            composer.p(true);
            composer.W(-2095031826);
            for (AppEntry entry : (Iterable<AppEntry>) shownEntries) {
                // STANDARD mode uses 120 as the entry bound, and every other mode uses 160.
                ol3 entryBase = fp2.r(ps0.k(bi5.o(modifierCompanion, 0.0F, mode == LayoutMode2.STANDARD ? 120.0F : 160.0F, 1), kj4.c()), colors.cardColor, shape);
                boolean stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state);
                boolean clickChanged = composer.h(entry) | stateChanged;
                Object onClick = composer.K();
                // The click handler is rebuilt whenever the entry or the state changes, so a click
                // always carries the current pair.
                if (clickChanged || onClick == empty) {
                    onClick = new ClickHandler(state, entry, (byte) 27);
                    composer.f0(onClick);
                }
                ol3 entryModifier = fp2.R(k92.f(entryBase, (fp1) onClick, null, 6), 6.0F, 3.0F, 10.0F, 3.0F);
                kt4 entryPolicy = jt4.a(new om(5.0F, true, new bc1((byte) 28)), centerVertically, composer, 54);
                int entryKeyHash = Long.hashCode(composer.T);
                w74 entryLocals = composer.l();
                ol3 entryMaterialized = ca.g0(composer, entryModifier);
                zg0.c.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                hk3.o(setMeasurePolicy, composer, entryPolicy);
                hk3.o(setCompositionLocalMap, composer, entryLocals);
                e14.w(entryKeyHash, composer, setCompositeKeyHash, composer);
                hk3.o(setModifier, composer, entryMaterialized);
                AppIconKt.AppIcon(entry.app(), iconSize, false, null, false, composer, 0, 28);
                tx5.b(entry.app().label, null, colors.textColor, labelSize, sn1.o, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241578);
                composer.p(true);
            }
            // This balances the composer.W made before the entry loop, and the next call closes
            // the row itself.
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        rl4 scope = composer.r();
        if (scope != null) {
            scope.d = new PanelContentCallback(state, fontSize, changed, (byte) 0);
        }
    }

    /**
     * Hosts the whole launcher screen: layout config, key and setup effects, the display picker,
     * and the app, result, addon and update dialogs for this display.
     */
    public static final void LauncherScaffold(hp1 launchIntent, fp1 onClose, hp1 startIntent, fp1 onBack, mt composer, int changed) {
        launchIntent.getClass();
        onClose.getClass();
        startIntent.getClass();
        onBack.getClass();
        composer.X(-1319131437);
        int dirty = changed | (composer.h(launchIntent) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | (composer.h(startIntent) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(da.b);
            LibraryManager manager = (LibraryManager) composer.j(ViewModelKey.LocalLibraryManager);
            HomeViewModel home = manager.getHomeViewModel();
            DisplayTracker tracker = manager.displayTracker;
            xm5 displayState = qi3.g((jk4) manager.displayMonitor.state, composer);
            LauncherSettings settings = u36.k(composer);
            xm5 companionRunning = qi3.g(CompanionActivity.running, composer);
            Display display = ((View) composer.j(da.f)).getDisplay();
            Integer displayId;
            if (display != null) {
                displayId = display.getDisplayId();
            } else {
                displayId = null;
            }
            int dualScreen = ((DisplayState) displayState.getValue()).isDualScreen() && settings.dualScreenEnabled ? 1 : 0;
            lp3 assignments = qi3.g(tracker.assignments, composer);
            boolean tracked = DisplayTracker.containsDisplay((Map) assignments.getValue(), displayId);
            boolean split;
            // A split layout needs three things at once: a dual-screen display state with the
            // setting on, the companion activity running, and this display absent from the
            // tracker's assignments. A tracked display never splits, so it always gets the single
            // layout.
            if (dualScreen != 0 && (Boolean) companionRunning.getValue() && !tracked) {
                split = true;
            } else {
                split = false;
            }
            // stage is null while the view has no display. A null stage counts as neither STAGE
            // nor CONSOLE in the checks below.
            DisplayStage stage = displayId != null ? ((DisplayState) displayState.getValue()).stageOf(displayId.intValue()) : null;
            Object remembered = composer.K();
            ic6 empty = um4.I;
            ql1 focusRequester = (ql1) (remembered == empty ? e14.f(composer) : remembered);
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
            // Each change of tracked rebuilds LaunchEffect and re-keys it with the pickerVisible
            // holder.
            Boolean trackedKey = tracked;
            boolean trackedChanged = composer.g(tracked);
            Object trackEffect = composer.K();
            if (trackedChanged || trackEffect == empty) {
                trackEffect = new LaunchEffect(tracked, pickerVisible, null);
                composer.f0(trackEffect);
            }
            fp2.f((vp1) trackEffect, composer, trackedKey);
            xx2 launchRequests = home.launchRequests;
            Object resultCallback = composer.K();
            if (resultCallback == empty) {
                resultCallback = new LaunchResultCallback(resultDialog, (byte) 1);
                composer.f0(resultCallback);
            }
            yr1 resultLauncher = c41.j0(launchRequests, (hp1) resultCallback, composer, 56, 0);
            SetupViewModel setup = manager.getSetupViewModel();
            Object setupActiveSlot = composer.K();
            if (setupActiveSlot == empty) {
                jk4 setupState = setup.state;
                setupActiveSlot = u36.C(new FlowFactory(setupState, (byte) 9));
                composer.f0(setupActiveSlot);
            }
            mi1 setupActiveFlow = (mi1) setupActiveSlot;
            Boolean initial = Boolean.FALSE;
            xm5 setupActive = qi3.f(setupActiveFlow, initial, composer, 48, 2);
            Object setupPanelSlot = composer.K();
            if (setupPanelSlot == empty) {
                jk4 setupState = setup.state;
                setupPanelSlot = u36.C(new FlowFactory(setupState, (byte) 10));
                composer.f0(setupPanelSlot);
            }
            lp3 setupPanel = qi3.f((mi1) setupPanelSlot, initial, composer, 48, 2);
            ScreenSize screen;
            // The screen used for the wide check is panelScreen when the panel is shown and
            // mainScreen otherwise. A null screen falls back to the window orientation.
            if (isPanelShown(settings)) {
                screen = ((DisplayState) displayState.getValue()).panelScreen;
            } else {
                screen = ((DisplayState) displayState.getValue()).mainScreen;
            }
            WindowConfig window = (WindowConfig) composer.j(WindowConfigLocal.LocalWindowConfig);
            boolean wide;
            if (split && screen != null) {
                float width = screen.width;
                int height = screen.height;
                // Split view uses the assigned screen's own aspect ratio instead of the window's
                // orientation. Height is raised to at least 1 so a zero height cannot divide by
                // zero, and width is a float, so the ratio keeps its fraction. For example, 1920
                // by 1080 gives 1.78 and counts as wide, 1280 by 800 gives exactly 1.6 and also
                // counts, and 1080 by 1240 gives 0.87 and does not.
                wide = width / (height < 1 ? 1 : height) >= 1.6F;
            } else {
                wide = window.isLandscape();
            }
            // Expanded is taken from the window only when not split, and is forced off in a split
            // layout.
            GridConfig config = new GridConfig(toLayoutType(settings.displayType), !split, wide, !split && window.isExpanded(), 16);
            Object savedSlot = composer.K();
            // The saved slot is seeded with the first config computed here. Effect2 receives the
            // live config, setupActive and this slot, and is rebuilt when either of the first two
            // changes.
            if (savedSlot == empty) {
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
                // Only the value read from the saved slot replaces config, so the effects below
                // see the pre-setup config while setup runs.
                config = (GridConfig) savedConfig.getValue();
            }
            boolean applyChanged = composer.f(home) | composer.f(config) | composer.f(window);
            Object applyEffect = composer.K();
            if (applyChanged || applyEffect == empty) {
                applyEffect = new MenuEffect(home, config, window, (byte) 1);
                composer.f0(applyEffect);
            }
            fp2.l((fp1) applyEffect, composer);
            // The key effect is keyed on home and displayId. It is rebuilt when any captured value
            // changes, including launchIntent and onClose.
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
            oj3.d(startIntent, onBack, composer, dirty >> 6 & 0x7e);
            fe4.a.a(54, composer);
            u36.e(0, composer);
            ol3 boxModifier = ps0.y(l00.H(bi5.c, focusRequester), true, null);
            boolean keysChanged = composer.f(setupPanel) | composer.h(setup) | composer.f(home);
            Object keyHandler = composer.K();
            if (keysChanged || keyHandler == empty) {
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
            if (!(Boolean) setupActive.getValue()) {
                composer.W(724797379);
                DisplayStage stageScreen = DisplayStage.STAGE;
                // When not split the mode is SINGLE. When split, the STAGE display gets TOP and
                // any other stage gets BOTTOM, including a null one.
                ScreenContent.Content(!split ? NavMode.SINGLE : stage == stageScreen ? NavMode.TOP : NavMode.BOTTOM, null,
                        ek4.I(2033849463,
                        new ScreenContentLambda(manager, split, tracked, home, displayId, stage, settings, assignments, pickerVisible), composer), composer, 384);
                // When split and the console check reports a mismatch, the position hint is left
                // out. Otherwise its argument is null when not split, or whether this is the STAGE
                // display.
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
            // The display picker appears only on a tracked display, even when pickerVisible is
            // true.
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
                    // Dismissing the picker hands pickerVisible and the focus requester to the
                    // handler, which is created once because both holders live for the whole
                    // composition.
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
            // The active-display flow is rebuilt only when displayId changes. It is built from
            // tracker.activeDisplays and this id.
            if (idChanged || activeSlot == empty) {
                an5 activeDisplays = tracker.activeDisplays;
                activeSlot = u36.C(new DisplayFlowFactory(activeDisplays, displayId, (byte) 1));
                composer.f0(activeSlot);
            }
            // The dialogs effect is keyed on these five values: the three dialog states, whether
            // this display is active, and picker visibility.
            Object[] keys = new Object[5];
            lp3 displayActive = qi3.f((mi1) activeSlot, initial, composer, 48, 2);
            keys[0] = (AppDialogState) appDialog.getValue();
            keys[1] = (ResultDialogState) resultDialog.getValue();
            keys[2] = (AddonPromptState) addonPrompt.getValue();
            (keys[3] = (Boolean) displayActive.getValue()).getClass();
            (keys[4] = (Boolean) pickerVisible.getValue()).getClass();
            boolean activeChanged = composer.f(displayActive);
            Object dialogsEffect = composer.K();
            // The effect object itself is rebuilt only when the displayActive holder changes, not
            // when the keyed values do.
            if (activeChanged || dialogsEffect == empty) {
                dialogsEffect = new DialogsEffect(appDialog, resultDialog, addonPrompt, displayActive, pickerVisible, focusRequester, null);
                composer.f0(dialogsEffect);
            }
            fp2.i(keys, (vp1) dialogsEffect, composer);
            // Each dialog below is drawn only while its state holder is non-null. The dismiss
            // handlers are created once since they capture only that holder.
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
            // This one call balances whichever composer.W the addon branch made, because neither
            // branch balances its own. Adding a call inside only one branch would leave the other
            // unbalanced.
            composer.p(false);
            composer.W(714853109);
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
                // Confirm and dismiss handlers for the update dialog are rebuilt whenever manager
                // changes.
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
                // Any update state other than idle, prompt or notice goes through m30.h() and
                // returns at once, before scope.d is set at the end.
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
                // A notice passes its message and no notes, which is the reverse of the prompt
                // branch.
                UpdateDialogKt.UpdateDialog(title, message, null, 0, 0, confirmHandler, (fp1) onDismiss, composer, 0, 28);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        rl4 scope = composer.r();
        if (scope != null) {
            scope.d = new ScaffoldCallback(launchIntent, onClose, startIntent, onBack, changed);
        }
    }
}

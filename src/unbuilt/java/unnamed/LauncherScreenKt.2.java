/*
 * Composes the panel row from a GridState: apps running on the other screen, an apps button, and a
 * capped list of app entries. Icon and label sizes come from the font size passed in, and the
 * layout mode sets labels, widths and the entry limit. The filtered entry list is cached and
 * rebuilt only when its inputs change. Children keep a fixed order: other-screen chips first, then
 * the "+ Apps" chip wired to state.getOnAppsClick(), then the shown entries, each clickable
 * through a ClickHandler bound to its state and entry.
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

public abstract class LauncherScreenKt {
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
        // The state flag is computed only when the caller left mask 6 clear. Bit 8 selects
        // composer.h over composer.f, and a true result adds 4, otherwise 2. fontSize uses the
        // same scheme under mask 0x30, adding 32 or 16.
        if ((changed & 6) == 0) {
            dirtyState = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.e(fontSize) ? 32 : 16) : dirtyState;
        // 0x13 is 19 and 18 is 2+16. Composition is therefore skipped into composer.Q() only when
        // bit 1 is clear and both parameters took their lower bit.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            LauncherColors colors = (LauncherColors) composer.j(ConfigLocal.localTheme);
            LayoutMode2 mode = (LayoutMode2) composer.j(AppIconKt.LocalLayoutMode);
            float fontDp = ((ky0) composer.j(gi0.h)).O(fontSize);
            float iconSize = ((r31) oj3.i(new r31(fontDp), new r31(14.0F))).k;
            // For example, a 16 sp font gives 14.72 for labels, while 12 sp gives 11.04, which the
            // clamp raises to 12.
            float scaledSize = py5.c(fontSize) * 0.92F;
            // Labels are slightly smaller than the base font, but never below 12sp.
            long labelSize = xf3.B(scaledSize < 12.0F ? 12.0F : scaledSize, 4294967296L);
            // Layout mode ordinals 0, 1 and 2 give an entry limit of 0, 1 and 2, which is passed
            // with the filtered list to cc0.H0. Any other ordinal calls m30.h() and returns.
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
            // The cached list is rebuilt when the entries check, the other-apps check or the limit
            // check reports a change, or when the slot is still the empty marker.
            boolean invalid = composer.f(otherApps) | entriesChanged | composer.d(entryLimit);
            Object remembered = composer.K();
            if (invalid || remembered == empty) {
                // Skip entries whose app is already shown as running on the other screen.
                HashSet otherPackages = new HashSet<>();
                // Packages are collected in a HashSet, so duplicates in the other-screen list do
                // no harm. Every entry that shares an excluded package is dropped, not only the
                // first one.
                for (AndroidApp app : (Iterable<AndroidApp>) state.getOtherScreenApps()) {
                    otherPackages.add(app.packageName);
                }
                Iterable allEntries = state.getEntries();
                ArrayList visible = new ArrayList<>();
                for (Object entry : allEntries) {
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
            // Each other-screen app gets its own chip with an icon and a label. Outside COMPACT
            // mode the label is prefixed with "Other screen: " and its width argument is 170
            // instead of 96.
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
                if (mode != compact) {
                    label = uj5.f("Other screen: ", label);
                }
                long labelColor = colors.secondaryTextColor;
                sn1 weight = sn1.o;
                tx5.b(label, bi5.o(modifierCompanion, 0.0F, mode == compact ? 96.0F : 170.0F, 1), labelColor, labelSize, weight, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 1572864, 24960, 241576);
                composer.p(true);
            }
            composer.p(false);
            // Unlike the other-screen chips, the apps chip uses the full card colour and is
            // clickable through state.getOnAppsClick().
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
                // Entry chips get a width argument of 120 in STANDARD mode and 160 in any other
                // mode.
                ol3 entryBase = fp2.r(ps0.k(bi5.o(modifierCompanion, 0.0F, mode == LayoutMode2.STANDARD ? 120.0F : 160.0F, 1), kj4.c()), colors.cardColor, shape);
                // stateChanged is true when state took its higher changed bit, or when bit 8 is
                // set and composer.h(state) is true. Together with the entry check, it decides
                // whether this entry's ClickHandler is recreated.
                boolean stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state);
                boolean clickChanged = composer.h(entry) | stateChanged;
                Object onClick = composer.K();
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
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        rl4 scope = composer.r();
        if (scope != null) {
            // The restart callback receives state, fontSize and the original changed flags, not
            // the computed dirty.
            scope.d = new PanelContentCallback(state, fontSize, changed, (byte) 0);
        }
    }
}

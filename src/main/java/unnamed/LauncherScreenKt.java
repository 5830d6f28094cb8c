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
    public static final Slot defaultLogo = Slot.LOGOS;

    public static final void openHomeSettings(Context context, hp1 launchIntent) {
        context.getClass();
        int sdk = Build.VERSION.SDK_INT;
        Intent intent = null;
        RoleManager roleManager;
        if (sdk >= 29) {
            roleManager = context.getSystemService(RoleManager.class);
        } else {
            roleManager = null;
        }
        // Ask for the home role directly when possible, otherwise fall back to the system settings.
        if (sdk >= 29 && roleManager != null && RoleHelpers.isRoleAvailable(roleManager) && !RoleHelpers.isRoleHeld(roleManager)) {
            intent = RoleHelpers.createRequestRoleIntent(roleManager);
        }
        // The catch covers both paths, the role request through launchIntent as well as the
        // settings activity.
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
        // Panel mode ordinal 0 defers to the per-layout flag, ordinal 1 always shows the panel and
        // ordinal 2 never does. The layout ordinals here, in getLogoFor and in toDisplayType share
        // one order (GRID, MINIMAL, XMB, BUBBLES), so reordering LayoutType means updating all
        // three.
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

    public static final LayoutType toLayoutType(DisplayType displayType) {
        displayType.getClass();
        // Display-type ordinals 0 to 2 all map to GRID, and 4 and 6 both map to MINIMAL. The
        // mapping depends on DisplayType's declaration order. Any ordinal past 6 goes through
        // m30.h() and returns null.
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
     * This is not an exact inverse of toLayoutType. Several display types share one layout, so a
     * round trip returns DisplayType.GRID for every grid-like type and DisplayType.MINIMAL for
     * both minimal ones, which can change the stored type.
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

    public static final NavAction keyCodeToAction(int keyCode) {
        // 106 and 107 are the left and right thumb-stick buttons.
        if (keyCode != 106) {
            if (keyCode != 107) {
                // Key codes 19 to 22 are the platform D-pad up, down, left and right codes.
                // Anything else goes through KeyMapper, and an unmapped key or the mapped case 10
                // both give null.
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

    public static final boolean isConsoleMismatch(DisplayStage stage, LauncherSettings settings) {
        settings.getClass();
        // True when exactly one of "stage is CONSOLE" and "panel shown" holds. For example, the
        // CONSOLE display with the panel hidden, or any other stage, null included, with the panel
        // shown.
        return stage == DisplayStage.CONSOLE != isPanelShown(settings);
    }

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
        // Tab actions act on event type 2 and on type 1, with true and false as the second
        // argument. Other actions act only on type 2. Tab actions never reach onNavAction, and
        // other event types do nothing.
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
     * Returns the layout's own logo slot, or defaultLogo when that slot is null. An unknown layout
     * ordinal goes through m30.h() and returns null rather than the default.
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
}

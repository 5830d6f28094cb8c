/*
 * Tracks the device's displays and publishes which display should hold the primary role and which
 * the secondary role. It also launches CompanionActivity on the primary display. The constructor
 * registers a DisplayListener on the main looper and then runs updateDisplays. updateDisplays
 * filters the system displays, measures them, pairs the default display with the smallest
 * qualifying non-default display, orders the pair by area and writes the result into a
 * MutableStateFlow. displayIdForRole and startCompanion both read the flow's current value, so
 * they see what the most recent updateDisplays call stored.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DisplayRouter {
    /**
     * Holds the DisplayManager typed as Object, so each use casts it back.
     */
    public final Object displayManager;
    /**
     * MutableStateFlow of DisplayState; updateDisplays is the only method here that writes it, and
     * the readers take its current value.
     */
    public final Object state;
    /**
     * Read-only view of the same flow, from asStateFlow.
     */
    public final Object scope;
    /**
     * When false, updateDisplays never assigns a primary or secondary, even if a suitable pair
     * exists.
     */
    public boolean enabled;
    /**
     * Reverses the area ordering, so the smaller display of the pair becomes primary.
     */
    public boolean swapOrder;

    public DisplayRouter(Context context) {
        Context appContext = context.getApplicationContext();
        Object service = appContext.getSystemService("display");
        // getClass() serves as a null check: if the display service is missing, construction fails
        // here with a NullPointerException.
        service.getClass();
        this.displayManager = (DisplayManager) service;
        this.state = StateFlowKt.MutableStateFlow(new DisplayState(7, null));
        this.scope = FlowKt.asStateFlow((MutableStateFlow) this.state);
        this.enabled = true;

        ((DisplayManager) this.displayManager).registerDisplayListener(
                new DisplayListener(this), new Handler(Looper.getMainLooper()));
        // Scans at once so the state reflects the current displays without waiting for a display
        // change.
        this.updateDisplays();
    }

    /**
     * Returns null until the state reports ready. Ordinal 0 maps to the primary's id, 1 to the
     * secondary's id and 2 always to display 0; any other ordinal throws. For example, with
     * primary id 0 and secondary id 2, ordinal 1 yields 2.
     */
    public Integer displayIdForRole(ItemScope role) {
        DisplayState dispState = (DisplayState) ((MutableStateFlow) this.state).getValue();
        if (!dispState.isReady()) {
            return null;
        }

        int ordinal = role.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return 0;
            }
            DisplayInfo sec = dispState.secondary;
            return sec != null ? sec.id : null;
        }
        DisplayInfo pri = dispState.primary;
        return pri != null ? pri.id : null;
    }

    /**
     * Runs in stages: drop private and name-excluded displays, measure the survivors, find the
     * default, apply a second filter to presentation displays, then choose and order the pair. The
     * result is always stored in the flow.
     */
    public void updateDisplays() {
        MutableStateFlow stateVar = (MutableStateFlow) this.state;
        Display[] dispArray = ((DisplayManager) this.displayManager).getDisplays();
        dispArray.getClass();

        ArrayList dispList = new ArrayList();
        for (Display disp : dispArray) {
            // Private displays are skipped before any other check.
            if ((disp.getFlags() & Display.FLAG_PRIVATE) != 0) {
                continue;
            }

            String dispName = disp.getName();
            dispName.getClass();
            String nameLc = dispName.toLowerCase(Locale.ROOT);
            nameLc.getClass();
            // Matching is case-insensitive and by substring, after a Locale.ROOT lowercase that
            // avoids locale-specific case rules; for example, a display named "HDMI Overlay"
            // becomes "hdmi overlay" and is excluded by "overlay".
            Object[] ignoreNames = new String[]{"virtual", "overlay", "wifi", "cast",
                                                "screenrecord", "presentation"};
            List ignoreList = java.util.Arrays.asList(ignoreNames);

            boolean isExcluded = false;
            if (!ignoreList.isEmpty()) {
                Iterator iter = ignoreList.iterator();
                while (iter.hasNext()) {
                    String namePart = (String) iter.next();
                    if (nameLc.contains(namePart)) {
                        isExcluded = true;
                        break;
                    }
                }
            }
            if (isExcluded) {
                continue;
            }

            dispList.add(disp);
        }

        ArrayList infoList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dispList, 10));
        for (Object item : dispList) {
            Display disp = (Display) item;
            disp.getClass();
            // Takes the physical size from the current mode, falling back to the real metrics when
            // getMode returns null.
            Display.Mode dispMode = disp.getMode();
            Pair psize;
            if (dispMode != null) {
                Integer pw = dispMode.getPhysicalWidth();
                Integer ph = dispMode.getPhysicalHeight();
                psize = new Pair(pw, ph);
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                disp.getRealMetrics(metrics);
                Integer mw = metrics.widthPixels;
                Integer mh = metrics.heightPixels;
                psize = new Pair(mw, mh);
            }

            int width = ((Number) psize.getFirst()).intValue();
            int height = ((Number) psize.getSecond()).intValue();
            // isDefault is true only for the DEFAULT_DISPLAY id.
            DisplayInfo info = new DisplayInfo(disp.getDisplayId(), Objects.requireNonNull(disp.getName()),
                                               width, height, disp.getDisplayId() == Display.DEFAULT_DISPLAY);
            infoList.add(info);
        }

        // Stays null if the default display was dropped by the first filter; in that case no roles
        // are assigned.
        DisplayInfo defaultDisp = null;
        for (Object listItem : infoList) {
            DisplayInfo disp = (DisplayInfo) listItem;
            if (disp.isDefault) {
                defaultDisp = disp;
                break;
            }
        }

        ArrayList filteredTemp = new ArrayList();
        for (Object item : dispList) {
            Display disp = (Display) item;

            // Only non-default presentation displays face this check; every other display from the
            // first filter passes.
            if (disp.getDisplayId() != Display.DEFAULT_DISPLAY &&
                    (disp.getFlags() & Display.FLAG_PRESENTATION) != 0) {
                String dispName = disp.getName();
                dispName.getClass();
                String nameLc = dispName.toLowerCase(Locale.ROOT);
                nameLc.getClass();

                boolean keepByName = nameLc.contains("built-in");

                Object dispTypeResult;
                try {
                    // getType is looked up by reflection. Any throwable, including a missing
                    // method, becomes a Failure and then null, and null counts as not kept.
                    Method typeGetter = Display.class.getMethod("getType");
                    Object typeVal = typeGetter.invoke(disp, (Object[]) null);
                    typeVal.getClass();
                    dispTypeResult = (Integer) typeVal;
                } catch (Throwable err) {
                    dispTypeResult = new Failure(err);
                }
                if (dispTypeResult instanceof Failure) {
                    dispTypeResult = null;
                }

                Integer dispType = (Integer) dispTypeResult;
                boolean keepByType;
                if (dispType == null) {
                    // type is null
                    keepByType = false;
                } else {
                    // type == 1 --> keep
                    keepByType = (dispType.intValue() == 1);
                }

                if (!keepByName && !keepByType) {
                    continue;
                }
            }
            filteredTemp.add(disp);
        }

        ArrayList filteredIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredTemp, 10));
        for (Object item : filteredTemp) {
            Display disp = (Display) item;
            filteredIds.add(disp.getDisplayId());
        }
        // A set of the surviving ids, used to check which measured entries qualify.
        Set filteredIdSet = CollectionsKt.toSet(filteredIds);

        ArrayList candidates = new ArrayList();
        for (Object infoObj : infoList) {
            DisplayInfo info = (DisplayInfo) infoObj;
            // A candidate must be non-default and have passed both filters.
            if (!info.isDefault && filteredIdSet.contains(info.id)) {
                candidates.add(infoObj);
            }
        }

        DisplayState state;
        // Roles are assigned only when the router is enabled, a default display was found and at
        // least one candidate exists; otherwise the two-argument state is stored from infoList,
        // without a primary or secondary.
        if (this.enabled && defaultDisp != null && !candidates.isEmpty()) {
            // the candidate with the smallest area
            java.util.Comparator<DisplayInfo> comparator = (first, second) -> Long.valueOf((long) first.width * first.height).compareTo((long) second.width * second.height);
            // Areas are multiplied as long to avoid int overflow. minWithOrNull replaces its
            // current minimum only on a strictly smaller area, so the earliest of equal-area
            // candidates wins.
            DisplayInfo bestCandidate = (DisplayInfo) CollectionsKt.minWithOrNull(
                    (List<DisplayInfo>) candidates, comparator);

            if (bestCandidate == null) {
                state = new DisplayState(6, infoList);
                stateVar.setValue(state);
                return;
            }

            // sort default and candidate in order
            List dispPair = java.util.Arrays.asList(new DisplayInfo[]{defaultDisp, bestCandidate});
            // Sorting the pair makes the role order independent of which entry is the default;
            // swapOrder then reverses that order.
            // larger areas come first
            java.util.Comparator<DisplayInfo> cmp2 = (first, second) -> Long.valueOf((long) second.width * second.height).compareTo((long) first.width * first.height);
            // sortedWith is stable, so equal areas keep the default first. For example, a
            // 1080x2400 default (2,592,000) and a 1920x1080 candidate (2,073,600) sort as default,
            // then candidate.
            List sortedPair = CollectionsKt.sortedWith((List<DisplayInfo>) dispPair, cmp2);

            Pair orderedMirror;
            // With swapOrder, the example above makes the 1920x1080 display primary and the
            // default secondary.
            if (this.swapOrder) {
                Object first = sortedPair.get(1);
                Object second = sortedPair.get(0);
                orderedMirror = new Pair(first, second);
            } else {
                Object first = sortedPair.get(0);
                Object second = sortedPair.get(1);
                orderedMirror = new Pair(first, second);
            }

            DisplayInfo primary = (DisplayInfo) orderedMirror.getFirst();
            DisplayInfo secondary = (DisplayInfo) orderedMirror.getSecond();
            // The three-argument state carries the full measured list along with both chosen
            // roles.
            state = new DisplayState(infoList, primary, secondary);
            stateVar.setValue(state);
        } else {
            state = new DisplayState(6, infoList);
            stateVar.setValue(state);
        }
    }

    /**
     * Returns false when no primary exists or the system refuses starts on that display. Otherwise
     * it starts CompanionActivity on the primary display and returns true unless startActivity
     * throws. True only means the request did not throw.
     */
    public boolean startCompanion(Context context) {
        // Null check on the context.
        context.getClass();

        DisplayState dispState = (DisplayState) ((MutableStateFlow) this.state).getValue();
        DisplayInfo primary = dispState.getPrimary();
        if (primary == null) {
            return false;
        }

        int dispId = primary.id;
        // ActivityManager.isActivityStartAllowedOnDisplay exists from API 29, so older releases go
        // straight to the launch.
        if (Build.VERSION.SDK_INT >= 29) {
            Object svc = context.getSystemService(Context.ACTIVITY_SERVICE);
            svc.getClass();
            ActivityManager am = (ActivityManager) svc;
            Intent checkIntent = new Intent(context, CompanionActivity.class);
            if (!am.isActivityStartAllowedOnDisplay(context, dispId, checkIntent)) {
                return false;
            }
        }

        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity;
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition.
        Intent launchIntent = new Intent(context, CompanionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.getClass();

        // setLaunchDisplayId directs the activity to the primary display's id.
        ActivityOptions options = ActivityOptions.makeBasic().setLaunchDisplayId(dispId);
        Object result;

        try {
            context.startActivity(launchIntent, options.toBundle());
            result = Unit.INSTANCE;
        } catch (Throwable err) {
            result = new Failure(err);
        }
        return !(result instanceof Failure);
    }

    /**
     * The delegated constructor has already scanned with the default settings, so this one rescans
     * after setting swapOrder and enabled, and the stored state reflects them.
     */
    public DisplayRouter(Context context, String name, RouterDelegate delegate, boolean swapOrder, boolean enabled) {
        this(context);
        this.swapOrder = swapOrder;
        this.enabled = enabled;
        this.updateDisplays();
    }
}

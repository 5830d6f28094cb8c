/*
 * Bundles several one-argument callbacks into one class: the constructor stores a captured target
 * and a byte kind, and a(obj) switches on kind to cast both the target and the argument to the
 * types that branch expects. Most branches take the argument as a yo3 and call its e method with a
 * SettingsKeys key and the captured enum constant's name(), returning the shared e66.a value. The
 * remaining branches test a Bundle for a missing key, remove a queued Runnable from a Handler, or
 * build a text line from a k65. Both fields are final, so one instance can be invoked any number
 * of times.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;

import unnamed.alias.WallpaperMode;

public final class DispatchFunction2 implements hp1 {
    /**
     * Picks the branch that a runs; any value not matched by a case falls through to the default
     * branch.
     */
    public final byte kind;
    /**
     * Value captured at construction. Its runtime type must match the branch chosen by kind, or
     * the cast inside a throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object a(Object obj) {
        // Shared return value for the branches that are called only for their side effects.
        e66 unit = e66.a;
        Object captured = this.target;
        Object result;
        switch (this.kind) {
            case 3: {
                BaseBundle bundle = (Bundle) captured;
                String key = (String) obj;
                // getClass() serves only as a null check here: a null key throws
                // NullPointerException before the bundle is consulted.
                key.getClass();
                // Yields Boolean true when the key is absent and false when it is present; the
                // boolean is boxed into the Object result.
                result = !bundle.containsKey(key);
                break;
            }
            case 18: {
                DisplayTracker displayTracker = (DisplayTracker) captured;
                Runnable runnable = (Runnable) obj;
                // The runnable is null-checked first. The Handler is read through getValue() on
                // the tracker's handler field on each call.
                runnable.getClass();
                ((Handler) displayTracker.handler.getValue()).removeCallbacks(runnable);
                result = unit;
                break;
            }
            case 7: {
                k65 descriptor = (k65) captured;
                // The Integer argument is unboxed, so a null argument throws NullPointerException.
                int index = (Integer) obj;
                // For index 2 the result is e(2), then ": ", then b() of j(2).
                result = descriptor.e(index) + ": " + descriptor.j(index).b();
                break;
            }
            // The other kinds (navigation's, text fields', serializers') wait in DispatchFunction2.2.java;
            // nothing built makes them.
            case 19: {
                WallpaperMode wallpaperMode = (WallpaperMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                // Each settings branch writes the constant's name() rather than its ordinal, so
                // renaming an enum constant changes the stored value.
                preferences.e(SettingsKeys.wallpaperMode, wallpaperMode.name());
                result = unit;
                break;
            }
            case 20: {
                ScrollbarMode scrollbarMode = (ScrollbarMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.dockMode, scrollbarMode.name());
                result = unit;
                break;
            }
            case 21: {
                LayoutMode layoutMode = (LayoutMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.homeLayout, layoutMode.name());
                result = unit;
                break;
            }
            case 22: {
                Alignment alignment = (Alignment) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.browseScreen, alignment.name());
                // This is the only settings branch that makes a second call: it writes
                // browseScreen first and then calls d with browseOnTop, in that order.
                preferences.d(SettingsKeys.browseOnTop);
                result = unit;
                break;
            }
            case 23: {
                FlowMode flowMode = (FlowMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.gridFlow, flowMode.name());
                result = unit;
                break;
            }
            case 24: {
                Visibility visibility = (Visibility) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.consoleLogoStyle, visibility.name());
                result = unit;
                break;
            }
            case 25: {
                HeroMode heroMode = (HeroMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.nowPlayingLayout, heroMode.name());
                result = unit;
                break;
            }
            case 26: {
                DimMode dimMode = (DimMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.nowPlayingDim, dimMode.name());
                result = unit;
                break;
            }
            case 27: {
                DropMode dropMode = (DropMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.soundSet, dropMode.name());
                result = unit;
                break;
            }
            case 28: {
                StorageMode storageMode = (StorageMode) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.performanceTier, storageMode.name());
                result = unit;
                break;
            }
            // Reached for every kind not listed above, so a target built with any such kind must
            // be a Surface2.
            default: {
                Surface2 surface2 = (Surface2) captured;
                yo3 preferences = (yo3) obj;
                preferences.getClass();
                preferences.e(SettingsKeys.homeStart, surface2.name());
                result = unit;
                break;
            }
        }
        return result;
    }

    // The (qs3, as3) constructor waits in DispatchFunction2.2.java.

    public DispatchFunction2(Object target, byte kind) {
        // Arguments come in the order target, then kind. The kind is not checked here, so a
        // mismatch only shows up when a runs.
        this.kind = kind;
        this.target = target;
    }
}

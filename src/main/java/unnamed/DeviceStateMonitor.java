/*
 * Reads the device's media volume, screen brightness, Do Not Disturb, Wi-Fi and Bluetooth state
 * and publishes it as a DeviceState snapshot through a state flow. The constructor fetches the
 * audio and notification managers, seeds the flow with a zero and false snapshot, and exposes it
 * read-only through getState. Each refresh call builds a fresh snapshot and pushes it into the
 * same mutable flow. startActivity launches an intent from the application context and reports
 * whether it succeeded.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The status bar's device controls: application, audio and notification managers, and the state
 * flows. (R8 merged Media3's codec configuration and period queue and OkHttp's public suffix list
 * loader into this class; those libraries carry their own, so their parts are not built.)
 */
public final class DeviceStateMonitor {
    /**
     * The Application, used as the context for settings, system services and startActivity.
     */
    public final Object owner;
    /**
     * Holds the AudioManager; refresh casts it back.
     */
    public Object primary;
    /**
     * A cold callback flow built from CallbackBlock variant 8 around this monitor.
     */
    public Object extra;
    /**
     * Holds the NotificationManager; refresh casts it back.
     */
    public Object secondary;
    /**
     * The mutable state holder that refresh writes to.
     */
    public Object current;
    /**
     * The read-only view of current that getState returns.
     */
    public Object latest;

    public DeviceStateMonitor(Application application) {
        this.owner = application;
        primary = application.getSystemService(AudioManager.class);
        secondary = application.getSystemService(NotificationManager.class);
        DialogHost state = Coroutines.newStateFlow(
                new DeviceState(0, 0, false, 0, false, false, false, false, null, null));
        current = state;
        latest = FlowKt.asStateFlow(state);
        extra = FlowKt.callbackFlow(new CallbackBlock((byte) 8, null, this));
    }

    public StateFlow getState() {
        return (StateFlow) latest;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because an Application context has no task to start into.
     * Any exception, such as no activity matching the intent, yields false instead of propagating.
     */
    public boolean startActivity(Intent intent) {
        Object result;
        try {
            ((Application) this.owner).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return !(result instanceof FailureResult);
    }

    public void refresh() {
        NotificationManager notificationManager = (NotificationManager) this.secondary;
        Context context = (Application) this.owner;
        ContentResolver contentResolver = context.getContentResolver();
        DialogHost state = (DialogHost) this.current;
        AudioManager audioManager = (AudioManager) this.primary;
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        boolean volumeAdjustable = !audioManager.isVolumeFixed();
        // Reads the raw brightness setting, defaulting to 0 if it is absent. Brightness mode 1
        // means automatic.
        int brightness = Settings.System.getInt(contentResolver, "screen_brightness", 0);
        boolean autoBrightness = Settings.System.getInt(contentResolver, "screen_brightness_mode", 0) == 1;
        boolean canWrite = Settings.System.canWrite(context);
        // Any interruption filter other than ALL counts as Do Not Disturb.
        boolean doNotDisturb = notificationManager.getCurrentInterruptionFilter() != NotificationManager.INTERRUPTION_FILTER_ALL;
        boolean notificationPolicyAccessGranted = notificationManager.isNotificationPolicyAccessGranted();
        Object wifiResult;
        try {
            // A null WifiManager throws inside the try, so an absent service and a failure both
            // become null, meaning unknown rather than off.
            wifiResult = context.getSystemService(WifiManager.class).isWifiEnabled();
        } catch (Throwable e) {
            wifiResult = new FailureResult(e);
        }
        Boolean wifiEnabled = (Boolean) (wifiResult instanceof FailureResult ? null : wifiResult);
        Object bluetoothResult;
        try {
            BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null) {
                    bluetoothResult = adapter.isEnabled();
                } else {
                    bluetoothResult = null;
                }
            } else {
                bluetoothResult = null;
            }
        } catch (Throwable e) {
            bluetoothResult = new FailureResult(e);
        }
        // Null covers a missing manager, a missing adapter and any thrown error alike.
        Boolean bluetoothEnabled = (Boolean) (bluetoothResult instanceof FailureResult ? null : bluetoothResult);
        DeviceState deviceState = new DeviceState(streamVolume, streamMaxVolume, volumeAdjustable, brightness,
                autoBrightness, canWrite, doNotDisturb, notificationPolicyAccessGranted, wifiEnabled, bluetoothEnabled);
        // Pushes the new snapshot into the flow held in current, which the view returned by
        // getState reflects.
        state.updateState(null, deviceState);
    }


}

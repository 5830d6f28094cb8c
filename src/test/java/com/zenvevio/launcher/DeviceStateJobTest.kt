/*
 * Checks that the container's device monitor follows Wi-Fi, Bluetooth, volume and battery changes.
 * Each step changes the value through Robolectric's shadowed system service, sends the matching
 * broadcast and idles the main looper, then reads the monitor's state. Battery level and charging
 * come through the batteryMonitor flows instead. A collector of the monitor's extra flow stays
 * active for the whole test.
 */
package com.zenvevio.launcher

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceState
import unnamed.Encoder

/** The status bar's flows follow Wi-Fi, Bluetooth, volume and battery changes. */
@RunWith(RobolectricTestRunner::class)
class DeviceStateJobTest {
    @Test
    fun statusFlowsFollowTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        val container = Encoder.get(app)
        val monitor = container.deviceMonitor
        // The status bar collects the change flow while it is shown.
        val shown = CoroutineScope(Dispatchers.Main).launch { (monitor.extra as Flow<*>).collect {} }
        // This first idle lets the collector start before any broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // state() reads state.value again on each call, so every assertion sees the latest value.
        fun state() = monitor.state.value as DeviceState

        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = false
        // The intent has no extras, and the test expects first false and then true, so the state
        // has to come from the WifiManager setting made just before.
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, state().wifiEnabled)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, state().wifiEnabled)

        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        app.sendBroadcast(Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, state().bluetoothEnabled)

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // The broadcast is sent by its action string, with no extras, after the music stream is
        // set to 5.
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, state().volume)
        // The maximum is compared with whatever the shadowed AudioManager reports, not with a
        // fixed number.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), state().maxVolume)

        // A level of 42 on a scale of 100 is read as 42, and a charging status as true. The
        // broadcast is sticky, so it remains available to later receivers.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, container.batteryMonitor.level.value)
        assertEquals(true, container.batteryMonitor.charging.value)
        // The collector is cancelled so it does not outlive the test.
        shown.cancel()
    }
}

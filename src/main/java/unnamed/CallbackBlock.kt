/*
 * Builds a callbackFlow body chosen by a byte kind; only kind 8 is handled, and any other kind
 * throws UnsupportedOperationException once the flow is collected. For kind 8, a broadcast
 * receiver (volume, Wi-Fi, Bluetooth and interruption-filter actions) and a content observer on
 * system settings both call one callback, which refreshes the monitor and sends Unit. Both are
 * registered when collection starts and unregistered when it closes.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callbackFlow blocks the code builds with a kind. Kind 8 (DeviceStateMonitor's change flow):
 * while collected, every change of what DeviceState holds (volume, Wi-Fi, Bluetooth, Do Not
 * Disturb, brightness) refreshes the monitor's state and emits Unit.
 */
class CallbackBlock(val kind: Byte, completion: Continuation<*>?, val payload: Any?) :
    (ProducerScope<Any?>, Continuation<Unit>) -> Any? {

    /**
     * A suspend lambda with ProducerScope as receiver, so trySend and awaitClose reach the flow's
     * channel.
     */
    private val body: suspend ProducerScope<Any?>.() -> Unit = {
        when (kind.toInt()) {
            8 -> {
                val monitor = payload as DeviceStateMonitor
                val application = monitor.owner as Application
                // Refresh runs before trySend so a collector woken by Unit reads the new state;
                // trySend never suspends, so the platform callbacks can call it.
                val changed = {
                    monitor.refresh()
                    trySend(Unit)
                    Unit
                }
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        changed()
                    }
                }
                val filter = IntentFilter().apply {
                    addAction("android.media.VOLUME_CHANGED_ACTION")
                    addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                    addAction(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)
                }
                // The main-looper Handler makes onChange run on the main thread.
                val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        changed()
                    }
                }
                application.registerReceiver(receiver, filter)
                // True also reports changes under any child URI of Settings.System, such as
                // brightness.
                application.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
                // Emits once at start so collectors see the current state without waiting for a
                // change.
                changed()
                // callbackFlow requires awaitClose; it keeps the producer alive until
                // cancellation, then unregisters both listeners.
                awaitClose {
                    application.unregisterReceiver(receiver)
                    application.contentResolver.unregisterContentObserver(observer)
                }
            }
            else -> throw UnsupportedOperationException("CallbackBlock kind $kind is not built")
        }
    }

    /**
     * Starts the body in the caller's coroutine, with the scope as receiver.
     */
    override fun invoke(scope: ProducerScope<Any?>, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}

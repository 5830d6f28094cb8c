/*
 * Reports the physical gamepads attached to the device as a flow of their names, re-reading the
 * full list whenever the input manager adds, removes or changes any device. devices() wraps an
 * InputManager listener in a callbackFlow. The listener is registered on the main looper and
 * unregistered when the collector stops. connected() maps each list to whether it is non-empty.
 */
package unnamed

import android.app.Application
import android.hardware.input.InputManager
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/** The game controllers attached to the device, as they come and go. */
class ControllerMonitor(val application: Application) {
    private val inputManager = application.getSystemService(InputManager::class.java)!!

    /** Names of the attached gamepads (as GamepadInputActivity picks its primary device). */
    fun devices(): Flow<List<String>> = callbackFlow {
        val listener = object : InputManager.InputDeviceListener {
            override fun onInputDeviceAdded(deviceId: Int) { trySend(current()) }
            override fun onInputDeviceRemoved(deviceId: Int) { trySend(current()) }
            override fun onInputDeviceChanged(deviceId: Int) { trySend(current()) }
        }
        // The present list goes out before the listener is registered, so a collector gets a value
        // even if no device event ever arrives.
        trySend(current())
        inputManager.registerInputDeviceListener(listener, Handler(Looper.getMainLooper()))
        awaitClose { inputManager.unregisterInputDeviceListener(listener) }
    }

    /** Whether any controller is attached. */
    fun connected(): Flow<Boolean> = devices().map { it.isNotEmpty() }

    private fun current(): List<String> = inputManager.inputDeviceIds.toList().mapNotNull { id ->
        val device = inputManager.getInputDevice(id) ?: return@mapNotNull null
        // Virtual devices are skipped. A device that disappears between listing ids and looking it
        // up yields null and is dropped.
        if (device.supportsSource(InputDevice.SOURCE_GAMEPAD) && !device.isVirtual) device.name else null
    }
}

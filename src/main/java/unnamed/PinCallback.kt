/*
 * Takes the new PIN that PinPrompt.SetPin collects, as its callback.
 */
package unnamed

fun interface PinCallback {
    fun onPin(pin: String)
}

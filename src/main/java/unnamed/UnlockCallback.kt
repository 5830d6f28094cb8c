/*
 * A single-method fun interface, so a no-argument lambda can stand in for it.
 */
package unnamed

fun interface UnlockCallback {
    fun onUnlocked()
}

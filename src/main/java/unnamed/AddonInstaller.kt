package unnamed

import android.content.Context

/**
 * The RomM add-on's install check that AddonPromptManager reads (missing from the first commit): the
 * add-on is the RomM companion app, whose presence RomQueueBridge.isAppInstalled checks.
 */
object AddonInstaller {
    @JvmStatic
    fun isInstalled(context: Context): Boolean = RomQueueBridge.isAppInstalled(context)
}

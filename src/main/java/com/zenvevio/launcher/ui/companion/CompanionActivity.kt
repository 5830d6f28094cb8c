package com.zenvevio.launcher.ui.companion

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The second-screen companion activity. Missing from the first commit; written from its one built
 * caller, the launcher screen, which reads only [running] (whether it is on screen) to split the
 * home screen across two displays. The companion mode itself is issue #15's; the manifest does not
 * declare this activity yet.
 */
class CompanionActivity : Activity() {
    override fun onStart() {
        super.onStart()
        running.value = true
    }

    override fun onStop() {
        running.value = false
        super.onStop()
    }

    companion object {
        /** Whether the companion activity is on screen (between onStart and onStop). */
        @JvmField
        val running = MutableStateFlow(false)
    }
}

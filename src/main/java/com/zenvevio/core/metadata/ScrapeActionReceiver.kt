package com.zenvevio.core.metadata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Layout2
import unnamed.handleArtAction

/**
 * The art download notification's actions: PAUSE_ART pauses scraping (queued requests wait, the
 * running worker stops before its next game), STOP_ART cancels every request and the work.
 */
class ScrapeActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != PAUSE && action != STOP) return
        val container = Layout2.appContainer(context)
        val pending = goAsync()
        // The first commit's body (LauncherTasks' handleArtAction) does the action and finishes
        // the broadcast.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            handleArtAction(intent, container.artDownloader.scrapeManager, pending)(this)
        }
    }

    companion object {
        const val PAUSE = "com.zenvevio.launcher.action.PAUSE_ART"
        const val STOP = "com.zenvevio.launcher.action.STOP_ART"
    }
}

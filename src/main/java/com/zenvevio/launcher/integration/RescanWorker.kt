/*
 * Runs as a background worker that has the app container rescan and sync, passing on the optional
 * system_id input, then reports success.
 */
package com.zenvevio.launcher.integration

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.Layout2

class RescanWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // getString gives null when the work was queued without a system_id, and that null is
        // passed to scanAndSync unchanged.
        Layout2.appContainer(applicationContext).scanAndSync(systemId = inputData.getString("system_id"))
        return Result.success()
    }
}

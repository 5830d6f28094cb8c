package com.zenvevio.core.launch.defs

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogClient
import unnamed.FetchCoroutine
import unnamed.UpdateResult
import unnamed.getInstance

/**
 * Checks the definitions server for a newer signed bundle and installs it (FetchCoroutine's
 * definitions update on the app's catalog). Scheduled at startup as unique work "defs-update".
 */
class DefsUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val catalog = CatalogClient.getInstance(applicationContext)
        @Suppress("UNCHECKED_CAST")
        val update = FetchCoroutine(0, null, catalog) as suspend CoroutineScope.() -> UpdateResult
        val outcome = withContext(Dispatchers.IO, update)
        Log.i("DefsUpdateWorker", "definitions update: $outcome")
        return Result.success()
    }
}

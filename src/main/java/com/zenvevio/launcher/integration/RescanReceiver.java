/*
 * Turns a rescan broadcast into a single uniquely named WorkManager job. Repeated broadcasts queue
 * behind the existing job instead of running alongside it.
 */
package com.zenvevio.launcher.integration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import kotlin.Pair;

/**
 * Handles the {@code com.zenvevio.launcher.action.RESCAN} broadcast: enqueues a
 * {@link RescanWorker} run under the unique name "rescan", passing the optional
 * {@code system_id} extra as input data.
 */
public final class RescanReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!"com.zenvevio.launcher.action.RESCAN".equals(intent.getAction())) return;
        // system_id is optional; when it is absent, a null value is still put under the system_id
        // key.
        String systemId = intent.getStringExtra("system_id");
        WorkManager workManagerInstance = WorkManager.getInstance(context);
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RescanWorker.class);
        Pair entry = new Pair("system_id", systemId);
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.put((String) entry.getFirst(), entry.getSecond());
        Data inputData = dataBuilder.build();
        requestBuilder.setInputData(inputData);
        // APPEND_OR_REPLACE chains this run after any pending or running rescan, but starts a
        // fresh chain when the existing one has failed or been cancelled.
        workManagerInstance.enqueueUniqueWork(
                "rescan",
                ExistingWorkPolicy.APPEND_OR_REPLACE, (OneTimeWorkRequest) requestBuilder.build());
    }
}

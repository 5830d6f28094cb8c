package com.zenvevio.launcher.integration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.WorkRequestBuilder;
import unnamed.ExistingWorkPolicy;
import unnamed.WorkManagerHandle;
import unnamed.OneTimeRequestBuilder;
import unnamed.OneTimeWorkRequest;
import unnamed.DataBundle;
import unnamed.DirectionRect;
import unnamed.FontWeightHolder;

/**
 * Handles the {@code com.zenvevio.launcher.action.RESCAN} broadcast: enqueues a
 * {@link RescanWorker} run under the unique name "rescan", passing the optional
 * {@code system_id} extra as input data.
 */
public final class RescanReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the RESCAN action is handled. Anything else returns before any work is enqueued.
        if (!"com.zenvevio.launcher.action.RESCAN".equals(intent.getAction())) return;
        // systemId is null when the extra is missing or is not a String.
        String systemId = intent.getStringExtra("system_id");
        WorkManagerHandle workManagerInstance = WorkManagerHandle.getInstance(context);
        WorkRequestBuilder requestBuilder = new OneTimeRequestBuilder(RescanWorker.class);
        DirectionRect entry = new DirectionRect("system_id", systemId);
        FontWeightHolder dataBuilder = new FontWeightHolder((byte) 1);
        dataBuilder.put(entry.second, (String) entry.first);
        DataBundle inputData = dataBuilder.build();
        requestBuilder.workSpec.input = inputData;
        // APPEND_OR_REPLACE queues this rescan after a pending one instead of running both at
        // once. If the earlier chain failed or was cancelled, a fresh chain is started.
        workManagerInstance.enqueueUniqueWork(
                "rescan",
                ExistingWorkPolicy.APPEND_OR_REPLACE, (OneTimeWorkRequest) requestBuilder.build());
    }
}

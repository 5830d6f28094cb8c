/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy intent. It posts a DeferredTask
 * of kind 3 through the poster, so the handling runs there and not inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioNoisyReceiver extends BroadcastReceiver {
    public final NoisyAudioManager context;
    public final NoisyEventListener listener;
    public final TaskPoster scope;

    public AudioNoisyReceiver(NoisyAudioManager manager, TaskPoster poster, NoisyEventListener eventListener) {
        this.context = manager;
        this.scope = poster;
        this.listener = eventListener;
    }

    public final void onReceive(Context context, Intent intent) {
        // The constant comes first, so a null action compares false instead of throwing.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            DeferredTask action = new DeferredTask(this, (byte) 3);
            this.scope.post(action);
        }
    }
}

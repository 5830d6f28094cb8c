/*
 * Frame for a suspended PlayerVolumeDucker.duckVolume call: invokeSuspend keeps the value it is
 * resumed with and re-enters duckVolume with this frame.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioContinuation extends ChildScopeBase {
    public DuckState state;
    public DuckHandle handle;
    public AudioManager audioManager;
    public String name;
    public int label;
    public final PlayerVolumeDucker ducker;
    public Object result;

    public AudioContinuation(PlayerVolumeDucker playerVolumeDucker, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.ducker = playerVolumeDucker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters duckVolume with this frame, whose label and result say where to continue and
        // with what value.
        return this.ducker.duckVolume(null, this);
    }
}

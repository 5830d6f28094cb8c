/*
 * Holds the locals of a suspended GameLauncher2.launch call (its context, request, path and step
 * label) so that resumeWithResult can store the awaited result, flag the label and re-enter launch
 * with this object.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends ChildScopeBase {
    public Context context2;
    public LaunchRequest request;
    public Object result;
    public String path;
    public int label;
    public final GameLauncher2 launcher;

    public ContextContinuation(GameLauncher2 platformBridge, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.launcher = platformBridge;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.launcher.launch(null, this);
    }
}

/*
 * Suspension state for SetupViewModel.persistFolderSettings. The fields hold values kept across
 * suspension points. w stores the resumed result, sets the sign bit of label, and calls
 * persistFolderSettings again with this object so it can pick up where it stopped.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

public final class UriLoadContinuation extends gm0 {
    public Application application;
    public DisplayKind loader;
    public String cacheKey;
    public Uri uri;
    public Object result;
    public int label;
    public final SetupViewModel owner;

    public UriLoadContinuation(SetupViewModel viewModel, gm0 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.persistFolderSettings((Uri) null, (String) null, this);
    }
}

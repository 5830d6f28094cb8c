package unnamed;

import java.io.File;

/**
 * Holds the saved state for DisplayKind.fetchArtwork. Its fields keep values across a pause. On
 * resume it stores the value, sets the top bit of labelBits and calls fetchArtwork again with
 * placeholder arguments and this object.
 */
public final class ScanContinuation extends ChildScopeBase {
    public java.lang.Object lastResult;
    public int labelBits;
    public RommApi stateOwner;
    public File scanFile;
    public DocumentTreeStore documentStore;
    public GameEntity cursorState;
    public final DisplayKind host;

    public ScanContinuation(DisplayKind host, ChildScopeBase parent) {
        super(parent);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.fetchArtwork(null, null, 0, null, null, this);
    }
}

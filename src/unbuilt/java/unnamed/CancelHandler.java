/*
 * Adapts two kinds of handle to ErrorCallback. Kind 0 hands the throwable to a Transformer, and
 * any other kind calls dispose on a Disposer and drops the throwable. toString describes whichever
 * wrapper this is.
 */
package unnamed;

public final class CancelHandler
implements ErrorCallback {
    public final Object handle;
    /**
     * Must match the handle's type, because onError and toString cast handle according to kind and
     * a mismatch throws ClassCastException.
     */
    public final byte kind;

    public CancelHandler(Object object, byte by) {
        this.kind = by;
        this.handle = object;
    }

    @Override
    public final void onError(Throwable object) {
        switch (this.kind) {
            case 0: {
                ((Transformer)this.handle).transform(object);
                return;
            }
            default: {
                ((Disposer)this.handle).dispose();
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("DisposeOnCancel[");
                stringBuilder.append((Disposer)this.handle);
                stringBuilder.append("]");
                return stringBuilder.toString();
            }
            // Kind 0 leaves the switch and falls through to the code below, which prints the
            // Transformer's simple class name and this handler's identity hash.
            case 0: 
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CancelHandler.UserSupplied[");
        stringBuilder.append(((Transformer)this.handle).getClass().getSimpleName());
        stringBuilder.append("@");
        stringBuilder.append(ComposeLayout.identityHash(this));
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

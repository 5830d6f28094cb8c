/*
 * Pairs a listener with its host and forwards change notifications only while this pair is the
 * host's active observer. Once another pair takes that place, dispatchChange does nothing.
 */
package unnamed;

public final class ObserverPair {
    public final ChangeListener listener;
    public final ObserverHost owner;

    public ObserverPair(ObserverHost observerHost, ChangeListener changeListener) {
        this.owner = observerHost;
        this.listener = changeListener;
    }

    public final void dispatchChange(FieldValue fieldValue, FieldValue fieldValue2) {
        if (Equality.areEqual((ObserverPair) this.owner.activeObserver.get(), this)) {
            this.listener.onChange(fieldValue, fieldValue2);
        }
    }
}

/*
 * Abstract receiver that filters events and is told when an index is removed from a Frame or when
 * a range in it changes.
 */
package unnamed;

public abstract class EventSink {
    public abstract boolean accept(Event event);
    public abstract void onRemoved(Frame collection, int index);
    public abstract void onChanged(Frame collection, int start, int count);
}

/*
 * Listener with a required enabled flag and optional start, result and error callbacks that do
 * nothing by default.
 */
package unnamed;

public interface StateListener {
    boolean isEnabled();

    void setEnabled(boolean z);

    default void onStart(StartEvent startEvent) {
    }

    default void onResult(Transformer transformer) {
    }

    default void onError(RectF2 rectF2) {
    }
}

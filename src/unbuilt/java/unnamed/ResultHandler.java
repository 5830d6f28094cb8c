/*
 * Callback with a result sink and an execute step that takes an fm0 continuation.
 */
package unnamed;

public interface ResultHandler {
    void onResult(Object result);

    Object execute(fm0 continuation);
}

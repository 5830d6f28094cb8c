/*
 * Single-method callback that receives a boolean toggle state, so it can be written as a lambda.
 */
package unnamed;

public interface ToggleListener {
    void onToggle(boolean z);
}

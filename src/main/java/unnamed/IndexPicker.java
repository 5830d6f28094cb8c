/*
 * Declares a single-method callback that maps an int and a PickerContext to an int.
 */
package unnamed;

public interface IndexPicker {
    int pick(int i, PickerContext context);
}

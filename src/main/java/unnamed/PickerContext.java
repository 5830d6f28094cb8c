package unnamed;

/**
 * What an IndexPicker is given beside the index (missing from the first commit, which shows it
 * only as that parameter's type).
 */
public interface PickerContext {
}

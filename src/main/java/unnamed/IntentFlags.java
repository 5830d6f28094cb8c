package unnamed;

/** Intent flags an emulator definition can add; serial names clear_task, clear_top, no_history, new_document. */
public enum IntentFlags {
    CLEAR_TASK,
    CLEAR_TOP,
    NO_HISTORY,
    NEW_DOCUMENT;
}

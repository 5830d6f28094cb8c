package unnamed;

/**
 * How a focus button reacts when focused (FocusButton); missing from the first commit, written from
 * its callers, which only ever pass Move: the focused button grows by its focus scale.
 */
public enum InteractionKind {
    Move
}

/*
 * Value pair of a label and a Modifier3 action with null-tolerant equality and hashing; toString
 * prints it as AccessibilityAction.
 */
package unnamed;

public final class LabeledAction {
    public final String label;
    public final Modifier3 action;

    public LabeledAction(String label, Modifier3 action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledAction)) {
            return false;
        }
        LabeledAction labeledAction = (LabeledAction) obj;
        // Both fields are compared with safeEquals, so two null labels or two null actions count
        // as equal.
        return DefaultString.safeEquals(this.label, labeledAction.label) && DefaultString.safeEquals(this.action, labeledAction.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        // The hash is 31 times the label hash plus the action hash, with null counting as 0,
        // matching equals.
        int labelHash = (str == null ? 0 : str.hashCode()) * 31;
        Modifier3 action = this.action;
        return labelHash + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}

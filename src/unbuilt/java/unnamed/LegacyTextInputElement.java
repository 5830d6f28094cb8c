/*
 * Describes a text-input node by three references and keeps a Listener node in step with them.
 * createRootNode builds a new Listener from the current references. bindNode moves an existing
 * Listener onto them, re-registering it with the adapter when it is attached. equals and hashCode
 * cover all three references, comparing the adapter by LangUtils.areEqual and the other two by
 * identity.
 */
package unnamed;

final class LegacyTextInputElement extends BaseTreeBuilder {

    public final SheetController serviceAdapter;

    public final LayoutResult legacyTextFieldState;

    public final TextOptions textFieldSelectionManager;

    public LegacyTextInputElement(SheetController serviceAdapter, LayoutResult legacyTextFieldState, TextOptions textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final UiNode createRootNode() {
        SheetController k = serviceAdapter;
        LayoutResult g = legacyTextFieldState;
        TextOptions m = textFieldSelectionManager;
        Listener c = new Listener(k, g, m);
        return c;
    }

    @Override
    public final void bindNode(UiNode uiNode) {
        Listener node = (Listener) uiNode;

        // While the node is attached, the old adapter is disposed and the node is unregistered
        // from it, both before the adapter field is replaced.
        if (node.attached) {
            node.adapter.dispose();
            node.adapter.unregister(node);
        }

        node.adapter = serviceAdapter;
        if (node.attached) {
            // The new adapter must not already hold an input node. If it does,
            // StateChecks.illegalState is called before this node takes the slot.
            if (node.adapter.inputNode != null) {
                StateChecks.illegalState("Expected textInputModifierNode to be null");
            }
            node.adapter.inputNode = node;
        }
        node.fieldState = legacyTextFieldState;
        node.selectionManager = textFieldSelectionManager;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState + ", textFieldSelectionManager=" + textFieldSelectionManager + ')';
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so none may be null.
        int ret = ((serviceAdapter.hashCode() * 31) + legacyTextFieldState.hashCode()) * 31;
        return ret + textFieldSelectionManager.hashCode();
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof LegacyTextInputElement)) {
            return false;
        }

        LegacyTextInputElement that = (LegacyTextInputElement) other;
        if (!LangUtils.areEqual(serviceAdapter, that.serviceAdapter)) {
            return false;
        }

        if (legacyTextFieldState != that.legacyTextFieldState) {
            return false;
        }

        return textFieldSelectionManager == that.textFieldSelectionManager;
    }
}

/*
 * Describes a modifier node by six values: createRootNode builds a NodeImpl from them, and
 * bindNode pushes them into an existing NodeImpl through updateFocusTarget. equals and hashCode
 * cover the same six values, and equals compares onClick by identity.
 */
package unnamed;

final class NodeElementSpec extends BaseTreeBuilder {
    public final Brush key;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    public final Color2 role;
    public final Function0 onClick;

    public NodeElementSpec(Brush brush, boolean z, boolean z2, String str, Color2 color2, Function0 function0) {
        this.key = brush;
        this.enabled = z;
        this.checked = z2;
        this.label = str;
        this.role = color2;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact class check excludes subclasses, and onClick is compared with ==, so two
            // specs holding different but equivalent lambdas are unequal.
            return obj != null && NodeElementSpec.class == obj.getClass() && Objects2.areEqual(this.key, ((NodeElementSpec) obj).key) && this.enabled == ((NodeElementSpec) obj).enabled && this.checked == ((NodeElementSpec) obj).checked && Objects2.areEqual(this.label, ((NodeElementSpec) obj).label) && Objects2.areEqual(this.role, ((NodeElementSpec) obj).role) && this.onClick == ((NodeElementSpec) obj).onClick;
        }
        return true;
    }

    @Override // unnamed.BaseTreeBuilder
    public final ModifierNode createRootNode() {
        Function0 function0 = this.onClick;
        return new NodeImpl(this.key, this.enabled, this.checked, this.label, this.role, function0);
    }

    @Override
    public final int hashCode() {
        Brush brush = this.key;
        // Fields are folded in the 31-multiplier style, starting from key's hash times 961 (31
        // squared); a null key, label or role contributes 0.
        int d = PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean((brush != null ? brush.hashCode() : 0) * 961, 31, this.enabled), 31, this.checked);
        String str = this.label;
        int d2 = (d + (str != null ? str.hashCode() : 0)) * 31;
        Color2 color2 = this.role;
        return this.onClick.hashCode() + (d2 + (color2 != null ? Integer.hashCode(color2.value) : 0)) * 31;
    }

    @Override // unnamed.BaseTreeBuilder
    public final void bindNode(ModifierNode modifierNode) {
        // The cast assumes the node came from createRootNode; any other ModifierNode type throws
        // ClassCastException.
        NodeImpl nodeImpl = (NodeImpl) modifierNode;
        Function0 function0 = this.onClick;
        nodeImpl.updateFocusTarget(this.key, this.enabled, this.checked, this.label, this.role, function0);
    }
}

/*
 * Describes a LayoutNode by seven properties and either creates one or brings an existing one up
 * to date. createRootNode copies every field onto a new node. updateNode compares this element
 * against the node and writes the fields that differ. When anything changed it copies the node's
 * values into a LayoutRecord and commits it, and only on an attached node does it then invalidate,
 * request layout and send change notifications. equals and hashCode cover the same seven fields.
 */
package unnamed;

public final class NodeElement extends BaseTreeBuilder {
    public final String name;
    public final TextStyle2 layout;
    public final Shape shape;
    public final int weight;
    public final boolean enabled;
    public final int gravity;
    public final int alignment;

    public NodeElement(String name, TextStyle2 layout, Shape shape, int weight, boolean enabled, int gravity, int alignment) {
        this.name = name;
        this.layout = layout;
        this.shape = shape;
        this.weight = weight;
        this.enabled = enabled;
        this.gravity = gravity;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement)) return false;
        NodeElement el = (NodeElement) other;
        if (!Objects2.areEqual(this.name, el.name)) return false;
        if (!Objects2.areEqual(this.layout, el.layout)) return false;
        if (!Objects2.areEqual(this.shape, el.shape)) return false;
        if (this.weight != el.weight) return false;
        if (this.enabled != el.enabled) return false;
        if (this.gravity != el.gravity) return false;
        return this.alignment == el.alignment;
    }

    @Override
    public final ModifierNode createRootNode() {
        LayoutNode node = new LayoutNode();
        node.name = this.name;
        node.layout = this.layout;
        node.shape = this.shape;
        node.weight = this.weight;
        node.enabled = this.enabled;
        node.gravity = this.gravity;
        node.alignment = this.alignment;
        return node;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, in the same order that equals compares them.
        int hash = this.name.hashCode() * 31;
        int hashObject = ResourceHelper.hashWithObject(this.layout, hash, 31);
        int hashCode = (this.shape.hashCode() + hashObject) * 31;
        return (((PlatformHelpers.hashCombineBoolean(CommonUtils.hashCombine(this.weight, hashCode, 31), 31, this.enabled) + this.gravity) * 31) + this.alignment) * 31;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        LayoutNode node = (LayoutNode) modifierNode;
        node.getClass();
        TextStyle2 oldLayout = node.layout;
        boolean changed = true;
        TextStyle2 newLayout = this.layout;
        // This must run before node.layout is replaced. When both references are the same object
        // the class test gives false, so specChanged is true only for two different layouts whose
        // specs are not isSame.
        boolean specChanged = (newLayout != oldLayout ? !newLayout.spec.isSame(oldLayout.spec) : newLayout.getClass() != oldLayout.getClass());
        boolean nameChanged = false;
        boolean layoutChanged = false;
        String oldName = node.name;
        String newName = this.name;
        // A new name also clears node.pending and sets nameChanged, which later forces a record
        // commit and an invalidation.
        if (!Objects2.areEqual(oldName, newName)) {
            node.name = newName;
            node.pending = null;
            nameChanged = true;
        }
        // The equivalence test uses the old layout, yet the new layout is assigned either way.
        if (!node.layout.isEquivalentTo(newLayout)) {
            layoutChanged = true;
        }
        node.layout = newLayout;
        int alignment = this.alignment;
        if (node.alignment != alignment) {
            node.alignment = alignment;
            layoutChanged = true;
        }
        int gravity = this.gravity;
        if (node.gravity != gravity) {
            node.gravity = gravity;
            layoutChanged = true;
        }
        boolean oldEnabled = node.enabled;
        boolean newEnabled = this.enabled;
        if (oldEnabled != newEnabled) {
            node.enabled = newEnabled;
            layoutChanged = true;
        }
        Shape oldShape = node.shape;
        Shape newShape = this.shape;
        if (!Objects2.areEqual(oldShape, newShape)) {
            node.shape = newShape;
            layoutChanged = true;
        }
        int oldWeight = node.weight;
        int newWeight = this.weight;
        // changed starts as true and stays so when the weight differs; otherwise it takes
        // layoutChanged. So it is true when the weight or any layout-affecting field changed, for
        // example only gravity.
        if (oldWeight != newWeight) {
            node.weight = newWeight;
        } else {
            changed = layoutChanged;
        }
        if (nameChanged || changed) {
            // Copies all seven current node values into the record, then shifts bits left by two
            // with the low bits set to 2 before committing; for example, bits 2 becomes 10.
            LayoutRecord record = node.obtainRecord();
            String currentName = node.name;
            TextStyle2 currentLayout = node.layout;
            Shape currentShape = node.shape;
            int currentWeight = node.weight;
            boolean currentEnabled = node.enabled;
            int currentGravity = node.gravity;
            int currentAlignment = node.alignment;
            record.name = currentName;
            record.layout = currentLayout;
            record.shape = currentShape;
            record.weight = currentWeight;
            record.enabled = currentEnabled;
            record.gravity = currentGravity;
            record.alignment = currentAlignment;
            record.bits = (record.bits << 2) | 2;
            record.commit();
        }
        // A detached node keeps its updated fields and committed record but gets no invalidation
        // or notification.
        if (!node.attached) {
            return;
        }
        // Invalidates on a name change, or on a spec change when the node already holds a
        // layoutCache.
        if (nameChanged || (specChanged && node.layoutCache != null)) {
            ContextDispatcher.invalidateNode(node);
        }
        if (nameChanged || changed) {
            Objects2.requestLayout(node);
            AnimationDefaults.notifyChanged(node);
        }
        // This is separate from the call above, so notifyChanged can run twice when both
        // conditions hold.
        if (specChanged) {
            AnimationDefaults.notifyChanged(node);
        }
    }
}

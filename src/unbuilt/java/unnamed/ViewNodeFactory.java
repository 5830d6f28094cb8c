/*
 * Creates and updates QuestionAvailabilityModifierNode instances for one Transformer.
 * createRootNode wraps the key in a new node. bindNode stores the current key as an existing
 * node's block and, if the node is attached, passes it to the wrapped chain of its coordinator
 * through updateLayerBlock.
 */
package unnamed;

final class ViewNodeFactory extends BaseTreeBuilder {
    public final Transformer key;

    public ViewNodeFactory(Transformer lambda) {
        this.key = lambda;
    }

    @Override // unnamed.BaseTreeBuilder
    public final ModifierNode createRootNode() {
        return new QuestionAvailabilityModifierNode(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The key is compared by identity, so two factories holding distinct but equal lambdas are
        // unequal; hashCode stays consistent with this because the same object always hashes the
        // same.
        return (obj instanceof ViewNodeFactory) && this.key == ((ViewNodeFactory) obj).key;
    }

    @Override // unnamed.BaseTreeBuilder
    public final void bindNode(ModifierNode modifierNode) {
        QuestionAvailabilityModifierNode questionAvailabilityModifierNode = (QuestionAvailabilityModifierNode) modifierNode;
        Transformer lambda = this.key;
        questionAvailabilityModifierNode.block = lambda;
        if (questionAvailabilityModifierNode.node.isAttached) {
            NodeChain nodeChain = AnimationDefaults.requireCoordinator(questionAvailabilityModifierNode, 2).wrapped;
            if (nodeChain != null) {
                nodeChain.updateLayerBlock(lambda, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}

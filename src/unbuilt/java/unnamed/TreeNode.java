/*
 * Binary tree node extending ModifierNode that routes a target Node to a matching descendant
 * through attach, and that records a timestamp. onReset clears both child links, while
 * detachChildren recurses through both children but clears only left links. attach follows the
 * left child while it still matches and falls back to the right child when neither a match nor a
 * left child exists.
 */
package unnamed;

public final class TreeNode extends ModifierNode implements LifecycleAware, TimestampHolder {
    public TreeNode leftChild;

    public TreeNode rightChild;
    public long timestamp;

    public TreeNode() {
    }

    @Override
    public final void onReset() {
        this.rightChild = null;
        this.leftChild = null;
    }

    public final boolean hasAnyChild() {
        TreeNode treeNode = this.leftChild;
        if (treeNode == null) {
            TreeNode treeNode2 = this.rightChild;
            if (treeNode2 != null) {
                return treeNode2.hasAnyChild();
            }
            return false;
        }
        return treeNode.hasAnyChild();
    }

    public final void descendLeftmost() {
        TreeNode treeNode = this.rightChild;
        if (treeNode == null) {
            TreeNode treeNode2 = this.leftChild;
            if (treeNode2 != null) {
                treeNode2.descendLeftmost();
                return;
            }
            return;
        }
        treeNode.descendLeftmost();
    }

    public final void detachChildren() {
        TreeNode treeNode = this.rightChild;
        if (treeNode != null) {
            treeNode.detachChildren();
        }
        TreeNode treeNode2 = this.leftChild;
        if (treeNode2 != null) {
            treeNode2.detachChildren();
        }
        this.leftChild = null;
    }

    public final void attach(Node target) {
        TreeNode treeNode = this.leftChild;
        // The current left child stays the match only if CharClassifier.sameNode accepts it for
        // the target's key.
        TreeNode match = (treeNode == null || !CharClassifier.sameNode(treeNode, NodeMatching.keyOf(target))) ? null : treeNode;
        // A detached node skips the subtree search, so a non-matching left child simply yields no
        // match.
        if (match == null && !this.node.attached) {
            match = null;
        } else if (match == null) {
            // Search the subtree for a node that accepts the target
            ResultRef resultRef = new ResultRef();
            // The traversal leaves its result in resultRef; a null result means no match was
            // found.
            NodeHelpers.traverse(this, new NodeVisitor(resultRef, this, target, (byte) 1));
            match = (TreeNode) resultRef.result;
        }
        // A match with no previous left child takes the target, and the right child's subtree is
        // detached.
        if (match != null && treeNode == null) {
            CharClassifier.attachNode(match, target);
            TreeNode treeNode2 = this.rightChild;
            if (treeNode2 != null) {
                treeNode2.detachChildren();
            }
        } else if (match == null && treeNode != null) {
            TreeNode treeNode3 = this.rightChild;
            if (treeNode3 != null) {
                CharClassifier.attachNode(treeNode3, target);
            }
            treeNode.detachChildren();
        } else if (!EqualityUtils.equal(match, treeNode)) {
            if (match != null) {
                CharClassifier.attachNode(match, target);
            }
            if (treeNode != null) {
                treeNode.detachChildren();
            }
        } else if (match != null) {
            match.attach(target);
        } else {
            TreeNode treeNode4 = this.rightChild;
            if (treeNode4 != null) {
                treeNode4.attach(target);
            }
        }
        // The left link always ends as the match, which may be null.
        this.leftChild = match;
    }

    @Override
    public final Object getKey() {
        return MiscHelpers.KEY;
    }

    public final void descendRightmost() {
        TreeNode treeNode = this.rightChild;
        if (treeNode == null) {
            TreeNode treeNode2 = this.leftChild;
            if (treeNode2 != null) {
                treeNode2.descendRightmost();
                return;
            }
            return;
        }
        treeNode.descendRightmost();
    }

    @Override
    public final void setTimestamp(long j) {
        this.timestamp = j;
    }
}

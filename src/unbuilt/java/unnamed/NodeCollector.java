/*
 * Transformer that saves into a shared ResultHolder2 depending on kind. Kind 0 stores a GameDao,
 * kind 1 stores the first active Marker, and other kinds gather leaf entries into a list.
 */
package unnamed;

import java.util.List;

public final class NodeCollector implements Transformer {
    public final byte kind;
    public final ResultHolder2 holder;

    public NodeCollector(ResultHolder2 resultHolder2, byte b) {
        this.kind = b;
        this.holder = resultHolder2;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                this.holder.value = (GameDao) obj;
                return Boolean.TRUE;
            case 1: {
                Marker marker = (Marker) obj;
                Object current = this.holder.value;
                // A marker is stored only while the holder is empty, so the first active marker
                // stays, and inactive markers never fill it.
                if (current == null && marker.isActive) {
                    this.holder.value = marker;
                } else if (current != null) {
                    marker.getClass();
                }
                return Boolean.TRUE;
            }
            default: {
                TreeNode treeNode = (TreeNode) obj;
                // Each node given to the default branch must be a LeafNode, because it is cast
                // without a check.
                NodeEntry nodeEntry = ((LeafNode) treeNode).entry;
                List list = (List) this.holder.value;
                // The first entry creates the list with listOf, and later entries are added to it,
                // so that list has to accept add.
                if (list != null) {
                    list.add(nodeEntry);
                } else {
                    list = ListUtils.listOf(new NodeEntry[]{nodeEntry});
                }
                this.holder.value = list;
                // Returns SkipSubtreeAndContinueTraversal rather than TRUE, unlike the other
                // kinds.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}

package unnamed;

import java.util.List;

public final class FilteredIndex {

    public final IndexSource source;
    public final IntSet set;

    public FilteredIndex(TextNode root, ScatterMap keys) {
        this.source = root.source;
        List nodes = TextNode.collect(4, root);
        // Sized for every collected node. Only keys present in keys are added, and a repeated key
        // counts once.
        this.set = new IntSet(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            TextNode node = (TextNode) nodes.get(i);
            if (keys.containsKey(node.key)) {
                this.set.add(node.key);
            }
        }
    }

}

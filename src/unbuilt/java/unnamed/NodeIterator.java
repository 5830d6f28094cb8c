/*
 * Walks a trie depth first with one ReadOnlyArrayIterator per level in nodes, where index names
 * the level that yields the next element. In each node the first bitCount(bitmap) * 2 slots are
 * data and later slots are child tries; advance moves to the next level holding data after every
 * next, and hasMore turns false once none remains.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, KMappedIterator {
   public final ReadOnlyArrayIterator[] nodes;
   public boolean hasMore;
   public int index;

   public NodeIterator(MapTrie trie, ReadOnlyArrayIterator[] nodes) {
      this.nodes = nodes;
      this.hasMore = true;
      nodes[0].reset(trie.entries, Integer.bitCount(trie.bitmap) * 2, 0);
      this.index = 0;
      this.advance();
   }

   public final void advance() {
      int current = this.index;
      ReadOnlyArrayIterator[] nodes = this.nodes;
      ReadOnlyArrayIterator node = nodes[current];
      if (node.index >= node.size) {
         int level = current;
         while (-1 < level) {
            int descended = this.descend(level);
            // When the current slot leads nowhere, step to the next slot at this level and try
            // once more.
            if (descended == -1) {
               ReadOnlyArrayIterator parent = nodes[level];
               if (parent.index < parent.array.length) {
                  parent.index++;
                  descended = this.descend(level);
               }
            }
            if (descended != -1) {
               this.index = descended;
               return;
            }
            if (level > 0) {
               ReadOnlyArrayIterator parent = nodes[level - 1];
               parent.index++;
            }
            // An exhausted level is reset to the empty trie, and its parent has just been moved
            // past the finished child before climbing up.
            nodes[level].reset(MapTrie.EMPTY.entries, 0, 0);
            level--;
         }
         this.hasMore = false;
      }
   }

   public final int descend(int level) {
      ReadOnlyArrayIterator[] nodes = this.nodes;
      ReadOnlyArrayIterator node = nodes[level];
      if (node.index < node.size) {
         return level;
      }
      if (node.index < node.array.length) {
         Object entry = node.array[node.index];
         // getClass acts as a null check on the child slot.
         entry.getClass();
         MapTrie child = (MapTrie) entry;
         // The node reached from level 6 is read in full rather than through a bitmap, so nodes
         // needs eight slots for the deepest tries.
         if (level == 6) {
            ReadOnlyArrayIterator leaf = nodes[level + 1];
            leaf.reset(child.entries, child.entries.length, 0);
         } else {
            nodes[level + 1].reset(child.entries, Integer.bitCount(child.bitmap) * 2, 0);
         }
         return this.descend(level + 1);
      }
      return -1;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      if (!this.hasMore) {
         Errors.noSuchElement();
         return null;
      }
      Object result = this.nodes[this.index].next();
      this.advance();
      return result;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}

/*
 * Key compared by the identity of its owner and hashed by the owner's hashCode. g builds a new
 * ContentNode holding the owner, and j overwrites content on an existing node, which must be a
 * ContentNode.
 */
package unnamed;

final class OwnerKey extends tl3 {

  public final hp1 owner;

  public OwnerKey(hp1 owner) {
    this.owner = owner;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof OwnerKey)) {
      return false;
    }
    hp1 key = ((OwnerKey) other).owner;
    return owner == key;
  }

  @Override
  public int hashCode() {
    return owner.hashCode();
  }

  @Override
  public nl3 g() {
    ContentNode node = new ContentNode();
    node.content = owner;
    return node;
  }

  @Override
  public void j(nl3 node) {
    ((ContentNode) node).content = owner;
  }
}

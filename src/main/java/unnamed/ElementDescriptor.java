package unnamed;

/**
 * The element descriptor BaseNodeModifier hands to its base. Declared nowhere in the first commit
 * and used only as a type, so it has no members.
 */
public interface ElementDescriptor {
}

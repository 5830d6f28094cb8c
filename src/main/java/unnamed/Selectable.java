/*
 * Contract with one boolean query, isSelectable, answered by each implementer.
 */
package unnamed;

public interface Selectable {
    boolean isSelectable();
}

/*
 * Extends ts2 with access to an array of child ts2 values.
 */
package unnamed;

public interface ContainerSource extends ts2 {
    ts2[] getChildren();
}

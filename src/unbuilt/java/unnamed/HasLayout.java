/*
 * An r73 that exposes its zx3 through layout().
 */
package unnamed;

public interface HasLayout extends r73 {
    zx3 layout();
}

/*
 * Adds no members; it only gives rp1 a distinct type name.
 */
package unnamed;

public interface MarkerInterface extends rp1 {}

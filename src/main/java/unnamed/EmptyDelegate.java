/*
 * Names a final DelegateBase subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyDelegate extends DelegateBase {
}

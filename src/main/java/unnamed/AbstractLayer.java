/*
 * Abstract Closer subclass that adds no members, so subclasses inherit Closer's behavior
 * unchanged.
 */
package unnamed;

public abstract class AbstractLayer extends Closer {
}

/*
 * An abstract subclass of Closer that adds no fields or methods of its own.
 */
package unnamed;

public abstract class BaseComponent extends Closer {
}

package unnamed;

/**
 * Base class for objects that can be disposed.
 */
public abstract class AbstractClosable implements Disposable, Closable {
  /**
   * Adds no state of its own; subclasses supply dispose.
   */
  public AbstractClosable() {
  }

  @Override
  public abstract void dispose();
}

/*
 * An abstract subclass of ComposeBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPanel extends ComposeBase {}

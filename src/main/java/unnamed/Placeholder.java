/*
 * Extends BaseComponent with an empty body, adding no state or behaviour.
 */
package unnamed;

public final class Placeholder extends BaseComponent {}

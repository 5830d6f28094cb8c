/*
 * Adds enabled and visible flags and an ExtendedConfig to Flow.
 */
package unnamed;

public final class ExtendedState extends Flow {
  public boolean enabled;
  public boolean visible;
  public ExtendedConfig config;
}

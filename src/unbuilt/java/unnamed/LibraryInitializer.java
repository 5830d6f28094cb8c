/*
 * Runs ExtensionRegistrySetup.initialize once, when the JVM first initializes this class.
 */
package unnamed;

public final class LibraryInitializer implements Initializable {
  static {
    ExtensionRegistrySetup.initialize();
  }
}

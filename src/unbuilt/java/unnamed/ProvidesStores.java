/*
 * Exposes a BufferedSource2 and a FrameSink through two getters.
 */
package unnamed;

public interface ProvidesStores {
  BufferedSource2 getBufferedSource();

  FrameSink getFrameSink();
}

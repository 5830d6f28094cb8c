package unnamed;

/**
 * Gives access to a source together with the file system it belongs to.
 */
public interface FileSystemHandle extends AutoCloseable {
  /**
   * Returns the file system.
   */
  FileSystem getFileSystem();

  /**
   * Returns the time source.
   */
  TimeSource getTimeSource();

  /**
   * Returns the clock.
   */
  Clock getClock();

  /**
   * Returns the buffered source.
   */
  BufferedSource getSink();
}

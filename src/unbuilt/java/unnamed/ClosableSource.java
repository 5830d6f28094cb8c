/*
 * Wraps a BufferedSource with a file system and a clock behind one lock object. close sets closed
 * and closes the source. After that, getSink and getTimeSource throw IllegalStateException, while
 * getFileSystem and getClock keep answering without taking the lock.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableSource implements FileSystemHandle {
  public ClosableSource(BufferedSource sink, FileSystem fileSystem, Clock timeSource) {
    this.fileSystem = fileSystem;
    this.timeSource = timeSource;
    this.lock = new Object();
    this.sink = sink;
  }

  @Override
  public final BufferedSource getSink() {
    synchronized(this.lock) {
      if (this.closed) {
        throw new IllegalStateException("closed");
      }
      final BufferedSource source = this.sink;
      // A null sink ends in a NullPointerException from throw null.
      if (source == null) throw null;
      return source;
    }
  }

  @Override
  public final void close() {
    synchronized (this.lock) {
      this.closed = true;
      final Closeable sink = this.sink;
      if (sink != null) {
        try {
          sink.close();
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception ignored) {
        }
      }
    }
  }

  @Override
  public final FileSystem getFileSystem() {
    return this.fileSystem;
  }

  @Override
  public final TimeSource getTimeSource() {
    synchronized (this.lock) {
      if (this.closed) {
        throw new IllegalStateException("closed");
      }
      return null;
    }
  }

  @Override
  public final Clock getClock() {
    return this.timeSource;
  }

  public final FileSystem fileSystem;
  public final Clock timeSource;
  public final Object lock;
  public final BufferedSource sink;
  public boolean closed;
}

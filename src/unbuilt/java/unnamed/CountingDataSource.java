/*
 * Wraps another data source, passes every call through and adds up the bytes returned by read.
 * open refreshes a copy of the upstream uri and response headers. getUri and getResponseHeaders,
 * however, read the upstream directly each time.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/** Data source that forwards to an upstream source and keeps track of the number of bytes read. */
public final class CountingDataSource implements DataSource2 {

  public final DataSource2 upstream;

  /**
   * The running total across all reads. open does not reset it, so it keeps growing across several
   * open calls.
   */
  public long bytesRead;
  public Uri uri;
  /**
   * uri and responseHeaders are updated only inside open. They hold Uri.EMPTY and an empty map
   * until the first open.
   */
  public Map responseHeaders;

  /**
   * Creates a new instance.
   *
   * @param upstream The source to read from.
   */
  public CountingDataSource(DataSource2 upstream) {
    // This throws NullPointerException if upstream is null.
    upstream.getClass();
    this.upstream = upstream;
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public final void addTransferListener(TransferWatcher transferListener) {
    transferListener.getClass();
    upstream.addTransferListener(transferListener);
  }

  @Override
  public final long open(DataRequest dataSpec) throws UnsupportedEncodingException, DataSpecException, OpenException {
    // The request uri is stored first so that the field is set even if upstream.open throws.
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    try {
      return upstream.open(dataSpec);
    } finally {
      Uri newUri = upstream.getUri();
      if (newUri != null) {
        uri = newUri;
      }
      responseHeaders = upstream.getResponseHeaders();
    }
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength)
      throws TransferException, ReadException, ConnectionException, StreamException, SourceException, UpstreamException {
    int bytesRead = upstream.read(buffer, offset, readLength);
    // -1 marks end of input and is not counted. Example: reads returning 100, 100 and -1 leave
    // bytesRead at 200.
    if (bytesRead != -1) {
      this.bytesRead += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public final Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public final Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public final void close() throws TransferException, ConnectionException, StreamException, SourceException, UpstreamException {
    upstream.close();
  }
}

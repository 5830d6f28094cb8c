/*
 * Contract for a source opened with a jr0 spec and closed afterwards; it accepts transfer
 * listeners and exposes its Uri and headers.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends dr0 {
    /**
     * Defaults to the immutable empty map for sources that report no headers.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    void addTransferListener(tt0 listener);

    void close() throws ck4, hl0, jo, wf1, wg2;

    long open(jr0 dataSpec) throws UnsupportedEncodingException, ir0, MalformedContentException;

    Uri getUri();
}

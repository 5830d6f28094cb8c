/*
 * Tells whether an SSL socket is supported and builds a platform adapter for it; building may fail
 * with NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sSLSocket);

    TlsPlatformAdapter createSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException;
}

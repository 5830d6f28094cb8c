/*
 * Adapts TLS sockets for application-protocol negotiation through the Bouncy Castle JSSE API.
 * Availability depends only on whether the provider class can be found. configureProtocols writes
 * protocol names into the socket's parameters only when supportsSocket accepts the socket, and
 * here it returns false for every socket. selectProtocol reads the negotiated protocol back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements TlsPlatformAdapter {

    public static final BcAlpnSupportFactory FACTORY = new BcAlpnSupportFactory();

    public static final boolean BC_AVAILABLE;

    static {
        boolean bcLoaded;
        try {
            // Passing initialize=false only checks that the class can be loaded, without running
            // its static initializers. A ClassNotFoundException marks the provider as unavailable.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BcPlatform.class.getClassLoader());
            bcLoaded = true;
        } catch (ClassNotFoundException e) {
            bcLoaded = false;
        }
        BC_AVAILABLE = bcLoaded;
    }

    @Override
    public boolean isAvailable() {
        return BC_AVAILABLE;
    }

    @Override
    public boolean supportsSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String host, List protocols, EchConfigSource echConfig) {
        if (supportsSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters params = bcSocket.getParameters();
            PlatformSupport platform = PlatformSupport.INSTANCE;
            String[] alpn = (String[]) ListWrapper.protocolNames(protocols).toArray(new String[0]);
            params.setApplicationProtocols(alpn);
            bcSocket.setParameters(params);
        }
    }

    @Override
    public String selectProtocol(SSLSocket socket) {
        // Throws ClassCastException for any socket that is not a BCSSLSocket.
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        String applicationProtocol = bcSocket.getApplicationProtocol();
        // An absent or empty negotiated protocol is reported as null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }
}

/*
 * Adapts Android's SSL socket APIs to TlsPlatformAdapter in two variants, and mode picks between
 * them: 0 does the plain application-protocol setup, and any other value does the same setup plus
 * Encrypted Client Hello. configureTls sets the offered application protocols, and
 * getSelectedProtocol reads back the one the socket reports. isPlatformSupported gates each
 * variant by SDK level.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidTlsAdapter implements TlsPlatformAdapter {
    public final byte mode;

    public AndroidTlsAdapter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // Both variants turn a null or empty protocol into null; only mode 0 also catches
        // UnsupportedOperationException from the socket and returns null for it.
        byte mode = this.mode;
        String protocol = null;
        switch (mode) {
            case 0:
                try {
                    String applicationProtocol = socket.getApplicationProtocol();
                    if (applicationProtocol != null && !applicationProtocol.equals("")) {
                        protocol = applicationProtocol;
                    }
                } catch (UnsupportedOperationException e) {
                    // The socket cannot report a protocol; treat it as none.
                }
                return protocol;
            default:
                {
                    // In this variant an UnsupportedOperationException is not caught and reaches
                    // the caller.
                    String applicationProtocol = socket.getApplicationProtocol();
                    return applicationProtocol != null && !applicationProtocol.equals("") ? applicationProtocol : protocol;
                }
        }
    }

    /**
     * ListWrapper.protocolNames reduces protocols to the names given to setApplicationProtocols;
     * an IOException built here escapes through the catch-all below, although the method declares
     * none.
     */
    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols, EchConfigSource echConfigSource) {
        try {
            switch (this.mode) {
                case 0:
                    // In mode 0 an IllegalArgumentException from any step, prepareSocket and
                    // setSSLParameters included, becomes an IOException.
                    try {
                        ApiCompat.prepareSocket(socket);
                        SSLParameters sslParameters = socket.getSSLParameters();
                        PlatformState platform = PlatformState.INSTANCE;
                        // toArray with an empty String array yields a String[] sized to the list.
                        sslParameters.setApplicationProtocols((String[]) ListWrapper.protocolNames(protocols).toArray(new String[0]));
                        socket.setSSLParameters(sslParameters);
                        return;
                    } catch (IllegalArgumentException e) {
                        throw new IOException("Android internal error", e);
                    }
                default:
                    {
                        ApiCompat.prepareSocket(socket);
                        SSLParameters sslParameters;
                        // Unlike mode 0, only reading the parameters is wrapped, so an
                        // IllegalArgumentException from prepareSocket or setSSLParameters
                        // propagates unchanged.
                        try {
                            sslParameters = socket.getSSLParameters();
                        } catch (IllegalArgumentException e) {
                            throw new IOException("Android internal error", e);
                        }
                        PlatformState platform = PlatformState.INSTANCE;
                        sslParameters.setApplicationProtocols((String[]) ListWrapper.protocolNames(protocols).toArray(new String[0]));
                        socket.setSSLParameters(sslParameters);
                        // Encrypted Client Hello is only applied when a host name and config are present.
                        if (hostname != null && echConfigSource != null) {
                            EchConfigList echConfigList = null;
                            try {
                                // echConfigSource.getBytes supplies the raw config list; data that
                                // cannot be parsed leaves echConfigList null, and the socket goes
                                // on without ECH instead of failing.
                                echConfigList = EchConfigList.fromBytes(echConfigSource.getBytes());
                            } catch (InvalidEchDataException e) {
                                // Invalid ECH data; continue without it.
                            }
                            // Null here means parsing failed, so nothing is set on the socket.
                            if (echConfigList != null) {
                                SSLSockets.setEchConfigList(socket, echConfigList);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException or any other throwable unchanged, without a checked
            // declaration.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isSocketSupported(SSLSocket socket) {
        // Both modes ask SSLSockets the same question; only isPlatformSupported and the other two
        // methods depend on mode.
        switch (mode) {
            case 0:
                return SSLSockets.isSupportedSocket(socket);
            default:
                return SSLSockets.isSupportedSocket(socket);
        }
    }

    @Override
    public final boolean isPlatformSupported() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                {
                    PlatformState platform = PlatformState.INSTANCE;
                    // Mode 0 needs SDK level 29 or higher, while the ECH variant below needs 37 or
                    // higher.
                    return Build.VERSION.SDK_INT >= 29;
                }
            default:
                {
                    PlatformState platform = PlatformState.INSTANCE;
                    return Build.VERSION.SDK_INT >= 37;
                }
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

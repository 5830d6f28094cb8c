/*
 * Sends one GET_STATUS datagram to host:port and reports whether the reply starts with GET_STATUS.
 * applyPair binds a scope and continuation through create, then runs invokeSuspend at once. The
 * probe has no suspension point, so the exchange blocks the calling thread until a reply arrives
 * or the timeout passes. A failed lookup, send, receive or timeout inside the try yields false
 * instead of an exception.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;

public final class UdpStatusProbe extends LambdaBase {
    public Object receiver;
    public final int timeoutMs;
    public final String host;
    public final int port;

    public UdpStatusProbe(int timeoutMs, String host, int port, ValueChannel continuation) {
        super(2, continuation);
        this.timeoutMs = timeoutMs;
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((UdpStatusProbe) create((ValueChannel) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ValueChannel create(ValueChannel valueChannel, Object obj) {
        // create copies the probe settings into a new instance, so each run has its own
        // continuation and receiver.
        UdpStatusProbe probe = new UdpStatusProbe(timeoutMs, host, port, valueChannel);
        probe.receiver = obj;
        return probe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        int timeoutMs = this.timeoutMs;
        String host = this.host;
        int port = this.port;
        Object outcome;
        try {
            DatagramSocket datagramSocket = new DatagramSocket();
            boolean matches;
            try {
                // The timeout governs receive only; with DatagramSocket a timeoutMs of 0 means
                // waiting without limit.
                datagramSocket.setSoTimeout(timeoutMs);
                Charset charset = TextCharsets.DEFAULT;
                byte[] request = "GET_STATUS\n".getBytes(charset);
                InetAddress address = InetAddress.getByName(host);
                datagramSocket.send(new DatagramPacket(request, request.length, address, port));
                // A reply longer than 512 bytes is cut to the buffer, and only the received length
                // is decoded.
                byte[] buffer = new byte[512];
                DatagramPacket datagramPacket = new DatagramPacket(buffer, 512);
                datagramSocket.receive(datagramPacket);
                byte[] data = datagramPacket.getData();
                int length = datagramPacket.getLength();
                // The peer answers with a line that begins with the command name
                matches = StringChecks.startsWith(StringTrimming.trim(new String(data, 0, length, charset)).toString(), "GET_STATUS", false);
            } catch (Throwable e) {
                // On any error the socket is closed with the error attached before rethrowing, so
                // the outer catch records it as a failure.
                Objects2.closeFinally(datagramSocket, e);
                throw e;
            }
            datagramSocket.close();
            outcome = matches;
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        // A failure collapses to FALSE. For example, a receive timeout gives false, a reply
        // "GET_STATUS ok\n" gives true, and "status ok" gives false because the prefix check is
        // case-sensitive.
        return outcome instanceof ResultFailure ? fallback : outcome;
    }
}

// A small local stand-in for RetroArch's network command port (UDP, 55355 on the device), which
// can't be had here: it listens on loopback at a free port (QuitProbe.commandPort points the app
// at it), answers GET_STATUS with the status line it was given, records every command it gets, and
// on QUIT runs the exit it was given (the emulator closing).
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RetroArchCommandPort implements AutoCloseable {
    private final DatagramSocket socket;
    private final Thread thread;
    /** What GET_STATUS is answered with; null: no answer. */
    public volatile String status = "GET_STATUS PLAYING nes,game,crc32=00000000";
    /** Run when QUIT arrives. */
    public volatile Runnable onQuit;
    public final List<String> received = new CopyOnWriteArrayList<>();

    public RetroArchCommandPort() throws SocketException {
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        thread = new Thread(this::serve, "retroarch-command-port");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                String command = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                received.add(command);
                if (command.equals("GET_STATUS") && status != null) {
                    byte[] reply = (status + "\n").getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                } else if (command.equals("QUIT") && onQuit != null) {
                    onQuit.run();
                }
            } catch (Exception e) {
                if (socket.isClosed()) return;
            }
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}

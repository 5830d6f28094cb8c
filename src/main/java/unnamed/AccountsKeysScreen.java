/*
 * Defines the credential field lists edited on the accounts screen and starts the local HTTP
 * portal that receives them. startLocalServer closes any portal already held in serverState and
 * builds a new ConfigPortal whose submit callback is bound to repo. It then picks a private IPv4
 * address from the usable network interfaces and binds a server socket on a free port there. The
 * result, either an open state with URL and expiry or an error, goes on the portal's own state
 * flow. The accept loop is launched on the IO dispatcher in the caller's scope, and the new portal
 * is stored in serverState on every path, including error paths.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

// Task here is the save-and-test result (src/main/java/unnamed/alias/Task.java), not the setup's click.
import unnamed.alias.Task;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Accounts screen for stored API credentials, plus a local HTTP portal that lets a device on the
 * same network submit them.
 */
// The built part of AccountsKeysScreen: the credential fields and the portal's start. The Compose
// screen waits in AccountsKeysScreen.2.java; the screen's portal holder (a Compose MutableState)
// is a MutableStateFlow here.
public abstract class AccountsKeysScreen {
    /**
     * Each ConfigField takes a storage key, a label and a flag; the flag is true only for the
     * password and secret entries in these lists.
     */
    public static final List screenscraperFields = ListUtils.listOf(new ConfigField[]{new ConfigField("screenscraper_user", "ScreenScraper username", false),
            new ConfigField("screenscraper_password", "ScreenScraper password", true)});
    public static final List igdbFields = ListUtils.listOf(new ConfigField[]{new ConfigField("igdb_client_id", "Twitch Client ID", false),
            new ConfigField("igdb_client_secret", "Twitch Client Secret", true)});
    /**
     * Collections.singletonList gives an immutable one-element list, matching the fixed
     * two-element lists above.
     */
    public static final List steamGridDbFields = Collections.singletonList(new ConfigField("steamgriddb_key", "SteamGridDB API key", true));

    /**
     * Can be called again to restart: the holder's old portal is closed, and a new portal with a
     * new token and port replaces it.
     */
    public static final void startLocalServer(MutableStateFlow serverState, CredentialStore repo, CoroutineScope scope, List fields) {
        ConfigPortal currentServer = (ConfigPortal) serverState.getValue();
        if (currentServer != null) {
            // The previous portal is closed before the new one is built, so the holder never
            // points at two open portals.
            currentServer.closeServer();
        }
        CoroutineTask2 onSubmit = new CoroutineTask2((byte) 23, null, repo);
        ConfigPortal portal = new ConfigPortal(fields, onSubmit);
        // The network setup runs only while no accept job is recorded for this portal; the job is
        // recorded only after a successful bind.
        if (portal.getPendingSession() == null) {
            Object interfacesResult;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                interfacesResult = Collections.list(networkInterfaces);
            } catch (Throwable e) {
                interfacesResult = new Result.Failure(e);
            }
            // Any throwable while listing interfaces becomes a failure value and is treated as an
            // empty list. That path ends in the Wi-Fi error below rather than an exception.
            Iterable interfaces = (Iterable) (interfacesResult instanceof Result.Failure ? CollectionsKt.emptyList() : interfacesResult);
            ArrayList activeInterfaces = new ArrayList<>();
            Iterator iterator = interfaces.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                NetworkInterface ni = (NetworkInterface) next;
                Object usable;
                try {
                    // An interface is kept only if it is up, not loopback and not virtual. If any
                    // of these queries throws, the interface counts as unusable and the scan
                    // continues.
                    usable = ni.isUp() && !ni.isLoopback() && !ni.isVirtual();
                } catch (Throwable e) {
                    usable = new Result.Failure(e);
                }
                Boolean fallback = Boolean.FALSE;
                if (usable instanceof Result.Failure) {
                    usable = fallback;
                }
                if ((Boolean) usable) {
                    activeInterfaces.add(next);
                }
            }
            // The ItemComparator order decides which interface's addresses come first, and so
            // which private address wins when several exist.
            Iterable sortedInterfaces = CollectionsKt.sortedWith(activeInterfaces, new ItemComparator((byte) 27));
            ArrayList addresses = new ArrayList<>();
            for (NetworkInterface ni : (Iterable<NetworkInterface>) sortedInterfaces) {
                Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                ArrayList interfaceAddresses = Collections.list(inetAddresses);
                CollectionsKt.addAll(addresses, interfaceAddresses);
            }
            // First private IPv4 address of an active interface
            int size = addresses.size();
            // ConfigPortal.bindAddress, a setting that is null on a device, puts the portal on that
            // address instead (loopback for a run on this machine).
            InetAddress lanAddress = ConfigPortal.getBindAddress();
            for (int index = 0; lanAddress == null && index < size; index++) {
                InetAddress address = (InetAddress) addresses.get(index);
                if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                    lanAddress = address;
                    break;
                }
            }
            MutableStateFlow events = portal.getPortalState();
            // With no candidate address no socket is opened. The error goes to the portal's state
            // flow, and serverState still receives the portal so the dialog can show the error.
            if (lanAddress == null) {
                events.setValue(new PortalError("Connect to Wi-Fi first; your phone must be on the same network."));
            } else {
                Object socketResult = null;
                try {
                    ServerSocket socket = new ServerSocket();
                    socketResult = socket;
                    socket.setReuseAddress(true);
                    // Port 0 lets the system pick a free port, read back later with getLocalPort
                    // for the URL, and the backlog of 4 limits queued connections. Reuse-address
                    // is set before bind, where it takes effect.
                    socket.bind(new InetSocketAddress(lanAddress, 0), 4);
                } catch (Throwable e) {
                    // If the socket was created but setReuseAddress or bind threw, it is closed
                    // before recording the failure; an error from close is ignored.
                    if (socketResult instanceof ServerSocket) {
                        try {
                            ((ServerSocket) socketResult).close();
                        } catch (Throwable ignored) {
                        }
                    }
                    socketResult = new Result.Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(socketResult);
                if (error == null) {
                    ServerSocket socket = (ServerSocket) socketResult;
                    portal.setServerSocket(socket);
                    String url = "http://" + lanAddress.getHostAddress() + ":" + socket.getLocalPort() + "/" + portal.getToken();
                    // The link stays valid for five minutes
                    long expiresAt = System.currentTimeMillis() + 300000L;
                    // expiresAt is wall-clock milliseconds; a start at 1,000,000 gives 1,300,000.
                    events.setValue(new PortalOpen(expiresAt, url));
                    // Recording the job makes pendingSession non-null for this portal. The accept loop
                    // runs on the IO scheduler inside scope.
                    portal.setPendingSession(Coroutines.launch(scope, Dispatchers.getIO(), null, new MediaTask(socket, portal, null, (byte) 11), 2));
                } else {
                    String message = error.getMessage();
                    // A bind error whose message is null falls back to a generic text so the error
                    // state always carries a string.
                    String shown = message == null ? "Couldn't start the server" : message;
                    events.setValue(new PortalError(shown));
                }
            }
        }
        // Stored after every branch, so callers see the new portal whether it opened or only holds
        // an error state.
        serverState.setValue(portal);
    }

    /**
     * Builds the status line for a save-and-test result: one marker character and a space before a
     * success's text, a different marker before a failure's. For example, a success with text
     * "Saved" gives the first marker, a space, then "Saved". Any other Task subtype reaches
     * Assertions.unreachable.
     */
    public static final String statusLabel(Task task) {
        if (task instanceof TaskSuccess) {
            return "\u2713 ".concat(((TaskSuccess) task).text);
        }
        if (task instanceof TaskFailure) {
            return "\u2717 ".concat(((TaskFailure) task).text);
        }
        Assertions.unreachable();
        return null;
    }
}

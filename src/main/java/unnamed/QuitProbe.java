/*
 * Holds five small suspend bodies in one class, selected by the kind byte. applyPair builds a
 * fresh instance of the same kind around its first argument, uses the second as the continuation,
 * and runs it at once. Kind 0 checks whether CollectionOps.count over a map's values is above
 * zero. Kinds 1 to 3 test an API handle for null, the home screen state, and a list for emptiness.
 * Kind 4 sends a QUIT line by UDP to the loopback address at commandPort and reports whether the
 * send succeeded.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class QuitProbe extends LambdaBase {
    /** RetroArch's network command port; a setting, so that a run can point it at a stand-in. */
    public static volatile int commandPort = 55355;

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        int k = this.kind;

        UnitValue unit = UnitValue.INSTANCE;
        switch (k) {
            case 0: return ((QuitProbe) create((Resumable) obj2, (Map) obj)).invokeSuspend(unit);
            case 1: return ((QuitProbe) create((Resumable) obj2, (RommApi) obj)).invokeSuspend(unit);
            case 2: return ((QuitProbe) create((Resumable) obj2, (HomeState) obj)).invokeSuspend(unit);
            case 3: return ((QuitProbe) create((Resumable) obj2, (List) obj)).invokeSuspend(unit);

            default: return ((QuitProbe) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unit);
        }
    }

    @Override
    public final Resumable create(Resumable fm, Object obj) {
        QuitProbe l;
        int k = this.kind;
        switch (k) {
            case 0:
                l = new QuitProbe(2, fm, (byte) 0);
                l.input = obj;
                return l;

            case 1:
                l = new QuitProbe(2, fm, (byte) 1);
                l.input = obj;
                return l;

            case 2:
                l = new QuitProbe(2, fm, (byte) 2);
                l.input = obj;
                return l;

            case 3:
                l = new QuitProbe(2, fm, (byte) 3);
                l.input = obj;
                return l;

            default:
                l = new QuitProbe(2, fm, (byte) 4);
                l.input = obj;
                return l;
        }
    }

    public Object input;

    public final byte kind;

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = false;

        switch (this.kind) {
            case 0: {
                Map map = (Map) input;
                ResultChecks.throwOnFailure(result);
                return CollectionOps.count((Iterable) map.values()) > 0 ? true : z;

            }

            case 1: {
                RommApi api = (RommApi) input;
                ResultChecks.throwOnFailure(result);
                return api != null ? true : z;
            }

            case 2: {
                HomeState state = (HomeState) input;
                ResultChecks.throwOnFailure(result);
                // True only when loading is over, the games tab is shown, path is empty and the
                // view is the library.
                return !state.loading && state.libraryTab == SpecialCategory.GAMES && state.path.isEmpty() && state.view == ViewType.LIBRARY ? true : z;
            }

            case 3: {
                Collection collection = (List) input;
                ResultChecks.throwOnFailure(result);
                return !collection.isEmpty();
            }

            default: {
                TaskScope scope = (TaskScope) input;
                ResultChecks.throwOnFailure(result);

                // sends a QUIT command over UDP to localhost port 55355; true if it was sent
                Object outcome;
                // On a send error the socket is passed to LangUtils.closeFinally and the error is
                // rethrown. That error, or any failure opening the socket or resolving the
                // address, is caught below and turned into false. UDP gives no acknowledgement, so
                // true only means the datagram was handed to the network stack.
                try {
                    DatagramSocket ds = new DatagramSocket();
                    try {
                        byte[] payload = "QUIT\n".getBytes(TextCharsets.DEFAULT);
                        InetAddress ia = InetAddress.getByName("127.0.0.1");
                        ds.send(new DatagramPacket(payload, payload.length, ia, commandPort));
                    } catch (Throwable sendError) {
                        LangUtils.closeFinally(ds, sendError);
                        throw sendError;
                    }
                    ds.close();
                    outcome = Boolean.TRUE;
                } catch (Throwable e) {
                    outcome = new FailureResult(e);
                }
                return outcome instanceof FailureResult ? Boolean.FALSE : outcome;
            }
        }
    }

    /**
     * p1 goes to the base class, and b fixes which body invokeSuspend runs.
     */
    public QuitProbe(int p1, Resumable fm, byte b) {
        super(p1, fm);
        this.kind = b;
    }
}

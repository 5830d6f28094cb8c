/*
 * Host and port pair normalized at construction: the host is canonicalized by
 * UrlUtils.toCanonicalHost and the port defaults to 443. Invalid input goes to Logger.fail; the
 * throw null that follows raises NullPointerException if fail returns.
 */
package unnamed;

public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        String canonical = UrlUtils.toCanonicalHost(host);
        if (canonical != null) {
            this.host = canonical;
            if (port != -1) {
                // Only -1 means unset. Explicit ports must be 1 to 65535, so 0 and 65536 both
                // fail.
                if (1 > port || port >= 65536) {
                    Logger.fail(CommonUtils.concatStringInt("unexpected port: ", port));
                    throw null;
                }
            } else {
                port = 443;
            }
            this.port = port;
            return;
        }
        Logger.fail("unexpected hostname: ".concat(host));
        throw null;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof HostPort) && ((HostPort) obj).host.equals(this.host) && ((HostPort) obj).port == this.port) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    public final String toString() {
        String str = this.host;
        // Port 443 is left out: port 8080 prints "host:8080", while port 443 prints the host
        // alone.
        if (this.port == 443) {
            return str;
        }
        return new StringBuilder(str).append(':').append(this.port).toString();
    }
}

/*
 * A value key that pairs a normalized hostname with an InetAddress. Equality, hashing and the
 * "hostname/address" text all use both parts.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddressKey {

    public final InetAddress address;
    public final String hostname;

    public HostAddressKey(String hostname, InetAddress address) {
        this.address = address;
        String normalizedHostname = UrlUtils.normalize(hostname);
        // When normalization yields null, the raw hostname is logged and construction fails by
        // throwing, so no instance holds a null hostname.
        if (normalizedHostname == null) {
            Logger.error("unexpected hostname: ".concat(hostname));
            throw null;
        }
        this.hostname = normalizedHostname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostAddressKey) {
            HostAddressKey other = (HostAddressKey) obj;
            return other.hostname.equals(hostname) && Objects2.equal(other.address, address);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a hostname hash h and an address hash a, the result is 31 * h + a.
        return (hostname.hashCode() * 31) + address.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(hostname).append('/').append(address.getHostAddress()).toString();
    }
}

/*
 * Immutable network request that holds URL, method, headers and extras, with field-by-field
 * equality, a combined hash and a printed form.
 */
package unnamed;

/**
 * Represents a network request with URL, method, headers, and extras metadata.
 */
public final class NetworkRequest2 {
    public final String url;
    public final String method;
    public final Headers headers;
    public final Extras extras;

    public NetworkRequest2(String url, String method, Headers headers, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkRequest2)) return false;
        NetworkRequest2 that = (NetworkRequest2) other;
        // URL and headers are compared with their own equals and must be non-null; method and
        // extras go through Objects2.equal.
        return this.url.equals(that.url)
                && Objects2.equal(this.method, that.method)
                && this.headers.equals(that.headers)
                && Objects2.equal(this.extras, that.extras);
    }

    @Override
    public int hashCode() {
        // The hash is built in steps: the URL hash times 31 is mixed with the method, then with
        // the header entries using factor 961, which is 31 squared, and finally the hash of the
        // extras' values is added.
        int result = HashMixer.mixString(url.hashCode() * 31, 31, method);
        result = HashCombiner.combine(headers.entries, result, 961);
        return extras.values.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed form always shows body=null, because no body is stored.
        return "NetworkRequest(url=" + url + ", method=" + method
                + ", headers=" + headers + ", body=null, extras=" + extras + ")";
    }
}

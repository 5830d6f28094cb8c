/*
 * A value wrapping an optional OkHttp Response, with EMPTY as a shared instance holding none.
 * Equality and hashing follow the wrapped response, so two results are equal when their responses
 * are equal or both are null.
 */
package unnamed;

import okhttp3.Response;

public final class WriteResult {

    public static final WriteResult EMPTY = new WriteResult();
    public final Response response;

    public WriteResult() {
        this.response = null;
    }

    public WriteResult(Response response) {
        this.response = response;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriteResult)) {
            return false;
        }
        WriteResult other = (WriteResult) o;
        if (Objects2.equal(this.response, other.response)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Response response = this.response;
        // A missing response hashes to 0.
        if (response != null) {
            return response.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }

}

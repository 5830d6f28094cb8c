package unnamed;

import java.io.IOException;

/** A metadata service refused or failed a request. */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }

    /** A service answered with this HTTP status where it should have given a result. */
    public ApiException(int code) {
        super("HTTP " + code);
    }
}

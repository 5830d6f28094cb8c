package unnamed;

import java.io.IOException;

/** A metadata service refused or failed a request. */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}

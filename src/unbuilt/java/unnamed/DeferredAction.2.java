// The rest of DeferredAction: the default tag of invoke. The built class is
// src/main/java/unnamed/DeferredAction.java (its fields, both constructors and tags 0 to 3); the other
// class the first commit names DeferredAction is src/main/java/unnamed/deferred/DeferredAction.java.
/*
import java.io.IOException;
import java.util.List;

    // invoke, by tag:
            default: {
                Connection connection = (Connection) menuTarget;
                int garbageCount = cachedCount;
                ErrorCode errorCode = (ErrorCode) cachedArg;
                try {
                    // If the write throws IOException, the connection is closed with
                    // PROTOCOL_ERROR as both codes, carrying the exception.
                    connection.writer.write(garbageCount, errorCode);
                } catch (IOException e) {
                    ErrorCode fallbackErrorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(fallbackErrorCode, fallbackErrorCode, e);
                }
            }
*/

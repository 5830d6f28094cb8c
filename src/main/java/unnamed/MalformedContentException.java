/*
 * IOException that carries two boolean flags, both of which getMessage appends to the text.
 * wrapRuntime keeps a runtime cause and sets contentIsMalformed, while malformed has no cause and
 * leaves that flag false.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {

  public final boolean contentIsMalformed;

  public final boolean dataType;

  public static final MalformedContentException wrapRuntime(final RuntimeException cause, final String message) {
    return new MalformedContentException(message, cause, true, 1);
  }

  public MalformedContentException(String message, Throwable cause, boolean dataIsMalformed, int dataType) {
    super(message, cause);
    this.contentIsMalformed = dataIsMalformed;
    // Any nonzero int maps to true, and both factories pass 1.
    this.dataType = dataType != 0;
  }

  public static MalformedContentException malformed(String message) {
    return new MalformedContentException(message, null, false, 1);
  }

    /** Appends both flags to the original message; {@code dataType} is shown as 1 or 0. */
    @Override
    public String getMessage() {
        String message = super.getMessage();
        // A null message drops the leading text, so wrapRuntime with a null message gives just
        // "{contentIsMalformed=true, dataType=1}".
        return (message != null ? (message + " ") : "")
                + "{contentIsMalformed="
                + contentIsMalformed
                + ", dataType="
        + (dataType ? 1 : 0)
        + "}";
    }
}

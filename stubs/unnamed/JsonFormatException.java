package unnamed;

/** Stands for kotlinx.serialization.json's JsonDecodingException (an IllegalArgumentException): a primitive that is not the number asked for. */
public final class JsonFormatException extends IllegalArgumentException {
    public JsonFormatException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

package unnamed;

/**
 * Thrown when a required key is missing.
 */
public final class MissingKeyException extends Exception {
  public final String key;

  public MissingKeyException(String key) {
    // key must be non-null, since concat throws on null. Key id gives "Missing id".
    super("Missing ".concat(key));
    this.key = key;
  }
}

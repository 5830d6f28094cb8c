package unnamed;

/** The scraper service's answer: 430 or 431: the account's daily quota is used up. */
public final class QuotaExceededException extends ApiException {
    public QuotaExceededException() {
        super("QuotaExceededException");
    }
}

package unnamed;

/**
 * What a refused HTTP status means for an art source (missing from the first commit, written from
 * its calls; the code also names it Converters.toErrorException), as the scrape clients read the
 * statuses: 401/403 a refused key, 430/431 out of quota, 429 slowed, 423 and 5xx down. Any other
 * status gives null: the source just has nothing.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static CodedException2 map(int code, String message) {
        SourceStatus status;
        if (code == 401 || code == 403) {
            status = SourceStatus.KEY;
        } else if (code == 430 || code == 431) {
            status = SourceStatus.LIMIT;
        } else if (code == 429) {
            status = SourceStatus.SLOWED;
        } else if (code == 423 || code >= 500 && code < 600) {
            status = SourceStatus.DOWN;
        } else {
            return null;
        }
        return new CodedException2(message, status);
    }
}

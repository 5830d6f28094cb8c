package unnamed;

/** The IGDB account's token service (Twitch) refused a request. */
public class TwitchException extends ApiException {
    public TwitchException(String message) {
        super(message);
    }
}

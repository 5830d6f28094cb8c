/*
 * Authentication error carrying the given message or, when null, a default one about rejected
 * client credentials.
 */
package unnamed;

public final class TwitchAuthException extends TwitchException {
    public TwitchAuthException(String str) {
        super(str == null ? "Twitch rejected the Client ID or Secret" : str);
    }
}

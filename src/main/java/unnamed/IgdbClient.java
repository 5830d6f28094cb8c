/*
 * Fetches game metadata from the IGDB games endpoint. fetchAccessToken posts an OAuth
 * client-credentials form to tokenUrl and caches the returned token in accessToken. sendQuery adds
 * the Client-ID header and a Bearer token, fetching a token first when none is cached, and sends
 * the query text as a text/plain body through SourceThrottle under the "igdb" key. searchGames
 * normalises a title, builds a query limited to one platform, and hands the response body to
 * GameMetadataParser.searchGame.
 */
package unnamed;

import java.nio.charset.Charset;

public final class IgdbClient {
    /**
     * Built once from "text/plain" in the static initializer; sendQuery may append a UTF-8 charset
     * parameter to it before use.
     */
    public static final ri3 TEXT_PLAIN;

    /** The token service and the API's games endpoint (settings, so that a run can point them at a local server). */
    public static String tokenUrl = "https://id.twitch.tv/oauth2/token";
    /**
     * Both URLs are mutable statics, so changing one affects every IgdbClient instance.
     */
    public static String gamesUrl = "https://api.igdb.com/v4/games";

    public final String clientId;

    public final String clientSecret;
    public final mx3 httpClient;

    /**
     * Cached bearer token. It is null until fetchAccessToken succeeds, and fetchAccessToken is the
     * only place in this class that sets it.
     */
    public String accessToken;

    static {
        rm4 companion = ri3.c;
        TEXT_PLAIN = j75.m("text/plain");
    }

    public IgdbClient(String clientId, String clientSecret) {
        // Every instance uses mx3.shared as its client. The getClass() calls reject null
        // credentials with NullPointerException.
        mx3 client = mx3.shared;
        clientId.getClass();
        clientSecret.getClass();
        client.getClass();
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.httpClient = client;
    }

    public final String fetchAccessToken() throws TwitchAuthException, ApiException {
        bv0 requestBuilder = new bv0();
        requestBuilder.u(tokenUrl);
        fm2 form = new fm2((byte) 23);
        form.a("client_id", wo5.K0(this.clientId).toString());
        form.a("client_secret", wo5.K0(this.clientSecret).toString());
        form.a("grant_type", "client_credentials");
        requestBuilder.r(form.e());
        eo4 request = requestBuilder.f();
        yo4 response = new qk4(this.httpClient, request).d();
        String accessToken;
        try {
            // The body is read before the status is checked, so the error branch can parse its
            // message out of it.
            final String accessTokenBody = response.b().l();
            // A 400 or 403 status becomes TwitchAuthException. Any other unsuccessful status, or a
            // successful body with no token in it, becomes ApiException carrying the status code.
            if (response.f() == 400 || response.f() == 403) {
                throw new TwitchAuthException(GameMetadataParser.extractErrorMessage(accessTokenBody));
            }
            if (!response.o()) {
                throw new ApiException(response.f());
            }
            accessToken = GameMetadataParser.extractAccessToken(accessTokenBody);
            if (accessToken == null) {
                throw new ApiException(response.f());
            }
            this.accessToken = accessToken;
        } catch (Throwable th) {
            // On failure, the response and the thrown error are passed to fp2.z in a finally block
            // and the error is rethrown. The normal path closes the response after the try.
            try {
                throw th;
            } finally {
                fp2.z(response, th);
            }
        }
        response.close();
        return accessToken;
    }

    public final String sendQuery(String query, boolean retry) throws TwitchAuthException, ApiException {
        bv0 requestBuilder = new bv0();
        requestBuilder.u(gamesUrl);
        requestBuilder.l("Client-ID", wo5.K0(this.clientId).toString());
        // A failing token fetch propagates its exception, and no query is sent.
        String str3 = this.accessToken;
        if (str3 == null) {
            str3 = fetchAccessToken();
        }
        requestBuilder.l("Authorization", "Bearer ".concat(str3));
        int i = ho4.a;
        Charset charset = e90.a;
        ri3 mediaType = TEXT_PLAIN;
        if (mediaType != null) {
            Charset declaredCharset = ri3.a(mediaType);
            if (declaredCharset == null) {
                // Without a declared charset the body is sent as UTF-8 and the type says so.
                try {
                    mediaType = j75.m(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException unused) {
                    // If the extended type fails to parse, the body is sent with no media type at
                    // all.
                    mediaType = null;
                }
            } else {
                // A charset declared in the media type takes precedence over the default.
                charset = declaredCharset;
            }
        }
        byte[] bytes = query.getBytes(charset);
        bytes.getClass();
        gm6.a(bytes.length, 0L, bytes.length);
        requestBuilder.r(new go4(mediaType, bytes.length, bytes));
        eo4 request = requestBuilder.f();
        // RequestTask kind 3 carries this client, the retry flag and the fully built request. A
        // retry calls sendQuery again, which rebuilds the request from the query text.
        String body = (String) SourceThrottle.runWithLimit("igdb", new RequestTask(this, retry, request, (byte) 3));
        // A missing result is requested once more with the retry flag set.
        return body == null ? sendQuery(query, true) : body;
    }

    public final GameInfo searchGames(final int platform, final String gameName) throws TwitchAuthException, ApiException {
        gameName.getClass();
        String normalizedTitle = GameMetadataParser.normalizeTitle(gameName);
        // Returns null without making any request when wo5.q0 holds for the normalised title.
        if (wo5.q0(normalizedTitle)) {
            return null;
        }
        // The query asks for up to 10 matches on the given platform id, for example "where
        // platforms = (19)". The original gameName, not the normalised one, is what gets passed to
        // searchGame.
        return GameMetadataParser.searchGame(sendQuery("search \"" + normalizedTitle + "\"; fields name,summary,first_release_date,total_rating,genres.name,involved_companies.developer,involved_companies.publisher,involved_companies.company.name,cover.image_id,screenshots.image_id; where platforms = (" + platform + "); limit 10;", false), gameName);
    }
}

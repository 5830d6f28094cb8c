/*
 * Client for a game-metadata web API. Each request starts from the base address, appends the
 * endpoint, adds the developer and user credential parameters and then the query's own parameters,
 * and runs the call through a throttle keyed by source name. Game lookup first tries an exact
 * game-info query and falls back to a search by platform name, parsing the JSON text with
 * GameJsonParser. HTTP status codes map to specific exception types, and checked exceptions are
 * rethrown without being declared.
 */
package unnamed;

public final class ScreenScraperClient {

    /** The API's base address (a setting, so that a run can point it at a local server). */
    public static String baseUrl = "https://api.screenscraper.fr/api2/";

    public final bh2 retrofit;
    public final mx3 httpClient;
    public final String ssId;
    public final String ssPassword;
    public final ScraperCredentials credentials;

    public ScreenScraperClient(String ssId, String ssPassword, ScraperCredentials scraperCredentials) {
        mx3 okHttpClient = mx3.shared;
        ah2 retrofitBuilder = new ah2();
        // baseUrl is read only here, so changing it later affects only clients created afterwards.
        retrofitBuilder.f((bh2) null, baseUrl);
        bh2 retrofitInstance = retrofitBuilder.d();
        // Each null argument throws NullPointerException before any field is set.
        ssId.getClass();
        ssPassword.getClass();
        scraperCredentials.getClass();
        okHttpClient.getClass();
        this.ssId = ssId;
        this.ssPassword = ssPassword;
        this.credentials = scraperCredentials;
        this.httpClient = okHttpClient;
        this.retrofit = retrofitInstance;
    }

    public static void checkResponseCode(int i) {
        try {
            // Any 2xx code passes. For example, 204 returns, 401 throws
            // InvalidCredentialsException, 429 throws RateLimitException, and 418 falls through to
            // HttpStatusException carrying the code.
            if (200 <= i && i < 300) {
                return;
            }
            if (i == 401 || i == 403) {
                throw new InvalidCredentialsException();
            }
            if (i == 430 || i == 431) {
                throw new QuotaExceededException();
            }
            if (i == 429) {
                throw new RateLimitException();
            }
            if (i == 423 || i == 503) {
                throw new ServiceUnavailableException();
            }

            throw new HttpStatusException(i);
        } catch (Throwable thrown) {
            // The catch receives the exception thrown just above and passes it on unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    public final byte[] fetchBytes(String str) {
        bv0 reqBuilder = new bv0();
        reqBuilder.u(str);
        reqBuilder.l("User-Agent", "Clamshell/1.0 (Android frontend)");
        eo4 req = reqBuilder.f();
        // Runs under the shared throttle for this source. The result is cast to byte[], so
        // ScraperHttpCall built with kind 0 must produce bytes.
        return (byte[]) SourceThrottle.runWithLimit("screenscraper", new ScraperHttpCall(this, req, (byte) 0));
    }

    public final String request(String endpoint, hp1 dsl) {
        try {
            ScraperCredentials creds = this.credentials;
            boolean complete = creds.isComplete();
            // Nothing is sent until the developer credentials are complete.
            if (!complete) {
                throw new MissingDeveloperKeyError();
            }
            ah2 retrofitBuilder = this.retrofit.f();
            retrofitBuilder.a(endpoint);
            retrofitBuilder.c("devid", creds.getDevId());
            retrofitBuilder.c("devpassword", creds.getDevPassword());
            retrofitBuilder.c("softname", "Clamshell");
            retrofitBuilder.c("output", "json");
            retrofitBuilder.c("ssid", this.ssId);
            retrofitBuilder.c("sspassword", this.ssPassword);
            // The caller's query adds its parameters after the common ones.
            dsl.a(retrofitBuilder);
            bh2 retrofitInstance = retrofitBuilder.d();
            bv0 reqBuilder = new bv0();
            reqBuilder.t(retrofitInstance);
            reqBuilder.l("User-Agent", "Clamshell/1.0 (Android frontend)");
            eo4 req = reqBuilder.f();
            // Kind 1 of ScraperHttpCall must produce the response text, which may be null.
            return (String) SourceThrottle.runWithLimit("screenscraper", new ScraperHttpCall(this, req, (byte) 1));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final ScrapedGame getGameInfo(int i, long crc32, String name, String platformName) throws ApiException {
        name.getClass();
        platformName.getClass();

        // First attempt: the game-info endpoint, queried with the id, the CRC32 and the name.
        String res = request("jeuInfos.php", new GameInfoQuery(i, crc32, name));

        ScrapedGame parsed;
        if (res != null) {
            parsed = GameJsonParser.parseSingleGame(res);
            // A null response or a null parse result falls through to the search endpoint.
            if (parsed != null) return parsed;
        }

        res = request("jeuRecherche.php", new GameSearchQuery(i, platformName));
        if (res == null) {
            return null;
        } else {
            // Only the first search hit is returned; a null response text gives null.
            return GameJsonParser.parseFirstGame(res);
        }
    }

    public final ScreenScraperUser getUserInfo() throws InvalidCredentialsException {
        String res = request("ssuserInfos.php", new EasingCurve((byte) 0));
        if (res == null) {
            // A null response and a response that fails to parse are both reported as invalid
            // credentials.
            throw new InvalidCredentialsException();
        } else {
            ScreenScraperUser parsed = GameJsonParser.parseUserInfo(res);
            if (parsed == null) {
                throw new InvalidCredentialsException();
            } else {
                return parsed;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception, checked or not,
        // leaves unchanged. The RuntimeException return type exists only so that callers can write
        // throw.
        throw (T) thrown;
    }
}

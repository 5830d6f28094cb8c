package unnamed;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The SteamGridDB API (v2) with the user's key. The first commit has its request (BackgroundTask
 * kind 22, which sends it with this client's HTTP client) and its parser (RedditParser) but not
 * the client, written from them: a search of the game's title, then its grids (covers), heroes,
 * logos or icons. A refused key (401/403) is a NamedException with the code's message, another
 * failing status a SteamGridDbException, 404 no answer.
 */
public class SteamGridDbClient {
    /** The API's address (a setting, so that a run can point it at a local server). */
    public static String baseUrl = "https://www.steamgriddb.com/api/v2/";

    public final String key;
    public final OkHttpClient client;

    public SteamGridDbClient(String key) {
        this.key = key;
        this.client = mx3.shared;
    }

    /** The body of a GET of the path under the API's address; null on 404. */
    public final String get(List<String> segments) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
        for (String segment : segments) {
            url.addPathSegment(segment);
        }
        Request request = new Request.Builder().url(url.build()).header("Authorization", "Bearer " + this.key).build();
        // BackgroundTask kind 22 sends it: 401 and 403 raise NamedException, other failing codes
        // other than 404 SteamGridDbException.
        return (String) new BackgroundTask(this, request, (byte) 22).invoke();
    }

    /** The games whose names match the title. */
    public final List<User> search(String title) throws IOException {
        String body = get(ListUtils.listOf("search", "autocomplete", title));
        return body == null ? EmptyList2.INSTANCE : RedditParser.parseUsers(body);
    }

    /** The game's images of one kind (without the nsfw, humor and epilepsy ones). */
    public final List<MediaItem> images(long gameId, ArtKind kind) throws IOException {
        String folder;
        switch (kind) {
            case COVER:
                folder = "grids";
                break;
            case HERO:
                folder = "heroes";
                break;
            case LOGO:
                folder = "logos";
                break;
            case ICON:
                folder = "icons";
                break;
            default:
                return EmptyList2.INSTANCE;
        }
        String body = get(ListUtils.listOf(folder, "game", String.valueOf(gameId)));
        return body == null ? EmptyList2.INSTANCE : RedditParser.parseMediaItems(body);
    }

    /** An image's bytes; null when the server has none. */
    public final byte[] download(String url) throws IOException {
        Response response = this.client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            return response.isSuccessful() ? response.body().bytes() : null;
        } finally {
            response.close();
        }
    }
}

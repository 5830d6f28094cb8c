package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * SteamGridDB as an art source ("steamgriddb": covers, heroes, logos, icons; missing from the first
 * commit, written from BackgroundTask kind 23, which it runs to search the game's title with its
 * client, mapping a refused key to KEY and other statuses through ErrorMapper). The game is the best match of
 * the search (RedditParser.findBestMatch: at least 0.6 of the title's words).
 */
public final class SteamGridDbProvider implements DataFetcher {
    /** The styles a cover is picked in, best first (pickBestLanguage: English first). */
    public static final List<String> STYLES = ListUtils.listOf("alternate", "material", "white_logo", "blurred", "no_logo");

    public final SteamGridDbClient client;

    public SteamGridDbProvider(SteamGridDbClient client) {
        this.client = client;
    }

    @Override
    public Set getKeys() {
        return SetsKt.setOf(new ArtKind[]{ArtKind.COVER, ArtKind.HERO, ArtKind.LOGO, ArtKind.ICON});
    }

    @Override
    public String getId() {
        return "steamgriddb";
    }

    /** The images of the kind for the game's best match; none when nothing matches. */
    public final List<MediaItem> images(ArtRequest request, ArtKind kind) throws IOException, CodedException2 {
        // BackgroundTask kind 23 searches the title: a refused key is KEY, another status goes
        // through ErrorMapper, and a status it maps to nothing gives no matches.
        List<User> found = (List<User>) new BackgroundTask(this, request, (byte) 23).invoke();
        User game = found == null ? null : RedditParser.findBestMatch(request.title, found);
        if (game == null) {
            return EmptyList2.INSTANCE;
        }
        try {
            return this.client.images(game.id, kind);
        } catch (NamedException e) {
            // The images' request fails as the search does.
            throw new CodedException2(e.getMessage(), SourceStatus.KEY);
        } catch (SteamGridDbException e) {
            String message = e.getMessage();
            CodedException2 mapped = ErrorMapper.map(e.statusCode, message == null ? "" : message);
            if (mapped != null) {
                throw mapped;
            }
            return EmptyList2.INSTANCE;
        }
    }

    @Override
    public List fetchItems(ArtRequest request, SystemDef system, ArtKind kind) throws IOException, CodedException2 {
        if (!getKeys().contains(kind)) {
            return EmptyList2.INSTANCE;
        }
        ArrayList items = new ArrayList();
        for (MediaItem image : images(request, kind)) {
            String label = image.style != null ? image.style : image.width + "x" + image.height;
            items.add(new ArtCandidate("steamgriddb", label, image.url, () -> this.client.download(image.url)));
        }
        return items;
    }

    @Override
    public ByteEncoder fetch(ArtRequest request, SystemDef system) {
        return kind -> {
            try {
                MediaItem best = RedditParser.pickBestLanguage(images(request, kind), STYLES);
                return best == null ? null : this.client.download(best.url);
            } catch (CodedException2 e) {
                throw new IOException(e.getMessage(), e);
            }
        };
    }
}

package unnamed;

import com.zenvevio.core.metadata.ScrapeWorker;
import java.io.IOException;
import java.util.List;

/**
 * ScreenScraper's art of one found game, as ScreenScraperProvider.fetch returns it (missing from
 * the first commit, written from that call: the game and the provider): a kind's bytes are those
 * of the game's media that the scrape worker would pick for it (the first of the kind's media
 * types the game has, in ScreenScraperProvider.mediaTypeKeys' order, the parser's region order
 * among its entries), downloaded through the provider's client; none when the game has none.
 */
public final class ScreenScraperSource implements ByteEncoder {
    public final ScrapedGame game;
    public final ScreenScraperProvider provider;

    public ScreenScraperSource(ScrapedGame game, ScreenScraperProvider provider) {
        this.game = game;
        this.provider = provider;
    }

    @Override
    public byte[] encode(ArtKind kind) throws IOException {
        List keys = (List) ScreenScraperProvider.mediaTypeKeys.get(kind);
        if (keys == null) {
            return null;
        }
        MediaEntry media = ScrapeWorker.pickMedia(this.game.media, keys);
        return media == null ? null : this.provider.client.fetchBytes(media.url);
    }
}

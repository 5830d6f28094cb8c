/*
 * Supplies game art from the ScreenScraper service. Both fetch and fetchItems look the game up
 * through the client using the system's ScreenScraper id and the request's ROM size, ROM name and
 * title. fetch wraps the found game in a ScreenScraperSource, and fetchItems turns the game's
 * media entries into ArtCandidate items. Client API errors become a CodedException2 carrying a
 * SourceStatus. Each candidate downloads its bytes only when its supplier is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ScreenScraperProvider implements DataFetcher
{
    public final ScreenScraperClient client;

    public ScreenScraperProvider(ScreenScraperClient client)
    {
        this.client = client;
    }

    @Override
    public String getId()
    {
        return "screenscraper";
    }

    @Override
    public boolean isDeferred()
    {
        return true;
    }

    @Override
    public Set getKeys() {
        // Returns the live mutable field itself, so a caller that changes the set also changes
        // this provider's keys.
        return supportedTypes;
    }

    /**
     * LinkedHashSet keeps insertion order, so callers iterate COVER, SCREENSHOT, TITLE, HERO,
     * LOGO, VIDEO in that order.
     */
    public final Set supportedTypes = new LinkedHashSet(Arrays.asList(ArtKind.COVER, ArtKind.SCREENSHOT, ArtKind.TITLE, ArtKind.HERO, ArtKind.LOGO, ArtKind.VIDEO));
    /**
     * Each kind lists media type keys in priority order. "sstitle" appears under both SCREENSHOT
     * and TITLE, so the same entries can come back for either kind.
     */
    public static final Map mediaTypeKeys = Map.of(
            ArtKind.COVER, List.of("box-2D", "mixrbv2", "mixrbv1"),
            ArtKind.SCREENSHOT, List.of("ss", "sstitle"),
            ArtKind.TITLE, List.of("sstitle"),
            ArtKind.HERO, List.of("fanart"),
            ArtKind.LOGO, List.of("wheel-hd", "wheel"),
            ArtKind.VIDEO, List.of("video-normalized", "video")
    );

    @Override
    public ByteEncoder fetch(ArtRequest request, SystemDef system) throws CodedException2
    {
        final Integer id = system.screenScraperId;
        // A system without a ScreenScraper id is never looked up.
        if (id == null) return null;

        ScrapedGame game = null;
        try
        {
            game = client.getGameInfo(id,
                    request.romSize,
                    request.romName,
                    request.title
            );
        }
        catch (HttpStatusException e)
        {
            final var msg = e.getMessage() != null ? e.getMessage() : "";
            final CodedException2 error = ErrorMapper.map(e.code, msg);
            // When the mapper returns null, the exception is swallowed and game stays null, so the
            // method returns null instead of throwing.
            if (error != null) throw error;
        }
        catch (ApiException e)
        {
            final SourceStatus error;
            // The two credential checks are grouped on one line and any other ApiException maps to
            // DOWN. The service's message text is kept in the new exception.
            if (e instanceof QuotaExceededException)
            {
                error = SourceStatus.LIMIT;
            }
            else if (e instanceof RateLimitException)
            {
                error = SourceStatus.SLOWED;
            }
            else if (e instanceof InvalidCredentialsException || e instanceof MissingDeveloperKeyError)
            {
                error = SourceStatus.KEY;
            }
            else
            {
                error = SourceStatus.DOWN;
            }
            throw new CodedException2(e.getMessage(), error);
        }

        if (game == null) return null;

        return new ScreenScraperSource(game, this);
    }
    @Override
    public List fetchItems(ArtRequest request, SystemDef system, ArtKind kind) throws CodedException2
    {
        final Integer id = system.screenScraperId;
        if (id == null) return List.of();

        List mediaTypes = (List) mediaTypeKeys.get(kind);
        // A kind with no entry in mediaTypeKeys yields an empty list before any network call.
        if (mediaTypes == null) return List.of();

        ScrapedGame game = null;

        try
        {
            game = client.getGameInfo(id,
                    request.romSize,
                    request.romName,
                    request.title
            );
        }
        catch (HttpStatusException e)
        {
            final var msg = e.getMessage() != null ? e.getMessage() : "";
            final CodedException2 error = ErrorMapper.map(e.code, msg);
            // As in fetch, an unmapped HTTP status leaves game null, which ends in an empty list.
            if (error != null) throw error;
        }
        catch (ApiException e)
        {
            final SourceStatus error;
            if (e instanceof QuotaExceededException)
            {
                error = SourceStatus.LIMIT;
            }
            else if (e instanceof RateLimitException)
            {
                error = SourceStatus.SLOWED;
            }
            else if (e instanceof InvalidCredentialsException || e instanceof MissingDeveloperKeyError)
            {
                error = SourceStatus.KEY;
            }
            else
            {
                error = SourceStatus.DOWN;
            }
            throw new CodedException2(e.getMessage(), error);
        }

        if (game == null) return List.of();

        List result = new ArrayList();

        // The outer loop keeps key priority. For COVER, all "box-2D" entries come first, then
        // every "mixrbv2", then every "mixrbv1"; entries with other types are skipped.
        for (String type : (Iterable<String>) mediaTypes)
        {
            final List filter = new ArrayList();
            for (Object entry : game.media)
            {
                if (((MediaEntry) entry).type.equals(type)) filter.add(entry);
            }
            final List mapped = new ArrayList(filter.size());
            for (Object item : filter)
            {
                final MediaEntry media = (MediaEntry) item;
                // The region is upper-cased with Locale.ROOT, so "us" becomes "US" regardless of
                // the device locale. When the region is null, the type key stands in, so a wheel
                // without a region is labelled "wheel".
                final String r = media.region != null ? media.region.toUpperCase(Locale.ROOT) : type;
                // The lambda captures this entry's final URL, so no bytes are fetched until the
                // candidate's supplier is invoked.
                mapped.add(new ArtCandidate("screenscraper", r, media.url, () -> client.fetchBytes(media.url)));
            }
            result.addAll(mapped);
        }

        return result;
    }







}

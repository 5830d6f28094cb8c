/*
 * Gathers artwork and text information for one game entry and packs it into a single metadata
 * record. The constructor fixes the art sources, installs a pending request on the settings object
 * and builds the key set from the sources, adding "info" when enabled. load narrows the sources to
 * the requested keys and resolves the game's source through the content resolver. It then runs an
 * ArtScraper whose callbacks fill a local art map and text holder, and reads URLs, thumbnail and
 * colour out of that map. clearCaches empties the settings' selected fetcher and each listed
 * fetcher.
 */
package unnamed;

import android.content.ContentResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArticleMetadataLoader {
    public static final List defaultTypes = ListUtils.listOf(new ArtKind[] {
        ArtKind.LOGO, ArtKind.HERO
    });

   public static final Set knownKeys
      = ListBuilder.setOf(new String[]{"saved", "cocoon", "esde"});


    public final ContentResolver resolver;
    public final ScrapeOptions store;
    public final ArrayList sources;
    public final boolean includeInfo;
    public final MenuItemFilter settings;
    public final LinkedHashSet keys;

    public ArticleMetadataLoader(MenuItemFilter settings, ArrayList sources, boolean includeInfo, ScrapeOptions store, ContentResolver resolver) {
        this.settings = settings;
        this.sources = sources;
        this.includeInfo = includeInfo;
        this.store = store;
        this.resolver = resolver;
        settings.pendingRequest = new Clickable(1, ToastStore.INSTANCE, ToastStore.class, "asking", "asking$metadata(Ljava/lang/String;)V", 0, (byte) 5);
        // Keys follow the order of the sources; a duplicate key from two sources is kept once, and
        // "info" is always added last.
        LinkedHashSet keys = new LinkedHashSet();
        for (Object obj : sources) {
            keys.add(((ArtKind) obj).key());
        }
        if (this.includeInfo) {
            keys.add("info");
        }
        this.keys = keys;
    }

    /**
     * Returns the URL stored under the largest size that ArtSizes lists for the kind, or null when
     * the map has no entry for that kind.
     */
    public static final String artUrl(HashMap art, ArtKind kind) {
        ArtVariants variants = (ArtVariants) art.get(kind);
        if (variants != null) {
            Map urls = variants.urlsBySize();
            Comparable size = CollectionUtils.maxOrNull(ArtSizes.sizesFor(kind));
            // The lookup assumes urlsBySize returns a LinkedHashMap; any other Map type fails this
            // cast.
            return (String) ((LinkedHashMap) urls).get(size);
        }
        return null;
    }

    public final void clearCaches() {
        MenuItemFilter settings = this.settings;
        // The selected fetcher may be null and is skipped in that case; the items list is cleared
        // whether or not a fetcher is selected.
        DataFetcher fetcher = settings.selectedItem;
        if (fetcher != null) {
            fetcher.clear();
        }
        for (Object item : settings.items) {
            ((DataFetcher) item).clear();
        }

    }

    public final MetadataResult load(GameEntry entry, ScrapeSession session, File file, Set requested, Set existingKeys, boolean force) {
        // Fails fast with a NullPointerException if requested is null, before any work is done.
        requested.getClass();
        String id = String.valueOf(entry.id);
        String fileName = entry.fileName;
        String baseName = StringHelpers.substringBeforeLast(fileName, '.', fileName);
        HashMap art = new HashMap();
        ValueRef textRef = new ValueRef();
        ArrayList kinds = new ArrayList();
        // Only sources whose key appears in requested are scraped, and they keep the source order.
        for (Object obj : this.sources) {
            if (requested.contains(((ArtKind) obj).key())) {
                kinds.add(obj);
            }
        }
        String location = entry.location;
        String system = entry.system;
        GameSource source = GameFiles.describe(entry, GameFiles.resolveSource(this.resolver, location, fileName, system));
        // Info is fetched only when both the constructor flag is set and "info" was requested.
        boolean withInfo = this.includeInfo && requested.contains("info");
        ScrapeCallbacks callbacks = new ScrapeCallbacks(id, textRef, this, art, file, entry, baseName, (byte) 2);
        SourceCallbacks sourceCallbacks = new SourceCallbacks(source, session, (byte) 6);
        ScrapeResult result = new ArtScraper(this.settings, existingKeys, force, sourceCallbacks).scrape(kinds, withInfo, callbacks);
        GameInfo info = result.info();
        // When the scrape produced no art, no text and no info, the result still carries the
        // scraper's errors, but with null metadata.
        if (art.isEmpty() && textRef.value == null && info == null) {
            return new MetadataResult(null, result.errors());
        }
        // Each info field falls back to null when no info came back, so a result can hold art with
        // no title.
        String title = info != null ? info.title() : null;
        String description = info != null ? info.description() : null;
        String developer = info != null ? info.developer() : null;
        Integer year = info != null ? info.year() : null;
        String genre = info != null ? info.genre() : null;
        Float rating = info != null ? info.rating() : null;
        ArtVariants cover = (ArtVariants) art.get(ArtKind.COVER);
        String coverThumbnail;
        if (cover != null) {
            Map urls = cover.urlsBySize();
            // Cover variant stored under size 256
            coverThumbnail = (String) ((LinkedHashMap) urls).get(Integer.valueOf(256));
        } else {
            coverThumbnail = null;
        }
        // The full cover URL uses the largest listed size, unlike the fixed-size thumbnail above.
        String coverUrl = artUrl(art, ArtKind.COVER);
        String screenshotUrl = artUrl(art, ArtKind.SCREENSHOT);
        String text = (String) textRef.value;
        ArtVariants colorSource = (ArtVariants) art.get(ArtKind.COVER);
        Integer color;
        // The colour comes from the cover if it has one, then from the screenshot, and otherwise
        // stays null; a cover whose colour is null also falls through to the screenshot.
        if (colorSource == null || (color = colorSource.color()) == null) {
            ArtVariants screenshot = (ArtVariants) art.get(ArtKind.SCREENSHOT);
            color = screenshot != null ? screenshot.color() : null;
        }
        String heroUrl = artUrl(art, ArtKind.HERO);
        String logoUrl = artUrl(art, ArtKind.LOGO);
        String iconUrl = artUrl(art, ArtKind.ICON);
        String titleUrl = artUrl(art, ArtKind.TITLE);
        Map extras = result.extras();
        // The argument order must match GameMetadata's constructor, because many neighbouring
        // parameters share the same type.
        GameMetadata metadata = new GameMetadata(title, description, developer, year, genre, rating, coverThumbnail, coverUrl, screenshotUrl, text, color, heroUrl, logoUrl, iconUrl, titleUrl, extras);
        return new MetadataResult(metadata, result.errors());
    }
}

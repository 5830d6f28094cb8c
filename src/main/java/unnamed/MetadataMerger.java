/*
 * Merges freshly scraped metadata into stored entities. merge combines a MetadataInput with a
 * GameEntity, and mergeSession combines logo and hero URLs with a SystemMediaEntity, creating one
 * when none is stored. Each merge decides field by field according to ScrapeMode and records the
 * source string of each incoming value it keeps. Those sources are overlaid on the stored ones,
 * and URLs that lost out are collected. Inside merge, every collectSources call appends to the
 * same sources map and discarded list, while pickValue sets one shared FlagHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MetadataMerger {
   public static final MetadataMerger INSTANCE = new MetadataMerger();

   /**
    * REPLACE lets incoming artwork overwrite stored artwork. Any mode other than MISSING lets a
    * differing incoming text or number replace the stored one, so MISSING only fills empty fields.
    * Returns the final entity with the deduplicated discarded URLs.
    */
   public static MergedValue merge(GameEntity current, MetadataInput incoming, ScrapeMode strategy, long now, boolean recheckRequested) {
      Integer currentCoverColor = current.getPaletteColor();
      String currentCoverUrl = current.getCoverThumbPath();
      String currentSources = current.getMediaSources();
      Integer incomingCoverColor = incoming.paletteColor;
      boolean overwrite = strategy == ScrapeMode.REPLACE;
      boolean replaceDiffering = strategy != ScrapeMode.MISSING;
      // Parsed once from the stored sources; every collectSources call below checks it for
      // user-set kinds.
      Map sourceKinds = StateCollector.parseSources(currentSources);
      HashMap sources = new HashMap<>();
      ArrayList discarded = new ArrayList<>();
      FlagHolder valueReplaced = new FlagHolder();
      // The cover is handled as a pair with the thumbnail first. Because one whole list wins, both
      // entries come from the same side.
      List currentCovers = ListUtils.listOf(new String[]{currentCoverUrl, current.getCoverPath()});
      List incomingCovers = ListUtils.listOf(new String[]{incoming.coverThumbPath, incoming.coverPath});
      List cover = collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.COVER, currentCovers, incomingCovers);
      String mergedCoverUrl = (String)cover.get(0);
      String mergedCoverSecondaryUrl = (String)cover.get(1);
      boolean coverUnchanged = Objects2.areEqual(mergedCoverUrl, currentCoverUrl);
      String mergedDescription = (String)pickValue(replaceDiffering, valueReplaced, current.getDescription(), incoming.description);
      String mergedDeveloper = (String)pickValue(replaceDiffering, valueReplaced, current.getDeveloper(), incoming.developer);
      String mergedPublisher = (String)pickValue(replaceDiffering, valueReplaced, current.getGenre(), incoming.genre);
      Integer mergedAgeRating = (Integer)pickValue(replaceDiffering, valueReplaced, current.getReleaseYear(), incoming.releaseYear);
      String mergedReleaseDate = (String)pickValue(replaceDiffering, valueReplaced, current.getPlayers(), incoming.players);
      Float mergedMetacriticScore = (Float)pickValue(replaceDiffering, valueReplaced, current.getRating(), incoming.rating);
      List ssPrimary = ListUtils.listOf(current.getScreenshotPath());
      List ssPromoted = ListUtils.listOf(incoming.screenshotPath);
      String mergedScreenshotUrl = (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.SCREENSHOT, ssPrimary, ssPromoted));
      List videoPrimary = ListUtils.listOf(current.getVideoPath());
      List videoPromoted = ListUtils.listOf(incoming.videoPath);
      String mergedVideoUrl = (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.VIDEO, videoPrimary, videoPromoted));
      // the cover colour follows whichever cover was kept
      Integer mergedCoverColor = (!coverUnchanged ? incomingCoverColor != null : currentCoverColor == null) ? incomingCoverColor : currentCoverColor;
      List heroPrimary = ListUtils.listOf(current.getHeroPath());
      List heroPromoted = ListUtils.listOf(incoming.heroPath);
      String mergedHeroUrl = (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.HERO, heroPrimary, heroPromoted));
      List logoPrimary = ListUtils.listOf(current.getLogoPath());
      List logoPromoted = ListUtils.listOf(incoming.logoPath);
      String mergedLogoUrl = (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.LOGO, logoPrimary, logoPromoted));
      List iconPrimary = ListUtils.listOf(current.getIconPath());
      List iconPromoted = ListUtils.listOf(incoming.iconPath);
      String mergedIconUrl = (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.ICON, iconPrimary, iconPromoted));
      List titlePrimary = ListUtils.listOf(current.getTitlePath());
      List titlePromoted = ListUtils.listOf(incoming.titlePath);
      // The title artwork is merged inline as the last collectSources call. The scrape time and
      // media sources are supplied by the second copyGame call, once hasMedia is known.
      GameEntity merged = GameEntityKt.copyGame(current, mergedDescription, mergedDeveloper, mergedPublisher, mergedAgeRating, mergedReleaseDate, mergedMetacriticScore, mergedCoverUrl, mergedCoverSecondaryUrl, mergedScreenshotUrl, mergedVideoUrl, mergedCoverColor, null, false, mergedHeroUrl, mergedLogoUrl, mergedIconUrl, (String)CollectionsKt.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, ArtKind.TITLE, titlePrimary, titlePromoted)), null, 503332863, 254);
      // The incoming "info" source is recorded only when pickValue replaced at least one text or
      // number field.
      if (valueReplaced.enabled) {
         String userInfo = (String)incoming.sources.get("info");
         if (userInfo != null) {
            sources.put("info", userInfo);
         }
      }

      // hasMedia is true if any of these eight paths is non-null (the first commit then asks
      // SectionHeader.hasArtwork, which is not in it).
      List mediaUrls = ListUtils.listOf(new String[]{merged.getCoverThumbPath(), merged.getCoverPath(), merged.getScreenshotPath(), merged.getVideoPath(), merged.getHeroPath(), merged.getLogoPath(), merged.getIconPath(), merged.getTitlePath()});
      boolean hasMedia;
      // The labelled blocks act as an any() check. A non-null path breaks out of found with true.
      // Running out of paths breaks out of noneFound into the false assignment.
      found: {
         noneFound: {
            if (!mediaUrls.isEmpty()) {
               Iterator iterator = mediaUrls.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break noneFound;
                  }
               } while((String)iterator.next() == null);
               hasMedia = true;
               break found;
            }
         }

         hasMedia = false;
      }

      // Plus lets new entries override stored entries with the same key. For example, stored {x=a,
      // y=b} plus new {x=c} gives {x=c, y=b}.
      String mergedSources = StateCollector.serializeSources(MapsKt.plus(StateCollector.parseSources(currentSources), sources));
      // The scrape time moves to now only when the merged game has some media. The boolean is true
      // only when it has none and no recheck was requested.
      GameEntity withResult = GameEntityKt.copyGame(merged, null, null, null, null, null, null, null, null, null, null, null, hasMedia ? Long.valueOf(now) : current.getScrapedAt(), !hasMedia && !recheckRequested, null, null, null, null, mergedSources, -100663297, 253);
      // Several kinds may discard the same URL, so duplicates are removed while keeping first-seen
      // order.
      List discardedUrls = CollectionsKt.toList(CollectionsKt.toSet(discarded));
      return new MergedValue(withResult, discardedUrls);
   }

   /**
    * Chooses between the stored list current and the incoming list next for one art kind. next
    * wins only when the stored source is not "user", its first entry is non-null, and either the
    * stored first entry is null or overwrite is set. Example: current [a, b] and next [c, b] with
    * overwrite returns [c, b] and discards a; without overwrite it returns [a, b] and discards c.
    */
   public static final List collectSources(Map sourceKinds, boolean overwrite, MetadataInput incoming, ArrayList discarded, HashMap sources, ArtKind kind, List current, List next) {
      // values the user set by hand are never replaced
      boolean userSet = Objects2.areEqual(sourceKinds.get(kind.key()), "user");
      int index = 0;
      boolean useNext;
      if (!userSet && CollectionUtils.firstOrNull(next) != null && (CollectionUtils.firstOrNull(current) == null || overwrite)) {
         useNext = true;
      } else {
         useNext = false;
      }

      List chosen;
      if (useNext) {
         chosen = next;
      } else {
         chosen = current;
      }

      // from here on, current holds the list that was not chosen
      if (!useNext) {
         current = next;
      }

      // A source is recorded only when the incoming list wins and the input carries a source for
      // this kind.
      if (useNext) {
         String source = (String)incoming.sources.get(kind.key());
         if (source != null) {
            sources.put(kind.key(), source);
         }
      }

      ArrayList nonNull = new ArrayList<>();
      for (Object value : current) {
         if (value != null) {
            nonNull.add(value);
         }
      }

      // Nulls are filtered out first, then values also present in the chosen list are skipped, so
      // a URL kept on both sides is never discarded.
      ArrayList dropped = new ArrayList<>();
      int size = nonNull.size();
      int i = 0;
      while (i < size) {
         Object value = nonNull.get(i);
         i++;
         if (!chosen.contains((String)value)) {
            dropped.add(value);
         }
      }

      int droppedSize = dropped.size();
      while (index < droppedSize) {
         Object value = dropped.get(index);
         index++;
         discarded.add((String)value);
      }

      return chosen;
   }

   /**
    * Blank strings count as missing on either side. next replaces current when current is missing,
    * or when replaceDiffering is set and the values differ, and each replacement sets the shared
    * flag. Example: current "A" and next "B" returns "A" unless replaceDiffering is set; two
    * blanks return null.
    */
   public static final Object pickValue(boolean replaceDiffering, FlagHolder valueReplaced, Object current, Object next) {
      if (current instanceof String && StringUtils.isBlank((CharSequence)current)) {
         current = null;
      }

      if (next instanceof String && StringUtils.isBlank((CharSequence)next)) {
         next = null;
      }

      boolean useNext;
      if (next != null && (current == null || replaceDiffering && !next.equals(current))) {
         useNext = true;
      } else {
         useNext = false;
      }

      if (useNext) {
         valueReplaced.enabled = true;
      }

      if (useNext) {
         return next;
      }
      return current;
   }

   /**
    * Merges the logo and hero URLs for one system. The other fields come from the stored entity,
    * or from a new one built from gameSlug and now when current is null. A kind's checked-at time
    * moves to now only if serverCheckedKinds contains it, whether or not its URL changed. The
    * discarded list is returned without deduplication.
    */
   public static MergedValue mergeSession(SystemMediaEntity current, String gameSlug, String logoUrl, String heroUrl, Map requestUrls, ScrapeMode strategy, Set serverCheckedKinds, long now) {
      boolean overwrite = strategy == ScrapeMode.REPLACE;
      HashMap sources = new HashMap<>();
      ArrayList discarded = new ArrayList<>();
      SystemMediaEntity base;
      if (current == null) {
         base = new SystemMediaEntity(gameSlug, null, null, null, null, now, null, null);
      } else {
         base = current;
      }

      String currentLogo = base.logoPath;
      ArtKind logoKind = ArtKind.LOGO;
      String mergedLogo = mergeUrl(overwrite, requestUrls, discarded, sources, logoKind, currentLogo, logoUrl);
      String currentHero = base.heroPath;
      ArtKind heroKind = ArtKind.HERO;
      String mergedHero = mergeUrl(overwrite, requestUrls, discarded, sources, heroKind, currentHero, heroUrl);
      String mergedSources = StateCollector.serializeSources(MapsKt.plus(StateCollector.parseSources(base.mediaSources), sources));
      Long logoCheckedAt = serverCheckedKinds.contains(logoKind) ? Long.valueOf(now) : base.logoCheckedAt;
      Long heroCheckedAt = serverCheckedKinds.contains(heroKind) ? Long.valueOf(now) : base.heroCheckedAt;
      String slug = base.systemId;
      String label = base.photoPath;
      SystemMediaEntity merged = new SystemMediaEntity(slug, mergedLogo, mergedHero, label, mergedSources, now, logoCheckedAt, heroCheckedAt);
      return new MergedValue(merged, discarded);
   }

   /**
    * Returns next when it is non-null and either current is null or overwrite is set; otherwise
    * returns current. The losing value is discarded unless it is null or equal to the winner.
    * Example: current a and next b with overwrite returns b and discards a; without overwrite it
    * returns a and discards b.
    */
   public static final String mergeUrl(boolean overwrite, Map requestUrls, ArrayList discarded, HashMap sources, ArtKind kind, String current, String next) {
      boolean useNext;
      if (next != null && (current == null || overwrite)) {
         useNext = true;
      } else {
         useNext = false;
      }

      if (useNext) {
         String source = (String)requestUrls.get(kind.key());
         if (source != null) {
            sources.put(kind.key(), source);
         }
      }

      String replaced;
      if (useNext) {
         replaced = current;
      } else {
         replaced = next;
      }

      if (replaced != null) {
         if (replaced.equals(useNext ? next : current)) {
            replaced = null;
         }

         if (replaced != null) {
            discarded.add(replaced);
         }
      }

      if (useNext) {
         return next;
      }
      return current;
   }
}

package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetadataMerger {
   public static final MetadataMerger INSTANCE = new MetadataMerger();

   /**
    * Returns the merged entity plus every URL that lost to another, with duplicates removed.
    */
   public static MergedValue merge(GameEntity current, MetadataInput incoming, MergeStrategy strategy, long now, boolean recheckRequested) {
      Integer currentCoverColor = current.coverColor;
      String currentCoverUrl = current.coverUrl;
      String currentSources = current.metadataSources;
      Integer incomingCoverColor = incoming.coverColor;
      // REPLACE lets incoming media replace existing media. Any strategy other than MISSING lets
      // incoming text and number values replace differing ones.
      boolean overwrite = strategy == MergeStrategy.REPLACE;
      boolean replaceDiffering = strategy != MergeStrategy.MISSING;
      Map sourceKinds = StateCollector.parseSources(currentSources);
      HashMap sources = new HashMap<>();
      ArrayList discarded = new ArrayList<>();
      FlagHolder valueReplaced = new FlagHolder();
      List currentCovers = ListUtils.ofArray(new String[]{currentCoverUrl, current.coverSecondaryUrl});
      List incomingCovers = ListUtils.ofArray(new String[]{incoming.coverUrl, incoming.coverSecondaryUrl});
      List cover = collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.COVER, currentCovers, incomingCovers);
      String mergedCoverUrl = (String)cover.get(0);
      String mergedCoverSecondaryUrl = (String)cover.get(1);
      // Only the first cover URL decides whether the cover counts as changed.
      boolean coverUnchanged = Objects2.areEqual(mergedCoverUrl, currentCoverUrl);
      String mergedDescription = (String)pickValue(replaceDiffering, valueReplaced, current.description, incoming.description);
      String mergedDeveloper = (String)pickValue(replaceDiffering, valueReplaced, current.developer, incoming.developer);
      String mergedPublisher = (String)pickValue(replaceDiffering, valueReplaced, current.publisher, incoming.publisher);
      Integer mergedAgeRating = (Integer)pickValue(replaceDiffering, valueReplaced, current.ageRating, incoming.ageRating);
      String mergedReleaseDate = (String)pickValue(replaceDiffering, valueReplaced, current.releaseDate, incoming.releaseDate);
      Float mergedMetacriticScore = (Float)pickValue(replaceDiffering, valueReplaced, current.metacriticScore, incoming.metacriticScore);
      List ssPrimary = ListUtils.of(current.screenshotUrl);
      List ssPromoted = ListUtils.of(incoming.screenshotUrl);
      String mergedScreenshotUrl = (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.SCREENSHOT, ssPrimary, ssPromoted));
      List videoPrimary = ListUtils.of(current.videoUrl);
      List videoPromoted = ListUtils.of(incoming.videoUrl);
      String mergedVideoUrl = (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.VIDEO, videoPrimary, videoPromoted));
      // the cover colour follows whichever cover was kept
      Integer mergedCoverColor = (!coverUnchanged ? incomingCoverColor != null : currentCoverColor == null) ? incomingCoverColor : currentCoverColor;
      List heroPrimary = ListUtils.of(current.heroUrl);
      List heroPromoted = ListUtils.of(incoming.heroUrl);
      String mergedHeroUrl = (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.HERO, heroPrimary, heroPromoted));
      List logoPrimary = ListUtils.of(current.logoUrl);
      List logoPromoted = ListUtils.of(incoming.logoUrl);
      String mergedLogoUrl = (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.LOGO, logoPrimary, logoPromoted));
      List iconPrimary = ListUtils.of(current.iconUrl);
      List iconPromoted = ListUtils.of(incoming.iconUrl);
      String mergedIconUrl = (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.ICON, iconPrimary, iconPromoted));
      List titlePrimary = ListUtils.of(current.titleUrl);
      List titlePromoted = ListUtils.of(incoming.titleUrl);
      GameEntity merged = GameEntity.copy(current, mergedDescription, mergedDeveloper, mergedPublisher, mergedAgeRating, mergedReleaseDate, mergedMetacriticScore, mergedCoverUrl, mergedCoverSecondaryUrl, mergedScreenshotUrl, mergedVideoUrl, mergedCoverColor, null, false, mergedHeroUrl, mergedLogoUrl, mergedIconUrl, (String)CollectionUtils.singleOrNull(collectSources(sourceKinds, overwrite, incoming, discarded, sources, SourceKind.TITLE, titlePrimary, titlePromoted)), null, 503332863, 254);
      // The incoming "info" source is recorded only when at least one text or number value was
      // taken from incoming.
      if (valueReplaced.value) {
         String userInfo = (String)incoming.sourceMap.get("info");
         if (userInfo != null) {
            sources.put("info", userInfo);
         }
      }

      // hasMedia is true if any of these eight URLs is non-null. Otherwise
      // SectionHeader.hasArtwork decides.
      List mediaUrls = ListUtils.ofArray(new String[]{merged.coverUrl, merged.coverSecondaryUrl, merged.screenshotUrl, merged.videoUrl, merged.heroUrl, merged.logoUrl, merged.iconUrl, merged.titleUrl});
      boolean hasMedia;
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

         hasMedia = SectionHeader.hasArtwork(merged);
      }

      String mergedSources = StateCollector.serializeSources(MapUtils.plus(StateCollector.parseSources(currentSources), sources));
      // The check time becomes now only when media was found. The boolean passed is true only when
      // no media was found and no recheck was requested.
      GameEntity withResult = GameEntity.copy(merged, null, null, null, null, null, null, null, null, null, null, null, hasMedia ? Long.valueOf(now) : current.mediaCheckedAt, !hasMedia && !recheckRequested, null, null, null, null, mergedSources, -100663297, 253);
      List discardedUrls = CollectionUtils.toList(CollectionUtils.toUniqueSet(discarded));
      return new MergedValue(withResult, discardedUrls);
   }

   /**
    * Returns the chosen list and adds to discarded each non-null URL of the other list that the
    * chosen list doesn't contain.
    */
   public static final List collectSources(Map sourceKinds, boolean overwrite, MetadataInput incoming, ArrayList discarded, HashMap sources, SourceKind kind, List current, List next) {
      // values the user set by hand are never replaced
      boolean userSet = Objects2.areEqual(sourceKinds.get(kind.key()), "user");
      int index = 0;
      boolean useNext;
      // Incoming wins only if the kind isn't marked "user", its first entry is non-null, and
      // either the current first entry is null or overwrite is set.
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

      // A source is recorded only when the incoming list was taken and incoming.sourceMap has an
      // entry for this kind.
      if (useNext) {
         String source = (String)incoming.sourceMap.get(kind.key());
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
    * Returns next if it is non-null and current is null or, with replaceDiffering, differs from
    * it; in that case valueReplaced is set.
    */
   public static final Object pickValue(boolean replaceDiffering, FlagHolder valueReplaced, Object current, Object next) {
      // Blank strings count as missing. So current "  " and next "X" give "X", while current "A"
      // and next "B" without replaceDiffering keep "A".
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
         valueReplaced.value = true;
      }

      if (useNext) {
         return next;
      }
      return current;
   }

   public static MergedValue mergeSession(SystemMediaEntity current, String gameSlug, String logoUrl, String heroUrl, Map requestUrls, MergeStrategy strategy, Set serverCheckedKinds, long now) {
      boolean overwrite = strategy == MergeStrategy.REPLACE;
      HashMap sources = new HashMap<>();
      ArrayList discarded = new ArrayList<>();
      SystemMediaEntity base;
      // With no existing row, a fresh entity for gameSlug is created, stamped with now.
      if (current == null) {
         base = new SystemMediaEntity(gameSlug, null, null, null, null, now, null, null);
      } else {
         base = current;
      }

      String currentLogo = base.logoUrl;
      SourceKind logoKind = SourceKind.LOGO;
      String mergedLogo = mergeUrl(overwrite, requestUrls, discarded, sources, logoKind, currentLogo, logoUrl);
      String currentHero = base.heroUrl;
      SourceKind heroKind = SourceKind.HERO;
      String mergedHero = mergeUrl(overwrite, requestUrls, discarded, sources, heroKind, currentHero, heroUrl);
      String mergedSources = StateCollector.serializeSources(MapUtils.plus(StateCollector.parseSources(base.metadataSources), sources));
      // A check time becomes now only for kinds the server reported as checked; other kinds keep
      // their stored time.
      Long logoCheckedAt = serverCheckedKinds.contains(logoKind) ? Long.valueOf(now) : base.logoCheckedAt;
      Long heroCheckedAt = serverCheckedKinds.contains(heroKind) ? Long.valueOf(now) : base.heroCheckedAt;
      String slug = base.slug;
      String label = base.label;
      SystemMediaEntity merged = new SystemMediaEntity(slug, mergedLogo, mergedHero, label, mergedSources, now, logoCheckedAt, heroCheckedAt);
      return new MergedValue(merged, discarded);
   }

   /**
    * Next wins when it is non-null and either current is null or overwrite is set. The losing URL
    * is discarded unless it is null or equal to the winner.
    */
   public static final String mergeUrl(boolean overwrite, Map requestUrls, ArrayList discarded, HashMap sources, SourceKind kind, String current, String next) {
      boolean useNext;
      // Example: current "a" and next "b" with overwrite return "b" and discard "a"; without
      // overwrite they return "a" and discard "b".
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

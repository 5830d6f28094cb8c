/*
 * Serves cover, screenshot and title art from a ThumbnailRepository: fetchItems turns every
 * thumbnail listed for a request into an ArtCandidate with a PNG URL, and fetch wraps only the
 * first listed thumbnail in an ArtworkFetcher. Both turn an IOException from the listing into a
 * CodedException2 marked SourceStatus.DOWN, and clear empties the repository's cache.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import okhttp3.HttpUrl;

public final class LibretroArtProvider implements DataFetcher {
   public final ThumbnailRepository source;
   /**
    * The three ArtKind values this provider answers for, returned by getKeys.
    */
   public final Set supportedTypes;

   public LibretroArtProvider(ThumbnailRepository source) {
      this.source = source;
      this.supportedTypes = SetsKt.setOf(new ArtKind[]{ArtKind.COVER, ArtKind.SCREENSHOT, ArtKind.TITLE});
   }

   @Override
   public final void clear() {
      this.source.cache.clear();
   }

   @Override
   public final Set getKeys() {
      return this.supportedTypes;
   }

   @Override
   public final String getId() {
      return "libretro";
   }

   @Override
   public final List fetchItems(ArtRequest request, SystemDef system, ArtKind type) throws IOException, CodedException2 {
      ThumbnailRepository source = this.source;
      ImageType kind;
      // Ordinals 0, 1 and 2 choose the image folder; any other kind yields an empty list without a
      // listing call.
      switch (type.ordinal()) {
         case 0:
            kind = ImageType.BOXART;
            break;
         case 1:
            kind = ImageType.SNAP;
            break;
         case 2:
            kind = ImageType.TITLE;
            break;
         default:
            return EmptyList2.INSTANCE;
      }

      Iterable thumbnails;
      try {
         thumbnails = source.listThumbnails(request.getSystem(), request.getQuery(), request.getId());
      } catch (IOException e) {
         String message = e.getMessage();
         throw new CodedException2(message, SourceStatus.DOWN);
      }

      ArrayList items = new ArrayList(CapacityUtils.capacity(thumbnails, 10));
      for (ThumbnailEntry entry : (Iterable<ThumbnailEntry>)thumbnails) {
         String name = entry.getName();
         // Example: an entry with system S and name N under kind SNAP gives base/S/<SNAP's path
         // segment>/N.png; addPathSegment percent-encodes each segment, so a name with spaces or
         // slashes stays one segment.
         HttpUrl.Builder builder = source.baseUrl.newBuilder();
         builder.addPathSegment(entry.getSystem());
         builder.addPathSegment(kind.getPathSegment());
         builder.addPathSegment(entry.getName() + ".png");
         String url = builder.build().toString();
         items.add(new ArtCandidate("libretro", name, url, new AnimationScope(this, entry, kind, (byte)25)));
      }
      return items;
   }

   @Override
   public final ByteEncoder fetch(ArtRequest request, SystemDef system) throws IOException, CodedException2 {
      ThumbnailEntry first;
      try {
         ThumbnailRepository source = this.source;
         String systemName = request.getSystem();
         String query = request.getQuery();
         String id = request.getId();
         first = (ThumbnailEntry)CollectionUtils.firstOrNull(source.listThumbnails(systemName, query, id));
      } catch (IOException e) {
         throw new CodedException2(e.getMessage(), SourceStatus.DOWN);
      }

      // Null means no thumbnail matched the request.
      return first == null ? null : new ArtworkFetcher(this, first, (byte)0);
   }
}

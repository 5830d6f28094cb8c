/*
 * Chooses a fetcher for a parsed URI according to the scheme byte given at construction, and
 * returns null when the URI does not fit that byte's rule. Byte 0 accepts file URIs whose first
 * path segment is android_asset, and 1 accepts content URIs. Byte 2 accepts file or scheme-less
 * URIs with a path that are not android_asset ones. Byte 3 accepts jar:file, and any other byte
 * accepts android.resource.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SchemeFetcherFactory implements FetcherFactory {
   // Selects which URI scheme this factory handles
   public final byte scheme;

   public SchemeFetcherFactory(byte scheme) {
      this.scheme = scheme;
   }

   @Override
   public final ResourceFetcher create(Object data, FetchOptions options, LoaderHandle imageLoader) {
      ResourceFetcher fetcher = null;
      byte scheme = this.scheme;
      ParsedUri uri = (ParsedUri)data;
      switch(scheme) {
      case 0: {
         Bitmap.Config[] configs = BitmapConfigs.VALID_CONFIGS;
         if(Objects2.equal(uri.scheme, "file") && Objects2.equal(CollectionUtils.firstOrNull(ContextDispatcher.pathSegments(uri)), "android_asset")) {
            fetcher = new SchemeFetcher(uri, options, (byte)0);
         }
         break;
      }
      case 1:
         if(Objects2.equal(uri.scheme, "content")) {
            fetcher = new SchemeFetcher(uri, options, (byte)1);
         }
         break;
      case 2: {
         String uriScheme = uri.scheme;
         if((uriScheme == null || uriScheme.equals("file")) && uri.path != null) {
            Bitmap.Config[] configs = BitmapConfigs.VALID_CONFIGS;
            // Example: a file URI whose first path segment is android_asset returns null here, so
            // only byte 0 builds a fetcher for it.
            if(!Objects2.equal(uri.scheme, "file") || !Objects2.equal(CollectionUtils.firstOrNull(ContextDispatcher.pathSegments(uri)), "android_asset")) {
               fetcher = new FileFetcher(uri, options);
            }
         }
         break;
      }
      case 3:
         if(Objects2.equal(uri.scheme, "jar:file")) {
            fetcher = new SchemeFetcher(uri, options, (byte)3);
         }
         break;
      // Covers byte 4 and any other value.
      default:
         if(Objects2.equal(uri.scheme, "android.resource")) {
            fetcher = new SchemeFetcher(uri, options, (byte)4);
         }
      }

      return fetcher;
   }
}

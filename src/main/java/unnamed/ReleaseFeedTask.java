package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

/**
 * The release feed fetch that UpdateChecker runs on the IO dispatcher (once state 24 of the
 * merged SuspendTask): the feed and its ".sig" are fetched and the signature is checked over the
 * raw body. Returns the feed text, or null when it is unreachable or its signature is rejected.
 */
public final class ReleaseFeedTask {
   public final String extra;
   public final Node input;

   public ReleaseFeedTask(String url, Node verifier) {
      this.extra = url;
      this.input = verifier;
   }

   public String fetch() {
               String url = (String)this.extra;
               String feed = null;
               try {
                  byte[] body = ReleaseFeed.downloadBytes(url);
                  // The signature comes from the same URL with ".sig" appended, and it is checked
                  // over the raw body bytes before they are decoded.
                  String signature = new String(ReleaseFeed.downloadBytes(url.concat(".sig")), StandardCharsets.UTF_8);
                  if (((Node)this.input).verify(signature, body)) {
                     feed = new String(body, StandardCharsets.UTF_8);
                  } else {
                     Log.w("UpdateCheck", "Release feed signature rejected");
                  }
               } catch (CancellationException e) {
                  // Cancellation must propagate. Every other exception only logs and yields null.
                  throw e;
               } catch (Exception e) {
                  Log.i("UpdateCheck", "Release feed unavailable: " + e.getMessage());
               }
               return feed;
   }
}

/*
 * Builds an AdLoader from an AdConfig, either for an Activity or for a plain Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdLoaderFactory {

   public abstract AdLoader createAdForActivity(Activity activity, AdConfig config);

   public abstract AdLoader createAdForContext(Context context, AdConfig config);
}

/*
 * Content observer that forwards each change notification to callback.c(); the handler given to
 * the superclass decides which thread onChange runs on.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final cq callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(cq callback, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.callback = callback;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored, so changes made by this process also trigger the callback.
        callback.c();
    }
}

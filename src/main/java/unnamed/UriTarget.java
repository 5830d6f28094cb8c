package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A uri together with the resolver that opens it: what a picked uri is handled against.
 */
public final class UriTarget {
    public final ContentResolver resolver;
    public final Uri uri;

    public UriTarget(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}

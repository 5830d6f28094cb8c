// Compile-time declaration of coil3.request.ImageRequest under the name the image request's lifecycle lookup
// (TypedHolder.findActivityOwner) gives it; the build renames it (src/main/mapping/RequestContext.txt) and
// drops this declaration.
package unnamed;

import android.content.Context;

public final class RequestContext {
    public final StatusListener target;
    public final Context context;

    private RequestContext() {
        this.target = null;
        this.context = null;
    }
}

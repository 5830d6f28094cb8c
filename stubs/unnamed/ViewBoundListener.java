// Compile-time declaration of coil3.target.ViewTarget under the name the image request's lifecycle lookup
// (TypedHolder.findActivityOwner) gives it; the build renames it (src/main/mapping/ViewBoundListener.txt) and
// drops this declaration.
package unnamed;

import android.view.View;

public interface ViewBoundListener extends StatusListener {
    View getView();
}

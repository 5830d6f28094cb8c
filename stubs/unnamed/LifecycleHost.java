// Compile-time declaration of androidx.lifecycle.LifecycleOwner under the name the image request's lifecycle lookup
// (TypedHolder.findActivityOwner) gives it; the build renames it (src/main/mapping/LifecycleHost.txt) and
// drops this declaration.
package unnamed;

public interface LifecycleHost {
    LifecycleTracker getLifecycle();
}

// Compile-time declaration of androidx.lifecycle.Lifecycle under the name the image request's lifecycle lookup
// (TypedHolder.findActivityOwner) gives it; the build renames it (src/main/mapping/LifecycleTracker.txt) and
// drops this declaration.
package unnamed;

public abstract class LifecycleTracker {
}

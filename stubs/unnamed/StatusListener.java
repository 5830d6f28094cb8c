// Compile-time declaration of coil3.target.Target under the name the image request's lifecycle lookup
// (TypedHolder.findActivityOwner) gives it; the build renames it (src/main/mapping/StatusListener.txt) and
// drops this declaration.
package unnamed;

public interface StatusListener {
}

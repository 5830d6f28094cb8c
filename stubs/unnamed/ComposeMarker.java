// Stands for the type of Composer.Companion.Empty (typed Object in the runtime) under the name the
// palette list gives it: nothing implements it; ComposeKeys.EMPTY holds the marker, read from the
// real composer (src/main/mapping/ComposeKeys.txt); an interface type takes any object in the
// JVM's verifier, and no cast to it is made.
package unnamed;

public interface ComposeMarker {
}

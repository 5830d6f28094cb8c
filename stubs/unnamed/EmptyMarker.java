// Stands for the type of Composer.Companion.Empty, the composer's "no value remembered yet" marker
// (typed Object in the runtime): nothing implements it; a local or field of this type holds the
// marker that src/main/mapping/UiDefaults.txt reads from the real composer (an interface type
// takes any object in the JVM's verifier, and no cast to it is made).
package unnamed;

public interface EmptyMarker {
}

/*
 * Abstract TtsAnnotation implementation that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseMarker implements TtsAnnotation {
}

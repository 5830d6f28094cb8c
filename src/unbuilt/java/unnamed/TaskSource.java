package unnamed;

/**
 * Declares no members beyond what SourceBase brings.
 */
public interface TaskSource
extends SourceBase {
}

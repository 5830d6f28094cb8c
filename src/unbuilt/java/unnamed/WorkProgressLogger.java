package unnamed;

/**
 * The class has no members; loading it only runs the static block, once.
 */
public final class WorkProgressLogger {
  static {
    // Creates the log tag for this component; the result is not kept.
    LogTagFactory.createTag("WorkProgressUpdater");
  }
}

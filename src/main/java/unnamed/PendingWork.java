package unnamed;

/**
 * The work a TaskOwner has waiting (missing from the first commit, which shows it only as that
 * field's type).
 */
public interface PendingWork {
}

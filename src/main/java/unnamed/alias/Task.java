package unnamed.alias;

/**
 * The result of saving and testing a key, a success or a failure that each carry a text
 * (unnamed.TaskSuccess, unnamed.TaskFailure); AccountsKeysScreen.statusLabel names it Task, the name
 * the build gives the setup's no-argument click. Declared nowhere in the first commit, and its lines
 * only tell the two kinds apart, so it has no members.
 */
public abstract class Task {
}

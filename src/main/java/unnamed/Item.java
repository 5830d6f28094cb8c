package unnamed;

/**
 * The item SuspendLambdaState keeps across a suspension (missing from the first commit, which shows
 * it only as that field's type).
 */
public interface Item {
}

/*
 * Two constants for an expedited work request's fallback: run it as ordinary work, or drop it.
 */
package unnamed;

public enum ExpeditedFallback {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST;

    ExpeditedFallback() {}
}

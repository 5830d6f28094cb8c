package unnamed;

/**
 * Why the companion app's download of a queued rom failed, read by name from its queue provider.
 * The recovered code names no reason, so every reported name reads as unknown (null).
 */
public enum DownloadFailureReason {
}

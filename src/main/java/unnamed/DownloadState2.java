package unnamed;

/**
 * Enumerates eight download states: waits, retry, playing, pauses, start.
 */
public enum DownloadState2 {
    WAITING_WIFI,
    WAITING_NETWORK,
    WAITING_BATTERY,
    RETRYING,
    PLAYING,
    LOW_MEMORY,
    PAUSED_BY_USER,
    STARTING
}

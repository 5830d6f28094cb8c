/*
 * Six constants that describe where a download stands, from not on the device to failed.
 */
package unnamed;

public enum DownloadState {
    NOT_ON_DEVICE,
    ON_DEVICE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    FAILED
}

package unnamed

/** How a diagnostics upload went (DiagnosticsUploader.postJson). */
enum class UploadResult {
    /** Accepted; the caller advances its schedule. */
    SENT,
    /** Refused for good (any non-2xx but 429 and 5xx). */
    REJECTED,
    /** Offline, 429 or 5xx: try again sooner. */
    LATER,
}

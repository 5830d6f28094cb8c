package unnamed;

/** The outcome of NotificationController.openNotification. */
public enum OpenResult {
    OPENED,
    APP_OPENED,
    FAILED
}

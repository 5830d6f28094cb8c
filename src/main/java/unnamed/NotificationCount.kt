package unnamed

/**
 * The notifications tab's badge (HomeViewModel.logger; NotificationsPanelContent reads getLevel()).
 * Missing from the first commit; written from that call: the notification listener's unread count.
 */
class NotificationCount(private val app: LibraryManager) {
    val level: Int
        get() = (app.notificationController.state.value as StateSnapshot).unread
}

package unnamed;

/** What NotificationController.sendMediaCommand asks of the now-playing session, by ordinal. */
public enum MediaCommand {
    PLAY_PAUSE,
    NEXT,
    PREVIOUS
}

package unnamed

/**
 * One of the three settings sources DeviceStateRefresher is given (missing from the first commit; its
 * one user shows only the type).
 */
class SettingsSource

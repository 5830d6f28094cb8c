package unnamed

/**
 * The phone launcher's app drawer order (missing from the first commit, whose drawer screen is not
 * built): the apps the user has not hidden, in the order of the drawer sort setting
 * (MobileLauncherPrefs.drawerSort). ALPHABETICAL keeps the repository's order (by label,
 * MultiComparator kind 2); RECENTLY_USED puts the latest opened first and the never-opened after
 * them; RECENTLY_INSTALLED the latest installed first. Ties keep the label order.
 */
fun drawerApps(apps: List<AndroidApp>, sort: SortOrder): List<AndroidApp> {
    val shown = apps.filter { !it.hidden }
    return when (sort) {
        SortOrder.ALPHABETICAL -> shown
        SortOrder.RECENTLY_USED -> shown.sortedByDescending { it.lastOpenedAt ?: Long.MIN_VALUE }
        SortOrder.RECENTLY_INSTALLED -> shown.sortedByDescending { it.installedAt }
    }
}

/*
 * Builds, for each variant, the flow handed to a collector for a library or dashboard screen. The
 * variant byte picks a branch, the owner is cast to the view model that branch needs, and the
 * incoming value selects or parameterises the upstream flows. Variants 0 to 3 require a
 * LibraryViewModel owner and the fallback branch requires a DashboardViewModel, so a mismatched
 * owner or value type fails with ClassCastException.
 */
package unnamed

class ProfileLoadSuspendLambda(
    val variant: Byte,
    val owner: Any
) : suspend (ni1<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: ni1<Any?>, value: Any?) {
        // Variant 0 expects a list of LibraryItem, 1 a Boolean, 2 a nullable Long section id, 3 a
        // nullable LibraryFilter, and any other byte a Boolean.
        when (variant.toInt()) {
            0 -> {
                val viewModel = owner as LibraryViewModel
                val items = value as List<*>
                val ids = ArrayList<Long>()
                val iterator = items.iterator()
                // Only non-null linkedId values are kept, in list order; items with linkedId 5,
                // null and 7 give ids [5, 7].
                while (iterator.hasNext()) {
                    val id = (iterator.next() as LibraryItem).linkedId
                    if (id != null) {
                        ids.add(id)
                    }
                }
                // An empty id list never reaches observeByIds; ur0(l91.k, 2) is used in its place.
                val linkedFlow = if (ids.isEmpty()) ur0(l91.k, 2.toByte()) else viewModel.itemRepository.observeByIds(ids)
                val entries = viewModel.catalog.entries
                val storeState = viewModel.store.state
                val refreshEvents = viewModel.refreshEvents
                val itemsTransform = l52(items, null)
                val combined = lk(
                    arrayOf<mi1<*>>(linkedFlow, entries, storeState, refreshEvents),
                    itemsTransform,
                    5.toByte()
                )
                val sortOrder = viewModel.sortOrder
                val transform = e52(3, null, 1.toByte())
                // A collector of type fz5 stops the branch here by throwing its k field, before
                // any collection is set up.
                if (collector is fz5) {
                    throw collector.k
                }
                ca.k(collector, fl0.m, jj1(transform, null, 4.toByte()), arrayOf<mi1<*>>(combined, sortOrder))
            }
            1 -> {
                val enabled = value as Boolean
                val viewModel = owner as LibraryViewModel
                val catalog = viewModel.catalog
                // With the flag off, the raw catalog entries go out; with it on, they are paired
                // with the preferences' enabled flow through sj1.
                val entries = if (!enabled) {
                    catalog.entries
                } else {
                    sj1(catalog.entries, viewModel.app.preferences().enabled, ha0(3, null, 1.toByte()))
                }
                u36.D(collector, entries)
            }
            2 -> {
                val viewModel = owner as LibraryViewModel
                val refreshEvents = viewModel.refreshEvents
                val sources = viewModel.sources
                val sectionId = value as Long?
                val entries = if (sectionId == null) {
                    viewModel.allEntries
                } else if (sectionId == -2L) {
                    p8(viewModel.store.state, 8.toByte())
                } else {
                    val games = LibrarySection.GAMES
                    val gamesId = games.id
                    if (sectionId == gamesId) {
                        // The GAMES section reuses the filter path with an ALL_GAMES filter built
                        // from the section's own id and label.
                        val filter = LibraryFilter(games.id, games.label, FilterKind.ALL_GAMES, null, null)
                        viewModel.observeFilter(filter)
                    } else {
                        val systemsId = LibrarySection.SYSTEMS.id
                        if (sectionId == systemsId) {
                            sj1(sources, refreshEvents, tl(1.toByte(), null, viewModel))
                        } else {
                            val collectionsId = LibrarySection.COLLECTIONS.id
                            if (sectionId == collectionsId) {
                                ek4.t(sources, refreshEvents, viewModel.sortOrder, t52(viewModel, null))
                            } else if (sectionId == -53L) {
                                sj1(sources, refreshEvents, f32(1.toByte()))
                            } else {
                                kj1.a(u36.C(qj(sources, sectionId, 4.toByte())), v32(1.toByte(), null, viewModel))
                            }
                        }
                    }
                }
                val viewMode = viewModel.viewMode
                val selection = viewModel.selection
                // Whichever branch was chosen is combined with view mode and selection, and the
                // sectionId is passed along with the combined flow in the next step.
                val combined = ek4.t(entries, viewMode, u36.C(zf(selection, 6.toByte())), s52())
                u36.D(collector, qj(combined, sectionId, 5.toByte()))
            }
            3 -> {
                val viewModel = owner as LibraryViewModel
                val filter = value as LibraryFilter?
                val entries = if (filter != null) {
                    val filtered = viewModel.observeFilter(filter)
                    val settings = viewModel.catalog.settings
                    sj1(filtered, settings, r62(null, filter, viewModel))
                } else {
                    ur0(k91.k, 2.toByte())
                }
                u36.D(collector, entries)
            }
            else -> {
                val viewModel = owner as DashboardViewModel
                val screenState = viewModel.screenState
                val services = viewModel.services
                // When the value is false, a default DashboardUiState is wrapped directly and none
                // of the services' flows below are touched.
                val state = if (!(value as Boolean)) {
                    ur0(DashboardUiState(), 2.toByte())
                } else {
                    val distinctScreen = u36.C(p8(screenState, 21.toByte()))
                    val tabState = viewModel.tabState
                    val configValues = services.config.values
                    val tabs = sj1(tabState, configValues, gk(3.toByte()))
                    val headerState = viewModel.headerState
                    val footerState = viewModel.footerState
                    val accounts = services.accounts.observe()
                    val conflatedAccounts = rh6.Q(accounts, -1)
                    val accountsFlow = ur0(v85(3.toByte(), null, conflatedAccounts), 6.toByte())
                    // The header input merges four flows: header, footer, tabs built from tab
                    // state plus config values, and the accounts flow after rh6.Q with -1.
                    val header = lk(
                        arrayOf<mi1<*>>(headerState, footerState, tabs, accountsFlow),
                        e95.r,
                        5.toByte()
                    )
                    val theme = services.theme
                    val settings = ek4.s(
                        zf(theme, 3.toByte()),
                        services.downloads.state,
                        services.updates,
                        DisplaySettings.state,
                        viewModel.layoutState,
                        s85.r
                    )
                    val syncStatus = services.sync.status()
                    val withSync = sj1(settings, syncStatus, t85(0.toByte()))
                    val progressState = viewModel.progressState
                    val withProgress = sj1(withSync, progressState, t85(1.toByte()))
                    val session = viewModel.session
                    val sessionState = session.state
                    val flags = AppFlags.current
                    val events = session.events
                    // Session state, flags and mapped session events are joined before rh6.Q with
                    // -1, the same way the accounts flow is prepared.
                    val sessionFlags = rh6.Q(ek4.t(sessionState, flags, zi1(events, cv3(3.toByte())), q85.r), -1)
                    val sessionFlow = ur0(v85(3.toByte(), null, sessionFlags), 6.toByte())
                    val libraryState = services.library.state
                    val statusFlow = session.statusFlow
                    val status = zi1(statusFlow, cv3(4.toByte()))
                    val combinedState = session.combinedState
                    val playback = ek4.s(
                        sessionFlow,
                        libraryState,
                        status,
                        zi1(combinedState, cv3(5.toByte())),
                        session.queue,
                        m52(null, 2.toByte())
                    )
                    val current = zi1(session.observeCurrent(), cv3(6.toByte()))
                    val withCurrent = sj1(playback, current, p85(1.toByte()))
                    val history = u36.C(q42(session.observeHistory(), 1.toByte()))
                    val historyState = zi1(history, cv3(7.toByte()))
                    val withHistory = sj1(withCurrent, historyState, p85(0.toByte()))
                    val deviceState = DeviceMonitor.shared.forContext(viewModel.context).state
                    val device = zi1(deviceState, cv3(8.toByte()))
                    val networkState = viewModel.networkState
                    val deviceWithNetwork = sj1(device, networkState, tl(2.toByte(), null, viewModel))
                    // The final six-way ek4.s joins progress, history, device with network, the
                    // distinct screen flow and the header, with d95(viewModel); the result is then
                    // paired with screenState itself through c95.
                    val dashboard = ek4.s(
                        withProgress,
                        withHistory,
                        deviceWithNetwork,
                        distinctScreen,
                        header,
                        d95(viewModel)
                    )
                    zf(sj1(dashboard, screenState, c95(viewModel)), 3.toByte())
                }
                u36.D(collector, state)
            }
        }
    }

}

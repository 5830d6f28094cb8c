/*
 * Holds fifteen home-screen coroutine bodies in one class, chosen by kind. j copies the updater
 * through u, keeping kind and viewModel, and runs w on the copy. w switches on kind and uses
 * invoked to tell a first run, which makes the suspending call with this as the continuation, from
 * a resume, which skips that call. The bodies read and write viewModel. Some call ca.r and then
 * clear a field, some collect homeState or consoleState, some rewrite uiState in a compare-and-set
 * loop, and others call the launcher or moveFolderTo.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class HomeScreenUpdater(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val viewModel: HomeViewModel
) : lr5(2, completion), vp1 {

    /**
     * Set just before each body's suspending call. After that, w treats result as the outcome of
     * that call and does not repeat it.
     */
    var invoked = false

    override fun j(p1: Any?, p2: Any?): Any? {
        val result = Unit
        return when (kind) {
            // these kinds collect a flow that never completes normally
            0.toByte(), 1.toByte() -> {
                (u(p2 as Continuation<*>, p1) as HomeScreenUpdater).w(result)
                // Kinds 0 and 1 report COROUTINE_SUSPENDED whatever w returned, so the caller
                // always sees them as suspended.
                COROUTINE_SUSPENDED
            }
            else -> (u(p2 as Continuation<*>, p1) as HomeScreenUpdater).w(result)
        }
    }

    /**
     * Kinds 0 through 13 are kept as they are. Any other byte becomes 14, which w also handles in
     * its else branch, so the copy behaves the same.
     */
    override fun u(completion: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        val safeCompletion = completion as Continuation<Any?>?
        return when (kind) {
            0.toByte()  -> HomeScreenUpdater(0, safeCompletion, viewModel)
            1.toByte()  -> HomeScreenUpdater(1, safeCompletion, viewModel)
            2.toByte()  -> HomeScreenUpdater(2, safeCompletion, viewModel)
            3.toByte()  -> HomeScreenUpdater(3, safeCompletion, viewModel)
            4.toByte()  -> HomeScreenUpdater(4, safeCompletion, viewModel)
            5.toByte()  -> HomeScreenUpdater(5, safeCompletion, viewModel)
            6.toByte()  -> HomeScreenUpdater(6, safeCompletion, viewModel)
            7.toByte()  -> HomeScreenUpdater(7, safeCompletion, viewModel)
            8.toByte()  -> HomeScreenUpdater(8, safeCompletion, viewModel)
            9.toByte()  -> HomeScreenUpdater(9, safeCompletion, viewModel)
            10.toByte() -> HomeScreenUpdater(10, safeCompletion, viewModel)
            11.toByte() -> HomeScreenUpdater(11, safeCompletion, viewModel)
            12.toByte() -> HomeScreenUpdater(12, safeCompletion, viewModel)
            13.toByte() -> HomeScreenUpdater(13, safeCompletion, viewModel)
            else        -> HomeScreenUpdater(14, safeCompletion, viewModel)
        }
    }

    override fun w(result: Any?): Any? {
        val unit      = Unit
        val suspended = COROUTINE_SUSPENDED

        return when (kind) {

            0.toByte() -> {
                if (!invoked) {
                    val flow = viewModel.homeState
                    val collector = HomeStateCollector(viewModel, 2)
                    invoked = true
                    // If flow.k.a returns without suspending, control reaches Logger.unreachable
                    // and the body returns null.
                    if (flow.k.a(collector, this) === suspended) return suspended
                }
                Logger.unreachable()
                null
            }

            1.toByte() -> {
                if (!invoked) {
                    // A new FlagHolder is made on each run and is shared only with this
                    // ConsoleStateCollector.
                    val flag = FlagHolder()
                    val flow = viewModel.consoleState
                    val collector = ConsoleStateCollector(flag, viewModel, 3)
                    invoked = true
                    if (flow.k.a(collector, this) === suspended) return suspended
                }
                Logger.unreachable()
                null
            }

            2.toByte() -> {
                if (!invoked) {
                    invoked = true
                    if (ca.r(34L, this) === suspended) return suspended
                }
                val state = viewModel.uiState
                // Each pass rereads uiState.value and stores the copy only if the value is still
                // old. This way, a change made between the read and the write is not overwritten.
                while (true) {
                    val old = state.value
                    val requested = LauncherState.copy(
                        old, null, null, false, null, null, false, false, null, false, null, 0, 0, 0,
                        null, false, false, 0, null, false, false, null, null, 0, null, TransitionMode.ANIMATE, null, null,
                        null, null, null, null, 2130706431
                    )
                    if (state.compareAndSet(old, requested)) break
                }
                // resetScroll runs only after the new state has been stored.
                viewModel.resetScroll()
                unit
            }

            3.toByte() -> {
                // Kind 11 has the same shape, calling closeFor where this kind calls launchFor.
                // Both pass the app's application and this.
                val lib = viewModel.app
                if (invoked) {
                    unit
                } else {
                    val launcher    = lib.gameLauncher()
                    val application = lib.application
                    invoked = true
                    when (launcher.launchFor(application, this)) {
                        suspended -> suspended
                        else      -> unit
                    }
                }
            }

            4.toByte() -> {
                if (!invoked) {
                    invoked = true
                    if (ca.r(700L, this) === suspended) return suspended
                }
                // transientHint is cleared only once ca.r with 700 has returned or resumed. Kind
                // 13 and the else branch follow the same pattern with 1800 and 300.
                viewModel.transientHint.set(null)
                unit
            }

            5.toByte() -> {
                val fetched: Any?
                if (invoked) {
                    fetched = result
                } else {
                    val folders = viewModel.folderRepository.folders
                    invoked = true
                    // Whether it comes from fp2.F or from the resume, the value must be a Map. It
                    // is merged below with platform info from folderManager.
                    fetched = fp2.F(folders, this)
                    if (fetched === suspended) return suspended
                }
                val map = fetched as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                val stored = viewModel.app.folderManager().items.k.value as List<FolderItem>?
                val emptyCheck: List<FolderItem> = stored ?: emptyList()
                // The map is presized from qe3.N0's value, with 16 as the floor. For example, a
                // value of 5 gives 16.
                val capacity = qe3.N0(dc0.W(emptyCheck, 10))
                val platforms = LinkedHashMap<Long, PlatformInfo>(if (capacity < 16) 16 else capacity)
                for (item in emptyCheck) {
                    // An item whose info id was already seen overwrites the earlier entry.
                    platforms[item.info().id] = item.info()
                }
                @Suppress("UNCHECKED_CAST")
                val merged = qe3.Q0(map, platforms) as LinkedHashMap<Long, PlatformInfo>

                val state = viewModel.uiState
                while (true) {
                    val old         = state.value
                    var trimmed: List<*> = old.items
                    var section     = old.title
                    // Drops entries through cc0.i0(1, …) while the HomeItem picked by cc0.t0
                    // belongs to a ROMM or ROMM_PLATFORM platform, but stops at one entry. For
                    // example, three matching items shrink to one.
                    while (trimmed.size > 1 && isRommPlatform(merged, (cc0.t0(trimmed) as HomeItem).id)) {
                        trimmed = cc0.i0(1, trimmed)
                    }
                    val rawSub = old.sub
                    // Each sub list gets the same trimming under its original key.
                    val filteredSub = LinkedHashMap<Any?, Any?>(qe3.N0(rawSub.size))
                    for (entry in rawSub.entries) {
                        val key       = entry.key
                        var sectiond2 = entry.value as List<*>
                        while (sectiond2.size > 1 && isRommPlatform(merged, (cc0.t0(sectiond2) as HomeItem).id)) {
                            sectiond2 = cc0.i0(1, sectiond2)
                        }
                        filteredSub[key] = sectiond2
                    }
                    var isRomM = false
                    // isRomM becomes true only when a platform whose "f" + id equals the current
                    // title has one of the two categories. A matching id with another category
                    // keeps the search going.
                    for (pi in merged.values) {
                        if ("f${pi.id}" == section) {
                            val category = pi.category
                            if (category != AppCategory.ROMM && category != AppCategory.ROMM_PLATFORM) {
                                continue
                            }
                            isRomM = true
                            break
                        }
                    }
                    if (trimmed.isEmpty()) {
                        // An empty list gets one HomeItem(null), so items is never empty.
                        trimmed = listOf(HomeItem(null))
                    }
                    if (isRomM) {
                        // The title falls back to "home" when it pointed at one of those
                        // platforms.
                        section = "home"
                    }
                    val index = old.index
                    // The index is clamped to 0..size-1 of ViewMode.active(false), with 0 as the
                    // floor when that list is empty. For example, index 7 with 5 modes becomes 4.
                    var maxIndex = ViewMode.active(false).size - 1
                    if (maxIndex < 0) {
                        maxIndex = 0
                    }
                    if (state.compareAndSet(old, LauncherState.copy(
                            old, trimmed, null, false, null, null, false, false, emptyList<Any?>(), false, null, 0, 0, 0,
                            null, false, false, index.coerceIn(0, maxIndex), null, false, false, section, filteredSub, 0,
                            null, null, null, null, null, null, null, null, 2144272254
                        ))) break
                }
                unit
            }

            // Returns loadNonEmptyCategories' value, or on resume the value it resumed with.
            6.toByte() -> if (invoked) result else {
                invoked = true
                viewModel.loadNonEmptyCategories(this)
                    .let { if (it === suspended) return suspended else it }
            }

            7.toByte() -> {
                val cats: Any?
                if (invoked) {
                    cats = result
                } else {
                    invoked = true
                    cats = viewModel.loadNonEmptyCategories(this)
                    if (cats === suspended) return suspended
                }
                val catList = cats as List<*>
                // The subtitle is set only when there are no categories; otherwise it stays null.
                val sub = if (catList.isEmpty()) "No games have a genre yet" else null
                val mapped = ArrayList<SubItem>(dc0.W(catList, 10))
                for (pair in catList) {
                    val (key, value) = pair as Pair<*, *>
                    val name = key as String
                    val count = (value as Number).toInt()
                    // A count of 1 gives "1 game", and any other count, for example 3, gives "3
                    // games".
                    mapped.add(SubItem(
                        name,
                        if (count == 1) "1 game" else "$count games",
                        false,
                        ClickHandler(viewModel, name, 26), 4
                    ))
                }
                // With no categories, the menu shows a single OK item built with
                // MenuActionRunner(viewModel, 20).
                val items = if (mapped.isEmpty()) listOf(
                    SubItem("OK", "Genres come with game info from the scraper",
                            false, MenuActionRunner(viewModel, 20), 4)
                ) else mapped
                viewModel.setMenu(HomeSection("Genre folder", sub, items, 8, 0))
                unit
            }

            8.toByte() -> if (invoked) {
                unit
            } else {
                invoked = true
                // Kinds 8, 9 and 10 differ only in the AppCategory and title passed to
                // moveFolderTo.
                when (viewModel.moveFolderTo(AppCategory.NOTIFICATIONS, "Notifications", null, this)) {
                    suspended -> suspended
                    else      -> unit
                }
            }

            9.toByte() -> if (invoked) {
                unit
            } else {
                invoked = true
                when (viewModel.moveFolderTo(AppCategory.QUICK_SETTINGS, "Quick settings", null, this)) {
                    suspended -> suspended
                    else      -> unit
                }
            }

            10.toByte() -> if (invoked) {
                unit
            } else {
                invoked = true
                when (viewModel.moveFolderTo(AppCategory.ROMM, "RomM", null, this)) {
                    suspended -> suspended
                    else      -> unit
                }
            }

            11.toByte() -> {
                val lib = viewModel.app
                if (invoked) {
                    unit
                } else {
                    val launcher    = lib.gameLauncher()
                    val application = lib.application
                    invoked = true
                    when (launcher.closeFor(application, this)) {
                        suspended -> suspended
                        else      -> unit
                    }
                }
            }

            12.toByte() -> if (invoked) result else {
                val flow = viewModel.homeState
                // fp2.G runs on homeState with this HomeStateCondition. Its result, or the value
                // it resumes with, is returned as is.
                val cb   = HomeStateCondition(2, null, 2)
                invoked = true
                fp2.G(flow, cb, this)
                    .let { if (it === suspended) return suspended else it }
            }

            13.toByte() -> {
                if (!invoked) {
                    invoked = true
                    if (ca.r(1800L, this) === suspended) return suspended
                }
                viewModel.transientMessage.set(null)
                unit
            }

            else -> {
                if (!invoked) {
                    invoked = true
                    if (ca.r(300L, this) === suspended) return suspended
                }
                // pendingSelection is cleared whether or not a tab is selected afterwards.
                viewModel.pendingSelection = null
                val entry = (viewModel.homeState.k.value as HomeState).selectedEntry
                if (entry != null) {
                    // The entry's tabIndex is stored and selected only when
                    // isLibraryRootEditable() is true; otherwise nothing else changes.
                    val binding = if (viewModel.isLibraryRootEditable()) entry else null
                    if (binding != null) {
                        val uri = binding.tabIndex
                        viewModel.selectedTab = uri
                        viewModel.selectTab(uri)
                    }
                }
                unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun isRommPlatform(map: LinkedHashMap<Long, PlatformInfo>, id: Long?): Boolean {
            if (id == null) return false
            val pi = map[id]
            val category = pi?.category
            return category != null && (category == AppCategory.ROMM || category == AppCategory.ROMM_PLATFORM)
        }
    }
}

package com.zenvevio.launcher

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DrawerScrollConnection
import unnamed.Encoder
import unnamed.SpecialCollection

/** The library drawer's pull to close (DrawerScrollConnection): what the list leaves over adds up; a scroll the list takes starts again; only at the library's root. */
@RunWith(RobolectricTestRunner::class)
class LibraryDrawerRulesTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun forget() = RescanSteps.forget(app)

    private fun pull(connection: DrawerScrollConnection, consumed: Float, available: Float) {
        connection.onPostScroll(Offset(0f, consumed), Offset(0f, available), NestedScrollSource.UserInput)
    }

    @Test
    fun aPullDownTheListLeavesOverClosesTheDrawerPastTheThresholdAndOnlyAtTheRoot() {
        val vm = Encoder.get(app).homeViewModel
        vm.openLibrary(SpecialCollection.GAMES)
        val offset = Ref.FloatRef()
        val connection = DrawerScrollConnection(true, offset, 100f, vm)
        pull(connection, 0f, 60f)
        // the list scrolled: the pull starts again
        pull(connection, 10f, 60f)
        assertEquals(0f, offset.element)
        pull(connection, 0f, 60f)
        assertNotNull(vm.state.value.library)
        // not at the library's root: the same pulls leave it open
        val inside = DrawerScrollConnection(false, Ref.FloatRef(), 100f, vm)
        pull(inside, 0f, 60f)
        pull(inside, 0f, 60f)
        assertNotNull(vm.state.value.library)
        pull(connection, 0f, 60f)
        assertNull(vm.state.value.library)
    }
}

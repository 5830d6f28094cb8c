/*
 * Drives the Accounts page of the settings screen with a gamepad under Robolectric. Each account's
 * fields are typed through SettingsPageSteps.typeInto, then its test row is pressed, and the local
 * test function polls the view model for that row's answer before reading the matching line off
 * the screen. AccountSteps supplies a temporary directory and the server URL for the romm rows,
 * and `use` closes it even when an assertion fails. The order matters: fields are typed before
 * their test row is pressed, and CredentialStore is read only after all four tests have run.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CredentialStore
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The accounts page on MainActivity's settings screen: each account's values typed, its "Save and
 * test" reaching the loopback stand-in and showing its answer (a refused IGDB client included),
 * the saved values in CredentialStore.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountsJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Stays null if the test fails before startHome, so the teardown's let skips stopping it.
     */
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        // Closes the settings view model obtained through Encoder for this application, so the
        // next test opens the settings afresh.
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
    }

    @Test
    fun eachAccountIsSavedTestedAndItsAnswerShown() {
        AccountSteps(Files.createTempDirectory("accounts").toFile()).use { steps ->
            InputState.inputSourceState.updateState(null, InputSource.Gamepad)
            home = HomeSteps.startHome(app)
            val activity = home!!.get()
            SettingsPageSteps.openSettings(app, activity)
            SettingsPageSteps.openPage(activity, "Accounts")
            val vm = Encoder.get(app).settingsViewModel
            // Presses A on the row keyed "test_<kind>" and returns the screen line showing its
            // answer; for example, test("screenscraper") gives "Save and test Signed in as player1
            // (selected)".
            fun test(kind: String): String {
                SettingsPageSteps.pressRowKey(app, activity, "test_$kind", KeyEvent.KEYCODE_BUTTON_A)
                val end = System.currentTimeMillis() + 10_000
                // The cast throws if the test row is not an ActionItem; a null detail means no
                // answer yet.
                fun answer() = (vm.state.value.rows.first { it.key == "test_$kind" } as unnamed.ActionItem).detail
                // Polls every 20 ms for up to 10 s; on timeout it does not fail here, but the
                // search below finds no matching row and throws.
                while (answer() == null && System.currentTimeMillis() < end) HomeSteps.idle(20)
                // Gives the screen time to recompose after the view model's answer arrives.
                HomeSteps.idle(100)
                // A null answer is matched as "-".
                return SettingsPageSteps.rows(activity).first { it.startsWith("Save and test") && it.contains(answer() ?: "-") }
            }

            SettingsPageSteps.typeInto(app, activity, "steamgriddb_key", "sg-key")
            assertEquals("Save and test Connected to SteamGridDB (selected)", test("steamgriddb"))
            SettingsPageSteps.typeInto(app, activity, "screenscraper_user", "player1")
            SettingsPageSteps.typeInto(app, activity, "screenscraper_password", "ss-pass")
            assertEquals("Save and test Signed in as player1 (selected)", test("screenscraper"))
            // a client the Twitch stand-in does not know is refused, and the page says so
            SettingsPageSteps.typeInto(app, activity, "igdb_client_id", "someone-else")
            SettingsPageSteps.typeInto(app, activity, "igdb_client_secret", "s")
            val refused = test("igdb")
            println("igdb: $refused")
            // Only the start of the message is checked; the full text is printed above.
            assertEquals(true, refused.startsWith("Save and test Twitch refused the client"))
            SettingsPageSteps.typeInto(app, activity, "romm_url", steps.romm.url())
            SettingsPageSteps.typeInto(app, activity, "romm_token", "romm-token")
            assertEquals("Save and test Signed in as romm-user (selected)", test("romm"))

            val stored = CredentialStore.forContext(app).credentials.value
            // The stored values follow the order they were typed; the client secret, romm URL and
            // romm answer are not compared.
            assertEquals(listOf("sg-key", "player1", "ss-pass", "someone-else", "romm-token"),
                listOf(stored.steamGridDbKey, stored.screenScraperUser, stored.screenScraperPassword, stored.igdbClientId, stored.rommToken))
            // the page shows the saved values, secrets only as set
            val page = SettingsPageSteps.rows(activity)
            // Printed only; no assertion is made on how the page shows saved secrets.
            println(page.joinToString("\n"))
        }
    }
}

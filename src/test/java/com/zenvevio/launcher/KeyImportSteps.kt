package com.zenvevio.launcher

import android.app.Application

/**
 * The keys import sheet as MainActivity reaches it: the settings opened, the Accounts page, A on
 * its "Import from computer" row, awaited until the sheet offers "Choose a file".
 */
class KeySheetScreen(app: Application) :
    SettingsSheetScreen(app, "Accounts", { it == "Import from computer" }, fields = false, settleMs = 20_000) {
    init {
        settle { "Choose a file" in it }
    }
}

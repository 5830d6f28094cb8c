package com.zenvevio.launcher

import android.app.Application

/**
 * The keys import sheet as MainActivity reaches it: the settings opened, the Accounts page, A on
 * its "Import keys" row, awaited until the sheet offers "Choose a file".
 */
class KeySheetScreen(app: Application) :
    SettingsSheetScreen(app, "Accounts", { it == "Import keys" }, fields = false, settleMs = 20_000) {
    init {
        settle { "Choose a file" in it }
    }
}

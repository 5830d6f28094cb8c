package com.zenvevio.launcher

import android.app.Application
import unnamed.Encoder

/**
 * The start's step of the app logic part: the scrape sources' health as the start's scrapes left it
 * (the first commit's EntryCache over source_health), then one more failure of ScreenScraper as the
 * worker records a 503, and the retry time the first commit's policy gives it.
 */
object StartLogic {
    @JvmStatic
    fun run(app: Application) {
        val rows = ScrapeSteps.health(app)
        if (rows.isEmpty()) println("logic: no source health stored (no scrape ran)")
        for (row in rows) {
            println(
                "logic: source ${row.source} ${row.state}" + (row.until?.let { ", asked again in ${(it - row.checkedAt) / 1000} s" } ?: "") +
                    ", ${row.usedToday} uses today, ${row.strikes} failures in a row"
            )
        }
        ScrapeSteps.holdSource(app, "screenscraper")
        val cache = Encoder.get(app).artDownloader.scrapeManager.cacheStore
        val held = synchronized(cache.lock) { cache.entries.getValue("screenscraper") }
        println(
            "logic: ScreenScraper down (503) -> ${held.state}, asked again in ${(held.until!! - held.checkedAt) / 1000} s, " +
                "ready now: ${cache.contains2("screenscraper")}"
        )
    }
}

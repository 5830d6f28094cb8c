package com.zenvevio.launcher.ui.companion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppSettings
import unnamed.GridRenderer
import unnamed.heroSection
import unnamed.NowPlaying
import unnamed.ProvideTheme
import unnamed.ThemeRegistry

/**
 * What the companion shows (missing from the first commit; written for CompanionActivity): the
 * first commit's now-playing section (HomeSections.heroSection) with the stored now-playing
 * settings: while a game plays, its cover, title and emulator; nothing while none plays; in the
 * theme the settings name (as the home screen), on its background. With
 * [dimmed] set it is covered in black, the companion's form of the window brightness 0 that the
 * code sets on other activities.
 */
@Composable
fun CompanionScreen(nowPlaying: StateFlow<NowPlaying?>, dimmed: StateFlow<Any?>, settings: Flow<AppSettings>) {
    val playing by nowPlaying.collectAsState()
    val dim by dimmed.collectAsState()
    val shown by settings.collectAsState(AppSettings())
    val theme = remember(shown.themeId, shown.oled, shown.customPalettes) {
        GridRenderer.registerPalettes(shown.customPalettes)
        ThemeRegistry.buildScheme(shown.themeId, true, shown.oled)
    }
    ProvideTheme(theme, shown.reducedMotion) {
        Box(Modifier.fillMaxSize().background(Color(theme.background.toULong()))) {
            heroSection(playing, shown.nowPlayingDim, shown.nowPlayingLayout)
            if (dim == true) {
                Box(Modifier.fillMaxSize().background(Color.Black))
            }
        }
    }
}

/*
 * Runs the six precision series with the manual clock. For each series it checks the phase shown,
 * the number of tones played, the chosen tone and whether the window keeps the screen on.
 */
package com.example.plandoro

import android.media.ToneGenerator
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToneGenerator

class PrecisionTest : AppTest() {
    /**
     * Reads FLAG_KEEP_SCREEN_ON from the window flags the activity holds.
     */
    private fun screenKeptOn() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0

    private fun lastTone() = ShadowToneGenerator.getPlayedTones().last().let { it.type() to it.duration().toMillis() }

    @Test
    fun sixSeriesRunWithTheChosenTone() {
        openFuegoCentral()
        click("🎯 Fase de Precisión")
        click("Doble")
        assertEquals(ToneGenerator.TONE_PROP_BEEP2 to 500L, lastTone())
        rule.mainClock.autoAdvance = false
        click("EMPEZAR SERIE 1")
        for (serie in 1..6) {
            rule.mainClock.advanceTimeBy(100)
            shows("ATENCIÓN")
            // Counts the Doble preview plus one tone at each atencion and each alto. For example,
            // series 1 has 2 here (preview and atencion) and 3 at alto, and series 2 has 4 here.
            assertEquals(2 * serie, ShadowToneGenerator.getPlayedTones().size)
            assertEquals(true, screenKeptOn())
            rule.mainClock.advanceTimeBy(7_000)
            shows("150")
            assertEquals(true, screenKeptOn())
            rule.mainClock.advanceTimeBy(150_000)
            shows("ALTO")
            assertEquals(2 * serie + 1, ShadowToneGenerator.getPlayedTones().size)
            assertEquals(ToneGenerator.TONE_PROP_BEEP2 to 500L, lastTone())
            assertEquals(false, screenKeptOn())
            if (serie < 6) click("REPETIR (Serie ${serie + 1}/6)")
        }
        shows("¡Series completadas!")
        // After the sixth series no repeat button is left, only the way back.
        rule.onNodeWithText("REPETIR", substring = true).assertDoesNotExist()
        shows("REGRESAR AL INICIO")
    }
}

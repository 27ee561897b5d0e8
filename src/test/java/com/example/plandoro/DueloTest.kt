/*
 * Drives the duel timer with the manual test clock and checks each phase's text, the number of
 * tones played and both buttons on the alto screen.
 */
package com.example.plandoro

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToneGenerator

class DueloTest : AppTest() {
    private fun fiveShots() {
        for (disparo in 1..5) {
            // A short step first lets the click's recomposition and the new effect start before
            // the 7 s and 3 s phases are stepped through.
            rule.mainClock.advanceTimeBy(100)
            shows("ATENCIÓN")
            shows("Disparo $disparo / 5")
            rule.mainClock.advanceTimeBy(7_000)
            shows("FUEGO")
            rule.mainClock.advanceTimeBy(3_000)
        }
        shows("ALTO")
    }

    @Test
    fun fiveShotsThenRepeatAndExit() {
        openFuegoCentral()
        click("⚔️ Fase de Duelo")
        shows("Fase de Duelo")
        rule.mainClock.autoAdvance = false
        click("Iniciar")
        fiveShots()
        // 5 shots × 2 phases give 10 tones; the check comes before REPETIR, so only the first run
        // is counted.
        assertEquals(10, ShadowToneGenerator.getPlayedTones().size)
        click("REPETIR")
        fiveShots()
        click("SALIR")
        rule.mainClock.advanceTimeBy(1_000)
        shows("🎯 Fase de Precisión")
    }
}

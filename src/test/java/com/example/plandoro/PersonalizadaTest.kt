/*
 * Runs a custom setup of 2 series of 5 seconds to the end, after checking that Aceptar stays
 * disabled with only one field filled.
 */
package com.example.plandoro

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class PersonalizadaTest : AppTest() {
    @Test
    fun ownSeriesAndSecondsRun() {
        openFuegoCentral()
        click("⚙️ Modalidad Personalizada")
        type("Número de series", "2")
        click("Aceptar")
        rule.onNodeWithText("Aceptar").assertIsNotEnabled()
        type("Segundos por serie", "5")
        click("Aceptar")
        shows("2 series de 5 segundos")
        rule.mainClock.autoAdvance = false
        click("EMPEZAR SERIE 1")
        // 12,100 ms covers one series: 7 s of attention, then the 5 s chosen, plus 100 ms of
        // slack.
        rule.mainClock.advanceTimeBy(12_100)
        click("REPETIR (Serie 2/2)")
        rule.mainClock.advanceTimeBy(12_100)
        shows("¡Series completadas!")
    }
}

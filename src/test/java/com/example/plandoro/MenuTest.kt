/*
 * Checks the navigation between home, Fuego Central and the three mode screens, and that signing
 * out ends on the sign-in form.
 */
package com.example.plandoro

import org.junit.Test

class MenuTest : AppTest() {
    @Test
    fun homeOpensFuegoCentralAndSignsOut() {
        openFuegoCentral()
        click("Volver")
        click("Cerrar sesión")
        shows("Entrar")
    }

    @Test
    fun fuegoCentralOpensEachPhase() {
        openFuegoCentral()
        click("🎯 Fase de Precisión")
        shows("6 series de 150 segundos")
        click("Regresar al inicio")
        click("⚔️ Fase de Duelo")
        shows("Fase de Duelo")
        click("Volver")
        click("⚙️ Modalidad Personalizada")
        shows("Número de series")
        click("Volver")
        // Two Volver clicks: the first leaves the custom mode and the second leaves Fuego Central
        // for home.
        click("Volver")
        shows("Cerrar sesión")
    }
}

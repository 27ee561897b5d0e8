/*
 * Tests the account flows against the in-memory AuthService: the first screen, sign-up followed by
 * sign-in, each error message, and the password-recovery round trip.
 */
package com.example.plandoro

import org.junit.Test

class AuthTest : AppTest() {
    @Test
    fun startsOnLogin() {
        shows("Iniciar sesión")
        shows("Entrar")
    }

    @Test
    fun registerThenSignInReachesHome() {
        register()
        shows("Revisa tu correo")
        click("Ir a iniciar sesión")
        signIn()
        shows("Cerrar sesión")
    }

    @Test
    fun refusalsShowTheirErrors() {
        // The password is blank, so the view model stops before AuthService and only the
        // blank-field message appears.
        signIn(password = "")
        shows("Rellena todos los campos")
        register()
        click("Ir a iniciar sesión")
        signIn(password = "diana9")
        shows("Email o contraseña incorrectos")
        // Same email as the first register, so putIfAbsent finds it and register returns false.
        register(password = "otra")
        shows("Ese email ya está registrado")
    }

    @Test
    fun forgotPasswordShowsInfoAndGoesBack() {
        click("¿Olvidaste tu contraseña?")
        click("Volver al inicio de sesión")
        click("¿Olvidaste tu contraseña?")
        type("Email", "tirador@club.es")
        click("Enviar enlace")
        shows("Si el email existe recibirás un enlace en tu bandeja de entrada.")
        click("Volver al inicio de sesión")
        shows("Entrar")
    }
}

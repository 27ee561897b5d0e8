/*
 * Holds the account state that the screens read. Each request passes through enviar, which rejects
 * blank fields, calls AuthService and turns its Boolean answer into exito and an error message.
 * Both values are Compose state, so any screen reading them recomposes when they change.
 */
package com.example.plandoro.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.example.plandoro.auth.AuthService

class AuthViewModel : ViewModel() {
    /**
     * One AuthService per view model, so the accounts it keeps in memory belong to this instance.
     */
    private val auth = AuthService()

    // What the screens read: the error to show, and whether the last request succeeded.
    var error by mutableStateOf<String?>(null)
        private set
    var exito by mutableStateOf(false)
        private set

    /**
     * Clears both values; until it runs, exito and error keep the outcome of the last request.
     */
    fun reset() {
        error = null
        exito = false
    }

    fun login(email: String, password: String) =
        enviar("Email o contraseña incorrectos", email, password) { auth.signIn(email, password) }

    fun register(email: String, password: String) =
        enviar("Ese email ya está registrado", email, password) { auth.register(email, password) }

    /**
     * Only one field is passed, so the blank check covers just the email.
     */
    fun resetPassword(email: String) = enviar("", email) { auth.sendPasswordReset(email) }

    // An empty field gives an error and calls nothing.
    private fun enviar(fallo: String, vararg campos: String, llamada: () -> Boolean) {
        if (campos.any { it.isBlank() }) {
            error = "Rellena todos los campos"
            return
        }
        // A blank field returns before this line and leaves exito as it was; otherwise exito and
        // error are set together from the service's answer.
        exito = llamada()
        error = if (exito) null else fallo
    }
}

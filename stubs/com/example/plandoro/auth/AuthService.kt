// Stand-in for the sign-in service, which can't be had here: it keeps the accounts in memory while
// the app runs, answers at once and sends no mail.
package com.example.plandoro.auth

class AuthService {
    private val cuentas = mutableMapOf<String, String>()

    /** False when the email is already registered. */
    fun register(email: String, password: String) = cuentas.putIfAbsent(email, password) == null

    /** False for an unknown email or a wrong password. */
    fun signIn(email: String, password: String) = cuentas[email] == password

    /** Accepted for any email: only an existing one would get the link. */
    fun sendPasswordReset(email: String) = true
}

/*
 * Shows the notice that a verification link was sent, inside the shared Pantalla layout, with one
 * full-width button that hands control back to the caller through onGoToLogin.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun CheckEmailScreen(onGoToLogin: () -> Unit) = Pantalla("Revisa tu correo") {
    Text("Te hemos enviado un enlace de verificación a tu email.", textAlign = TextAlign.Center)
    Spacer(Modifier.height(32.dp))
    Button(onClick = onGoToLogin, modifier = Modifier.fillMaxWidth().height(56.dp)) { GoToLoginButtonLabel() }
}

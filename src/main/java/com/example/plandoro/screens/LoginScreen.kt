/*
 * Builds the sign-in screen on FormularioCuenta, the email-and-password form it shares with
 * RegisterScreen. The form owns the typed text and passes it to its onEnviar callback. Here that
 * callback is AuthViewModel.login, which sets error or exito, and the screen reacts to exito by
 * calling onLoginSuccess. Links to registration and password recovery are appended below the
 * button through the extras slot.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.plandoro.viewmodel.AuthViewModel

@Composable
fun LoginScreen(
    onNavigateToRegister: () -> Unit,
    onLoginSuccess: () -> Unit,
    onNavigateToForgotPassword: () -> Unit,
    viewModel: AuthViewModel
) {
    // Keyed on exito, so the callback runs once each time exito turns true. It also runs on entry
    // if exito is already true from an earlier request on the same view model.
    LaunchedEffect(viewModel.exito) { if (viewModel.exito) onLoginSuccess() }
    // The method reference keeps the form unaware of the view model; error is read here, so a
    // change to it recomposes the form.
    FormularioCuenta("Iniciar sesión", "Entrar", viewModel.error, viewModel::login) {
        TextButton(onClick = onNavigateToRegister) { Text("Crear una cuenta") }
        TextButton(onClick = onNavigateToForgotPassword) { Text("¿Olvidaste tu contraseña?") }
    }
}

/** Email and password fields, the error and the send button; shared by Login and Register. */
@Composable
internal fun FormularioCuenta(
    titulo: String,
    accion: String,
    error: String?,
    onEnviar: (email: String, password: String) -> Unit,
    extras: @Composable ColumnScope.() -> Unit
) = Pantalla(titulo) {
    // Remembered per call site, so each screen's fields start empty and keep what was typed across
    // recompositions.
    var email    by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    OutlinedTextField(email, { email = it }, label = { EmailLabel() }, singleLine = true, modifier = Modifier.fillMaxWidth())
    OutlinedTextField(
        password, { password = it }, label = { Text("Contraseña") }, singleLine = true,
        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth()
    )
    ErrorText(error)
    Spacer(Modifier.height(24.dp))
    // Sends the text exactly as typed, spaces included; when onEnviar is login or register,
    // AuthViewModel.enviar rejects only blank fields.
    Button(onClick = { onEnviar(email, password) }, modifier = Modifier.fillMaxWidth().height(56.dp)) {
        Text(accion, fontSize = 18.sp)
    }
    // Extras go after the button, inside the same centred column.
    extras()
}

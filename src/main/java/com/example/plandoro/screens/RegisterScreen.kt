/*
 * Sign-up screen on the shared FormularioCuenta: sending calls AuthViewModel.register, and when
 * exito turns true the effect calls onRegisterSuccess; a link leads back to sign-in.
 */
package com.example.plandoro.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.example.plandoro.viewmodel.AuthViewModel

@Composable
fun RegisterScreen(onBackToLogin: () -> Unit, onRegisterSuccess: () -> Unit, viewModel: AuthViewModel) {
    LaunchedEffect(viewModel.exito) { if (viewModel.exito) onRegisterSuccess() }
    FormularioCuenta("Crear cuenta", "Registrarse", viewModel.error, viewModel::register) {
        TextButton(onClick = onBackToLogin) { Text("Ya tengo cuenta") }
    }
}

/*
 * Asks for an email and hands it to AuthViewModel.resetPassword, then swaps the form for an info
 * card once the view model reports exito. The screen reads error and exito straight from the view
 * model, so those values decide which branch is drawn. The typed email lives only in this
 * composable's remembered state.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.plandoro.viewmodel.AuthViewModel

@Composable
fun ForgotPasswordScreen(onBackToLogin: () -> Unit, viewModel: AuthViewModel) = Pantalla("Recuperar contraseña") {
    var email by remember { mutableStateOf("") }
    // exito is view-model state, not local: if it is already true when this screen is entered, the
    // card shows at once without any request.
    if (viewModel.exito) {
        Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
            ForgotPasswordInfoText()
        }
        Spacer(Modifier.height(24.dp))
        OutlinedButton(onClick = onBackToLogin, modifier = Modifier.fillMaxWidth()) { BackToLoginOutlinedButtonLabel() }
    } else {
        OutlinedTextField(email, { email = it }, label = { EmailLabel() }, singleLine = true, modifier = Modifier.fillMaxWidth())
        ErrorText(viewModel.error)
        Spacer(Modifier.height(24.dp))
        // The button stays enabled for an empty field; the blank check happens in
        // AuthViewModel.enviar.
        Button(onClick = { viewModel.resetPassword(email) }, modifier = Modifier.fillMaxWidth().height(56.dp)) {
            Text("Enviar enlace")
        }
        TextButton(onClick = onBackToLogin) { BackToLoginTextButtonLabel() }
    }
}

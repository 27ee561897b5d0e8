/*
 * Home menu holding no state: the main button calls onNavigateToFuegoCentral and the outlined
 * sign-out button calls onNavigateToLogin.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HomeScreen(onNavigateToLogin: () -> Unit, onNavigateToFuegoCentral: () -> Unit) = Pantalla("Plandoro") {
    Button(onClick = onNavigateToFuegoCentral, modifier = Modifier.fillMaxWidth().height(60.dp)) {
        Text("Fuego Central", fontSize = 18.sp)
    }
    Spacer(Modifier.height(16.dp))
    // Signing out here only navigates; nothing in this composable clears the view model's state.
    OutlinedButton(onClick = onNavigateToLogin, modifier = Modifier.fillMaxWidth()) { Text("Cerrar sesión") }
}

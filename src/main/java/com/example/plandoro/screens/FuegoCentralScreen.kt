/*
 * Menu that routes to the three training modes: precision, duel and a custom setup. Each mode is a
 * full-width button that calls the matching navigation callback, and an outlined button below
 * returns home. It holds no state; where each callback leads is decided by the caller.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FuegoCentralScreen(
    onNavigateToPrecision: () -> Unit,
    onNavigateToDuelo: () -> Unit,
    onNavigateToPersonalizada: () -> Unit,
    onBackToHome: () -> Unit
) = Pantalla("Fuego Central") {
    Button(onClick = onNavigateToPrecision, modifier = Modifier.fillMaxWidth().height(60.dp)) { PrecisionPhaseButtonLabel() }
    Spacer(Modifier.height(16.dp))
    Button(onClick = onNavigateToDuelo, modifier = Modifier.fillMaxWidth().height(60.dp)) { DuelPhaseButtonLabel() }
    Spacer(Modifier.height(16.dp))
    Button(onClick = onNavigateToPersonalizada, modifier = Modifier.fillMaxWidth().height(60.dp)) { CustomModeButtonLabel() }
    Spacer(Modifier.height(32.dp))
    // Outlined and set apart by the 32 dp gap, unlike the three mode buttons above it.
    OutlinedButton(onClick = onBackToHome, modifier = Modifier.fillMaxWidth()) { FuegoBackButtonLabel() }
}

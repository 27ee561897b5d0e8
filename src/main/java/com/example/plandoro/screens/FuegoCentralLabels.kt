/*
 * Supplies emoji-prefixed Spanish labels for the phase and mode buttons of the central screen,
 * plus its own back label, all requiring a RowScope receiver.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.PrecisionPhaseButtonLabel() {
    Text("🎯 Fase de Precisión", fontSize = 18.sp)
}

@Composable
internal fun RowScope.DuelPhaseButtonLabel() {
    Text("⚔️ Fase de Duelo", fontSize = 18.sp)
}

@Composable
internal fun RowScope.CustomModeButtonLabel() {
    Text("⚙️ Modalidad Personalizada", fontSize = 18.sp)
}

@Composable
internal fun RowScope.FuegoBackButtonLabel() {
    // At 16.sp this back label is smaller than the 18.sp option labels above it, keeping it
    // visually secondary.
    Text("Volver", fontSize = 16.sp)
}

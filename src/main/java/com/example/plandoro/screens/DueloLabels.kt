/*
 * Provides the Spanish button labels for the duel screen; the RowScope receiver limits each label
 * to row content such as a Button body.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.StartButtonLabel() {
    Text("Iniciar", fontSize = 18.sp)
}

@Composable
internal fun RowScope.BackButtonLabel() {
    // No fontSize is passed here, so this label takes the size from the surrounding text style,
    // unlike the 18.sp labels beside it.
    Text("Volver")
}

@Composable
internal fun RowScope.RepeatButtonLabel() {
    Text("REPETIR", fontSize = 18.sp)
}

@Composable
internal fun RowScope.ExitButtonLabel() {
    Text("SALIR", fontSize = 18.sp)
}

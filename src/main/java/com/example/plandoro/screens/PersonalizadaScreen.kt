/*
 * Collects a series count and a length in seconds, then reuses PrecisionScreen with those numbers
 * and its own title. Both fields stay raw text, and each recomposition parses them again. The
 * accept button only turns on when both parse as positive numbers. Once accepted, this screen
 * hands its whole area to PrecisionScreen.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PersonalizadaScreen(onBackToFuegoCentral: () -> Unit) {
    var series   by remember { mutableStateOf("") }
    var segundos by remember { mutableStateOf("") }
    // Set only by Aceptar; nothing in this screen sets it back to false.
    var aceptado by remember { mutableStateOf(false) }
    // Null unless the field holds a positive number, so an empty field does not start.
    val numSeries   = series.toIntOrNull()?.takeIf { it > 0 }
    val numSegundos = segundos.toIntOrNull()?.takeIf { it > 0 }

    // The parsed values are checked again here, so aceptado alone can't start a run with a field
    // that no longer parses. Example: "2" and "5" give PrecisionScreen 2 series of 5 seconds.
    if (aceptado && numSeries != null && numSegundos != null) {
        PrecisionScreen(onBackToFuegoCentral, numSeries, numSegundos, "Modalidad Personalizada")
    } else Pantalla("Modalidad Personalizada") {
        OutlinedTextField(series, { series = it }, label = { Text("Número de series") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(segundos, { segundos = it }, label = { Text("Segundos por serie") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(32.dp))
        // Example: "2" with an empty seconds field leaves numSegundos null, so the button is
        // disabled; "0" and "-3" are refused by takeIf the same way.
        Button(
            onClick  = { aceptado = true },
            enabled  = numSeries != null && numSegundos != null,
            modifier = Modifier.fillMaxWidth().height(60.dp)
        ) { Text("Aceptar", fontSize = 18.sp) }
        Spacer(Modifier.height(16.dp))
        OutlinedButton(onClick = onBackToFuegoCentral, modifier = Modifier.fillMaxWidth()) { BackButtonLabel() }
    }
}

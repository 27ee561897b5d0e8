/*
 * Runs a five-shot duel drill as a small state machine: the fase string picks what the screen
 * shows, and a LaunchedEffect keyed on it drives the timing. Pressing the start or repeat button
 * resets the shot count and enters atencion. The effect then waits, switches to fuego, waits again
 * and either loops back to atencion for the next shot or stops in alto. Only the idle and alto
 * layouts have buttons.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

@Composable
fun DueloScreen(onBackToFuegoCentral: () -> Unit) {
    // Each of the 5 shots is atencion (7 s) then fuego (3 s), with a beep as each starts; after the
    // fifth, alto.
    var fase    by remember { mutableStateOf("idle") } // idle | atencion | fuego | alto
    // Shot number shown during a run, 1 to 5; only the fuego branch increases it, so it still
    // reads 5 once alto is reached.
    var disparo by remember { mutableStateOf(1) }
    // The reset of disparo matters on repeat: after a full run it is 5, and without the reset the
    // second run would start at shot 5 and stop after a single shot.
    val empezar = { disparo = 1; fase = "atencion" }

    // Keyed on fase, so each phase change cancels the running effect and starts a new one; each
    // delay therefore runs once per phase, and leaving the composition cancels any pending delay.
    // The idle and alto phases start effects that do nothing.
    LaunchedEffect(fase) {
        if (fase == "atencion") {
            pitido(0)
            delay(7000)
            fase = "fuego"
        } else if (fase == "fuego") {
            pitido(0)
            delay(3000)
            // Trace: after shots 1 to 4, disparo goes to 2 through 5 and fase returns to atencion;
            // after the fifth fuego, disparo is 5, so fase becomes alto. One run takes 5 × (7 s +
            // 3 s) = 50 s and calls pitido 10 times.
            if (disparo < 5) { disparo++; fase = "atencion" } else fase = "alto"
        }
    }

    when (fase) {
        "idle" -> Pantalla("Fase de Duelo") {
            Text("5 disparos: 7 s de atención y 3 s de fuego", fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(32.dp))
            Button(onClick = empezar, modifier = Modifier.fillMaxWidth().height(60.dp)) { StartButtonLabel() }
            Spacer(Modifier.height(16.dp))
            OutlinedButton(onClick = onBackToFuegoCentral, modifier = Modifier.fillMaxWidth()) { BackButtonLabel() }
        }

        "alto" -> Column(
            modifier            = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("ALTO", fontSize = 56.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.error)
            Spacer(Modifier.height(48.dp))
            Button(onClick = empezar, modifier = Modifier.fillMaxWidth().height(60.dp)) { RepeatButtonLabel() }
            Spacer(Modifier.height(16.dp))
            OutlinedButton(onClick = onBackToFuegoCentral, modifier = Modifier.fillMaxWidth().height(56.dp)) { ExitButtonLabel() }
        }

        else -> Box(
            modifier         = Modifier.fillMaxSize().background(if (fase == "atencion") Color.Red else Color(0xFF2E7D32)),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (fase == "atencion") "ATENCIÓN" else "FUEGO", fontSize = 48.sp, fontWeight = FontWeight.Bold, color = Color.White)
                Text("Disparo $disparo / 5", fontSize = 24.sp, color = Color.White)
            }
        }
    }
}

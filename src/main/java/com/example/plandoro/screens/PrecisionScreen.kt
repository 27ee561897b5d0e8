/*
 * Runs a timed series drill on one screen, driven by a string phase held in Compose state.
 * Pressing start beeps, waits seven seconds, counts down segundos one second at a time, then beeps
 * again and offers the next series until the series count is reached. The phase, series number,
 * remaining seconds and chosen sound live in remembered state. A DisposableEffect and a
 * LaunchedEffect both react to the phase. All beeps, including chip previews, go through pitido or
 * the shared lazy ToneGenerator, using an index into SONIDOS_DISPONIBLES.
 */
package com.example.plandoro.screens

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Both back buttons call onBack. series sets how many times the cycle can run, segundos sets the
 * countdown length of each series, and titulo is the heading on the idle screen.
 */
@Composable
fun PrecisionScreen(onBack: () -> Unit, series: Int = 6, segundos: Int = 150, titulo: String = "Fase de Precisión") {
    val context = LocalContext.current
    // The phase cycles idle → atencion → fuego → alto, and alto returns to atencion until the
    // last series. Both effects below are keyed on this value.
    var fase          by remember { mutableStateOf("idle") } // idle | atencion | fuego | alto
    // Counts from 1. Only the REPETIR button raises it, and that button is shown only while serie
    // < series, so serie never passes series.
    var serie         by remember { mutableStateOf(1) }
    // Only shown during fuego. The fuego branch resets it before counting, so this initial value
    // is never the start of a countdown.
    var tiempoRestante by remember { mutableStateOf(segundos) }
    // Set only by the chips, so it stays within 0..2. pitido reads it when atencion starts and
    // when fuego ends.
    var sonidoIndex   by remember { mutableStateOf(0) }

    // Keyed on fase, so each phase change disposes the previous effect, clearing the flag, before
    // this body runs again. If context is not an Activity, window is null and the flag is never
    // touched.
    DisposableEffect(fase) {
        val window = (context as? Activity)?.window
        if (fase == "atencion" || fase == "fuego") window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    // Every assignment to fase cancels the running coroutine and starts a new one. Leaving the
    // screen mid-countdown also cancels the pending delay. The fase write at the end of each
    // branch starts the next run. idle and alto do nothing here.
    LaunchedEffect(fase) {
        if (fase == "atencion") {
            pitido(sonidoIndex)
            delay(7000)
            fase = "fuego"
        } else if (fase == "fuego") {
            // Reset on every entry to fuego, so a repeated series counts down from segundos again
            // instead of from 0.
            tiempoRestante = segundos
            // Counts segundos one-second ticks. Each delay waits at least 1000 ms, so a series never
            // ends early and may run slightly long.
            while (tiempoRestante > 0) { delay(1000); tiempoRestante-- }
            // Uses whatever sonidoIndex holds now, but the chips are only on the idle screen, so
            // this is the sound chosen before starting.
            pitido(sonidoIndex)
            fase = "alto"
        }
    }

    Box(Modifier.fillMaxSize()) {
        // Any fase other than these four strings leaves the Box empty.
        when (fase) {
            "idle" -> Column(
                modifier            = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(titulo, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.height(8.dp))
                Text("$series series de $segundos segundos", fontSize = 16.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(32.dp))
                Text("Serie $serie / $series", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(24.dp))
                Text("Sonido de aviso", fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment     = Alignment.Top
                ) {
                    // Each Pair is destructured into its label and tone. Modifier.weight(1f)
                    // splits the row width equally among the chips.
                    SONIDOS_DISPONIBLES.forEachIndexed { i, (nombre, tono) ->
                        FilterChip(
                            selected = sonidoIndex == i,
                            onClick  = { sonidoIndex = i; generador.startTone(tono, 500) },
                            label    = { Text(nombre, fontSize = 11.sp) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                Button(
                    onClick  = { fase = "atencion" },
                    modifier = Modifier.fillMaxWidth().height(60.dp)
                ) { Text("EMPEZAR SERIE 1", fontSize = 18.sp) }
                Spacer(Modifier.height(16.dp))
                OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                    Text("Regresar al inicio")
                }
            }

            "atencion" -> Box(
                modifier         = Modifier.fillMaxSize().background(Color.Red),
                contentAlignment = Alignment.Center
            ) {
                Text("ATENCIÓN", fontSize = 48.sp, fontWeight = FontWeight.Bold, color = Color.White)
            }

            "fuego" -> Box(
                modifier         = Modifier.fillMaxSize().background(Color(0xFF2E7D32)),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // For example, with segundos = 150 this shows 150 down to 1. It shows 0 only
                    // for the instant before the end beep and the switch to alto.
                    Text(tiempoRestante.toString(), fontSize = 80.sp, fontWeight = FontWeight.Bold, color = Color.White)
                    Text("segundos", fontSize = 24.sp, color = Color.White)
                }
            }

            "alto" -> Column(
                modifier            = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("ALTO", fontSize = 56.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(48.dp))
                // serie runs 1..series. After the last alto only the completion text and the back
                // button remain.
                if (serie < series) {
                    Button(
                        onClick  = { serie++; fase = "atencion" },
                        modifier = Modifier.fillMaxWidth().height(60.dp)
                    ) { Text("REPETIR (Serie ${serie + 1}/$series)", fontSize = 18.sp) }
                } else {
                    Text("¡Series completadas!", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                }
                Spacer(Modifier.height(16.dp))
                OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth().height(56.dp)) {
                    Text("REGRESAR AL INICIO")
                }
            }
        }
    }
}

/**
 * Plays the chosen tone for 500 ms. sonidoIndex must be within SONIDOS_DISPONIBLES indices, or the
 * list lookup throws.
 */
internal fun pitido(sonidoIndex: Int) {
    val tono = SONIDOS_DISPONIBLES[sonidoIndex].second
    generador.startTone(tono, 500)
}

// One generator, at full volume, for every beep and preview, so none piles up.
private val generador by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME) }

// Label and ToneGenerator tone type of each warning sound offered as a chip.
internal val SONIDOS_DISPONIBLES = listOf(
    "Pitido" to ToneGenerator.TONE_PROP_BEEP,
    "Doble"  to ToneGenerator.TONE_PROP_BEEP2,
    "Alerta" to ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD
)

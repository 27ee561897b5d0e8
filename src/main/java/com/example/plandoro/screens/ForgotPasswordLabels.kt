/*
 * Provides the texts for the forgot-password screen: an informational message for a Column, two
 * identical "back to login" labels for different button kinds, and an email label. Because each
 * has its own function, one wording can change without touching the others.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.ForgotPasswordInfoText() {
    // The 16.dp padding and centred alignment frame the message inside the column, and
    // onPrimaryContainer colour assumes it is drawn on a primaryContainer surface.
    Text(
        "Si el email existe recibirás un enlace en tu bandeja de entrada.",
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun RowScope.BackToLoginOutlinedButtonLabel() {
    Text("Volver al inicio de sesión")
}

/**
 * Has no receiver scope, so it can be used in any composable slot, such as a text field label, not
 * only inside a row.
 */
@Composable
internal fun EmailLabel() {
    Text("Email")
}

@Composable
internal fun RowScope.BackToLoginTextButtonLabel() {
    Text("Volver al inicio de sesión")
}

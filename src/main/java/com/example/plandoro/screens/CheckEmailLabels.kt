/*
 * Supplies the Spanish "go to login" button label, callable only within a RowScope such as a
 * Button's content.
 */
package com.example.plandoro.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun RowScope.GoToLoginButtonLabel() {
    Text("Ir a iniciar sesión", fontSize = 16.sp)
}

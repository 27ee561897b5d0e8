/*
 * Shows the app's Compose UI and its navigation graph. The activity sets themed content, and
 * PlandoroApp builds a NavHost that starts at "login". From there, routes lead through the account
 * screens to home and then to the fuego_central screens. One AuthViewModel is passed to the login,
 * register and forgot-password screens, and login and register reset it when they compose.
 */
package com.example.plandoro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.plandoro.screens.CheckEmailScreen
import com.example.plandoro.screens.DueloScreen
import com.example.plandoro.screens.ForgotPasswordScreen
import com.example.plandoro.screens.FuegoCentralScreen
import com.example.plandoro.screens.HomeScreen
import com.example.plandoro.screens.LoginScreen
import com.example.plandoro.screens.PersonalizadaScreen
import com.example.plandoro.screens.PrecisionScreen
import com.example.plandoro.screens.RegisterScreen
import com.example.plandoro.viewmodel.AuthViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MaterialTheme wraps the whole NavHost, so every destination shares one theme.
        setContent { MaterialTheme { PlandoroApp() } }
    }
}

@Composable
fun PlandoroApp() {
    // Both the controller and the view model are created outside NavHost, so the view model
    // belongs to the activity rather than to any one back stack entry.
    val navController = rememberNavController()
    // AuthViewModel se crea una sola vez y se comparte entre Login y Register
    val authViewModel: AuthViewModel = viewModel()

    // Route strings must match the ones passed to navigate exactly; an unknown route makes
    // navigate throw IllegalArgumentException.
    NavHost(
        navController    = navController,
        startDestination = "login"
    ) {

        // ── Login ──────────────────────────────────────────
        composable("login") {
            // This call sits in the destination body, so it runs whenever login composes,
            // including on return from register or forgot_password.
            authViewModel.reset()
            LoginScreen(
                onNavigateToRegister       = { navController.navigate("register") },
                onLoginSuccess             = {
                    navController.navigate("home") {
                        // Removing login from the stack means Back on home leaves the app instead
                        // of returning to login.
                        popUpTo("login") { inclusive = true }
                    }
                },
                onNavigateToForgotPassword = {
                    authViewModel.reset()
                    navController.navigate("forgot_password")
                },
                viewModel = authViewModel
            )
        }

        // ── Registro ───────────────────────────────────────
        composable("register") {
            // Register also resets on composition, so whatever login left in the shared view model
            // does not carry over.
            authViewModel.reset()
            RegisterScreen(
                onBackToLogin       = { navController.popBackStack() },
                onRegisterSuccess   = {
                    navController.navigate("check_email") {
                        // Register is dropped, so Back from check_email goes to login rather than
                        // the filled form.
                        popUpTo("register") { inclusive = true }
                    }
                },
                viewModel = authViewModel
            )
        }

        // ── Olvidé mi contraseña ───────────────────────────
        composable("forgot_password") {
            // No reset here; the login callback resets right before navigating to this screen.
            ForgotPasswordScreen(
                onBackToLogin = { navController.popBackStack() },
                viewModel     = authViewModel
            )
        }

        // ── Verificación de correo ─────────────────────────
        composable("check_email") {
            CheckEmailScreen(
                onGoToLogin = {
                    navController.navigate("login") {
                        // Returns to login with popUpTo(0) inclusive rather than popping, so login
                        // is reached as a new entry.
                        popUpTo(0) { inclusive = true }
                    }
                }
            )
        }

        // ── Home ───────────────────────────────────────────
        composable("home") {
            HomeScreen(
                onNavigateToLogin = {
                    navController.navigate("login") {
                        // Logout uses the same pattern as check_email, leading to a login that
                        // resets the shared view model.
                        popUpTo(0) { inclusive = true }
                    }
                },
                onNavigateToFuegoCentral = {
                    navController.navigate("fuego_central")
                }
            )
        }

        // ── FuegoCentral ───────────────────────────────────
        composable("fuego_central") {
            // Each screen below is pushed on top of fuego_central, and its back callback pops one
            // entry to return here.
            FuegoCentralScreen(
                onNavigateToPrecision     = { navController.navigate("precision") },
                onNavigateToDuelo         = { navController.navigate("duelo") },
                onNavigateToPersonalizada = { navController.navigate("personalizada") },
                onBackToHome              = { navController.popBackStack() }
            )
        }

        // ── Precisión ──────────────────────────────────────
        composable("precision") {
            PrecisionScreen(onBack = { navController.popBackStack() })
        }

        // ── Duelo ──────────────────────────────────────────
        composable("duelo") {
            DueloScreen(onBackToFuegoCentral = { navController.popBackStack() })
        }

        // ── Personalizada ──────────────────────────────────
        composable("personalizada") {
            PersonalizadaScreen(onBackToFuegoCentral = { navController.popBackStack() })
        }
    }
}

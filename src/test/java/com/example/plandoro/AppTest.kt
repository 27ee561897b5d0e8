/*
 * Base class for the UI tests: before each test it starts the app's launcher activity under
 * Robolectric and shows that activity's content in the compose rule. Each test therefore begins on
 * the app's first screen. The helpers find nodes by their visible text, and register, signIn and
 * openFuegoCentral chain them into the common account flows with a fixed email.
 */
package com.example.plandoro

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as the launcher does and shows MainActivity's content in the test scene. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule val rule = createComposeRule()
    lateinit var activity: ComponentActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Finds the launcher activity through the manifest's launch intent, without naming it, and
        // loads that class by name below.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<ComponentActivity>
        // setup() takes the activity through creation, start and resume; its content must be set
        // by then, because the next line dereferences it with !!.
        activity = Robolectric.buildActivity(launcher, intent).setup().get()
        rule.setContent { activity.content!!() }
    }

    fun click(text: String) = rule.onNodeWithText(text).performClick()

    fun type(label: String, text: String) = rule.onNodeWithText(label).performTextInput(text)

    fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    fun register(password: String = "diana10") {
        click("Crear una cuenta")
        type("Email", "tirador@club.es")
        type("Contraseña", password)
        click("Registrarse")
    }

    fun signIn(password: String = "diana10") {
        type("Email", "tirador@club.es")
        type("Contraseña", password)
        click("Entrar")
    }

    /** Registers, signs in and opens Fuego Central. */
    fun openFuegoCentral() {
        register()
        // register ends on the check-email screen, so this click is what returns to the sign-in
        // form before signIn types into it.
        click("Ir a iniciar sesión")
        signIn()
        click("Fuego Central")
    }
}

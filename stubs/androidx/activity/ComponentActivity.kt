// Stand-in for androidx.activity.ComponentActivity, whose AAR Maven Central does not serve: an
// Activity that owns a ViewModelStore and keeps the content that setContent gives it, for the host
// (the desktop Compose scene) to show.
package androidx.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
    var content: (@Composable () -> Unit)? = null

    // The host composes on its own thread: window changes made from the content reach Android on
    // its main thread.
    override fun onWindowAttributesChanged(params: WindowManager.LayoutParams) {
        Handler(Looper.getMainLooper()).post { super.onWindowAttributesChanged(params) }
    }
}

// Stand-in for androidx.activity.compose.setContent: keeps the content on the activity, with the
// activity as its LocalContext and LocalViewModelStoreOwner.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = {
        CompositionLocalProvider(LocalContext provides this, LocalViewModelStoreOwner provides this, content = content)
    }
}

package app.ui3

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Compose UI's view interop, under the minified name a compiled-form restart lambda calls it by. */
object AndroidViewInterop {
    /** An Android view from [factory] in the composition, [update] run on each recomposition, [onRelease] when it leaves. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun b(factory: Function1<*, *>, modifier: Modifier, onRelease: Function1<*, *>, update: Function1<*, *>) {
        AndroidView(factory as (Context) -> View, modifier, onReset = null, onRelease = onRelease as (View) -> Unit, update = update as (View) -> Unit)
    }
}

package app.ui3

import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** A modal sheet's dialog properties, under the name the compiled-form lambdas cast them to. */
typealias SheetProperties = SheetDialogProperties

/**
 * A modal sheet's dialog (material3 1.3's, which the served material3 lacks): [content] in a [SheetDialog] window,
 * shown while composed ([DialogLambda] 1), dismissed when it leaves; back asks [onDismissRequest] as the properties
 * allow ([DialogLambda] 0). The predictive back's progress is not animated by the served runtime.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ModalSheetDialog(
    onDismissRequest: () -> Unit, properties: SheetProperties, predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val composition = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    val dialog = remember(view, properties) {
        SheetDialog(view.context, properties, onDismissRequest).apply {
            setContentView(ComposeView(context).apply {
                setParentCompositionContext(composition)
                setContent { currentContent() }
            })
            window!!.decorView.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
            window!!.decorView.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
            window!!.decorView.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
            setCancelable(false)
        }
    }
    DisposableEffect(dialog) {
        dialog.setOnKeyListener { _, keyCode, event ->
            (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP).also { if (it) DialogLambda(dialog, 0)(null) }
        }
        DialogLambda(dialog, 1)(null)
        onDispose { dialog.dismiss() }
    }
}

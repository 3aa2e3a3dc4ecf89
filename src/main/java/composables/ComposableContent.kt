package composables

import androidx.compose.runtime.Composable

/**
 * The content block that DispatchFunction2's case 28 renders inside the app's theme. No caller
 * builds that case or says what the block shows, so it shows nothing.
 */
object ComposableContent {
    @JvmField
    val body: @Composable () -> Unit = {}
}

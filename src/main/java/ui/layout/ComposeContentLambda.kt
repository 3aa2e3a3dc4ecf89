/*
 * Shared composable content lambda that emits nothing when composed.
 */
package ui.layout

import androidx.compose.runtime.Composable

internal val COMPOSABLE_CONTENT: @Composable () -> Unit = {}

/*
 * Provides Compose building blocks for dialog content: a card holding a progress spinner, a
 * fixed-size bordered box showing a title over a message, and a wrapper that animates any content
 * in and out and dismisses it after a delay. showTimedDialog keeps a visibility flag in remembered
 * state and passes it to DismissDelayCoroutine. That coroutine clears the flag to start the exit
 * animation and later calls onDismiss.
 */
package app.dialog2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography

/**
 * The lambda has a ColumnScope receiver so that it fits Card's content slot directly.
 */
val dialogContent: @Composable ColumnScope.() -> Unit = {
    CircularProgressIndicator()
}

@Composable
fun showProgress() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.textPrimary),
        content = dialogContent
    )
}

@Composable
fun showTitleMessage(title: String, message: String) {
    // Width is fixed at 300dp and height is capped at 120dp, so a long message scrolls inside the
    // Column instead of growing the box.
    Box(
        modifier = Modifier
            .width(300.dp)
            .heightIn(max = 120.dp)
            .border(
                width = 1.dp,
                color = AppColors.cardBorder,
                shape = RoundedCornerShape(12.dp)
            )
            .background(AppColors.cardBackground, RoundedCornerShape(12.dp))
            .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(4.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
                color = AppColors.textPrimary,
                style = AppTypography.title.copy(lineHeight = 16.sp)
            )
            Text(
                text = message,
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
                color = AppColors.textSecondary,
                style = AppTypography.body.copy(lineHeight = 16.sp)
            )
        }
    }
}


@Composable
fun showTimedDialog(
    content: @Composable () -> Unit,
    durationMillis: Long = 3000L,
    onDismiss: () -> Unit
) {
    // Remembered so the flag survives recomposition. Because it starts true, AnimatedVisibility
    // shows the content at once on first composition without playing the enter transition, and
    // only the exit animation runs.
    val visibleState = remember { mutableStateOf(true) }

    // Auto-dismiss after duration
    LaunchedEffect(Unit) {
        DismissDelayCoroutine(
            delayMillis = durationMillis,
            onDismiss = onDismiss,
            visibleState = visibleState
        ).run()
    }

    AnimatedVisibility(
        visible = visibleState.value,
        enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
    ) {
        content()
    }
}

package bonuses.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetor.R

/** The bonuses screen's alert for a game in downtime: [message] is the downtime's end as the server gives it. */
@Composable
fun GameDowntimeAlert(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.bonuses_downtime_title)) },
        text = { Text(message) },
    )
}

package app.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.withComposer
import com.belbetor.R

/** The withdrawal screen's error snackbar, in the compiled-form call (composer and changed flags passed in). */
object WithdrawalSnackbar {

    /** The general error text with a try-again button ([onRetry]) and a close button ([onDismiss]). */
    @JvmStatic
    fun content(onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        withComposer(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.general_error), Modifier.weight(1f))
                TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
                TextButton(onClick = onDismiss) { Text("\u2715") }
            }
        }
    }
}

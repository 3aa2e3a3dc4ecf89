package app.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.util.withComposer
import com.belbetor.R
import theme.AppColors
import theme.AppTypography

/** The composables that AppHelpers' screens draw with. */
object ComposeHelpers {

    /** The painter of a drawable resource. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = withComposer(composer) { painterResource(id) }

    /**
     * The full-screen error: an optional icon, a title, a message and a button that calls
     * [onButtonClick]. A text resource of 0 takes the generic error's text (bits of [defaults]
     * mark the arguments the caller left out).
     */
    @JvmStatic
    fun ErrorScreen(
        modifier: Modifier?,
        iconRes: Int,
        titleRes: Int,
        messageRes: Int,
        buttonText: String?,
        onButtonClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        withComposer(composer) {
            Column(
                (modifier ?: Modifier).fillMaxSize().padding(24.dp),
                Arrangement.Center,
                Alignment.CenterHorizontally,
            ) {
                if (iconRes != 0) Image(painterResource(iconRes), null)
                Text(
                    stringResource(if (titleRes != 0) titleRes else R.string.loyalty_error_title),
                    color = AppColors.textPrimary,
                    style = AppTypography.headingStyle,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(if (messageRes != 0) messageRes else R.string.try_again_later),
                    Modifier.padding(top = 8.dp),
                    AppColors.textSecondary,
                    style = AppTypography.body,
                    textAlign = TextAlign.Center,
                )
                Button(onButtonClick, Modifier.padding(top = 24.dp)) {
                    Text(buttonText ?: stringResource(R.string.try_again))
                }
            }
        }
    }

    /** The no-connection screen: the same layout with the connection message and a retry. */
    @JvmStatic
    fun NoInternetScreen(onButtonClick: () -> Unit, composer: Composer, changed: Int) {
        ErrorScreen(null, 0, R.string.no_internet_title, R.string.no_internet_message, null, onButtonClick, composer, changed, 0)
    }
}

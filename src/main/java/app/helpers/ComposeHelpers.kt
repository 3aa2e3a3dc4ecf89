package app.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.TextButtonLabel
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

    /**
     * The crash-games screen's top bar: back, the balance ([balance], hidden behind dots unless
     * [balanceVisible]) with the deposit button for a signed-in user ([signedIn]), else the login
     * and registration buttons. [compact] draws it lower.
     */
    @JvmStatic
    fun CrashGamesTopBar(
        balance: String?,
        balanceVisible: Boolean,
        compact: Boolean,
        onDeposit: Function0<*>,
        onBack: Function0<*>,
        onLogin: Function0<*>,
        onRegister: Function0<*>,
        theme: theme.ThemeType?,
        signedIn: Boolean,
        elevated: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        withComposer(composer) {
            Row(
                // on the screen's dark surface, under its light text (the window's white showed through)
                Modifier.fillMaxWidth().background(AppColors.background).height(if (compact) 48.dp else 56.dp).padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton({ onBack.invoke() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.textPrimary)
                }
                if (signedIn) {
                    Text(
                        if (balanceVisible) balance.orEmpty() else stringResource(R.string.hidden_balance),
                        Modifier.weight(1f),
                        AppColors.textPrimary,
                        style = AppTypography.titleMedium,
                    )
                    Button({ onDeposit.invoke() }) { Text(stringResource(R.string.deposit)) }
                } else {
                    Box(Modifier.weight(1f))
                    TextButton({ onLogin.invoke() }) { TextButtonLabel(R.string.auth_login) }
                    Button({ onRegister.invoke() }) { Text(stringResource(R.string.register)) }
                }
            }
        }
    }

    /**
     * A box whose [content] the user pulls down to refresh: the pull calls [onRefresh], and the
     * indicator shows while [isRefreshing].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun RefreshBox(
        isRefreshing: Boolean,
        onRefresh: Function0<*>,
        modifier: Modifier?,
        indicatorModifier: Modifier?,
        contentAlignment: Alignment?,
        threshold: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        withComposer(composer) {
            val state = rememberPullToRefreshState()
            if (state.isRefreshing) {
                LaunchedEffect(Unit) { onRefresh.invoke() }
            }
            LaunchedEffect(isRefreshing) {
                if (isRefreshing) state.startRefresh() else state.endRefresh()
            }
            // the dark surface under the content's light text, its top padding too; clipped, so the indicator at rest
            // (drawn its own height above the box) stays hidden instead of showing over the top bar
            Box(Modifier.background(AppColors.background).then(modifier ?: Modifier).clipToBounds().nestedScroll(state.nestedScrollConnection), contentAlignment ?: Alignment.TopStart) {
                // a remembered composable lambda: a function-type cast checks its arity, which reads as 2
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
                PullToRefreshContainer(state, (indicatorModifier ?: Modifier).align(Alignment.TopCenter))
            }
        }
    }
}

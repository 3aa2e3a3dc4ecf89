/*
 * Draws one of two Compose bodies, chosen by kind, as a content lambda that a container calls with
 * a scope, a composer and change flags. The primary constructor fills only the payment-sheet
 * fields. The secondary constructor fills only the crash-games fields and passes null lists and
 * no-op callbacks. Each branch therefore reads only the fields its own constructor set. Both
 * branches emit their content through withComposer with the composer the caller passed in.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.model.game.ErrorType
import app.helpers.AppHelpers
import app.lorvivex.ui.CrashGamesUiState
import app.lorvivex.ui.OpenGame
import app.model2.PaymentMethod
import app.util.withComposer
import coil.compose.AsyncImage
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import theme.AppColors
import theme.AppTypography

/**
 * Content that the AppHelpers screens hand to a container. [kind] 9: the payment sheet's other
 * methods, one row each (a tap closes the sheet and hands the method on), then the privacy
 * policy link when the screen gives one. [kind] 5: the crash-games screen's refreshable body,
 * its full-screen error (the button loads the screen again) when there is one, else the
 * promotions pager (a tap selects the promotion) and the games (a tap opens the game).
 */
class ComposableContent(
    private val paymentMethods: List<*>?,
    private val onPrivacyPolicyClicked: Function0<*>?,
    private val onDismiss: () -> Unit,
    private val onOtherMethodClicked: (Any?) -> Unit,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Set only by the secondary constructor. The kind 5 branch needs state, viewModel and
     * pagerState to be non-null. errorType may stay null, and null means there is no error to
     * show.
     */
    private var errorType: ErrorType? = null
    private var state: State<*>? = null
    private var viewModel: CrashGamesViewModel? = null
    private var pagerState: PagerState? = null

    /**
     * Built this way with kind 9, the content would draw no rows and no link, because both payment
     * fields are null.
     */
    constructor(kind: Int, errorType: ErrorType?, state: State<*>, viewModel: CrashGamesViewModel, pagerState: PagerState) :
        this(null, null, {}, {}, kind) {
        this.errorType = errorType
        this.state = state
        this.viewModel = viewModel
        this.pagerState = pagerState
    }

    /**
     * scope and changed are never read. Any kind other than 5 or 9 throws IllegalStateException
     * during composition.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> withComposer(composer) {
                val viewModel = viewModel!!
                val error = errorType
                if (error != null) {
                    // The retry callback captures the non-null local view model, not the mutable
                    // field.
                    AppHelpers.FullScreenError(error, { viewModel.reset() }, currentComposer, 0)
                } else {
                    // Reading the state's value during composition makes this body recompose when
                    // the state changes. The cast throws ClassCastException if the state holds
                    // anything other than CrashGamesUiState.
                    val uiState = state!!.value as CrashGamesUiState
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // A null promotion list counts as empty. With no promotions, the pager is
                        // left out entirely.
                        val promotions = uiState.promotionItem.orEmpty()
                        if (promotions.isNotEmpty()) {
                            // page runs up to the pager state's page count minus one, so
                            // promotions[page] needs that count to match this list's size.
                            HorizontalPager(pagerState!!, Modifier.fillMaxWidth().height(160.dp)) { page ->
                                val promotion = promotions[page]
                                AsyncImage(
                                    promotion.image,
                                    null,
                                    Modifier.fillMaxSize().clickable { viewModel.selectPromotion(promotion) },
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                        // A plain loop inside the scrolling column composes every game at once,
                        // not lazily. A null list draws no rows.
                        uiState.games.orEmpty().forEach { game ->
                            Text(
                                game.name,
                                Modifier.fillMaxWidth().clickable { viewModel.handleEvent(OpenGame(game)) }.padding(horizontal = 16.dp, vertical = 12.dp),
                                AppColors.textPrimary,
                                style = AppTypography.body,
                            )
                        }
                    }
                }
            }
            9 -> withComposer(composer) {
                // An entry that is a PaymentMethod shows its description, or its method type when
                // the description is null. Any other entry shows its toString.
                paymentMethods.orEmpty().forEach { method ->
                    val name = (method as? PaymentMethod)?.let { it.description ?: it.methodType } ?: method.toString()
                    Text(
                        name,
                        Modifier.fillMaxWidth().clickable {
                            // The close request comes first, then the tapped entry is handed on
                            // unchanged.
                            onDismiss()
                            onOtherMethodClicked(method)
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                        AppColors.textPrimary,
                        style = AppTypography.body,
                    )
                }
                // Copied to a local so the null check smart-casts and the click lambda captures a
                // non-null value.
                val onPrivacy = onPrivacyPolicyClicked
                if (onPrivacy != null) {
                    Text(
                        stringResource(R.string.privacy_policy),
                        Modifier.clickable { onPrivacy.invoke() }.padding(16.dp),
                        AppColors.textButton,
                        style = AppTypography.bodySmall,
                    )
                }
            }
            else -> throw IllegalStateException("unknown content $kind")
        }
    }
}

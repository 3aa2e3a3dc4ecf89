/*
 * Callbacks for Rx subscribers and click events, each one chosen by caseIndex. Most cases write to
 * mutableUiState through a compareAndSet retry loop: read the current value, build a copy, and
 * retry if another writer changed the state in between. Cases 1 and 6 handle the cards load: case
 * 1 fills the list, case 6 sets a full-screen error, and both stop refreshing. Cases 2 and 4 pass
 * an HTTP error's status code to setSelectedIndex, case 3 flags the success animation and case 5
 * stores contact numbers. Any other index shows the error snackbar when there is no network.
 */
package profile.cards.compose

import app.account.response.EmptyCancelResponse
import app.base.locale.SingleUseValue
import app.cards.items.CardsItemState
import app.model.ContactUsData
import app.model2.CardsResponse
import snackbar.SnackbarType
import api.model.game.ErrorType
import app.api.errors.HttpStatusException as SingularApiException
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import app.cards.actions.OnDeleteIconClicked
import java.net.UnknownHostException

// --- Lambda callbacks that forward events and update state with copy(...) ---
class CardsViewModelCallbacks(private val viewModel: CardsViewModel, private val caseIndex: Int) : Function1<Any?, Unit> {

    /**
     * p1 is cast according to the fixed caseIndex, so a callback paired with the wrong stream
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null position is not filtered; it is passed on inside OnDeleteIconClicked.
                val deletePosition = p1 as Int?
                viewModel.onEvent(OnDeleteIconClicked(deletePosition))
            }
            1 -> {
                val response = p1 as CardsResponse
                while (true) {
                    val current = viewModel.mutableUiState.value
                    // If response.cards is null, cardsList becomes null rather than empty, and a
                    // null card gives a CardsItemState with every field null; return leaves invoke
                    // once the swap succeeds.
                    if (viewModel.mutableUiState.compareAndSet(
                            current,
                            current.copy(
                                cardsList = response.cards?.map { card ->
                                    CardsItemState(
                                        id = card?.id,
                                        accountVisual = card?.accountVisual,
                                        date = card?.date,
                                        title = card?.title,
                                        bankIconUrl = card?.bankIconUrl,
                                        providerIconUrl = card?.providerIconUrl,
                                        providerName = card?.providerName,
                                        isExpired = card?.isExpired
                                    )
                                }, isRefreshing = false
                            )
                        )
                    ) return
                }
            }
            2 -> {
                val error = p1 as Throwable
                // The exact-class check means subclasses of HttpStatusException do not match, and
                // every other error is dropped here without any state change.
                if (error::class.java == SingularApiException::class.java) {
                    viewModel.setSelectedIndex((error as SingularApiException).statusCode)
                }
            }
            3 -> {
                // The response body is not read; only the success of the delete request matters.
                val response = p1 as EmptyCancelResponse
                while (true) {
                    val current = viewModel.mutableUiState.value
                    if (viewModel.mutableUiState.compareAndSet(
                            current,
                            current.copy(successAnimation = SingleUseValue(true))
                        )
                    ) return
                }
            }
            4 -> {
                val error = p1 as Throwable
                if (error::class.java == SingularApiException::class.java) {
                    viewModel.setSelectedIndex((error as SingularApiException).statusCode)
                }
            }
            5 -> {
                // take(2) keeps at most the first two numbers, so a list of A, B and C becomes "A,
                // B".
                val contactData = p1 as ContactUsData
                val data = contactData.data
                while (true) {
                    val current = viewModel.mutableUiState.value
                    if (viewModel.mutableUiState.compareAndSet(
                            current,
                            current.copy(contactNum = data.phoneList.take(2).joinToString(", "))
                        )
                    ) return
                }
            }
            6 -> {
                // Only an exact UnknownHostException maps to NO_INTERNET and everything else to
                // GENERIC; isRefreshing is reset in both cases so the refresh indicator stops.
                val error = p1 as Throwable
                while (true) {
                    val current = viewModel.mutableUiState.value
                    if (viewModel.mutableUiState.compareAndSet(
                            current,
                            current.copy(
                                fullScreenError = if (error::class.java == UnknownHostException::class.java) ErrorType.NO_INTERNET else ErrorType.GENERIC,
                                isRefreshing = false
                            )
                        )
                    ) return
                }
            }
            else -> {
                // Loading is cleared for any error, but the snackbar is set only for
                // UnknownHostException; other errors just stop loading.
                val error = p1 as Throwable
                viewModel.setLoading(false)
                if (error::class.java == UnknownHostException::class.java) {
                    while (true) {
                        val current = viewModel.mutableUiState.value
                        if (viewModel.mutableUiState.compareAndSet(
                                current,
                                current.copy(snackBar = SnackbarType.SNACKBAR_ERROR)
                            )
                        ) return
                    }
                }
            }
        }
    }
}

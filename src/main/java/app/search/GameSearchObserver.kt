/*
 * Reacts to each value emitted for the game search screen, and type picks the branch. Wrapped
 * values are unwrapped with SingleUseValue.take(), and a null result makes types 0 and 1 return
 * early. Type 0 runs an access check, then either shows an alert or requests game content and
 * starts the game activity. Types 1 and 2 show a downtime alert or switch to an error layout.
 * Types 3 to 8 toggle empty states, the loading icon, the list and the title, and any other type
 * clears the search box.
 */
package app.search

import io.sentry.hints.AppUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import api.model.game.ErrorType
import api.model.game.SlotListModel
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import app.account.checks.DepositChecks
import app.account.access.BetCalculator
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity

class GameSearchObserver(
    private val fragment: GameSearchFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {

            0 -> {
                // A value that is not a SingleUseValue, or a taken payload that is not a
                // SlotListModel, throws ClassCastException instead of returning.
                val slotEvent = (value as SingleUseValue<*>?)?.take() as SlotListModel?
                    ?: return

                val args = fragment.args
                val minAge = BetCalculator(
                    args.getUserStatusId(),
                    args.getAccountAccessLimitType()
                ).compute()

                // Any nonzero result from DepositChecks blocks the launch, and the BetCalculator
                // value itself becomes the alert's code; returning then skips both the content
                // request and the activity start.
                if (DepositChecks.check(minAge) != 0) {
                    AlertDialogFactory.newInstance(
                        code = minAge,
                        from = 0xFE,
                        slotName = null,
                        slotDownTimeEndDate = null
                    ).show(fragment.parentFragmentManager, "GAME_SEARCH_DIALOG_ALERT")

                    fragment.hideKeyboard()
                    return
                }

                val vm = fragment.viewModel
                val gameType = slotEvent.type
                val gameId = slotEvent.id.toString()

                // Both handlers are empty, so the content result and any error are discarded;
                // adding the observer to the view model lets it be disposed along with it, and the
                // activity launch below does not wait for it.
                val observer = ConsumerSingleObserver<Any>({ }, { })
                (vm.api as MobileApiRepository)
                    .getGameCmsContent(gameType, gameId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .firstOrError().subscribe(observer)
                vm.addDisposable(observer)

                // A null category falls back to 0 and an empty name, so a game without a category
                // still launches.
                val intent = AppUtils.createTorriLixIntent(
                    slotEvent.gameId.toInt(),
                    fragment.requireContext(),
                    slotEvent.name,
                    slotEvent.id.toString(),
                    slotEvent.category?.identificationNumber ?: 0,
                    slotEvent.category?.name.orEmpty(),
                    slotEvent.imageUrl,
                    visibilityFold = true
                )

                fragment.startActivity(intent)
                fragment.searchView.clearFocus()
            }

            1 -> {
                // The payload is read by position: element 0 becomes the slot name via toString
                // and element 1 must be a String or null; a list with fewer than two elements
                // throws.
                val payload = (value as SingleUseValue<*>?)?.take() as List<*>?
                    ?: return

                AlertDialogFactory.newInstance(
                    code = -115,
                    from = 230,
                    slotName = payload[0].toString(),
                    slotDownTimeEndDate = payload[1] as String?
                ).show(fragment.parentFragmentManager, "SEARCH_FRAGMENT_ALERT_DIALOG")
            }

            2 -> {
                // A null or any other error type leaves the layout unchanged.
                when ((value as SingleUseValue<*>?)?.take() as ErrorType?) {

                    ErrorType.NO_INTERNET -> {
                        fragment.hideKeyboard()
                        fragment.binding.headerBinding.root.visibility = View.VISIBLE
                        fragment.binding.actionBinding.root.visibility = View.GONE
                        fragment.binding.rootLayout.visibility = View.GONE
                    }

                    ErrorType.GENERIC -> {
                        fragment.hideKeyboard()
                        fragment.binding.listView.visibility = View.GONE
                        fragment.binding.actionBinding.root.visibility = View.GONE
                        fragment.binding.summaryBinding.root.visibility = View.VISIBLE
                    }

                    else -> Unit
                }
            }

            3 -> {
                // The unchecked cast makes a null value throw, unlike type 4, which treats null as
                // false.
                val hasNoResults = value as Boolean
                if (hasNoResults) {
                    fragment.showEmptyState(isInitialState = false)
                } else {
                    fragment.binding.actionBinding.root.visibility = View.GONE
                }
            }

            4 -> {
                // Only true shows the icon; null or false hides it.
                val isLoading = value == true
                fragment.binding.iconBinding.root.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

            5 -> {
                // Types 5 and 6 skip null.
                val games = value as List<SlotListModel>? ?: return
                fragment.adapter.submitList(games)
            }

            6 -> {
                val games = value as List<SlotListModel>? ?: return
                fragment.adapter.submitList(games)
            }

            7 -> {
                // INVISIBLE instead of GONE keeps the title's space in the layout, so the views
                // below do not shift.
                fragment.binding.titleView.visibility =
                    if (value as Boolean) View.VISIBLE else View.INVISIBLE
            }

            8 -> {
                val hasError = value as Boolean
                if (hasError) {
                    // Same handling as type 3, except that showEmptyState is told this is the
                    // initial state.
                    fragment.showEmptyState(isInitialState = true)
                } else {
                    fragment.binding.actionBinding.root.visibility = View.GONE
                }
            }

            else -> {
                // This cast has no null check, so a null value throws; only a taken value equal to
                // true clears the text without submitting and drops focus.
                val newQuery = (value as SingleUseValue<*>).take() == true
                if (newQuery) {
                    fragment.searchView.setQuery("", false)
                    fragment.searchView.clearFocus()
                }
            }
        }
    }
}

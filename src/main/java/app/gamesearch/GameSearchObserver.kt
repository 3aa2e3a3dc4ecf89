/*
 * Reacts to values posted for the bottom sheet, one instance per observed stream, with action
 * telling how to cast the value and which views to change. Event values arrive wrapped in
 * SingleUseValue and are acted on only when take() returns non-null, or true for the flag events.
 * Action 3 stores the search mode that action 8 reads when a game is picked, so a mode must arrive
 * before the pick to apply to it. Opening a game starts a CMS request and the game activity at the
 * same time, then finishes the host activity.
 */
package app.gamesearch

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import functions.KindFunction
import app.observers.ConsumerObserver
import api.model.game.ErrorType
import api.model.game.SlotListModel
import com.belbetor.api.retrofit.MobileApiRepository
import io.sentry.hints.AppUtils

class GameSearchObserver(
    val owner: GameSearchBottomSheet,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = owner
        when (action) {
            // Actions 6 and 0 both toggle loading and differ only in the flag passed to
            // updateEmptyState.
            6 -> if (value as Boolean) fragment.updateEmptyState(true) else fragment.showResults()
            0 -> if (value as Boolean) fragment.updateEmptyState(false) else fragment.showResults()
            // INVISIBLE keeps the title's space in the layout, so hiding it does not shift the
            // views around it.
            5 -> fragment.binding.titleText.visibility = if (!(value as Boolean)) View.INVISIBLE else View.VISIBLE
            // Only a taken value of exactly true shows the layout; null or false hides it.
            1 -> fragment.binding.layout.root.visibility = if ((value as SingleUseValue<*>).take() == true) View.VISIBLE else View.GONE
            // Action 2 passes a null list on to submitList, while action 4 skips null values
            // entirely.
            2 -> fragment.adapter.submitList((value as List<SlotListModel>?))
            4 -> value?.let { fragment.adapter.submitList((it as List<SlotListModel>)) }
            7 -> {
                if ((value as SingleUseValue<*>).take() == true) {
                    // Passing false clears the text without submitting it, and focus is dropped
                    // afterwards.
                    fragment.searchView.setQuery("", false)
                    fragment.searchView.clearFocus()
                }
            }
            9 -> {
                value?.let {
                    @Suppress("UNCHECKED_CAST")
                    val pair = it as SingleUseValue<List<Any?>>
                    // Element 0 is passed as text and element 1 as a nullable String, so the list
                    // needs at least two elements or the lookup throws.
                    pair.take()?.let { info ->
                        AlertDialogFactory.create(-115, 230, info[0].toString(), info[1] as String?)
                            .show(fragment.parentFragmentManager, "SEARCH_FRAGMENT_ALERT_DIALOG")
                    }
                }
            }
            8 -> {
                value?.let {
                    val game = it as SingleUseValue<*>
                    game.take()?.let { g ->
                        val model = g as SlotListModel
                        val code = fragment.searchMode
                        // searchMode is stored by action 3; while it is -105, picking a game shows
                        // an alert and no game is opened.
                        if (code == -105) {
                            AlertDialogFactory.create(code, 254, null, null)
                                .show(fragment.parentFragmentManager, "GAME_SEARCH_DIALOG_ALERT")
                            fragment.hideKeyboard()
                        } else {
                            val vm = fragment.viewModel
                            // The request runs on the io scheduler and delivers on the main
                            // thread; its success callback is empty, and its observer is
                            // registered with the view model through addDisposable.
                            val request = (vm.api as MobileApiRepository)
                                .getGameCmsContent(model.type, model.id.toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                            val observer = ConsumerObserver({ }, KindFunction(28))
                            request.subscribe(observer)
                            vm.addDisposable(observer)
                            // The game screen is started without waiting for the CMS request to
                            // finish.
                            val gameId = model.gameId.toInt()
                            // 128 marks the defaulted parameter passed as null
                            val intent = AppUtils.createTorriLixIntent(gameId, fragment.requireContext(), model.name, model.id.toString(), model.category?.id ?: 0, model.category?.name ?: "", model.imageUrl, null, true)
                            // CLEAR_TOP removes activities stacked above an existing instance of
                            // the target, and NEW_TASK starts it according to its task affinity.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            fragment.startActivity(intent)
                            fragment.requireActivity().finish()
                            fragment.searchView.clearFocus()
                        }
                    }
                }
            }
            // The value must be an Int; this is the value that action 8 compares to -105.
            3 -> fragment.searchMode = value as Int
            else -> {
                // Every action not listed above is treated as the error stream: NO_INTERNET brings
                // the toolbar back in place of the search bar, GENERIC hides the list and empty
                // state and shows the button row, and any other error type is ignored.
                value?.let {
                    val error = it as SingleUseValue<*>
                    error.take()?.let { type ->
                        when (type) {
                            ErrorType.NO_INTERNET -> {
                                fragment.hideKeyboard()
                                fragment.binding.toolbar.root.visibility = View.VISIBLE
                                fragment.binding.searchBar.root.visibility = View.GONE
                            }
                            ErrorType.GENERIC -> {
                                fragment.hideKeyboard()
                                fragment.binding.searchSlotList.visibility = View.GONE
                                fragment.binding.emptyState.root.visibility = View.GONE
                                fragment.binding.buttonRow.root.visibility = View.VISIBLE
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}

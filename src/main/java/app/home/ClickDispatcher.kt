/*
 * Routes clicks from many screens through one View.OnClickListener, choosing the branch by the
 * integer kind given at construction. Each branch casts owner and payload to the types it expects,
 * so a kind paired with objects of other types fails with ClassCastException when clicked. Most
 * branches find a callback on a view holder, adapter or fragment and invoke it with the clicked
 * item. Some first change state, such as the favourite flag, the fragment's last click time or a
 * navigation history. Kinds 6 and 7 first offer the click to profileRowTapped, and any kind
 * without its own branch shows the promotion tooltip.
 */
package app.home

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import addresscallbacks.AddressSelectedCallback
import addressitems.AddressId
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import balance.BalanceItemViewHolder
import balance.BalancePendingActionViewHolder
import balanceitems.BalanceListItem
import balanceitems.BalancePendingActionListItem
import app.account.access.BetCalculator
import app.slots.CallbackHolder
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsFragment
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsViewModel
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.google.android.material.button.MaterialButton
import com.zoho.livechat.android.utils.LiveChatUtil
import app.account.checks.DepositChecks
import app.alertdialog.AlertDialogFactory
import entries.EntryItem
import entrycallbacks.EntryClickCallback
import favorites.FavoriteViewHolder
import functions.KindFunction
import gamecallbacks.GameClickCallbacks
import app.slots.SlotItemAdapter
import app.ui.support.ComponentDispatcher as ComponentDispatcherHub
import app.slots.LastPlayedViewHolder
import slotcallbacks.CallbackConsumer
import jackpot.JackpotGameViewHolder
import jackpotitems.JackpotFeaturedGameItem
import languages.LanguageDialog
import app.languages.LanguageItem
import languages.LanguageViewHolder
import listholders.ListItemViewHolder
import app.model2.ActionHolder
import navext.NavExtensions
import navigation.NavigationController
import navigationconfig.NavigationConfiguration
import observers.CallbackObserver
import optioncallbacks.OptionSelectedCallback
import options.OptionItem
import paymentcallbacks.PaymentMethodCallback
import paymentmethods.PaymentMethodItem
import app.viewholder.AccountViewHolderBase as ProfileItemViewHolder
import app.userinfo.UserInfo as ProfileItem
import promotion.PromotionViewHolder
import app.analytics5.ServiceWrapper
import notificationdetails.NotificationDetailsViewModelCallback
import api.model.game.SlotListModel
import tooltips.TooltipHelper
import topgames.ParentItemClickListener
import topgames.TopGameClickListener
import app.home.model.TopMatchGameModel
import app.home.model.TopGamesItem
import app.home.model.TopMatchClickListenerModel
import app.home.model.TopMatchesListItem
import ui.ItemCallbackHolder

/**
 * owner and payload are untyped and are read only in onClick, and their meaning depends on kind.
 * Kinds 15, 16, 19 and 20 reverse the usual roles: owner is the game model and payload is the
 * holder or adapter.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Only kinds 6, 7, 14 and 17 and profileRowTapped forward the clicked view. The other kinds
     * never read v, so they behave the same whatever view is passed.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val vh = owner as HomeViewHolder
                val item = payload as TopMatchesListItem
                // The whole list item goes to the holder's listener, with six nulls and a default
                // TopMatchClickListenerModel. TabSelectionListener makes the same call when its
                // last tab is chosen. With no listener set, the click does nothing.
                vh.clickListener?.invoke(item, null, null, null, null, null, null, TopMatchClickListenerModel())
            }
            1 -> {
                val vh = owner as MultiTypeListAdapter
                val holder = payload as RecommendedGameViewHolder
                // The adapter's listener must be a RecommendedGameClickListener; its callback
                // receives the game model alone.
                val listener = vh.listener as RecommendedGameClickListener
                // The item is looked up at click time by the holder's current absolute position,
                // so it follows moves in the list. An unbound holder reports -1, and the click is
                // then ignored.
                val position = holder.absoluteAdapterPosition
                if (position < 0) return
                // vh.items must be an ArrayList of SlotListModel entries, and a position at or
                // past its size throws IndexOutOfBoundsException. For example, a holder at
                // position 2 sends the third entry.
                val recGameItem = (vh.items as ArrayList<*>)[position] as SlotListModel
                listener.callback.invoke(recGameItem)
            }
            2 -> {
                val vh = owner as ComponentDispatcher
                val topGame = payload as SlotListModel
                // Sends the game fixed when this dispatcher was created, not one looked up by
                // position as kind 1 does.
                val listener = vh.itemListener as TopGameClickListener
                (listener.callback as ItemCallback).invoke(topGame)
            }
            3 -> {
                val vh = owner as ComponentDispatcher
                val item = payload as TopGamesItem
                val listener = vh.parentListener as ParentItemClickListener
                (listener.callback as ItemCallback).invoke(Integer.parseInt(item.providerId))
            }
            4 -> {
                val vh = owner as ComponentDispatcher
                // Only sportId and eventId reach the callback, placed into a new
                // TopMatchClickListenerModel. The item listener must be a ServiceWrapper whose
                // delegate is a TopMatchCallback.
                val topCasino = payload as TopMatchGameModel
                ((vh.itemListener as ServiceWrapper).delegate as TopMatchCallback)
                    .invoke(TopMatchClickListenerModel(topCasino.sportId, topCasino.eventId))
            }
            5 -> {
                val vh = owner as NavigationController
                val configuration = payload as NavigationConfiguration
                // The controller's history list is emptied before a single navigateUp call.
                vh.history.clear()
                vh.navigateUp()
            }
            6 -> {
                // For profile hub or page rows, profileRowTapped handles the tap and returns true.
                // The balance casts below therefore run only for other owners.
                if (profileRowTapped(owner, v, payload)) return
                val vh = owner as BalanceItemViewHolder
                val item = payload as BalanceListItem
                // The listener is optional, and without one the click does nothing. When set, it
                // receives the clicked view and the item.
                vh.clickListener?.invoke(v, item)
            }
            7 -> {
                if (profileRowTapped(owner, v, payload)) return
                val vh = owner as BalancePendingActionViewHolder
                val item = payload as BalancePendingActionListItem
                vh.clickListener?.invoke(v, item)
            }
            8 -> {
                // Locked games ignore the click
                val vh = owner as JackpotGameViewHolder
                val item = payload as JackpotFeaturedGameItem
                // The lock is read from the game currently bound to the holder, not from the
                // clicked item.
                val lockState = vh.game.downTime
                // A null downtime counts as unlocked. So does hasDownTime being null, because
                // only true blocks the click.
                if (lockState == null || lockState.hasDownTime != true) {
                    // The item's own listener receives the holder followed by five nulls.
                    item.clickListener?.invoke(vh, null, null, null, null, null)
                }
            }
            9 -> {
                val vh = owner as DeveloperActivationActivity
                val etActivationCode = payload as EditText
                // The code is read from the field at click time and passed on as a plain String.
                vh.i(etActivationCode.text.toString())
            }
            10 -> {
                // Kinds 10 to 13 share ListItemViewHolder but each expects its own listener and
                // callback type. The kind must therefore match the list the holder belongs to.
                val vh = owner as ListItemViewHolder
                val addressId = payload as AddressId
                // Unlike kinds 11 to 13, the listener here is a CallbackHolder, and its callback
                // receives the AddressId itself.
                val adapterListener = vh.listener as CallbackHolder
                (adapterListener.callback as AddressSelectedCallback).invoke(addressId)
            }
            11 -> {
                val vh = owner as ListItemViewHolder
                val item = payload as OptionItem
                // Only the option's id is passed on, not the item.
                val adapterListener = vh.listener as ItemCallbackHolder
                (adapterListener.callback as OptionSelectedCallback).invoke(item.id)
            }
            12 -> {
                val vh = owner as ListItemViewHolder
                val item = payload as EntryItem
                val adapterListener = vh.listener as ItemCallbackHolder
                (adapterListener.callback as EntryClickCallback).invoke(item)
            }
            13 -> {
                val vh = owner as ListItemViewHolder
                // A null key is replaced with an empty string, so the callback receives a non-null
                // String.
                val paymentMethod = payload as PaymentMethodItem
                val adapterListener = vh.listener as ItemCallbackHolder
                (adapterListener.callback as PaymentMethodCallback).invoke(paymentMethod.key ?: "")
            }
            14 -> {
                val etName = owner as EditText
                val dialog = payload as Dialog
                // The name field, the dialog and the clicked view are passed on unchanged.
                LiveChatUtil.e(etName, dialog, v)
            }
            15 -> {
                // Locked games ignore the click
                val holder = owner as SlotListModel
                // Owner is the game model here and payload is the adapter that holds the listener.
                val vh = payload as SlotItemAdapter
                val lockState = holder.downTime
                if (lockState == null || lockState.hasDownTime != true) {
                    // The adapter's listener must be a ComponentDispatcherHub whose target takes
                    // two arguments; it receives the game and null.
                    val listener = vh.listener as ComponentDispatcherHub
                    (listener.target as Function2<Any?, Any?, Any?>).invoke(holder, null)
                }
            }
            16 -> {
                // Toggles the favourite flag and reports the new state
                val holder = owner as SlotListModel
                val favoriteVH = payload as LastPlayedViewHolder
                // isFavorite must be non-null, because !! throws on null. The flag is flipped
                // first, and both the icon and the report follow the new value. For example, false
                // becomes true, the true-branch icon is set, and (holder, true) is reported.
                holder.isFavorite = !holder.isFavorite!!

                if (holder.isFavorite == true) {
                    (favoriteVH.binding.iconHolder.favoriteIcon as android.widget.ImageView).setImageResource(2131231680)
                    (favoriteVH.slotListener.d as Function2<Any?, Any?, Any?>).invoke(holder, true)

                } else {
                    (favoriteVH.binding.iconHolder.favoriteIcon as android.widget.ImageView).setImageResource(2131231682)
                    (favoriteVH.slotListener.d as Function2<Any?, Any?, Any?>).invoke(holder, false)
                }
            }
            17 -> {
                val vh = owner as ProfileItemViewHolder
                val item = payload as ProfileItem
                // The listener must be a three-argument function or null; any other type throws
                // ClassCastException here. It receives the view, the item and the holder's
                // absolute position.
                val cb = vh.listener as ((Any?, Any?, Any?) -> Any?)?
                if (cb != null) {
                    // The listener is skipped entirely when the listener is null. Otherwise a
                    // null view throws here. The position is read at click time.
                    cb.invoke(v!!, item, vh.absoluteAdapterPosition)
                }
            }

            18 -> {
                // NotificationDetailsFragment: notification action click, ignored within 3 s of the last one
                val fragment = owner as NotificationDetailsFragment
                val action = payload as ActionHolder
                // elapsedRealtime is monotonic, so wall-clock changes cannot shorten the window.
                // lastClickTime moves only when a click passes, so ignored clicks do not extend
                // it. With the last accepted click at 10000 ms, a click at 12500 is ignored and
                // one at 13000 passes.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 3000) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    // A missing link or url becomes an empty string, which matches no prefix and
                    // ends in the last branch.
                    val actionUrl = action.link?.url.orEmpty()
                    // Prefixes are tested in order and case-sensitively, and the first match wins.
                    // The category prefix is tested before the plain slot prefix because category
                    // links also start with the slot prefix.
                    if (actionUrl.startsWith("https://games.example/deposit", false)) {
                        with(fragment) {
                            // The fragment's two int arguments are checked. A non-zero
                            // DepositChecks result shows an alert carrying the error code, and
                            // zero opens PaymentsActivity.
                            val validationErrorCode = BetCalculator(argIntA, argIntB).check()

                            if (DepositChecks.resultOf(validationErrorCode) != 0) {
                                // The alert is shown through parentFragmentManager under a fixed
                                // tag.
                                AlertDialogFactory.newInstance(validationErrorCode, 254, null, null).show(
                                    parentFragmentManager,
                                    "NOTIFICATIONS_DETAILS_DIALOG_ALERT_ALERT"
                                )
                            } else {
                                // Inside with(fragment) this is the fragment's startActivity,
                                // built from its view's context. requireView throws
                                // IllegalStateException if the fragment has no view.
                                startActivity(
                                    Intent(
                                        requireView().context,
                                        PaymentsActivity::class.java
                                    )
                                )
                            }
                        }
                    } else if (actionUrl.startsWith("https://games.example/slots", false)) {
                        val navController = NavExtensions.navController(fragment)
                        // Navigates to the slots destination with no arguments, options or extras.
                        navController.navigate(R.id.navigation_slots, null, null, null)
                    } else if (actionUrl.startsWith("https://games.example/slot/category", false)) {
                        actionUrl.removePrefix("https://games.example/slot/category")
                    } else if (actionUrl.startsWith("https://games.example/slot/", false)) {
                        // Takes the text after the slot prefix, cuts it at the first '?', drops
                        // trailing '/', and keeps it only if non-empty. For example, "57?src=a"
                        // and "57/" both give 57. An empty, non-numeric or too-large value gives
                        // null, so no request is made.
                        val slotIdString =
                            actionUrl.removePrefix("https://games.example/slot/").substringBefore('?').trimEnd('/').takeIf { it.isNotEmpty() }

                        slotIdString?.toIntOrNull()?.let {
                            val model: NotificationDetailsViewModel = fragment.viewModel
                            // The request subscribes on the io scheduler and delivers results on
                            // the main thread. Where subscribeOn sits in the chain does not change
                            // that.
                            val request = model.api.getSlot(it)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                            // The success and error consumers are joined into one observer, which
                            // is subscribed and then registered with the view model.
                            val onSuccess = CallbackConsumer(19, NotificationDetailsViewModelCallback(model, 1))
                            val onError = CallbackConsumer(9, KindFunction(29))
                            val observer = CallbackObserver(onSuccess, onError)
                            request.subscribe(observer)
                            model.addDisposable(observer)
                        }
                    } else {
                        val intentOpenReco = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))

                        // When no activity can handle the intent, the exception is caught and the
                        // click has no visible effect.
                        try {
                            fragment.startActivity(intentOpenReco)
                        } catch (_: ActivityNotFoundException) {
                            // no app can open the link
                        }
                    }
                }
            }

            19 -> {
                // Locked games ignore the click
                val holder = owner as SlotListModel
                val vh = payload as SlotItemAdapter
                val lockState = holder.downTime
                if (lockState == null || lockState.hasDownTime != true) {
                    val listener = vh.listener as ComponentDispatcherHub
                    (listener.target as Function2<Any?, Any?, Any?>).invoke(holder, null)
                }
            }

            20 -> {
                // Toggles the favourite flag and reports the negated new state
                val holder = owner as SlotListModel
                val vh = payload as FavoriteViewHolder
                // As in kind 16, isFavorite must be non-null and is flipped before it is read. For
                // example, true becomes false, the false-branch icon is set, and the callback
                // receives true.
                holder.isFavorite = holder.isFavorite!!.not()
                if (holder.isFavorite == true) {
                    vh.binding.favoriteIcon.setImageResource(2131231680)
                    (vh.callbacks.callback as Function2<Any?, Any?, Any?>).invoke(holder, holder.isFavorite!!.not())
                } else {
                    vh.binding.favoriteIcon.setImageResource(2131231682)
                    (vh.callbacks.callback as Function2<Any?, Any?, Any?>).invoke(holder, holder.isFavorite!!.not())
                }
                // The host is refreshed in both branches, after the callback has run.
                vh.host.refresh()
            }

            21 -> {
                // Language selection: 1 = English, 2 = Georgian, 3 = Russian
                val vh = owner as LanguageViewHolder
                val item = payload as LanguageItem
                // Without a dialogHandler the click is ignored and no dialog is dismissed.
                vh.dialogHandler?.let { holder ->
                    val dialog = holder.dialog as LanguageDialog
                    val lang = when (item.id) {
                        1 -> "en"
                        2 -> "ka"
                        3 -> "ru"
                        else -> null
                    }

                    lang?.run {
                        dialog.listener?.onLanguageSelected(lang)
                    }
                    // The dialog closes even when the id matched no language; in that case the
                    // listener is not called.
                    dialog.dismiss()
                }
            }

            else -> {
                // Every kind not listed above lands here, including negative ones and any above
                // 21. Such a dispatcher therefore needs a PromotionViewHolder owner and a String
                // payload.
                val vh = owner as PromotionViewHolder
                val item = payload as String
                val button: MaterialButton = vh.binding.button
                // The promotion's info popup text is shown as the tooltip's title.
                TooltipHelper.showInfo(button, item, "")
            }
        }
    }
}

/**
 * The profile list's hub and user rows (kinds 6 and 7 bind them too): the tap goes with the tapped
 * view and the row's item to the profile adapter's row listener (its onItemClick).
 */
private fun profileRowTapped(owner: Any?, v: View?, item: Any?): Boolean {
    // Owners other than hub or page rows return false at once, so the caller goes on to its own
    // casts. For those rows the bindingAdapter must be a MultiTypeListAdapter, or the cast throws.
    if (owner !is app.adapter.HubViewHolder && owner !is app.adapter.PageViewHolder) return false
    @Suppress("UNCHECKED_CAST")
    (((owner as androidx.recyclerview.widget.RecyclerView.ViewHolder).bindingAdapter as MultiTypeListAdapter).onItemClick as (Any?, Any?) -> Any?)(v, item)
    // Returning true tells kinds 6 and 7 that the click is handled and their own listener must not
    // run.
    return true
}

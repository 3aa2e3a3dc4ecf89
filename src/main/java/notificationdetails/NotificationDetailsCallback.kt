/*
 * Carries results to a notification details fragment, branching on the type fixed at construction.
 * Type 0 fills the fragment's binding from an ActionHolder and wires its button. Type 1 computes a
 * value from two fragment arguments, checks it, and then either shows an alert dialog or starts an
 * activity built from a TorriLixInfo. Any other type shows an alert built from a one-shot list.
 */
package notificationdetails

import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import app.model.TorriLixInfo
import app.model2.ActionHolder
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsFragment
import app.account.access.BetCalculator
import app.account.checks.DepositChecks
import android.view.View
import com.bumptech.glide.Glide
import java.time.format.DateTimeFormatter
import io.sentry.hints.AppUtils
import app.home.ClickDispatcher

/**
 * type picks how p1 is read: 0 as ActionHolder, 1 as TorriLixInfo, any other value as
 * SingleUseValue; a payload of another type throws ClassCastException.
 */
class NotificationDetailsCallback(private val fragment: NotificationDetailsFragment,private val type:Int):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0->{
                val actionHolder = p1 as ActionHolder

                with(fragment.binding){
                    Glide.with(image).load(actionHolder.imageUrl).into(image)

                    title.text = actionHolder.title
                    // parse throws DateTimeParseException unless the date matches this pattern
                    // with seconds and no zone. The parsed fields are then rewritten as day, month
                    // name and time in the default locale.
                    val accessor = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").parse(actionHolder.date)
                    subtitle.text = DateTimeFormatter.ofPattern("d MMMM, HH:mm").format(accessor)
                    description.text = actionHolder.description
                    // When action is null, the button text becomes null.
                    button.text = actionHolder.action?.label
                    footnote.visibility = if(actionHolder.isFooterVisible) View.VISIBLE else View.GONE

                    button.setOnClickListener(ClickDispatcher(18, fragment, actionHolder))
                }
            }
            1->{
                val torriLixInfo = p1 as TorriLixInfo
                val pickedPromiseVotesAmount =
                    BetCalculator(
                        fragment.argIntA,
                        fragment.argIntB
                    ).calculate()
                // Any non-zero code shows the alert dialog, keyed by the computed amount, instead
                // of starting the activity.
                val code = DepositChecks.check(pickedPromiseVotesAmount)
                if(code!=0){
                    AlertDialogFactory.create(pickedPromiseVotesAmount).show(fragment.parentFragmentManager,"NOTIFICATIONS_DETAILS_DIALOG_ALERT_ALERT")
                }else{
                    val torriLixIdInteger = torriLixInfo.gameId.toInt()
                    val context = fragment.requireContext()
                    val caption = torriLixInfo.name
                    val subCaption = torriLixInfo.id
                    val giftedProgramId = torriLixInfo.category?.id
                    // The provider, image and game type are left at their defaults
                    val torriLixIntent = AppUtils.createTorriLixIntent(torriLixIdInteger, context, caption, subCaption, giftedProgramId, visibilityFold = false)
                    fragment.startActivity(torriLixIntent)
                }
            }
            else->{
                // After this cast, p1 is smart-cast to SingleUseValue for the take call below.
                p1 as SingleUseValue<*>
                (p1.take() as List<*>?)?.let {
                    // A null result from take skips the dialog. Otherwise the list needs at least
                    // two elements: the first is shown as a slot name via toString, and the second
                    // must be a String or null. NotificationDetailsViewModelCallback posts exactly
                    // this list of name and end date.
                    AlertDialogFactory.create(-115, slotName = it[0].toString(), slotDownTimeEndDate = it[1] as String?).show(fragment.parentFragmentManager, "NOTIFICATION_DETAILS_ALERT_DIALOG")
                }
            }

            }
        }
}

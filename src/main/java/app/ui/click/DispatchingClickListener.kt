/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The action number
 * given at construction picks a branch in onClick, and that branch casts target to the type it
 * expects and calls into it. The branches cover media player controls, text field end icons, a
 * date picker, dialogs, fragments and an update sheet. The listener keeps no state of its own, so
 * every click reads the target's current fields. The file-level suppression lets the code reach
 * members that Kotlin would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.click

import playback.TrackSelectionPlayer
import playercontrols.ControlsLayoutManager
import playercontrols.SettingRowHolder
import playercontrols.TrackListAdapter
import playerbase.AbstractPlayer
import trackselection.TrackSelectorParameters
import trackselection.TrackSelectorParametersBuilder
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerControlView
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryFragment
import com.belbetor.features.bottomNavigation.profile.contactUs.ContactUsFragment
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import com.belbetor.features.bottomNavigation.slots.notifications.details.NotificationDetailsFragment
import com.belbetor.features.videoPlayer.VideoPlayerActivity
import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity
import com.google.gson.Gson
import com.zoho.livechat.android.modules.conversations.ui.viewholders.CallHistoryItemViewHolder
import com.zoho.livechat.android.modules.knowledgebase.ui.viewholders.ResourceHeaderViewHolder
import com.zoho.salesiqembed.ZohoSalesIQ
import java.io.File
import app.analytics5.ServiceWrapper
import app.alertdialog.AlertDialogFactory
import app.alertdialog.AlertDialogFragment
import navigation.NavigationUtils
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import app.dialog3.SuccessAnimationDialog
import home.personalization.HomePersonalizationFragment
import app.language.dialog.LanguageDialogFragment
import app.model2.DowntimeResponseModel
import app.update2.UpdateApkVersionSheet
import callback.DispatchingAction
import dialogconfig.DialogConfig
import selector.SelectorItem

// Shared click listener: [action] selects which handler runs on [target].
class DispatchingClickListener(
    val action: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Targets are cast only here, so an action paired with the wrong target type throws
        // ClassCastException when the view is clicked, not when the listener is built. Any action
        // outside 0 to 22 falls through to the last branch and dismisses a LanguageDialogFragment.
        when (action) {
            0 -> (target as VideoPlayerActivity).finish()
            1 -> {
                val controlView = target as PlayerControlView
                // Full-screen handling stays in the control view; this branch only forwards the
                // clicked view.
                controlView.onFullScreenButtonClicked(v)
            }
            2 -> {
                val controlView = (target as TrackListAdapter).controlView
                val player = controlView.player
                // Nothing happens unless a player is attached and reports command 29 as available;
                // when it does not, the settings window also stays open.
                if (player != null && (player as AbstractPlayer).isCommandAvailable(29)) {
                    val parameters = (controlView.player as TrackSelectionPlayer).getTrackSelectionParameters()
                    val currentPlayer = controlView.player
                    // The new parameters are built starting from the current ones, so only the
                    // type 1 overrides and the type 1 disabled flag change.
                    val builder = TrackSelectorParametersBuilder(parameters as TrackSelectorParameters)
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val newParameters = builder.build()
                    (currentPlayer as TrackSelectionPlayer).setTrackSelectionParameters(newParameters)
                    @Suppress("UNCHECKED_CAST")
                    val subTexts = controlView.settingsAdapter.subTexts as Array<String>
                    // Index 1 of the settings sub-text array is rewritten with a string resource,
                    // so that row's text reflects this change before the window closes.
                    subTexts[1] = controlView.resources.getString(2132017638)
                    controlView.settingsWindow.dismiss()
                }
            }
            3 -> {
                val holder = target as SettingRowHolder
                val controlView = holder.controlView
                // The row's adapter position selects the submenu: 0 opens the playback speed list
                // and 1 opens the audio track list, both anchored on the settings button; any
                // other position just closes the window.
                val position = holder.bindingAdapterPosition
                val anchor = controlView.settingsButton
                when (position) {
                    0 -> controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchor)
                    1 -> controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchor)
                    else -> controlView.settingsWindow.dismiss()
                }
            }
            4 -> {
                val controlView = (target as TrackListAdapter).controlView
                val player = controlView.player
                // Uses the same guard as action 2. Here the type 3 overrides are cleared and the
                // preferred text languages, roles and ignored selection flags are reset; unlike
                // action 2, the sub-text array is left untouched.
                if (player != null && (player as AbstractPlayer).isCommandAvailable(29)) {
                    val parameters = (controlView.player as TrackSelectionPlayer).getTrackSelectionParameters()
                    val currentPlayer = controlView.player
                    val builder = TrackSelectorParametersBuilder(parameters as TrackSelectorParameters)
                    builder.clearOverridesOfType(3)
                    builder.resetPreferredTextLanguages()
                    builder.resetPreferredTextRoles()
                    builder.resetIgnoredTextSelectionFlags()
                    val newParameters = builder.build()
                    (currentPlayer as TrackSelectionPlayer).setTrackSelectionParameters(newParameters)
                    controlView.settingsWindow.dismiss()
                }
            }
            5 -> {
                val layoutManager = target as ControlsLayoutManager
                // Hide callbacks are reset on every click, even when the view id matches neither
                // button; the id then chooses between the overflow show animator and the overflow
                // hide animator.
                layoutManager.resetHideCallbacks()
                if (v.id == 2131362374) {
                    layoutManager.overflowShowAnimator.start()
                } else if (v.id == 2131362373) {
                    layoutManager.overflowHideAnimator.start()
                }
            }
            6 -> {
                val fragment = target as HomePersonalizationFragment
                val items = fragment.swappedHomeItems
                val context = fragment.requireContext()
                // The saved order is logged with the items joined by commas, so items a, b and c
                // give "a,b,c"; the same list is then stored as JSON in user locale storage.
                val analytics = ServiceWrapper(context, 21)
                val bundle = Bundle()
                bundle.putString("items", items.joinToString(","))
                analytics.logEvent("home_personalization_saved", bundle)
                val json = Gson().toJson(fragment.swappedHomeItems)
                fragment.userLocaleStorage.d("home_personalization_items", json)
                // Disabling the button keeps another tap from logging, saving and opening a second
                // success dialog.
                v.isEnabled = false
                val arguments = Bundle()
                // The dialog receives success_anim_request_key under listener_key and is shown on
                // the child fragment manager, so its lifecycle follows this fragment.
                arguments.putString("listener_key", "success_anim_request_key")
                val dialog = SuccessAnimationDialog()
                dialog.arguments = arguments
                dialog.show(fragment.childFragmentManager, "HomePersonalizationFragment")
            }
            7 -> {
                ResourceHeaderViewHolder.a(target as ResourceHeaderViewHolder, v)
            }
            8 -> {
                val fragment = target as ContactUsFragment
                // Items are requested again, then the footer is hidden (8 is View.GONE) and the
                // scroll container is shown (0 is View.VISIBLE).
                fragment.contactUsViewModel.loadItems()
                (fragment.binding.footerText.root as LinearLayout).visibility = 8
                fragment.binding.scrollContainer.visibility = 0
            }
            9 -> {
                val delegate = target as com.google.android.material.textfield.ClearTextEndIconDelegate
                val editText = delegate.editText
                // With no edit text attached, the click does nothing; otherwise the text is
                // cleared and the icon state is refreshed to match.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            10 -> {
                (target as com.google.android.material.textfield.DropdownMenuEndIconDelegate).showHideDropdown()
            }
            11 -> {
                val delegate = target as com.google.android.material.textfield.PasswordToggleEndIconDelegate
                if (delegate.editText != null) {
                    // The cursor end is read before the transformation swap and put back
                    // afterwards when it is not negative, so toggling does not move the caret.
                    val selectionEnd = delegate.editText!!.selectionEnd
                    // A field masked by PasswordTransformationMethod is unmasked; any other
                    // transformation, including none, is replaced by the password mask.
                    if (delegate.editText != null && delegate.editText!!.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            12 -> {
                val picker = target as com.google.android.material.datepicker.MaterialDatePicker<*>
                // Confirm is enabled only when the date selector reports a complete selection.
                // inputMode 1 becomes 0 and every other value becomes 1. The picker fragment is
                // restarted last, so it is built for the new mode after the toggle description is
                // updated.
                picker.confirmButton.isEnabled = picker.getDateSelector().isSelectionComplete()
                picker.headerToggleButton.toggle()
                picker.inputMode = if (picker.inputMode == 1) 0 else 1
                picker.updateToggleContentDescription(picker.headerToggleButton)
                picker.startPickerFragment()
            }
            13 -> {
                CallHistoryItemViewHolder.c(target as CallHistoryItemViewHolder, v)
            }
            14 -> {
                (target as ClientModeTutorialActivity).i()
            }
            15 -> {
                val fragment = target as MyAccountFragment
                // Subscription, preferences and profile are requested, then the header view is set
                // to GONE and the container to VISIBLE.
                fragment.viewModel.loadSubscription()
                fragment.viewModel.loadPreferences()
                fragment.viewModel.refreshProfile()
                fragment.binding.headerBinding.root.visibility = 8
                fragment.binding.layoutContainer.visibility = 0
            }
            // The selection callback receives -1 rather than an item index.
            16 -> {
                (target as SelectorItem).callbacks.onSelected.invoke(-1)
            }
            // The dialog's action is cast to a no-argument function and run; its result is
            // discarded.
            17 -> {
                ((target as DialogConfig).action as Function0<*>).invoke()
            }
            18 -> {
                // The secondary view is shown and the primary layout hidden before the install
                // check, so the swap happens whichever path follows.
                val sheet = target as UpdateApkVersionSheet
                ((sheet.binding.includedBinding.secondaryView as ActivityHolder).root as ConstraintLayout).visibility = 0
                (sheet.binding.includedBinding.primaryView as ContentTextBinding).layout.visibility = 8
                // Without permission to request package installs, an alert is shown whose second
                // action is DispatchingAction 15 on this sheet. With permission, an APK already in
                // the external files directory is installed; otherwise a download starts.
                if (!sheet.requireContext().packageManager.canRequestPackageInstalls()) {
                    val dialog = AlertDialogFactory.create(-122, 254, null, null)
                    dialog.onSecondAction = DispatchingAction(15, sheet)
                    dialog.show(sheet.childFragmentManager, "UNKNOWN_SOURCE_DIALOG")
                } else {
                    val externalFilesDir = sheet.requireContext().getExternalFilesDir(null)
                    if (File(externalFilesDir, "belbetor-app.apk").exists()) {
                        sheet.installApk()
                    } else {
                        sheet.startDownload()
                    }
                }
            }
            19 -> {
                // Only the destination id is passed; the arguments, options and extras are all
                // null.
                NavigationUtils.findNavController(target as PasswordRecoveryFragment).navigate(2131361935, null, null, null)
            }
            // Going through the back dispatcher lets any registered back callbacks handle the
            // press before the activity's default behaviour.
            20 -> {
                (target as NotificationDetailsFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            21 -> {
                (target as AlertDialogFragment).dismiss()
                // The dialog is dismissed first, then the SalesIQ chat UI is presented.
                ZohoSalesIQ.present()
            }
            22 -> {
                val model = (target as DowntimeActivity).viewModel
                val navigationEvent = model.navigationEvent
                // The downtime info is read as a nullable response; if it, its details, its button
                // or the url is missing, null is posted to navigationEvent.
                val response = model.downtimeInfo.value as DowntimeResponseModel?
                navigationEvent.value = response?.details?.button?.url
            }
            else -> (target as LanguageDialogFragment).dismiss()
        }
    }
}

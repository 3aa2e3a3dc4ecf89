/*
 * Observes updates for TorriLixActivity, and the action code chosen at construction decides how
 * the untyped update is cast and applied. Codes 0 and 1 unwrap a SingleUseValue and act only on a
 * non-null result, by switching panels or showing a dialog. Code 2 ignores the update and copies
 * game details from the view model into the activity's fields. Any other code treats the update as
 * a URL to load.
 */
package app.observers

import android.view.View
import android.widget.LinearLayout
import api.model.game.ErrorType
import app.alertdialog.AlertDialogFactory
import app.base.locale.SingleUseValue
import com.belbetor.R
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity

/**
 * Observer shared by the live data of [TorriLixActivity]; [action] selects which update it handles.
 */
class TorriLixUpdateHandler(val activity: TorriLixActivity, val action: Int) : Function1<Any?, Unit> {
    override fun invoke(update: Any?) {
        when(action) {
            0 -> {
                // A null from take() skips the branch, and ErrorType values other than NO_INTERNET
                // and GENERIC change nothing.
                val error = (update as SingleUseValue<*>).take() as ErrorType?
                error?.let {
                    if(error == ErrorType.NO_INTERNET) {
                        (activity.binding.buttonBinding.root as LinearLayout).visibility = View.VISIBLE
                        activity.binding.contentLayout.visibility = View.GONE
                        val color = activity.applicationContext.getColor(R.color.main_background)
                                activity.binding.footerLayout.setBackgroundColor(color)
                    }
                    else if(error == ErrorType.GENERIC) {
                        (activity.binding.stepBinding.root as LinearLayout).visibility = View.VISIBLE
                        activity.binding.contentLayout.visibility = View.GONE
                        val color = activity.applicationContext.getColor(R.color.main_background)
                        activity.binding.footerLayout.setBackgroundColor(color)
                    }
                }

            }

            1 -> {
                val statusCode = (update as SingleUseValue<*>).take() as Int?
                statusCode?.let {
                    // The status code is passed to AlertDialogFactory as its first argument, and
                    // the dialog is shown under a fixed tag.
                    AlertDialogFactory.newInstance(it, 222, null, null)
                        .show(activity.supportFragmentManager, "SLOT_GAME_ACTIVITY_ALERT")
                }
            }

            2 -> {
                // A null gameId becomes -1 here, and a null gameType becomes "p2p" below, which
                // later makes click code 4 choose SLOT.
                activity.gameId = activity.viewModel.gameId ?: -1
                activity.gameName = activity.viewModel.gameName
                // These fields are what TorriLixClickListener code 3 sends back as intent extras.
                activity.cmsId = activity.viewModel.currentGameCmsId
                activity.gameCategoryId = activity.viewModel.gameCategoryId
                activity.gameType = activity.viewModel.gameType ?: "p2p"
                activity.gameProviderName = activity.viewModel.gameProviderName
                activity.gameImg = activity.viewModel.gameImg
            }
            else -> {
                val value = update as String?
                value?.let {
                    // A null URL is skipped, and any non-null string is loaded as given.
                    activity.webView.loadUrl(it)
                }
            }
        }
    }
}

/*
 * Handles clicks for the buttons of a TorriLixActivity, and the constructor's action code picks
 * one of seven behaviours. Each branch reaches straight into the activity's view model, binding,
 * web view and game fields, so these must be ready before a click arrives. The game fields read
 * here are the ones TorriLixUpdateHandler's code 2 copies from the view model.
 */
package app.observers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.gamesearch.GameCategory
import app.gamesearch.GameSearchBottomSheet
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.google.gson.GsonBuilder

/**
 * Click handler shared by the buttons of [TorriLixActivity]; [action] selects which button it serves.
 */
class TorriLixClickListener(val activity: TorriLixActivity, val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            // Code 0 only asks the view model to reload, and the visible panels stay as they are.
            0 -> {
                activity.viewModel.loadLanguage()
            }
            1 -> {
                activity.viewModel.loadLanguage()
                // This undoes the GENERIC error state that TorriLixUpdateHandler code 0 sets: the
                // content comes back, the step panel is hidden and the footer returns to the main
                // background.
                activity.binding.contentLayout.visibility = View.VISIBLE
                (activity.binding.stepBinding.root as LinearLayout).visibility = View.GONE
                activity.binding.footerLayout.setBackgroundColor(activity.getColor(R.color.main_background))
            }
            2 -> {
                activity.viewModel.loadLanguage()
                // This matches code 1 but undoes the NO_INTERNET state, so it hides the button
                // panel instead.
                activity.binding.contentLayout.visibility = View.VISIBLE
                (activity.binding.buttonBinding.root as LinearLayout).visibility = View.GONE
                activity.binding.footerLayout.setBackgroundColor(activity.getColor(R.color.main_background))
            }
            3 -> {
                // Return to the main screen with the current game's details
                val intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("game_id", activity.gameId)
                intent.putExtra("game_name", activity.gameName)
                intent.putExtra("cms_id", activity.cmsId.toInt())
                intent.putExtra("game_category_id", activity.gameCategoryId)
                intent.putExtra("game_type", activity.gameType)
                intent.putExtra("game_provider_name", activity.gameProviderName)
                intent.putExtra("game_img", activity.gameImg)
                // If BottomNavigationActivity is already in the task, CLEAR_TOP removes the
                // activities above it and SINGLE_TOP hands this intent to that instance instead of
                // creating a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
                // The web view is destroyed before finish(), so nothing may use activity.webView
                // after this branch.
                activity.webView.destroy()
                activity.finish()
            }

            4 -> {
                val bundle = Bundle()
                val gson = GsonBuilder().create()
                // Only the exact string "casino" selects CASINO; any other type, including the
                // "p2p" default, selects SLOT.
                val gamesList = if(activity.gameType == "casino") GameCategory.CASINO else GameCategory.SLOT
                val gameCategory = gson.toJson(gamesList)
                // The bottom sheet receives the category only as this JSON string under
                // GAME_SEARCH_BUNDLE.
                bundle.putString("GAME_SEARCH_BUNDLE", gameCategory)
                val bottomSheet = GameSearchBottomSheet()
                bottomSheet.arguments = bundle
                bottomSheet.show(activity.supportFragmentManager, "GameSearchBottomSheet")
            }
            5 -> {
                activity.webView.destroy()
                // RESULT_OK goes to whichever activity started this one for a result; unlike code
                // 3, no game extras are sent and no activity is started.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                // Any code outside 0 to 5, such as 6 or -1, opens PaymentsActivity and leaves this
                // screen open.
                activity.startActivity(Intent(activity, PaymentsActivity::class.java))
            }
        }

    }
}

/*
 * Handles results from HomeViewModel's data sources, with type choosing what to do with each one.
 * Most types store a list or state on the model and then call buildHomeItems, which rebuilds the
 * home screen from all the stored pieces. The types that store nothing only rebuild. Others set
 * the profile, balance, access limit or error events. Type 0 combines the update check with the
 * safer gambling limit and decides which startup prompts to show.
 */
package app.callbacks3

import api.model.game.ErrorType
import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.base.locale.SingleUseValue
import app.home.model.CosmoItem
import app.model2.CosmoResponseModel
import app.model2.GetSaferGamblingLimitResponseModel
import app.model2.HomeSectionState
import app.model2.NiceToHaveUpdateCheckResponseModel
import app.model2.PromotionResponseModel
import app.model2.TopMatchesResponseModel
import app.update3.UpdateApkVersionDataModel
import app.util.AppUtils
import com.belbetor.features.bottomNavigation.home.HomeViewModel
import java.net.UnknownHostException
import v2.ErrorReporter

class ViewModelObserver(val model: HomeViewModel, val type: Int) : (Any?) -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(obj: Any?): Any {
    when (type) {
      0 -> {
        // Type 0 expects a Pair of update check and limit; any other shape throws
        // ClassCastException.
        val (updateCheck, saferGamblingLimit) =
          obj as Pair<NiceToHaveUpdateCheckResponseModel, GetSaferGamblingLimitResponseModel>
        if (updateCheck.latestVersion != null) {
          model.updateDialogEvent.setValue(SingleUseValue(UpdateApkVersionDataModel(null, updateCheck.latestVersion)))
        }
        model.saferGamblingLimitEvent.setValue(SingleUseValue(saferGamblingLimit))
        val noUpdate = updateCheck.latestVersion == null
        val hasLimit = saferGamblingLimit.canActivateLimit
        // The push prompt and pending navigation are considered only when there is neither an
        // update dialog nor an activatable limit to show.
        if (noUpdate && !hasLimit) {
          // An unknown notification setting counts as enabled, so no prompt is requested.
          val notificationsEnabled = model.notificationsEnabled ?: true
          val storage = model.preferencesStorage
          if (!notificationsEnabled) {
            // The stored time defaults to 0, so the first check always passes, since now minus 0
            // far exceeds the interval.
            val lastShown = storage.a.getLong("push_notification_last_shown", 0L)
            // Ask again at most once every 30 days
            if (System.currentTimeMillis() - lastShown >= 2592000000L) {
              model.pushNotificationPromptEvent.setValue(SingleUseValue(true))
              val currentTimeMillis = System.currentTimeMillis()
              // The time is saved only when the prompt fires, so the 30-day window counts from the
              // last prompt.
              storage.a.edit().putLong("push_notification_last_shown", currentTimeMillis).apply()
            }
          }
          val pendingNavigation = model.pendingNavigation
          if (pendingNavigation != null) {
            model.pendingNavigationEvent.setValue(SingleUseValue(pendingNavigation))
          }
        }
      }
      1 -> {
        // Type 1 clears the update dialog event with null instead of a wrapped value.
        model.updateDialogEvent.setValue(null)
      }
      2 -> {
        // The list is assigned with an unchecked cast; its element type is not verified here.
        model.lastPlayedGames = obj as List<Nothing>
        model.buildHomeItems()
      }
      3 -> {
        model.buildHomeItems()
      }
      4 -> {
        val response = obj as TopMatchesResponseModel
        // During downtime the old top matches are kept, but the home items are still rebuilt.
        if (!response.isDowntime) {
          model.topMatches = response.items
        }
        model.buildHomeItems()
      }
      5 -> {
        model.userProfile.setValue(obj as UserProfileResponseModel)
      }
      6 -> {
        model.buildHomeItems()
      }
      7 -> {
        model.topGames = obj as List<Nothing>
        model.buildHomeItems()
      }
      8 -> {
        model.buildHomeItems()
      }
      9 -> {
        model.recommendedGames = obj as List<Nothing>
        model.buildHomeItems()
      }
      10 -> {
        model.buildHomeItems()
      }
      11 -> {
        model.onlyAppItems = obj as List<Nothing>
        model.buildHomeItems()
      }
      12 -> {
        model.buildHomeItems()
      }
      13 -> {
        model.otherGames = obj as List<Nothing>
        model.buildHomeItems()
      }
      14 -> {
        model.buildHomeItems()
      }
      15 -> {
        val response = obj as CosmoResponseModel
        // A new model is built from the same four fields before it is stored.
        val cosmoData = CosmoResponseModel(
          response.userTryCount,
          response.userSpinAmount,
          response.userCoinsCount,
          response.promoUrl
        )
        model.cosmoData = cosmoData
        if (model.isCosmoUpdateOnly) {
          // Only the cosmo item is replaced, the other home items stay as they are
          val cosmoItem = CosmoItem(model.createCosmoData(cosmoData))
          // Items keep their order; every CosmoItem in the list is swapped for the new one.
          val cosmoMapped = model.homeItems.map {
            if (it is CosmoItem) cosmoItem else it
          }
          model.homeItems = cosmoMapped
          model.homeItemsEvent.setValue(SingleUseValue(cosmoMapped))
          // Clearing the flag after one partial update means the next cosmo result rebuilds all
          // home items.
          model.isCosmoUpdateOnly = false
        } else {
          model.buildHomeItems()
        }
      }
      16 -> {
        // Type 16 skips the rebuild while a cosmo-only update is flagged, leaving the partial
        // refresh in place.
        if (!model.isCosmoUpdateOnly) {
          model.buildHomeItems()
        }
      }
      17 -> {
        model.mostPlayedGames = obj as List<Nothing>
        model.buildHomeItems()
      }
      18 -> {
        model.buildHomeItems()
      }
      19 -> {
        model.homeSectionState = obj as HomeSectionState
        model.buildHomeItems()
      }
      20 -> {
        model.buildHomeItems()
      }
      21 -> {
        val response = obj as UserBalanceResponseModel
        // The balance is formatted with its currency id before it is set.
        model.userBalance.setValue(app.util.formatBalance(response.balance, response.curencyId))
      }
      22 -> {
        // The class is compared exactly, so only UnknownHostException itself, not a subclass,
        // reports no internet; other errors are dropped.
        if ((obj as Throwable).javaClass == UnknownHostException::class.java) {
          ErrorReporter.report(ErrorType.NO_INTERNET, model.errorEvent)
        }
      }
      23 -> {
        model.promotions = (obj as PromotionResponseModel).promotionsResponeItem
        model.buildHomeItems()
      }
      24 -> {
        model.buildHomeItems()
      }
      else -> {
        // Any type outside 0 to 24 lands here and expects an AccountAccessLimitResponse.
        model.accountAccessLimit.setValue(obj as AccountAccessLimitResponse)
      }
    }
    return Unit
  }
}

/*
 * Routes clicks from the home screen's list items to the HomeFragment's view model and logs an
 * analytics event for most of them. The HomeAction subtype picks the branch. The other seven
 * arguments are optional payloads, and each branch reads only the ones it needs. Results go out as
 * view model calls, SingleUseValue events set on view model fields, a stored sportsbook path or a
 * navigation call.
 */
package app.callbacks3

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics5.ServiceWrapper
import app.base.locale.SingleUseValue
import app.home.model.CosmoItem
import app.home.model.HomeAction
import app.home.model.HomePagePromotionItem
import app.home.model.LastPlayedAndMostPlayedGamesItem
import app.home.model.OnlyAppItem
import app.home.model.OtherGameType
import app.home.model.OtherGamesItem
import app.home.model.OtherGamesListItem
import app.home.model.RecommendedGamesListItem
import app.home.model.TopGamesListItem
import app.home.model.TopMatchClickListenerModel
import app.home.model.TopMatchesListItem
import app.model.promotion.PromotionItem
import api.model.game.SlotListModel
import com.belbetor.features.bottomNavigation.home.HomeFragment
import listeners.Function8Handler

class HomeActionHandler(val fragment: HomeFragment) : Function8Handler {
  override fun invoke(
    action: Any?,
    promotion: Any?,
    slot: Any?,
    otherGames: Any?,
    provider: Any?,
    category: Any?,
    link: Any?,
    topMatch: Any?
  ): Any {
    // Each argument is cast to a nullable type, so null passes through but a value of the wrong
    // type throws ClassCastException; a null or unmatched action falls to the else branch and does
    // nothing.
    val homeAction = action as HomeAction?
    val promotionItem = promotion as PromotionItem?
    val slotListModel = slot as SlotListModel?
    val otherGamesItem = otherGames as OtherGamesItem?
    val providerId = provider as Int?
    val categoryId = category as Int?
    val url = link as String?
    val topMatchClickListenerModel = topMatch as TopMatchClickListenerModel?
    when (homeAction) {
      is HomePagePromotionItem -> {
        // The promotion is opened only when present, but the event below is logged either way,
        // with an empty promo_url when the promotion is null.
        if (promotionItem != null) {
          fragment.viewModel.onPromotionClick(promotionItem)
        }
        val context = fragment.requireContext()
        // The internal url wins over externalUrl, and if both are null the log falls back to an
        // empty string.
        val promoUrl = promotionItem?.url ?: promotionItem?.externalUrl
        ServiceWrapper(context, 21).logEvent(
          "home_promo_clicked",
          Bundle().apply { putString("promo_url", promoUrl ?: "") }
        )
      }
      is LastPlayedAndMostPlayedGamesItem -> {
        // slotListModel is passed on as it is, null included.
        fragment.viewModel.onGameClick(slotListModel)
        val context = fragment.requireContext()
        val gameId = slotListModel?.gameId
        ServiceWrapper(context, 21).logEvent(
          "home_last_or_most_played_game_clicked",
          Bundle().apply { putString("game_id", gameId ?: "") }
        )
      }
      is OnlyAppItem -> {
        // Only the first non-null payload is handled, in the order promotion, slot, category; when
        // all three are null nothing happens and nothing is logged.
        if (promotionItem != null) {
          fragment.viewModel.onPromotionClick(promotionItem)
          val context = fragment.requireContext()
          val promoUrl = promotionItem.url ?: promotionItem.externalUrl
          ServiceWrapper(context, 21).logEvent(
            "home_only_app_promo_clicked",
            Bundle().apply { putString("promo_url", promoUrl ?: "") }
          )
        } else if (slotListModel != null) {
          fragment.viewModel.onGameClick(slotListModel)
          val context = fragment.requireContext()
          val gameId = slotListModel.gameId
          ServiceWrapper(context, 21).logEvent(
            "home_only_app_slot_clicked",
            Bundle().apply { putString("game_id", gameId ?: "") }
          )
        } else if (categoryId != null) {
          fragment.viewModel.openCategoryEvent.setValue(SingleUseValue(categoryId))
          val context = fragment.requireContext()
          ServiceWrapper(context, 21).logEvent(
            "home_only_app_all_games_button_clicked",
            Bundle().apply { putInt("category_id", categoryId) }
          )
        }
      }
      is TopGamesListItem -> {
        // A provider id marks the list's all-games button; without one, the click is handled as a
        // single slot.
        if (providerId == null) {
          fragment.viewModel.onGameClick(slotListModel)
          val context = fragment.requireContext()
          val gameId = slotListModel?.gameId
          ServiceWrapper(context, 21).logEvent(
            "home_top_games_slot_clicked",
            Bundle().apply { putString("game_id", gameId ?: "") }
          )
        } else {
          fragment.viewModel.openProviderEvent.setValue(SingleUseValue(providerId))
          val context = fragment.requireContext()
          ServiceWrapper(context, 21).logEvent(
            "home_top_games_all_button_clicked",
            Bundle().apply { putInt("provider_id", providerId) }
          )
        }
      }
      is RecommendedGamesListItem -> {
        fragment.viewModel.onGameClick(slotListModel)
        val context = fragment.requireContext()
        val gameId = slotListModel?.gameId
        ServiceWrapper(context, 21).logEvent(
          "home_recommended_game_clicked",
          Bundle().apply { putString("game_id", gameId ?: "") }
        )
      }
      is OtherGamesListItem -> {
        val viewModel = fragment.viewModel
        // A null item, or a type outside these four, does nothing here but is still logged below.
        when (otherGamesItem?.type) {
          OtherGameType.BINGO -> viewModel.openBingoEvent.setValue(SingleUseValue(true))
          OtherGameType.KENO -> viewModel.openKenoEvent.setValue(SingleUseValue(true))
          OtherGameType.LIVE -> {
            val game = otherGamesItem?.game
            val downtime = game?.downtime
            // A missing downtime object, or a null or false flag, opens the game; only an explicit
            // true shows the downtime message.
            if (downtime?.hasDownTime == false || downtime?.hasDownTime == null) {
              viewModel.openGameEvent.setValue(SingleUseValue(game))
            } else if (downtime.hasDownTime == true) {
              // The game is under maintenance: show its name with the downtime end date
              viewModel.downtimeEvent.setValue(
                SingleUseValue(listOf(game?.name, downtime.endDate))
              )
            }
          }
          OtherGameType.VIRTUAL -> viewModel.openVirtualEvent.setValue(SingleUseValue(true))
          else -> Unit
        }
        val context = fragment.requireContext()
        // Calling toString on the nullable id gives the text "null" when the item or its id is
        // missing.
        val gameId = otherGamesItem?.id.toString()
        ServiceWrapper(context, 21).logEvent(
          "home_other_games_clicked",
          bundleOf("game_id" to gameId)
        )
      }
      is CosmoItem -> {
        if (url != null) {
          // A bare PromotionItem is built around the link so the cosmo click goes through
          // onPromotionClick; its other fields are null, false or fixed.
          fragment.viewModel.onPromotionClick(PromotionItem(null, url, null, null, false, null, 100))
        }
      }
      is TopMatchesListItem -> {
        // Without a click model the tap is ignored completely, navigation included.
        if (topMatchClickListenerModel != null) {
          val matchId = topMatchClickListenerModel.matchId
          val oddId = topMatchClickListenerModel.oddId
          // With an odd id, matchId 12 and oddId 5 give "/Velderio/home/event/12?outcome=5".
          // Without one, the path is built from "/event/" and the match id.
          val path = if (oddId == null) {
            "/event/$matchId"
          } else {
            "/Velderio/home/event/$matchId?outcome=$oddId"
          }
          if (!path.isBlank()) {
            val context = fragment.requireContext()
            val gameId = matchId.toString()
            // A missing odd id is logged as the text "null".
            val outcomeId = oddId.toString()
            ServiceWrapper(context, 21).logEvent(
              "home_top_matches_game_clicked",
              Bundle().apply {
                putString("game_id", gameId)
                putString("outcome_Id", outcomeId)
              }
            )
            // The path is stored before the navigation below, so it is already saved when that
            // navigation runs.
            fragment.settingsStorage.d("get_sport_book_dynamic_rout_url", path)
          }
          val currentEntry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentDestination
          // Navigation happens only when the current destination has this exact id; from anywhere
          // else the path is stored but the screen does not change.
          if (currentEntry != null && currentEntry.id == 2131362770) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ActionNavigationHomeToOther())
          }
        }
      }
      else -> Unit
    }
    // Every branch ends here, so the caller always receives Unit.
    return Unit
  }
}

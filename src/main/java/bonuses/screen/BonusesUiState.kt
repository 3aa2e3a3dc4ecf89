/*
 * Immutable state of the bonuses screen, replaced with copy. Null lists mean nothing has loaded,
 * or a load failed.
 */
package bonuses.screen

import api.model.game.ErrorType
import app.bonus.BonusItemModel

data class BonusesUiState(
    val activeBonusItems: List<BonusItemModel>?,
    val inactiveBonusItems: List<BonusItemModel>?,
    val fullScreenError: ErrorType?,
    val isRefreshing: Boolean,
    val gameDowntimeAlert: String?,
    val dialogAlert: Int?,
    val userRestrictions: Int?,
    val contactNum: String
)

/*
 * Screen event carrying the bonus item the user tapped.
 */
package bonuses.screen

import app.bonus.BonusItemModel

data class OnBonusItemClicked(val bonusItem: BonusItemModel) : BonusesScreenBase()

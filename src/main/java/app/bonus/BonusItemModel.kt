/*
 * Holds one bonus entry's display data and works out its colours once, at construction, from
 * isActive and bonusGameType. Since colorScheme is a stored property, copy() with a new isActive
 * or game type keeps the old scheme unless a scheme is also passed.
 */
package app.bonus

import theme.AppColors

/**
 * colorScheme is a constructor parameter with a default, so a caller may pass any scheme and skip
 * the derivation. It also takes part in equals and hashCode.
 */
data class BonusItemModel(
    val id: Long,
    val bonusGameName: String,
    val bonusTitle:String,
    val cmsId : Int,
    val remainingBonuses: String?,
    val totalBonuses : String?,
    val endDate : String?,
    val awardDate: String?,
    @JvmField val bonusGameType: BonusGameType,
    val bonusImage: String?,
    val isActive: Boolean,
    val bonusSubTitle : String?,
    val value: String?,
    // inactive bonuses use the disabled palette, active ones the palette of their game
    val colorScheme: ColorScheme = if (!isActive) {
        /**
         * The disabled scheme fills seven positions: DISABLED_B is used twice and DISABLED_E
         * twice, so the third and the last two slots repeat colours.
         */
        ColorScheme(
            AppColors.DISABLED_A,
            AppColors.DISABLED_B,
            AppColors.DISABLED_B,
            AppColors.DISABLED_C,
            AppColors.DISABLED_D,
            AppColors.DISABLED_E,
            AppColors.DISABLED_E,
        )
    } else {
        // Game types without a palette of their own (slots, cashback and the tap-only types) wear
        // the first game's palette.
        when (bonusGameType) {
            // Each active branch names only four parameters, so the remaining ColorScheme
            // parameters take their defaults. In every branch bgAction reuses the bgBottom colour.
            // A PUNK_ROULETTE bonus and an unlisted type both get the BONUS_0 colours.
            BonusGameType.PUNK_ROULETTE -> ColorScheme(
                bgTop = AppColors.BONUS_0_A,
                bgBottom = AppColors.BONUS_0_B,
                bgAction = AppColors.BONUS_0_B,
                bonusFront = AppColors.BONUS_0_C,
            )
            BonusGameType.CASINO_GOLD -> ColorScheme(
                bgTop = AppColors.BONUS_1_A,
                bgBottom = AppColors.BONUS_1_B,
                bgAction = AppColors.BONUS_1_B,
                bonusFront = AppColors.BONUS_1_C,
            )
            BonusGameType.ROYAL_GEMS -> ColorScheme(
                bgTop = AppColors.BONUS_2_A,
                bgBottom = AppColors.BONUS_2_B,
                bgAction = AppColors.BONUS_2_B,
                bonusFront = AppColors.BONUS_2_C,
            )
            BonusGameType.GAME_90 -> ColorScheme(
                bgTop = AppColors.BONUS_3_A,
                bgBottom = AppColors.BONUS_3_B,
                bgAction = AppColors.BONUS_3_B,
                bonusFront = AppColors.BONUS_3_C,
            )
            BonusGameType.SPIN_44 -> ColorScheme(
                bgTop = AppColors.BONUS_4_A,
                bgBottom = AppColors.BONUS_4_B,
                bgAction = AppColors.BONUS_4_B,
                bonusFront = AppColors.BONUS_4_C,
            )
            BonusGameType.SPEED_FACTOR -> ColorScheme(
                bgTop = AppColors.BONUS_5_A,
                bgBottom = AppColors.BONUS_5_B,
                bgAction = AppColors.BONUS_5_B,
                bonusFront = AppColors.BONUS_5_C,
            )
            // Each listed type N uses the BONUS_N colours A, B, B and C, so MEGA_PACK gets
            // BONUS_6.
            BonusGameType.MEGA_PACK -> ColorScheme(
                bgTop = AppColors.BONUS_6_A,
                bgBottom = AppColors.BONUS_6_B,
                bgAction = AppColors.BONUS_6_B,
                bonusFront = AppColors.BONUS_6_C,
            )
            else -> ColorScheme(
                bgTop = AppColors.BONUS_0_A,
                bgBottom = AppColors.BONUS_0_B,
                bgAction = AppColors.BONUS_0_B,
                bonusFront = AppColors.BONUS_0_C,
            )
        }
    }
)

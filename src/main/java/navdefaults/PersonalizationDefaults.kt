package navdefaults

import com.belbetor.R
import personalization.BottomNavPersonalizationItem

/**
 * The items of the personalizable bottom bar. [defaultItems] are the bar as installed (ids 0 to
 * 3); the fourth, id 3 (the bonuses and promotions, which its tab opens), is the slot the user may
 * swap for any of [allItems], which the bar's tab R.id.navigation_games then shows.
 */
object PersonalizationDefaults {
    @JvmField
    val defaultItems: List<BottomNavPersonalizationItem> = listOf(
        BottomNavPersonalizationItem(0, R.string.tab_home, R.drawable.bg_nav_item_hint, null),
        BottomNavPersonalizationItem(1, R.string.tab_slots, R.drawable.bg_nav_item_hint, null),
        BottomNavPersonalizationItem(2, R.string.tab_sport, R.drawable.bg_nav_item_hint, null),
        BottomNavPersonalizationItem(3, R.string.tab_bonuses, R.drawable.bg_nav_item_hint, null),
    )

    @JvmField
    val allItems: List<BottomNavPersonalizationItem> = listOf(
        BottomNavPersonalizationItem(3, R.string.tab_bonuses, R.drawable.bg_nav_item_hint, null),
        BottomNavPersonalizationItem(5, R.string.tab_profile, R.drawable.bg_nav_item_hint, null),
    )
}

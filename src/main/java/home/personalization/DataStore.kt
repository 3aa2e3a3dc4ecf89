package home.personalization

import com.belbetor.R
import personalization.HomePersonalizationItem

/**
 * The home page's sections that the personalization screen orders, by the ids of the home list's
 * items, in the order the home page shows them by default.
 */
object DataStore {
    val items: List<HomePersonalizationItem> = listOf(
        HomePersonalizationItem("promotion", R.string.home_section_promotions, R.drawable.ic_home_section),
        HomePersonalizationItem("last_played", R.string.home_section_last_played, R.drawable.ic_home_section),
        HomePersonalizationItem("only_app", R.string.home_section_only_app, R.drawable.ic_home_section),
        HomePersonalizationItem("cosmo", R.string.home_section_cosmo, R.drawable.ic_home_section),
        HomePersonalizationItem("top_games", R.string.home_section_top_games, R.drawable.ic_home_section),
        HomePersonalizationItem("top_matches", R.string.home_section_top_matches, R.drawable.ic_home_section),
        HomePersonalizationItem("recommended", R.string.home_section_recommended, R.drawable.ic_home_section),
        HomePersonalizationItem("other_games", R.string.home_section_other_games, R.drawable.ic_home_section),
    )

    val defaultItemIds: List<String> = items.map { it.id }
}

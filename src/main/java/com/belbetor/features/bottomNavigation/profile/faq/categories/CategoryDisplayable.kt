package com.belbetor.features.bottomNavigation.profile.faq.categories

import app.model.CategoryItem
import faq.FaqCategories
import java.util.Locale

/** One FAQ category as the categories list shows it: the row the list's adapter binds. */
typealias CategoryDisplayable = FaqCategories

/** The category's row, its title and description in [language]. */
fun CategoryDisplayable(category: CategoryItem, language: String? = Locale.getDefault().language): CategoryDisplayable =
    FaqCategories(category.id, category.icon, category.title?.inLanguage(language), category.description?.inLanguage(language))

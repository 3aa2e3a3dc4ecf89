package com.belbetor.features.bottomNavigation.profile.faq.categories

import app.model.CategoryItem

/** One FAQ category as the categories list shows it: the category with its questions. */
class CategoryDisplayable(val category: CategoryItem)

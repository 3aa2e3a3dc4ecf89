package com.belbetor.features.bottomNavigation.home

/** An activity hosting the home screen that shows a page loader while the screen loads. */
interface VisitedActivity {
    fun showLoader(loading: Boolean)
}

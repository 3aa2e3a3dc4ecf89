package com.belbetor.features.bottomNavigation.velderio.helpers

/** The screen that hosts the sportsbook page; the page's commands are dispatched to it. */
interface SportBookHelperState

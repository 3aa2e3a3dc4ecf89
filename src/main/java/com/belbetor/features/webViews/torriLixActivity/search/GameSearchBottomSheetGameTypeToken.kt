/*
 * Gson TypeToken subclass that captures GameCategory so the generic type is kept at runtime.
 */
package com.belbetor.features.webViews.torriLixActivity.search

import app.gamesearch.GameCategory

import com.google.gson.reflect.TypeToken

class GameSearchBottomSheetGameTypeToken : TypeToken<GameCategory>()

/*
 * Gives Gson the nullable JackpotResponseModel type for generic deserialization.
 */
package com.belbetor.features.bottomNavigation.slots.jackpot

import com.google.gson.reflect.TypeToken
import app.model2.JackpotResponseModel

class JackpotResponseTypeToken : TypeToken<JackpotResponseModel?>()

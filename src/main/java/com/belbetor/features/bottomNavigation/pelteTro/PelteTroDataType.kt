package com.belbetor.features.bottomNavigation.pelteTro

import com.google.gson.reflect.TypeToken
import app.home.model.PelteTroModel

/**
 * Gson type token for deserializing JSON into a PelteTroModel.
 */
class PelteTroDataType : TypeToken<PelteTroModel>()

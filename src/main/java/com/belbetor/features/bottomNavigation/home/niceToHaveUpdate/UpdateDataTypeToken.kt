/*
 * Captures the UpdateApkVersionDataModel type for Gson deserialization through a TypeToken
 * subclass.
 */
package com.belbetor.features.bottomNavigation.home.niceToHaveUpdate

import com.google.gson.reflect.TypeToken
import app.update3.UpdateApkVersionDataModel

class UpdateDataTypeToken : TypeToken<UpdateApkVersionDataModel>()

/*
 * Wraps UpdateApkVersionDataModel in a Gson TypeToken so deserialization keeps the full type.
 */
package com.belbetor.features.authorization.updateApkVersion

import app.update3.UpdateApkVersionDataModel
import com.google.gson.reflect.TypeToken

class UpdateDataTypeToken : TypeToken<UpdateApkVersionDataModel>()

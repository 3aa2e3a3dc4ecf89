/*
 * Gson type token that lets JSON be read as a plain String.
 */
package com.belbetor.features.bottomNavigation.profile.updateAppProfile

import com.google.gson.reflect.TypeToken

internal class UpdateApkDataType : TypeToken<String>()

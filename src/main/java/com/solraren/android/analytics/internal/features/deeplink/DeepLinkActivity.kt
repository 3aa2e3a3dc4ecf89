package com.solraren.android.analytics.internal.features.deeplink

import android.app.Activity
import android.os.Bundle
import app.lambdas2.SwitchLambda
import logging.Logger

/**
 * Opened by the analytics SDK's deep link ("cs-" and the app's package name as the scheme): turns
 * the SDK's in-app features on with the link's activation key and user id, then closes.
 */
class DeepLinkActivity : Activity() {
    @JvmField
    val d = Logger("DeepLinkActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SwitchLambda(26, this).invoke()
    }
}

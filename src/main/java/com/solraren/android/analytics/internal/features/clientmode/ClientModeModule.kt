package com.solraren.android.analytics.internal.features.clientmode

import android.app.Application
import logging.Logger

/** The analytics SDK's client-mode module (its in-app overlay, settings and tutorial screens): made once from the application. */
class ClientModeModule(val application: Application) {
    companion object {
        /** The module made at the first request; null until then. */
        @JvmStatic
        var instance: ClientModeModule? = null

        @JvmField
        val logger: Logger = Logger("CsClientModeModule")
    }
}

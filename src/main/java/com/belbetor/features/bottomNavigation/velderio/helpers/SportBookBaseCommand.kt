package com.belbetor.features.bottomNavigation.velderio.helpers

import com.google.gson.annotations.SerializedName
import app.webbridge2.WebBridgeAction

open class SportBookBaseCommand {
    /**
     * Excluded from Gson, so it stays null until resolveAction runs on the parsed actionRaw.
     */
    @Transient
    var action: WebBridgeAction? = null

    @SerializedName("action")
    lateinit var actionRaw: String

    @Transient
    lateinit var rawData: String

    // Looks up the known action whose name matches the raw action string, or null if none does.
    fun resolveAction() {
        this.action = WebBridgeAction.entries.find { it.actionName == this.actionRaw }
    }
}

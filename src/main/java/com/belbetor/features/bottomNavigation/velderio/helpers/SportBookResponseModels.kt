/*
 * Holds the Gson-mapped message types for web bridge events; each outer class extends
 * SportBookBaseCommand, so one JSON object supplies both the "action" string into actionRaw and
 * the "payload" into data. The typed action stays null until resolveAction runs after parsing,
 * because that field is transient.
 */
package com.belbetor.features.bottomNavigation.velderio.helpers

import com.google.gson.annotations.SerializedName

object SportBookResponseModels {
    data class BalanceChanged(@SerializedName("payload") val data: Int) : SportBookBaseCommand()
    data class LocationChanged(@SerializedName("payload") val data: String) : SportBookBaseCommand()
    data class LanguageChanged(@SerializedName("payload") val data: String) : SportBookBaseCommand()
    data class DidNavigate(@SerializedName("payload") val data: DidNavigateData) : SportBookBaseCommand()
    /**
     * Only the payload of DidNavigate; unlike its neighbours it does not extend
     * SportBookBaseCommand.
     */
    data class DidNavigateData(
        @SerializedName("url") val url: String?,
        @SerializedName("canGoBack") val canGoBack: Boolean = false,
        @SerializedName("previousRoute") val previousRoute: String?
    )

    data class OpenPromotion(@SerializedName("payload") val data: OpenPromotionData) : SportBookBaseCommand() {
        data class OpenPromotionData(@SerializedName("url") val url: String)
    }

    data class LinkShared(@SerializedName("payload") val data: LinkShareData) : SportBookBaseCommand() {
        data class LinkShareData(@SerializedName("url") val url: String)
    }

    data class NavBarCount(@SerializedName("payload") val data: NavBarCountData) : SportBookBaseCommand() {
        /**
         * Counts are var, so this payload can be changed after parsing.
         */
        data class NavBarCountData(
            @SerializedName("inPlayCount") var inPlayCount: Int,
            @SerializedName("myBetsCount") var myBetsCount: Int
        )
    }

    data class ErrorOccurred(@SerializedName("payload") val data: ErrorOccurredData) : SportBookBaseCommand() {
        /**
         * The "status" field is read as text, not as a number.
         */
        data class ErrorOccurredData(@SerializedName("url") val url: String, @SerializedName("status") val httpStatusCode: String)
    }
}

/*
 * Holds one saved card as Gson reads it from JSON. Each property is bound to its key by
 * @SerializedName, so Kotlin names can differ from the keys, as bankIconURL becomes bankIconUrl.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so a card can be edited in place, and isExpired is false when it is left
 * out of a Kotlin call.
 */
data class CardsItem(

    @SerializedName("id")
    var id: Int,

    @SerializedName("accountVisual")
    var accountVisual: String?,

    @SerializedName("date")
    var date: String?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("bankIconURL")
    var bankIconUrl: String?,

    @SerializedName("providerIconURL")
    var providerIconUrl: String?,

    @SerializedName("providerName")
    var providerName: String?,

    @SerializedName("hasDownTime")
    var hasDownTime: Boolean,

    @SerializedName("providerServiceName")
    var providerServiceName: String?,

    @SerializedName("providerServiceId")
    var providerServiceId: Int?,

    @SerializedName("cardType")
    var cardType: String?,

    @SerializedName("cardBrand")
    var cardBrand: String?,

    @SerializedName("isExpired")
    var isExpired: Boolean = false
)

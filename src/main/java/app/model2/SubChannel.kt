/*
 * One sub-channel parsed from JSON, naming its provider service by both name and id, with an icon,
 * a downtime flag and optional limits.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SubChannel(
    @SerializedName("downTime")
    val downTime: Boolean,

    @SerializedName("name")
    val name: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("providerServiceName")
    val providerServiceName: String,

    @SerializedName("providerServiceId")
    val providerServiceId: Int,

    @SerializedName("limits")
    val limits: Limits? = null

)

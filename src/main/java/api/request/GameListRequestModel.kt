/*
 * Gson body for a paged game list query, with optional name, category, provider, thematic tag and
 * version filters, paging by from and limit, plus the locale language and a fixed android device.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Null filters are left out of the JSON unless the Gson instance is set to serialize nulls; the
 * defaults send from 0 and limit 10.
 */
data class GameListRequestModel(
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("categoryId")
    private val categoryId: Int? = null,
    @SerializedName("providerId")
    private val providerId: Int? = null,
    @SerializedName("thematicTag")
    private val thematicTag: String? = null,
    @SerializedName("from")
    private val from: Int = 0,
    @SerializedName("limit")
    private val limit: Int = 10,
    @SerializedName("language")
    private val language: String = Locale.getDefault().language,
    @SerializedName("device")
    private val device: String = "android",
    @SerializedName("version")
    private val version: String? = null
)

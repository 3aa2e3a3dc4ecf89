/*
 * Holds optional transaction filters and turns the ones that are set into a query map.
 */
package app.data2

import com.google.gson.annotations.SerializedName

public data class TransactionFilter(
    @SerializedName("fromDate")
    private val fromDate: String? = null,
    @SerializedName("toDate")
    private val toDate: String? = null,
    @SerializedName("trType")
    private val trType: String? = null,
    @SerializedName("providerType")
    private val providerType: String? = null
) {
    /**
     * Drops null fields and keeps the fixed key order; with only trType = "x" set the result is
     * {trType=x}, and with none set it is empty.
     */
    public fun toQueryMap(): LinkedHashMap<String, String> = mapOf(
        "fromDate" to fromDate,
        "toDate" to toDate,
        "trType" to trType,
        "providerType" to providerType
    ).entries
        .filter { it.value != null }
        .associateTo(linkedMapOf<String, String>()) { (key, value) -> key to value!! }
}

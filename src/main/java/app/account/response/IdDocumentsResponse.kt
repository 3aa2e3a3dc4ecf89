/*
 * Reads a list of identity documents from a JSON response with Gson, and can write the object back
 * out as JSON text.
 */
package app.account.response

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class IdDocumentsResponse : SingularBaseResponse() {
    /**
     * Starts as an empty list; Gson replaces it only when the key is present.
     */
    @SerializedName("IDDocuments")
    val idDocuments: List<IdDocuments> = emptyList()

    /**
     * Only personalId can be read from outside; the private fields are still filled and written by
     * toString. The image lists are typed Any, so Gson fills them with its generic maps, lists,
     * strings and numbers.
     */
    data class IdDocuments(
        @SerializedName("ID")
        private val id: String? = null,
        @SerializedName("DocumentTypeID")
        private val documentTypeId: String? = null,
        @SerializedName("DocumentNumber")
        private val documentNumber: String? = null,
        @SerializedName("PersonalID")
        val personalId: String? = null,
        @SerializedName("CountryID")
        private val countryId: String? = null,
        @SerializedName("DateModified")
        private val dateModified: String? = null,
        @SerializedName("DocumentStatus")
        private val documentStatus: String? = null,
        @SerializedName("DocumentScanImages")
        private val documentScanImages: List<Any> = emptyList(),
        @SerializedName("DocumentLivenessImages")
        private val documentLiveNessImages: List<Any> = emptyList(),
        @SerializedName("DocumentExpirationDate")
        private val documentExpirationDate: String? = null,
        @SerializedName("DocumentIssueingAuthrity")
        private val documentIssueingAuthrity: String? = null,
        @SerializedName("DocumentIssueingPlace")
        private val documentIssueingPlace: String? = null,
        @SerializedName("DocumentIssueDate")
        private val documentIssueDate: String? = null
    )

    override fun toString(): String {
        // Builds a new default Gson on each call; keys follow the @SerializedName names, and null
        // fields are left out.
        return GsonBuilder().create().toJson(this)
    }
}

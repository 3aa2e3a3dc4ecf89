/*
 * Request body with optional categoryId and providerId plus from, limit and language, which
 * default to 0, 3 and the current locale's language code. Every field takes part in equals,
 * hashCode and toString. Because of the defaults, a caller can set only the ids and still get a
 * full request.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

class SlotsSectionsRequestModel(
     @SerializedName("categoryId")
     private val categoryId: Int? = null,

     @SerializedName("providerId")
     private val providerId: Int? = null,

     @SerializedName("from")
     private val from: Int = 0,

     @SerializedName("limit")
     private val limit: Int = 3,

     @SerializedName("language")
     private val language: String = Locale.getDefault().language,
 ) {
     override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is SlotsSectionsRequestModel) return false

         if (categoryId != other.categoryId) return false
         if (providerId != other.providerId) return false
         if (from != other.from) return false
         if (limit != other.limit) return false
         if (language != other.language) return false

         return true
     }

     override fun hashCode(): Int {
         // Each null id adds 0 to the mix.
         var result = categoryId?.hashCode() ?: 0
         result = 31 * result + (providerId?.hashCode() ?: 0)
         // from is added as a raw Int. That equals its hash, so it matches limit.hashCode() on the
         // next line. With all defaults and language "en" (hash 3241), the steps go 0, 0, 0, 3,
         // and then 3 × 31 + 3241 = 3334.
         result = 31 * result + from
         result = 31 * result + limit.hashCode()
         result = 31 * result + language.hashCode()
         return result
     }

     override fun toString(): String {
         return "SlotsSectionsRequestModel(" +
                 "categoryId=" + categoryId + ", " +
                 "providerId=" + providerId + ", " +
                 "from=" + from + ", " +
                 "limit=" + limit + ", " +
                 "language=" + language +
                 ")"
     }
}

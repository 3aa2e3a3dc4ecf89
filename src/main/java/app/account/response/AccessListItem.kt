/*
 * Gson maps one access record onto these properties by their SerializedName keys; since every
 * parameter defaults to null, a key absent from the JSON leaves its property null.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class AccessListItem (

  @SerializedName("AuthIP") var authIp: String? = null,
  @SerializedName("AuthTypeID") var authTypeId: String? = null,
  @SerializedName("AuthDate") var authDate: String? = null,
  @SerializedName("UserAgentString") var userAgent: String? = null,
  @SerializedName("AdditionalData") var additionalData: String? = null,
  @SerializedName("TerminationDate") var terminationDate: String? = null,
  @SerializedName("TerminationCause") var terminationCause: String? = null
)

/*
 * Gson model of contact details: phone numbers, an optional contact email and document email, a
 * localized main address, and a list of branch addresses.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ContactUsResponseData(
    @SerializedName("phones")
    var phoneList: List<String>,
    @SerializedName("contactMail")
    var contactMail: String?,
    @SerializedName("docsMail")
    var docsMail: String?,
    @SerializedName("address")
    var address: LocalizedName,
    @SerializedName("branches")
    var branches: List<Address>
)

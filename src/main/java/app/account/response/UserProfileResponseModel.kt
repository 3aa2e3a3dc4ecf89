/*
 * Gson model of a user profile that extends SingularBaseResponse. Most text fields are nullable,
 * while the user ID, country, flags and notification value are non-null primitives. Only statusId
 * is a var, so the parsed status can be overwritten later through invalidateStatusId.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class UserProfileResponseModel(

        @SerializedName("UserID")
        val userId: Int,

        @SerializedName("UserName")
        val userName: String?,

        @SerializedName("Name")
        val name: String?,

        @SerializedName("Surname")
        val surName: String?,

        @SerializedName("MiddleName")
        val middleName: String?,

        @SerializedName("Gender")
        val gender: String?,

        @SerializedName("CountryID")
        val countryId: Int,

        @SerializedName("Address")
        val address: Address?,

        @SerializedName("BirthDate")
        val birthDate: String?,

        @SerializedName("Email")
        val email: String?,

        @SerializedName("Tel")
        val telNumber: String?,

        @SerializedName("StatusID")
        var statusId: Int?,

        @SerializedName("IsOTPOn")
        val isOtpOn : Boolean,

        @SerializedName("HasClubCard")
        val hasClubCard : Boolean,

        @SerializedName("Language")
        val languageISO: String?,

        @SerializedName("TelephoneCode")
        val telephoneCode: String?,

        @SerializedName("DateRegistered")
        val dateRegistered: String?,

        @SerializedName("ActiveNotifications")
        val activeNotification: Long,

        @SerializedName("PreferredCurrencyID")
        val preferedCurrency: Int?,

        @SerializedName("VerifiedContactChannel")
        val verifiedContactChannel: Int?

) : SingularBaseResponse() {

        /**
         * Writes -1 into statusId to mark the status as invalid. Because data class equality
         * includes statusId, an invalidated instance no longer equals a copy that keeps the parsed
         * value.
         */
        fun invalidateStatusId(){
                statusId = -1
        }

}

/*
 * Gson model of a user's balance that extends SingularBaseResponse; the balance is a non-null
 * Double, while the currency, locked and bonus amounts stay nullable strings.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class UserBalanceResponseModel(

        @SerializedName("CurrencyID")
        val curencyId: String?,

        @SerializedName("BalanceAmount")
        val balance: Double,

        @SerializedName("LockedAmount")
        val lockAmount: String?,

        @SerializedName("BonusAmount")
        val bonusAmount: String?

) : SingularBaseResponse()

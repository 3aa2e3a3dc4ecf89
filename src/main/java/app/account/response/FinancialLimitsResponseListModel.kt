/*
 * Wraps the FinancialLimits array in a SingularBaseResponse subtype; the list stays null when that
 * key is absent.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class FinancialLimitsResponseListModel(

    @SerializedName("FinancialLimits")
    val financialLimits: List<FinancialLimitsResponseModel>?

) : SingularBaseResponse()

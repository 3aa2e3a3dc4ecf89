/*
 * Holds a service ID, service name and transaction ID, which Gson maps to service_id, service_name
 * and transaction_ID.
 */
package app.data2

import com.google.gson.annotations.SerializedName

public data class PaymentTransactionDetailsRequestModel(

        @SerializedName("service_id")
        private var serviceId: Int,

        @SerializedName("service_name")
        private var serviceName: String,

        @SerializedName("transaction_ID")
        private var transactionId: String
)

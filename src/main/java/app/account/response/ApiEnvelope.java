/*
 * Gson model for replies shaped as code, message and data, where data describes one transaction:
 * its status, id, redirect url, type and a nested parameters object. Subclasses such as
 * ApiResponseWithValue reuse this envelope. Every field is a reference type, so each getter
 * returns null when its key is absent from the JSON. The message field is read but has no getter.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public class ApiEnvelope {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private TransactionData data;

    public final Integer getCode() { return code; }
    public final TransactionData getData() { return data; }

    public static final class TransactionData {
        @SerializedName("transaction_status")
        private Integer transactionStatus;
        /**
         * Reading takes either transaction_ID or persistence_transaction_id into this field, and
         * writing uses transaction_ID.
         */
        @SerializedName(value = "transaction_ID", alternate = {"persistence_transaction_id"})
        private String transactionId;
        /**
         * Both url and redirectUrl land here when the reply is read.
         */
        @SerializedName(value = "url", alternate = {"redirectUrl"})
        private String url;
        @SerializedName("type")
        private String type;
        @SerializedName("parameters")
        private TransactionIdParameters parameters;

        public final TransactionIdParameters getParameters() { return parameters; }
        public final String getTransactionId() { return transactionId; }
        public final Integer getTransactionStatus() { return transactionStatus; }
        public final String getUrl() { return url; }
    }

    public static final class TransactionIdParameters {
        /**
         * Reading takes either trans_id or transaction_ID into this field.
         */
        @SerializedName(value = "trans_id", alternate = {"transaction_ID"})
        private String transId;

        public final String getTransId() { return transId; }
    }
}

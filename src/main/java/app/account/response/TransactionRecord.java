/*
 * Gson model of a single entry in the UsersTransactions list. The JSON keys map onto fields one by
 * one, and every field except transactionStatus is a String, so amounts, fees, rates and dates
 * stay as the text the reply carries. No parsing or checking happens here. Getters expose only id,
 * currency, amount, provider name and type, status, creation date and fee amount.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public final class TransactionRecord {

    @SerializedName("ID")
    private String id;

    @SerializedName("ProviderServiceID")
    private String providerServiceId;

    @SerializedName("ProviderTxReferenceID")
    private String providerTxReferenceID;

    @SerializedName("UserAccountID")
    private String userAccountId;

    @SerializedName("ProviderName")
    private String providerName;

    @SerializedName("ProviderType")
    private String providerType;

    @SerializedName("ProviderOppCode")
    private String providerOppCode;

    @SerializedName("ProviderUserID")
    private String providerUserId;

    @SerializedName("ChannelType")
    private String channelType;

    /**
     * A JSON number or string is kept as text, so formatting and any arithmetic are left to the
     * caller.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("TxFeePercentage")
    private String txFeePercentage;

    @SerializedName("TxFeeAmount")
    private String txFeeAmount;

    @SerializedName("TotalAmount")
    private String totalAmount;

    @SerializedName("CurrencyId")
    private String currencyId;

    @SerializedName("ExchangeRate")
    private String exchangeRate;

    @SerializedName("BonusAmount")
    private String bonusAmount;

    @SerializedName("BonusLockedAmount")
    private String bonusLockedAmount;

    @SerializedName("BonusAwardID")
    private String bonusAwardId;

    @SerializedName("GroupID")
    private String groupId;

    /**
     * Kept as raw text with no date parsing, and getDateCreated returns it unchanged.
     */
    @SerializedName("DateCreated")
    private String dateCreated;

    @SerializedName("DateModified")
    private String dateModified;

    /**
     * Boxed, so getTransactionStatus returns null, not 0, when the key is missing.
     */
    @SerializedName("TransactionStatus")
    private Integer transactionStatus;

    public final String getId() {
        return id;
    }

    public final String getCurrencyId() {
        return currencyId;
    }

    public final String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        // Prints only id and amount, for example "id = 7, amount = 10.50", and leaves out all
        // other fields.
        return "id = " + id + ", amount = " + amount;
    }

    public final String getProviderName() {
        return providerName;
    }

    public final String getProviderType() {
        return providerType;
    }

    public final Integer getTransactionStatus() {
        return transactionStatus;
    }

    public final String getDateCreated() {
        return dateCreated;
    }

    public final String getTxFeeAmount() {
        return txFeeAmount;
    }
}

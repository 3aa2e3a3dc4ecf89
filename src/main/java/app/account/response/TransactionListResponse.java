/*
 * Gson model that reads the UsersTransactions array into a list of TransactionRecord.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class TransactionListResponse extends SingularBaseResponse {

    /**
     * Stays an immutable empty Kotlin list when UsersTransactions is absent.
     */
    @SerializedName("UsersTransactions")
    @NotNull
    private List<TransactionRecord> userTransactionList = EmptyList.INSTANCE;

    public final List<TransactionRecord> getUserTransactionList() {
        return userTransactionList;
    }
}

/*
 * Gson model that maps the AccountAccessLimit object onto item, next to the inherited StatusCode.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public final class AccountAccessLimitResponse extends SingularBaseResponse {

    @SerializedName("AccountAccessLimit")
    private AccountAccessLimit item;

    public final AccountAccessLimit getItem() {
        return item;
    }
}

/*
 * Gson model whose Authorization array becomes a list of AccessListItem, which is null when that
 * key is missing.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AuthorizationResponse extends SingularBaseResponse {

    @SerializedName("Authorization")
    private List<AccessListItem> accessList;

    public final List<AccessListItem> getAccessList() {
        return accessList;
    }
}

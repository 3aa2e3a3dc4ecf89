/*
 * Gson model that adds the UserID string to the inherited StatusCode.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public final class UserIdResponse extends SingularBaseResponse {

    @SerializedName("UserID")
    private String userId;

    public final String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Builds on the base text, for example "...statusCode = 0 and userId = 42".
        return super.toString() + " and userId = " + userId;
    }
}

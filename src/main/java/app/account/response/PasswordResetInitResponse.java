/*
 * Gson model holding the Email, Tel and UserName fields of a password reset reply.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public final class PasswordResetInitResponse extends SingularBaseResponse {

    @SerializedName("Email")
    private String email;

    @SerializedName("Tel")
    private String tel;

    @SerializedName("UserName")
    private String userName;

    @Override
    public String toString() {
        // Lists email, tel and userName on separate lines and leaves out the inherited statusCode.
        return "PasswordResetInitResponseModel: {\n " +
                "email = " + email + "  \n " +
                "tel = " + tel + " \n " +
                "userName = " + userName + " \n " +
                "}";
    }
}

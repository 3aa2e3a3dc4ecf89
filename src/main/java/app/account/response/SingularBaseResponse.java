/*
 * Base Gson model that maps StatusCode into an int, which most response classes here extend.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public class SingularBaseResponse {

    /**
     * The initializer keeps -1 when the reply has no StatusCode, which tells a missing code apart
     * from 0.
     */
    @SerializedName("StatusCode")
    private int statusCode = -1;

    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "SingularBaseResponseModel: {\n " +
                "statusCode = " + statusCode ;
    }
}

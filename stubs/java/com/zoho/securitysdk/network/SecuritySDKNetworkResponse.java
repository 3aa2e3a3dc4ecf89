// Stand-in for the chat vendor's security SDK response holder, which the first commit lacks:
// the outcome of one NetworkingUtil request (success flag, JSON body, headers, error code, cause).
package com.zoho.securitysdk.network;

import okhttp3.Headers;
import org.json.JSONObject;

public class SecuritySDKNetworkResponse {
    private boolean success;
    private JSONObject response;
    private Headers headers;
    private SecuritySDKErrorCode securitySDKErrorCode;
    private Exception exception;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public JSONObject getResponse() {
        return response;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setSecuritySDKErrorCode(SecuritySDKErrorCode securitySDKErrorCode) {
        this.securitySDKErrorCode = securitySDKErrorCode;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}

package app.account.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Carries the StatusCode inherited from SingularBaseResponse and the SMS-login list.
 */
public final class EmptyCodeResponse extends SingularBaseResponse {

    // ui: the SMS-login entries the account security screen shows after a switch change; absent
    // reads as empty.
    @SerializedName("SmsLoginList")
    private List<String> smsLoginList = Collections.emptyList();

    public List<String> getSmsLoginList() {
        return smsLoginList != null ? smsLoginList : Collections.<String>emptyList();
    }
}

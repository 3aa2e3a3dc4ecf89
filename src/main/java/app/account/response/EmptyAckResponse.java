package app.account.response;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Carries the StatusCode inherited from SingularBaseResponse and the SMS-login settings (Data).
 */
public final class EmptyAckResponse extends SingularBaseResponse {

    // ui: the account security screen reads the SMS-login setting and its list from this answer
    // (Data.Settings); an answer without them reads as off and empty.
    @SerializedName("Data")
    private Data data = new Data();

    public Data getData() {
        return data != null ? data : new Data();
    }

    /** The SMS-login entries of the settings. */
    public List<String> getSmsLoginInfo() {
        return getData().getSettings().getSmsLoginList();
    }

    public static final class Data {
        @SerializedName("Settings")
        private Settings settings = new Settings();

        public Settings getSettings() {
            return settings != null ? settings : new Settings();
        }
    }

    public static final class Settings {
        @SerializedName("IsSMSSubscription")
        private boolean isSMSSubscription;

        @SerializedName("SmsLoginList")
        private List<String> smsLoginList = Collections.emptyList();

        public boolean isSMSSubscription() {
            return isSMSSubscription;
        }

        public List<String> getSmsLoginList() {
            return smsLoginList != null ? smsLoginList : Collections.<String>emptyList();
        }
    }
}

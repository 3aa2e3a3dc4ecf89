/*
 * Gson model that exposes the Lang string as languageIsoCode, which is null when Lang is absent.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

public final class LanguageSettingResponse extends SingularBaseResponse {

    @SerializedName("Lang")
    private String languageIsoCode;

    public final String getLanguageIsoCode() {
        return languageIsoCode;
    }
}

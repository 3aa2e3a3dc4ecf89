/*
 * Gson model for a reply with code, message, a payment rule object (data) and a rules object with
 * session, fee and tax. Only code, rules and the session inside rules have getters, so the payment
 * rule fields are filled on reading but not exposed.
 */
package app.account.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class RulesEnvelope {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private PaymentRuleData data;
    @SerializedName("rules")
    private SessionFeeInfo rules;

    public final Integer getCode() { return code; }
    public final SessionFeeInfo getRules() { return rules; }

    public static final class PaymentRuleData {
        @SerializedName("op_type")
        private String operationType;
        @SerializedName("provider_id")
        private String providerId;
        @SerializedName("service_id")
        private Integer serviceId;
        @SerializedName("service_name")
        private String serviceName;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("currency")
        private String currency;
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("save_for_recurring")
        private Integer saveForRecurring;
        /**
         * Stays the Kotlin empty list when actions is absent.
         */
        @SerializedName("actions")
        @NotNull
        private List<Integer> actions = EmptyList.INSTANCE;
        /**
         * Starts as the same empty list instance as actions, through an unchecked cast, and is
         * replaced on its own when actions_with_value is present.
         */
        @SerializedName("actions_with_value")
        @NotNull
        private List<Object> actionsWithValues = (List<Object>) (List)actions;
    }

    public static final class SessionFeeInfo {
        @SerializedName("session")
        private String session;
        /**
         * Fee and tax are boxed, so they read as null when absent, not as zero.
         */
        @SerializedName("fee")
        private Double fee;
        @SerializedName("tax")
        private Double tax;

        public final String getSession() { return session; }
    }
}

// Stand-in for the chat SDK core's preference keys (the core is not in the first commit): the keys its
// chat files name, each stored under its own name in the SDK's preferences.
package com.zoho.livechat.android.modules.commonpreferences.domain.entities;

public enum PreferenceKey {
    OngoingConversationContextAcknowledgementKey,
    OngoingConversationContextRequestedMessages,
    OngoingConversationContextAppStatus,
    IsOngoingConversationContextAutoReplyOn,
    IsCampaignSuggestionsSubscribed,
    IsLoggerEnabled,
    DatabaseEncryptionPassPhrase,
    CallsQueuePosition,
    CallRecordingConsentAccepted;

    /** The key's name in the preferences file. */
    public String getValue() {
        return name();
    }
}

// Stand-in: the chat SDK's pre-chat form screen, which the app's function hubs reach through its
// static helpers. The SDK can't be had here; the form keeps its host, the department chosen for a
// trigger and the fields given when a chat is started from it.
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.Fragment;

public class PrechatFormFragment extends Fragment {
    private static volatile Fragment host;

    /** Told the fragment that hosts the form; gives Unit back, as the hub's function does. */
    public static kotlin.Unit w(Fragment fragment) {
        host = fragment;
        return kotlin.Unit.INSTANCE;
    }

    public static Fragment host() {
        return host;
    }

    private com.zoho.livechat.android.modules.core.domain.entities.Channel.Department department;
    private String triggerName;
    private Object startMessage;
    private java.util.List<String> providedFields = new java.util.ArrayList<>();

    public com.zoho.livechat.android.modules.core.domain.entities.Channel.Department department() {
        return department;
    }

    public String triggerName() {
        return triggerName;
    }

    public Object startMessage() {
        return startMessage;
    }

    public java.util.List<String> providedFields() {
        return providedFields;
    }

    /** A department chosen in the form for the named trigger. */
    public static void l(PrechatFormFragment form, com.zoho.livechat.android.modules.core.domain.entities.Channel.Department department, String triggerName) {
        form.department = department;
        form.triggerName = triggerName;
    }

    /** A reply to the form's question, with the fields it asks for; gives Unit back. */
    public static kotlin.Unit B(PrechatFormFragment form, Object replyMessage, java.util.ArrayList<?> fieldIds, Boolean confirmationRequested) {
        if (form != null) {
            form.startMessage = replyMessage;
            form.providedFields = new java.util.ArrayList<>();
            if (fieldIds != null) {
                for (Object id : fieldIds) {
                    form.providedFields.add(String.valueOf(id));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The form submitted from the activity: the message and the fields given start the chat; gives Unit back. */
    public static kotlin.Unit t(PrechatFormFragment form, androidx.fragment.app.FragmentActivity activity, Object message, java.util.ArrayList<String> fields, boolean triggered) {
        form.startMessage = message;
        form.providedFields = new java.util.ArrayList<>(fields);
        return kotlin.Unit.INSTANCE;
    }
}

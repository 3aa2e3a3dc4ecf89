// Stand-in for the chat SDK's conversation record (the vendor's SDK can't be had here): the fields
// and constructor that the app's chat code and callback hubs use, kept as plain data.
package com.zoho.livechat.android.models;

public class SalesIQChat {
    public enum Type { Chat, Call }

    /** Media data of a call conversation, read from the server's JSON. */
    public static class Media {
    }

    /** What the app attached to the conversation: its attributes. */
    public static class Extras {
        public Attributes attributes;

        public Extras(Attributes attributes) {
            this.attributes = attributes;
        }

        /** The conversation's attributes: the visitor's name and details, the display picture shown for it and its secret fields. */
        public static class Attributes {
            public String name;
            public String additionalInfo;
            public String displayPicture;
            public java.util.Map<String, String> secretInfo;

            public Attributes() {
            }

            public Attributes(String name, String additionalInfo, String displayPicture, java.util.Map<String, String> secretInfo) {
                this.name = name;
                this.additionalInfo = additionalInfo;
                this.displayPicture = displayPicture;
                this.secretInfo = secretInfo;
            }
        }
    }

    /** The trigger a triggered chat came from: its encrypted visitor info, its parameters (plain or of a visitor-tracking trigger), delay in seconds and kind. */
    public static class TriggerData {
        public String encryptedObject;
        public String vtsParams;
        public String params;
        public Double delay;
        public com.zoho.livechat.android.modules.triggers.domain.entities.ActionType actionType;
    }

    public String visitorid;
    /** The id of the operator who attends the chat. */
    public String attenderid;
    /** The name of the operator (or bot) who attends the chat. */
    public String attenderName;
    public Extras extras;
    public String chid;
    public String convID;
    public long lastmsgtime;
    public int status;
    public Type type;
    public String deptid;
    public String departmentName;
    public Media media;
    public Long chatLastInitiatedTime;
    /** Whether a bot, not an operator, attends the chat. */
    public Boolean isBotAttender;
    private Boolean triggeredChat;
    /** The reply chat id the chat server gave the conversation once it started. */
    public String rchatid;
    /** The text the visitor typed and has not sent yet. */
    public String draft;
    /** Messages the visitor has not read yet. */
    public int unreadCount;
    /** When the conversation joined the department's queue, in ms, its place in it and the wait per place. */
    public long queueStartTime;
    public int queuePosition;
    public long queueEndTime;
    /** The chat's end timer: when it started, in ms, and its length; null while none runs. */
    public Long timerStartTime;
    public Integer timerEndTime;
    /** The visitor's question that opened the chat. */
    public String question;
    /** The chat's latest message. */
    public com.zoho.livechat.android.modules.messages.domain.entities.Message lastMessage;
    /** Set on a chat that a trigger started. */
    public TriggerData triggerData;

    public SalesIQChat(String visitorid, String chid, String convID, long lastmsgtime, int status, Type type) {
        this.visitorid = visitorid;
        this.chid = chid;
        this.convID = convID;
        this.lastmsgtime = lastmsgtime;
        this.status = status;
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Boolean isTriggeredChat() {
        return triggeredChat;
    }

    public void setTriggeredChat(Boolean triggeredChat) {
        this.triggeredChat = triggeredChat;
    }
}

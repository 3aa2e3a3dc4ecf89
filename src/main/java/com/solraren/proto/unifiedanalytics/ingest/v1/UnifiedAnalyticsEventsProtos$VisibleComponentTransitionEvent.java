package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The envelope's visible-component transition event. The component message that its lists would
 * hold is not in the project, so it carries no fields of its own and is sent as an empty message.
 */
public final class UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent extends GeneratedMessageLite<
        UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent,
        UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.Builder> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent DEFAULT_INSTANCE;
    private static volatile Parser<UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent> PARSER;

    /** The components that came into and went out of view; kept with the message, not serialized. */
    private java.util.List<?> appeared = java.util.Collections.emptyList();
    private java.util.List<?> disappeared = java.util.Collections.emptyList();

    private UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent() {
    }

    public java.util.List<?> getAppeared() {
        return appeared;
    }

    public java.util.List<?> getDisappeared() {
        return disappeared;
    }

    public static void setAppeared(UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent instance, java.util.List<?> components) {
        instance.appeared = new java.util.ArrayList<>(components);
    }

    public static void setDisappeared(UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent instance, java.util.List<?> components) {
        instance.disappeared = new java.util.ArrayList<>(components);
    }

    public static UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends app.proto.builder.MessageBuilder<
            UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent instance =
                new UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                UnifiedAnalyticsEventsProtos$VisibleComponentTransitionEvent.class, instance);
    }
}

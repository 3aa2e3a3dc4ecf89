package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.EventHeaderBuilder;

public final class UnifiedAnalyticsEnvelopeProtos$EventHeader extends GeneratedMessageLite<UnifiedAnalyticsEnvelopeProtos$EventHeader, EventHeaderBuilder> implements MessageLiteOrBuilder {
    public static final int CONTEXT_INFO_FIELD_NUMBER = 2;
    public static final int EVENT_INFO_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEnvelopeProtos$EventHeader DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int SCREENVIEW_INFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private UnifiedAnalyticsContextProtos$ContextInfo contextInfo_;
    private UnifiedAnalyticsEnvelopeProtos$EventInfo eventInfo_;
    private UnifiedAnalyticsContextProtos$ScreenviewInfo screenviewInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEnvelopeProtos$EventHeader.class, DEFAULT_INSTANCE = new UnifiedAnalyticsEnvelopeProtos$EventHeader());
    }

    public static EventHeaderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventHeaderBuilder newBuilder(UnifiedAnalyticsEnvelopeProtos$EventHeader prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private UnifiedAnalyticsEnvelopeProtos$EventHeader() {}

    public static void assignContextInfo(UnifiedAnalyticsEnvelopeProtos$EventHeader message, UnifiedAnalyticsContextProtos$ContextInfo value) {
        message.setContextInfo(value);
    }

    public static void assignEventInfo(UnifiedAnalyticsEnvelopeProtos$EventHeader message, UnifiedAnalyticsEnvelopeProtos$EventInfo value) {
        message.setEventInfo(value);
    }

    public static void assignScreenviewInfo(UnifiedAnalyticsEnvelopeProtos$EventHeader message, UnifiedAnalyticsContextProtos$ScreenviewInfo value) {
        message.setScreenviewInfo(value);
    }

    private void clearContextInfo() {
        this.contextInfo_ = null;
        this.bitField0_ &= -3;
    }

    private void clearEventInfo() {
        this.eventInfo_ = null;
        this.bitField0_ &= -2;
    }

    private void clearScreenviewInfo() {
        this.screenviewInfo_ = null;
        this.bitField0_ &= -5;
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeContext(UnifiedAnalyticsEnvelopeProtos$EventHeader message, UnifiedAnalyticsContextProtos$ContextInfo value) {
        message.mergeContextInfo(value);
    }

    private void mergeContextInfo(UnifiedAnalyticsContextProtos$ContextInfo value) {
        value.getClass();
        UnifiedAnalyticsContextProtos$ContextInfo contextInfo = this.contextInfo_;
        if (contextInfo != null && contextInfo != UnifiedAnalyticsContextProtos$ContextInfo.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$ContextInfo.newBuilder(this.contextInfo_);
            builder.mergeFrom(value);
            this.contextInfo_ = (UnifiedAnalyticsContextProtos$ContextInfo) builder.buildPartial();
        } else {
            this.contextInfo_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void mergeEventInfo(UnifiedAnalyticsEnvelopeProtos$EventInfo value) {
        value.getClass();
        UnifiedAnalyticsEnvelopeProtos$EventInfo eventInfo = this.eventInfo_;
        if (eventInfo != null && eventInfo != UnifiedAnalyticsEnvelopeProtos$EventInfo.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEnvelopeProtos$EventInfo.newBuilder(this.eventInfo_);
            builder.mergeFrom(value);
            this.eventInfo_ = (UnifiedAnalyticsEnvelopeProtos$EventInfo) builder.buildPartial();
        } else {
            this.eventInfo_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergeScreenviewInfo(UnifiedAnalyticsContextProtos$ScreenviewInfo value) {
        value.getClass();
        UnifiedAnalyticsContextProtos$ScreenviewInfo screenviewInfo = this.screenviewInfo_;
        if (screenviewInfo != null && screenviewInfo != UnifiedAnalyticsContextProtos$ScreenviewInfo.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$ScreenviewInfo.newBuilder(this.screenviewInfo_);
            builder.mergeFrom(value);
            this.screenviewInfo_ = (UnifiedAnalyticsContextProtos$ScreenviewInfo) builder.buildPartial();
        } else {
            this.screenviewInfo_ = value;
        }
        this.bitField0_ |= 4;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContextInfo(UnifiedAnalyticsContextProtos$ContextInfo value) {
        value.getClass();
        this.contextInfo_ = value;
        this.bitField0_ |= 2;
    }

    private void setEventInfo(UnifiedAnalyticsEnvelopeProtos$EventInfo value) {
        value.getClass();
        this.eventInfo_ = value;
        this.bitField0_ |= 1;
    }

    private void setScreenviewInfo(UnifiedAnalyticsContextProtos$ScreenviewInfo value) {
        value.getClass();
        this.screenviewInfo_ = value;
        this.bitField0_ |= 4;
    }

    // Dispatches the protobuf runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "eventInfo_", "contextInfo_", "screenviewInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new UnifiedAnalyticsEnvelopeProtos$EventHeader();
            case 4:
                return new EventHeaderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEnvelopeProtos$EventHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public UnifiedAnalyticsContextProtos$ContextInfo getContextInfo() {
        UnifiedAnalyticsContextProtos$ContextInfo contextInfo = this.contextInfo_;
        return contextInfo == null ? UnifiedAnalyticsContextProtos$ContextInfo.getDefaultInstance() : contextInfo;
    }

    public UnifiedAnalyticsEnvelopeProtos$EventInfo getEventInfo() {
        UnifiedAnalyticsEnvelopeProtos$EventInfo eventInfo = this.eventInfo_;
        return eventInfo == null ? UnifiedAnalyticsEnvelopeProtos$EventInfo.getDefaultInstance() : eventInfo;
    }

    public UnifiedAnalyticsContextProtos$ScreenviewInfo getScreenviewInfo() {
        UnifiedAnalyticsContextProtos$ScreenviewInfo screenviewInfo = this.screenviewInfo_;
        return screenviewInfo == null ? UnifiedAnalyticsContextProtos$ScreenviewInfo.getDefaultInstance() : screenviewInfo;
    }

    public boolean hasContextInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEventInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasScreenviewInfo() {
        return (this.bitField0_ & 4) != 0;
    }
}

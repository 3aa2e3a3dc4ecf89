package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import util.HashCombiner;

import java.nio.ByteBuffer;

import analytics.proto.SessionInfoBuilder;

public final class UnifiedAnalyticsContextProtos$SessionInfo extends
        GeneratedMessageLite<
                UnifiedAnalyticsContextProtos$SessionInfo,
                SessionInfoBuilder> implements
        MessageLiteOrBuilder {
    private UnifiedAnalyticsContextProtos$SessionInfo() {
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private UnifiedAnalyticsCommonProtos$EventIdentifier id_;
    public static final int SESSION_NUMBER_FIELD_NUMBER = 2;
    private int sessionNumber_;
    public static final int SESSION_START_TIME_FIELD_NUMBER = 3;
    private Timestamp sessionStartTime_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public UnifiedAnalyticsCommonProtos$EventIdentifier getId() {
        return id_ == null ? UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance() : id_;
    }

    private void setId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        id_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        if (id_ != null &&
                id_ != UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$EventIdentifier.newBuilder(id_);
            builder.mergeFrom(value);
            id_ = (UnifiedAnalyticsCommonProtos$EventIdentifier) builder.buildPartial();
        } else {
            id_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearId() {  id_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * @return The sessionNumber.
     */
    public int getSessionNumber() {
        return sessionNumber_;
    }
    /**
     * @param value The sessionNumber to set.
     */
    private void setSessionNumber(int value) {

        sessionNumber_ = value;
    }

    private void clearSessionNumber() {

        sessionNumber_ = 0;
    }

    public boolean hasSessionStartTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public Timestamp getSessionStartTime() {
        return sessionStartTime_ == null ? Timestamp.getDefaultInstance() : sessionStartTime_;
    }

    private void setSessionStartTime(Timestamp value) {
        value.getClass();
        sessionStartTime_ = value;
        bitField0_ |= 0x00000002;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeSessionStartTime(Timestamp value) {
        value.getClass();
        if (sessionStartTime_ != null &&
                sessionStartTime_ != Timestamp.getDefaultInstance()) {
            sessionStartTime_ =
                    (Timestamp) HashCombiner.combine(sessionStartTime_, value);
        } else {
            sessionStartTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearSessionStartTime() {
        sessionStartTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static SessionInfoBuilder newBuilder() {
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionInfoBuilder newBuilder(UnifiedAnalyticsContextProtos$SessionInfo prototype) {
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsContextProtos$SessionInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$SessionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points to the private mutators.
    public static void setIdOf(UnifiedAnalyticsContextProtos$SessionInfo info,
            UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        info.setId(value);
    }

    public static void setSessionNumberOf(UnifiedAnalyticsContextProtos$SessionInfo info, int value) {
        info.setSessionNumber(value);
    }

    public static void setSessionStartTimeOf(UnifiedAnalyticsContextProtos$SessionInfo info, Timestamp value) {
        info.setSessionStartTime(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "id_",
                        "sessionNumber_",
                        "sessionStartTime_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000"
                                + "\u0002\u0004\u0003\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsContextProtos$SessionInfo();
            }
            case 4: {
                return new SessionInfoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsContextProtos$SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static UnifiedAnalyticsContextProtos$SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsContextProtos$SessionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsContextProtos$SessionInfo DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsContextProtos$SessionInfo defaultInstance = new UnifiedAnalyticsContextProtos$SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsContextProtos$SessionInfo.class, defaultInstance);
    }

}

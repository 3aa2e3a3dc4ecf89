package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.EnvironmentInfoBuilder;

public final class UnifiedAnalyticsCommonProtos$EnvironmentInfo
        extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$EnvironmentInfo, EnvironmentInfoBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsCommonProtos$EnvironmentInfo DEFAULT_INSTANCE = new UnifiedAnalyticsCommonProtos$EnvironmentInfo();
    private int bitField0_;
    public static final int DXA_PROJECT_ID_FIELD_NUMBER = 1;
    private int dxaProjectId_;
    public static final int ENVIRONMENT_ID_FIELD_NUMBER = 2;
    private long environmentId_;

    private UnifiedAnalyticsCommonProtos$EnvironmentInfo() {
    }

    public boolean hasDxaProjectId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getDxaProjectId() {
        return this.dxaProjectId_;
    }

    private void setDxaProjectId(int value) {
        bitField0_ |= 1;
        this.dxaProjectId_ = value;
    }

    private void clearDxaProjectId() {
        bitField0_ &= -2;
        this.dxaProjectId_ = 0;
    }

    public boolean hasEnvironmentId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getEnvironmentId() {
        return this.environmentId_;
    }

    private void setEnvironmentId(long value) {
        bitField0_ |= 2;
        this.environmentId_ = value;
    }

    private void clearEnvironmentId() {
        bitField0_ &= -3;
        this.environmentId_ = 0L;
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static EnvironmentInfoBuilder newBuilder() {
        return (EnvironmentInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnvironmentInfoBuilder newBuilder(UnifiedAnalyticsCommonProtos$EnvironmentInfo info) {
        return (EnvironmentInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static UnifiedAnalyticsCommonProtos$EnvironmentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private setters.
    public static void accessSetDxaProjectId(UnifiedAnalyticsCommonProtos$EnvironmentInfo info, int value) {
        info.setDxaProjectId(value);
    }

    public static void accessSetEnvironmentId(UnifiedAnalyticsCommonProtos$EnvironmentInfo info, long value) {
        info.setEnvironmentId(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            Object[] objects = new Object[]{"bitField0_", "dxaProjectId_", "environmentId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1002\u0001", objects);
        case 3:
            return new UnifiedAnalyticsCommonProtos$EnvironmentInfo();
        case 4:
            return new EnvironmentInfoBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(UnifiedAnalyticsCommonProtos$EnvironmentInfo.class) {
                    parser = PARSER;
                    if (null == parser) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsCommonProtos$EnvironmentInfo.class, DEFAULT_INSTANCE);
    }
}

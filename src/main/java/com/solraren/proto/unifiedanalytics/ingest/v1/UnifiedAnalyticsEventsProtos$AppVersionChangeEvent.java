package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.AppVersionChangeEventBuilder;

public final class UnifiedAnalyticsEventsProtos$AppVersionChangeEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$AppVersionChangeEvent, AppVersionChangeEventBuilder> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsEventsProtos$AppVersionChangeEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PREVIOUS_VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private UnifiedAnalyticsCommonProtos$ApplicationInfo previousVersion_;

    private UnifiedAnalyticsEventsProtos$AppVersionChangeEvent() {
    }

    public static void withPreviousVersion(UnifiedAnalyticsEventsProtos$AppVersionChangeEvent event, UnifiedAnalyticsCommonProtos$ApplicationInfo previousVersion) {
        event.setPreviousVersion(previousVersion);
    }

    private void clearPreviousVersion() {
        this.previousVersion_ = null;
        this.bitField0_ &= -2;
    }

    public UnifiedAnalyticsCommonProtos$ApplicationInfo getPreviousVersion() {
        UnifiedAnalyticsCommonProtos$ApplicationInfo previousVersion = this.previousVersion_;
        return previousVersion == null ? UnifiedAnalyticsCommonProtos$ApplicationInfo.getDefaultInstance() : previousVersion;
    }

    public boolean hasPreviousVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    private void mergePreviousVersion(UnifiedAnalyticsCommonProtos$ApplicationInfo previousVersion) {
        previousVersion.getClass();
        UnifiedAnalyticsCommonProtos$ApplicationInfo current = this.previousVersion_;
        if (current == null || current == UnifiedAnalyticsCommonProtos$ApplicationInfo.getDefaultInstance()) {
            this.previousVersion_ = previousVersion;
        } else {
            GeneratedMessageLite.Builder newBuilder = UnifiedAnalyticsCommonProtos$ApplicationInfo.newBuilder(this.previousVersion_);
            newBuilder.mergeFrom(previousVersion);
            this.previousVersion_ = (UnifiedAnalyticsCommonProtos$ApplicationInfo) newBuilder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void setPreviousVersion(UnifiedAnalyticsCommonProtos$ApplicationInfo previousVersion) {
        previousVersion.getClass();
        this.previousVersion_ = previousVersion;
        this.bitField0_ |= 1;
    }

    public static AppVersionChangeEventBuilder newBuilder() {
        return (AppVersionChangeEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppVersionChangeEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$AppVersionChangeEvent prototype) {
        return (AppVersionChangeEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "previousVersion_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$AppVersionChangeEvent();
            case 4:
                return new AppVersionChangeEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.class) {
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

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$AppVersionChangeEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        UnifiedAnalyticsEventsProtos$AppVersionChangeEvent defaultInstance = new UnifiedAnalyticsEventsProtos$AppVersionChangeEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$AppVersionChangeEvent.class, defaultInstance);
    }
}

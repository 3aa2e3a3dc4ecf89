package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.ScreenResizeEventBuilder;

public final class UnifiedAnalyticsEventsProtos$ScreenResizeEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$ScreenResizeEvent, ScreenResizeEventBuilder> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsEventsProtos$ScreenResizeEvent DEFAULT_INSTANCE;
    public static final int DURATION_MS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private long durationMs_;

    public static void setDefaultDurationMs(UnifiedAnalyticsEventsProtos$ScreenResizeEvent unifiedAnalyticsEventsProtos$ScreenResizeEvent) {
        unifiedAnalyticsEventsProtos$ScreenResizeEvent.setDurationMs(250L);
    }

    private void clearDurationMs() {
        this.durationMs_ = 0L;
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ScreenResizeEventBuilder newBuilder() {
        return (ScreenResizeEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setDurationMs(long j) {
        this.durationMs_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf-lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"durationMs_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$ScreenResizeEvent();
            case 4:
                return new ScreenResizeEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$ScreenResizeEvent.class) {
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

    public long getDurationMs() {
        return this.durationMs_;
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private UnifiedAnalyticsEventsProtos$ScreenResizeEvent() {
    }

    public static ScreenResizeEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$ScreenResizeEvent unifiedAnalyticsEventsProtos$ScreenResizeEvent) {
        return (ScreenResizeEventBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$ScreenResizeEvent);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnifiedAnalyticsEventsProtos$ScreenResizeEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        UnifiedAnalyticsEventsProtos$ScreenResizeEvent unifiedAnalyticsEventsProtos$ScreenResizeEvent = new UnifiedAnalyticsEventsProtos$ScreenResizeEvent();
        DEFAULT_INSTANCE = unifiedAnalyticsEventsProtos$ScreenResizeEvent;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$ScreenResizeEvent.class, unifiedAnalyticsEventsProtos$ScreenResizeEvent);
    }
}

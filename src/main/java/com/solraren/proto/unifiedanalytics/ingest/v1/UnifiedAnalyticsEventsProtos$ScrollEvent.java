package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.ScrollEventBuilder;

public final class UnifiedAnalyticsEventsProtos$ScrollEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$ScrollEvent, ScrollEventBuilder> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsEventsProtos$ScrollEvent DEFAULT_INSTANCE;
    public static final int FINAL_SCROLL_X_FIELD_NUMBER = 2;
    public static final int FINAL_SCROLL_Y_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int SCROLL_DURATION_MS_FIELD_NUMBER = 1;
    private int finalScrollX_;
    private int finalScrollY_;
    private long scrollDurationMs_;

    private UnifiedAnalyticsEventsProtos$ScrollEvent() {
    }

    private void clearFinalScrollX() {
        this.finalScrollX_ = 0;
    }

    private void clearFinalScrollY() {
        this.finalScrollY_ = 0;
    }

    private void clearScrollDurationMs() {
        this.scrollDurationMs_ = 0L;
    }

    public static ScrollEventBuilder newBuilder() {
        return (ScrollEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setFinalScrollX(int value) {
        this.finalScrollX_ = value;
    }

    private void setFinalScrollY(int value) {
        this.finalScrollY_ = value;
    }

    private void setScrollDurationMs(long value) {
        this.scrollDurationMs_ = value;
    }

    public int getFinalScrollX() {
        return this.finalScrollX_;
    }

    public int getFinalScrollY() {
        return this.finalScrollY_;
    }

    public long getScrollDurationMs() {
        return this.scrollDurationMs_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0004\u0003\u0004", new Object[]{"scrollDurationMs_", "finalScrollX_", "finalScrollY_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$ScrollEvent();
            case 4:
                return new ScrollEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$ScrollEvent.class) {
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

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScrollEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$ScrollEvent prototype) {
        return (ScrollEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void updateScrollDurationMs(UnifiedAnalyticsEventsProtos$ScrollEvent event, long value) {
        event.setScrollDurationMs(value);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$ScrollEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void updateFinalScrollX(UnifiedAnalyticsEventsProtos$ScrollEvent event, int value) {
        event.setFinalScrollX(value);
    }

    public static void updateFinalScrollY(UnifiedAnalyticsEventsProtos$ScrollEvent event, int value) {
        event.setFinalScrollY(value);
    }

    static {
        UnifiedAnalyticsEventsProtos$ScrollEvent defaultInstance = new UnifiedAnalyticsEventsProtos$ScrollEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$ScrollEvent.class, defaultInstance);
    }
}

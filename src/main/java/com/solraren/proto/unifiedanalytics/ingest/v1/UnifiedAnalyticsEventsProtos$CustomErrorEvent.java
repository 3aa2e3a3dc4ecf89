package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import analytics.proto.DefaultStringField;
import analytics.CustomErrorEventBuilder;

public final class UnifiedAnalyticsEventsProtos$CustomErrorEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$CustomErrorEvent, CustomErrorEventBuilder> implements MessageLiteOrBuilder {
    public static final int CUSTOM_ATTRIBUTES_FIELD_NUMBER = 3;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEventsProtos$CustomErrorEvent DEFAULT_INSTANCE;
    private static volatile Parser<UnifiedAnalyticsEventsProtos$CustomErrorEvent> PARSER;
    public static final int SOURCE_FIELD_NUMBER = 4;
    public static final int TIME_SINCE_LAST_SCREENVIEW_MS_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> customAttributes_ = MapFieldLite.emptyMapField();
    private String errorMessage_ = "";
    private String source_ = "";
    private long timeSinceLastScreenviewMs_;

    private UnifiedAnalyticsEventsProtos$CustomErrorEvent() {
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    private void setErrorMessage(String value) {
        value.getClass();
        this.errorMessage_ = value;
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    private void setErrorMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.errorMessage_ = value.toStringUtf8();
    }

    public long getTimeSinceLastScreenviewMs() {
        return this.timeSinceLastScreenviewMs_;
    }

    private void setTimeSinceLastScreenviewMs(long value) {
        this.timeSinceLastScreenviewMs_ = value;
    }

    private void clearTimeSinceLastScreenviewMs() {
        this.timeSinceLastScreenviewMs_ = 0;
    }

    private MapFieldLite<String, String> internalGetCustomAttributes() {
        return this.customAttributes_;
    }

    private MapFieldLite<String, String> internalGetMutableCustomAttributes() {
        if (!this.customAttributes_.isMutable()) {
            this.customAttributes_ = this.customAttributes_.mutableCopy();
        }
        return this.customAttributes_;
    }

    @Deprecated
    public Map<String, String> getCustomAttributes() {
        return getCustomAttributesMap();
    }

    public int getCustomAttributesCount() {
        return internalGetCustomAttributes().size();
    }

    public boolean containsCustomAttributes(String key) {
        key.getClass();
        return internalGetCustomAttributes().containsKey(key);
    }

    public Map<String, String> getCustomAttributesMap() {
        return Collections.unmodifiableMap(internalGetCustomAttributes());
    }

    public String getCustomAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map = internalGetCustomAttributes();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getCustomAttributesOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> map = internalGetCustomAttributes();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, String> getMutableCustomAttributesMap() {
        return internalGetMutableCustomAttributes();
    }

    public static Map mutableCustomAttributesOf(UnifiedAnalyticsEventsProtos$CustomErrorEvent unifiedAnalyticsEventsProtos$CustomErrorEvent) {
        return unifiedAnalyticsEventsProtos$CustomErrorEvent.getMutableCustomAttributesMap();
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        value.getClass();
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomErrorEventBuilder newBuilder() {
        return (CustomErrorEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CustomErrorEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$CustomErrorEvent prototype) {
        return (CustomErrorEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Schema for the lite runtime: two strings, an int64 and a string-to-string map
                Object[] objects = {"errorMessage_", "timeSinceLastScreenviewMs_", "customAttributes_", DefaultStringField.defaultStringField, "source_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u0208\u0002\u0003\u00032\u0004\u0208", objects);
            }
            case 3:
                return new UnifiedAnalyticsEventsProtos$CustomErrorEvent();
            case 4:
                return new CustomErrorEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UnifiedAnalyticsEventsProtos$CustomErrorEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$CustomErrorEvent.class) {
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

    static {
        UnifiedAnalyticsEventsProtos$CustomErrorEvent defaultInstance = new UnifiedAnalyticsEventsProtos$CustomErrorEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$CustomErrorEvent.class, defaultInstance);
    }

    public static void setErrorMessageOn(UnifiedAnalyticsEventsProtos$CustomErrorEvent unifiedAnalyticsEventsProtos$CustomErrorEvent, String value) {
        unifiedAnalyticsEventsProtos$CustomErrorEvent.setErrorMessage(value);
    }

    public static void setTimeSinceLastScreenviewMsOn(UnifiedAnalyticsEventsProtos$CustomErrorEvent unifiedAnalyticsEventsProtos$CustomErrorEvent, long value) {
        unifiedAnalyticsEventsProtos$CustomErrorEvent.setTimeSinceLastScreenviewMs(value);
    }

    public static void setSourceToWebview(UnifiedAnalyticsEventsProtos$CustomErrorEvent unifiedAnalyticsEventsProtos$CustomErrorEvent) {
        unifiedAnalyticsEventsProtos$CustomErrorEvent.setSource("webview");
    }

    // The setters above under the letters that app/analytics/CallbackLambda calls them by.

    public static void c(UnifiedAnalyticsEventsProtos$CustomErrorEvent message, String value) {
        setErrorMessageOn(message, value);
    }

    public static void e(UnifiedAnalyticsEventsProtos$CustomErrorEvent message, long value) {
        setTimeSinceLastScreenviewMsOn(message, value);
    }

    public static Map b(UnifiedAnalyticsEventsProtos$CustomErrorEvent message) {
        return mutableCustomAttributesOf(message);
    }

    public static void d(UnifiedAnalyticsEventsProtos$CustomErrorEvent message) {
        setSourceToWebview(message);
    }

    public static UnifiedAnalyticsEventsProtos$CustomErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsEventsProtos$CustomErrorEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

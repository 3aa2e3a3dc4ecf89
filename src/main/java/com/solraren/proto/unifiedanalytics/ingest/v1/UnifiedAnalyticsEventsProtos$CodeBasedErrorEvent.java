package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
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

import analytics.CodeBasedErrorEventBuilder;

public final class UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent, CodeBasedErrorEventBuilder> implements MessageLiteOrBuilder {
    public static final int COLUMN_NUMBER_FIELD_NUMBER = 5;
    private static final UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent DEFAULT_INSTANCE;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    public static final int FILENAME_FIELD_NUMBER = 3;
    public static final int LINE_NUMBER_FIELD_NUMBER = 4;
    public static final int PAGE_URL_FIELD_NUMBER = 8;
    private static volatile Parser PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int TIME_SINCE_LAST_SCREENVIEW_MS_FIELD_NUMBER = 1;
    private int bitField0_;
    private int columnNumber_;
    private int lineNumber_;
    private long timeSinceLastScreenviewMs_;
    private String errorMessage_ = "";
    private String filename_ = "";
    private String source_ = "";
    private String pageUrl_ = "";

    private UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent() {
    }

    public static void withColumnNumber(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, int i) {
        event.setColumnNumber(i);
    }

    public static void withErrorMessage(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, String str) {
        event.setErrorMessage(str);
    }

    private void clearColumnNumber() {
        this.columnNumber_ = 0;
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearFilename() {
        this.bitField0_ &= -2;
        this.filename_ = getDefaultInstance().getFilename();
    }

    private void clearLineNumber() {
        this.lineNumber_ = 0;
    }

    private void clearPageUrl() {
        this.bitField0_ &= -3;
        this.pageUrl_ = getDefaultInstance().getPageUrl();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearTimeSinceLastScreenviewMs() {
        this.timeSinceLastScreenviewMs_ = 0L;
    }

    public int getColumnNumber() {
        return this.columnNumber_;
    }

    public String getErrorMessage() {
        return this.errorMessage_;
    }

    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    public String getFilename() {
        return this.filename_;
    }

    public ByteString getFilenameBytes() {
        return ByteString.copyFromUtf8(this.filename_);
    }

    public boolean hasFilename() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void withFilename(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, String str) {
        event.setFilename(str);
    }

    public static void withLineNumber(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, int i) {
        event.setLineNumber(i);
    }

    public int getLineNumber() {
        return this.lineNumber_;
    }

    public String getPageUrl() {
        return this.pageUrl_;
    }

    public ByteString getPageUrlBytes() {
        return ByteString.copyFromUtf8(this.pageUrl_);
    }

    public boolean hasPageUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public static void withPageUrl(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, String str) {
        event.setPageUrl(str);
    }

    public static void withSource(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event) {
        event.setSource("webview");
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public long getTimeSinceLastScreenviewMs() {
        return this.timeSinceLastScreenviewMs_;
    }

    public static void withTimeSinceLastScreenviewMs(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent event, long timeMs) {
        event.setTimeSinceLastScreenviewMs(timeMs);
    }

    private void setColumnNumber(int i) {
        this.columnNumber_ = i;
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void setErrorMessageBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.errorMessage_ = bytes.toStringUtf8();
    }

    private void setFilename(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.filename_ = str;
    }

    private void setFilenameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.filename_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setLineNumber(int i) {
        this.lineNumber_ = i;
    }

    private void setPageUrl(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.pageUrl_ = str;
    }

    private void setPageUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pageUrl_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void setSourceBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.source_ = bytes.toStringUtf8();
    }

    private void setTimeSinceLastScreenviewMs(long timeMs) {
        this.timeSinceLastScreenviewMs_ = timeMs;
    }

    public static CodeBasedErrorEventBuilder newBuilder() {
        return (CodeBasedErrorEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CodeBasedErrorEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent prototype) {
        return (CodeBasedErrorEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u1208\u0000\u0004\u000b\u0005\u000b\u0006\u0208\b\u1208\u0001", new Object[]{"bitField0_", "timeSinceLastScreenviewMs_", "errorMessage_", "filename_", "lineNumber_", "columnNumber_", "source_", "pageUrl_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent();
            case 4:
                return new CodeBasedErrorEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.class) {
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

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent defaultInstance = new UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent.class, defaultInstance);
    }
}

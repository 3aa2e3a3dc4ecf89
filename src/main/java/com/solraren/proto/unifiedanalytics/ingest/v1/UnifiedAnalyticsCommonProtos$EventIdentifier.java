package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import analytics.EventIdentifierBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UnifiedAnalyticsCommonProtos$EventIdentifier extends GeneratedMessageLite<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier, EventIdentifierBuilder> implements MessageLiteOrBuilder {
    public static final int JAVASCRIPT_COMPATIBLE_ID_FIELD_NUMBER = 1;
    private static volatile Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier> PARSER;
    public static final int UUID_FIELD_NUMBER = 2;
    private static final com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier DEFAULT_INSTANCE = new com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier();
    private long javascriptCompatibleId_;
    private String uuid_ = "";

    public static EventIdentifierBuilder newBuilder() {
        return (EventIdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventIdentifierBuilder newBuilder(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier unifiedAnalyticsCommonProtos$EventIdentifier) {
        return (EventIdentifierBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsCommonProtos$EventIdentifier);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private UnifiedAnalyticsCommonProtos$EventIdentifier() {
    }

    public static void withJavascriptCompatibleId(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier unifiedAnalyticsCommonProtos$EventIdentifier, long j) {
        unifiedAnalyticsCommonProtos$EventIdentifier.setJavascriptCompatibleId(j);
    }

    public static void withUuid(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier unifiedAnalyticsCommonProtos$EventIdentifier, String str) {
        unifiedAnalyticsCommonProtos$EventIdentifier.setUuid(str);
    }

    private void clearJavascriptCompatibleId() {
        this.javascriptCompatibleId_ = 0;
    }

    private void clearUuid() {
        this.uuid_ = DEFAULT_INSTANCE.getUuid();
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setJavascriptCompatibleId(long j) {
        this.javascriptCompatibleId_ = j;
    }

    private void setUuid(String str) {
        str.getClass();
        this.uuid_ = str;
    }

    private void setUuidBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.uuid_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0002\u0002\u0208", new java.lang.Object[]{"javascriptCompatibleId_", "uuid_"});
            case 3:
                return new com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier();
            case 4:
                return new EventIdentifierBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier> parser = PARSER;
                if (parser == null) {
                    synchronized (com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$EventIdentifier.class, DEFAULT_INSTANCE);
    }

    public long getJavascriptCompatibleId() {
        return this.javascriptCompatibleId_;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }
}

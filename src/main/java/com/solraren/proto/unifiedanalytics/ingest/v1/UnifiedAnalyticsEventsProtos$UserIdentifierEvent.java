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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.ProtoWrapperI2;

public final class UnifiedAnalyticsEventsProtos$UserIdentifierEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$UserIdentifierEvent, ProtoWrapperI2> implements MessageLiteOrBuilder {
    public static final int CUSTOM_HASHED_IDENTIFIER_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEventsProtos$UserIdentifierEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String customHashedIdentifier_ = "";

    private UnifiedAnalyticsEventsProtos$UserIdentifierEvent() {
    }

    static {
        UnifiedAnalyticsEventsProtos$UserIdentifierEvent unifiedAnalyticsEventsProtos$UserIdentifierEvent = new UnifiedAnalyticsEventsProtos$UserIdentifierEvent();
        DEFAULT_INSTANCE = unifiedAnalyticsEventsProtos$UserIdentifierEvent;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$UserIdentifierEvent.class, unifiedAnalyticsEventsProtos$UserIdentifierEvent);
    }

    public String getCustomHashedIdentifier() {
        return this.customHashedIdentifier_;
    }

    public ByteString getCustomHashedIdentifierBytes() {
        return ByteString.copyFromUtf8(this.customHashedIdentifier_);
    }

    private void setCustomHashedIdentifier(String str) {
        str.getClass();
        this.customHashedIdentifier_ = str;
    }

    private void setCustomHashedIdentifierBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customHashedIdentifier_ = byteString.toStringUtf8();
    }

    private void clearCustomHashedIdentifier() {
        this.customHashedIdentifier_ = getDefaultInstance().getCustomHashedIdentifier();
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoWrapperI2 newBuilder() {
        return (ProtoWrapperI2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoWrapperI2 newBuilder(UnifiedAnalyticsEventsProtos$UserIdentifierEvent unifiedAnalyticsEventsProtos$UserIdentifierEvent) {
        return (ProtoWrapperI2) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$UserIdentifierEvent);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"customHashedIdentifier_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$UserIdentifierEvent();
            case 4:
                return new ProtoWrapperI2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$UserIdentifierEvent.class) {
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

    public static UnifiedAnalyticsEventsProtos$UserIdentifierEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

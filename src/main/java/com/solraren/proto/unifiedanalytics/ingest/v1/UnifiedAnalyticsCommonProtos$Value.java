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

import analytics.proto.ProtoWrapperL;

public final class UnifiedAnalyticsCommonProtos$Value extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$Value, ProtoWrapperL> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsCommonProtos$Value DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int STRING_FIELD_NUMBER = 1;
    private String string_;

    private UnifiedAnalyticsCommonProtos$Value() {
        String str;
        str = "";
        this.string_ = str;
    }

    public static void setStringOf(String str, UnifiedAnalyticsCommonProtos$Value unifiedAnalyticsCommonProtos$Value) {
        unifiedAnalyticsCommonProtos$Value.setString(str);
    }

    private void clearString() {
        String str;
        str = getDefaultInstance().getString();
        this.string_ = str;
    }

    public static UnifiedAnalyticsCommonProtos$Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoWrapperL newBuilder() {
        return (ProtoWrapperL) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoWrapperL newBuilder(UnifiedAnalyticsCommonProtos$Value unifiedAnalyticsCommonProtos$Value) {
        return (ProtoWrapperL) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsCommonProtos$Value);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static UnifiedAnalyticsCommonProtos$Value parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setString(String str) {
        str.getClass();
        this.string_ = str;
    }

    private void setStringBytes(ByteString byteString) {
        String str;
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        str = byteString.toStringUtf8();
        this.string_ = str;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"string_"});
        }
        if (ordinal == 3) {
            return new UnifiedAnalyticsCommonProtos$Value();
        }
        if (ordinal == 4) {
            return new ProtoWrapperL(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (UnifiedAnalyticsCommonProtos$Value.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public String getString() {
        return this.string_;
    }

    public ByteString getStringBytes() {
        return ByteString.copyFromUtf8(this.string_);
    }

    static {
        UnifiedAnalyticsCommonProtos$Value unifiedAnalyticsCommonProtos$Value = new UnifiedAnalyticsCommonProtos$Value();
        DEFAULT_INSTANCE = unifiedAnalyticsCommonProtos$Value;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsCommonProtos$Value.class, unifiedAnalyticsCommonProtos$Value);
    }
}

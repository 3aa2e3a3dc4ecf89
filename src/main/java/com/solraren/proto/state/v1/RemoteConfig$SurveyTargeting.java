package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.proto.builder.SurveyTargetingBuilder;
import app.proto.builder.SurveyTargetingOrBuilder;

public final class RemoteConfig$SurveyTargeting extends GeneratedMessageLite<RemoteConfig$SurveyTargeting, SurveyTargetingBuilder> implements SurveyTargetingOrBuilder {
    private static final RemoteConfig$SurveyTargeting DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int COMPONENT_FIELD_NUMBER = 1;
    private String component_ = "";
    public static final int PATTERN_FIELD_NUMBER = 2;
    private String pattern_ = "";
    public static final int MATCH_OPERATION_FIELD_NUMBER = 3;
    private String matchOperation_ = "";

    public static RemoteConfig$SurveyTargeting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SurveyTargetingBuilder newBuilder() {
        return (SurveyTargetingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$SurveyTargeting parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void setComponentTo(RemoteConfig$SurveyTargeting targeting, String str) {
        targeting.setComponent(str);
    }

    public static void setMatchOperationTo(RemoteConfig$SurveyTargeting targeting, String str) {
        targeting.setMatchOperation(str);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setComponent(String str) {
        str.getClass();
        this.component_ = str;
    }

    private void setComponentBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.component_ = bytes.toStringUtf8();
    }

    private void setMatchOperation(String str) {
        str.getClass();
        this.matchOperation_ = str;
    }

    private void setMatchOperationBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.matchOperation_ = bytes.toStringUtf8();
    }

    private void setPattern(String str) {
        str.getClass();
        this.pattern_ = str;
    }

    private void setPatternBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pattern_ = bytes.toStringUtf8();
    }

    public String getComponent() {
        return this.component_;
    }

    public ByteString getComponentBytes() {
        return ByteString.copyFromUtf8(this.component_);
    }

    public String getMatchOperation() {
        return this.matchOperation_;
    }

    public ByteString getMatchOperationBytes() {
        return ByteString.copyFromUtf8(this.matchOperation_);
    }

    public String getPattern() {
        return this.pattern_;
    }

    public ByteString getPatternBytes() {
        return ByteString.copyFromUtf8(this.pattern_);
    }

    private void clearComponent() {
        this.component_ = getDefaultInstance().getComponent();
    }

    private void clearMatchOperation() {
        this.matchOperation_ = getDefaultInstance().getMatchOperation();
    }

    private void clearPattern() {
        this.pattern_ = getDefaultInstance().getPattern();
    }

    public static SurveyTargetingBuilder newBuilder(RemoteConfig$SurveyTargeting targeting) {
        return (SurveyTargetingBuilder) DEFAULT_INSTANCE.createBuilder(targeting);
    }

    public static void setPatternTo(RemoteConfig$SurveyTargeting targeting, String str) {
        targeting.setPattern(str);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$SurveyTargeting parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$SurveyTargeting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private RemoteConfig$SurveyTargeting() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"component_", "pattern_", "matchOperation_"});
            case 3:
                return new RemoteConfig$SurveyTargeting();
            case 4:
                return new SurveyTargetingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$SurveyTargeting.class) {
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
        RemoteConfig$SurveyTargeting targeting = new RemoteConfig$SurveyTargeting();
        DEFAULT_INSTANCE = targeting;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$SurveyTargeting.class, targeting);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

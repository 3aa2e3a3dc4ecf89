package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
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

import app.proto.builder.CsInAppConfigBuilder;

public final class RemoteConfig$CsInAppConfig extends GeneratedMessageLite<RemoteConfig$CsInAppConfig, CsInAppConfigBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATION_KEY_FIELD_NUMBER = 2;
    private static final RemoteConfig$CsInAppConfig DEFAULT_INSTANCE = new RemoteConfig$CsInAppConfig();
    public static final int ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String activationKey_ = "";
    private boolean enabled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$CsInAppConfig.class, DEFAULT_INSTANCE);
    }

    private RemoteConfig$CsInAppConfig() {
    }

    public static CsInAppConfigBuilder newBuilder() {
        return (CsInAppConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$CsInAppConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CsInAppConfigBuilder newBuilder(RemoteConfig$CsInAppConfig config) {
        return (CsInAppConfigBuilder) DEFAULT_INSTANCE.createBuilder(config);
    }

    public static RemoteConfig$CsInAppConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CsInAppConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearActivationKey() {
        this.activationKey_ = getDefaultInstance().getActivationKey();
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    public static RemoteConfig$CsInAppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivationKey(String value) {
        value.getClass();
        this.activationKey_ = value;
    }

    private void setActivationKeyBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.activationKey_ = bytes.toStringUtf8();
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    public static void withActivationKey(RemoteConfig$CsInAppConfig config, String value) {
        config.setActivationKey(value);
    }

    public static void withEnabled(RemoteConfig$CsInAppConfig config, boolean value) {
        config.setEnabled(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0208", new Object[]{"enabled_", "activationKey_"});
            case 3:
                return new RemoteConfig$CsInAppConfig();
            case 4:
                return new CsInAppConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RemoteConfig$CsInAppConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getActivationKey() {
        return this.activationKey_;
    }

    public ByteString getActivationKeyBytes() {
        return ByteString.copyFromUtf8(this.activationKey_);
    }

    public boolean getEnabled() {
        return this.enabled_;
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.proto.builder.MessageWrapperC;

public final class RemoteConfig$StaticResourceManager extends GeneratedMessageLite<RemoteConfig$StaticResourceManager, MessageWrapperC> implements MessageLiteOrBuilder {
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int ENDPOINT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private static final RemoteConfig$StaticResourceManager DEFAULT_INSTANCE = new RemoteConfig$StaticResourceManager();
    private boolean enabled_;
    private String endpoint_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$StaticResourceManager.class, DEFAULT_INSTANCE);
    }

    public static MessageWrapperC newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$StaticResourceManager parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteConfig$StaticResourceManager getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private RemoteConfig$StaticResourceManager() {
    }

    // Static accessors used by the builder to reach the private setters.
    public static void setEnabled2(RemoteConfig$StaticResourceManager manager, boolean value) {
        manager.setEnabled(value);
    }

    public static void setEndpoint3(RemoteConfig$StaticResourceManager manager, String value) {
        manager.setEndpoint(value);
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    private void setEndpoint(String value) {
        value.getClass();
        this.endpoint_ = value;
    }

    private void setEndpointBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.endpoint_ = bytes.toStringUtf8();
    }

    private void clearEndpoint() {
        this.endpoint_ = getDefaultInstance().getEndpoint();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"enabled_", "endpoint_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0208", objects);
            case 3:
                return new RemoteConfig$StaticResourceManager();
            case 4:
                return new MessageWrapperC(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$StaticResourceManager.class) {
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

    public boolean getEnabled() {
        return this.enabled_;
    }

    public String getEndpoint() {
        return this.endpoint_;
    }

    public ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(this.endpoint_);
    }

    public static MessageWrapperC newBuilder(RemoteConfig$StaticResourceManager manager) {
        return DEFAULT_INSTANCE.createBuilder(manager);
    }

    public static RemoteConfig$StaticResourceManager parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(CodedInputStream input) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$StaticResourceManager parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$StaticResourceManager) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.proto.builder.MessageWrapperJ;

public final class RemoteConfig$WebviewSettings extends
        GeneratedMessageLite<RemoteConfig$WebviewSettings, MessageWrapperJ> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int TAG_ID_FIELD_NUMBER = 1;
    private String tagId_ = "";
    private static final RemoteConfig$WebviewSettings DEFAULT_INSTANCE;
    private static volatile Parser<RemoteConfig$WebviewSettings> PARSER;

    private RemoteConfig$WebviewSettings() {
    }

    public static void updateTagId(RemoteConfig$WebviewSettings webviewSettings, String tagId) {
        webviewSettings.setTagId(tagId);
    }

    public boolean hasTagId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getTagId() {
        return this.tagId_;
    }

    public ByteString getTagIdBytes() {
        return ByteString.copyFromUtf8(this.tagId_);
    }

    private void setTagId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.tagId_ = value;
    }

    private void clearTagId() {
        this.bitField0_ &= -2;
        this.tagId_ = getDefaultInstance().getTagId();
    }

    private void setTagIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tagId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static RemoteConfig$WebviewSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageWrapperJ newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageWrapperJ newBuilder(RemoteConfig$WebviewSettings prototype) {
        return (MessageWrapperJ) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000", new Object[]{"bitField0_", "tagId_"});
            case 3:
                return new RemoteConfig$WebviewSettings();
            case 4:
                return new MessageWrapperJ(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RemoteConfig$WebviewSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$WebviewSettings.class) {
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
        RemoteConfig$WebviewSettings defaultInstance = new RemoteConfig$WebviewSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$WebviewSettings.class, defaultInstance);
    }

    public static Parser<RemoteConfig$WebviewSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteConfig$WebviewSettings parseFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseFrom(CodedInputStream inputStream) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$WebviewSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$WebviewSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$WebviewSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$WebviewSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$WebviewSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$WebviewSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteConfig$WebviewSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}

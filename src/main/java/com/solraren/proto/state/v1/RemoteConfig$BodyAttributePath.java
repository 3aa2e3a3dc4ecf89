package com.solraren.proto.state.v1;

import remoteconfig.BodyAttributePathOrBuilder;
import remoteconfig.BodyAttributePathBuilder;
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

public final class RemoteConfig$BodyAttributePath extends GeneratedMessageLite<RemoteConfig$BodyAttributePath, BodyAttributePathBuilder> implements BodyAttributePathOrBuilder {
    private static final RemoteConfig$BodyAttributePath DEFAULT_INSTANCE;
    public static final int ENCRYPTED_FIELD_NUMBER = 2;
    public static final int PATH_FIELD_NUMBER = 1;
    public static final int PRIMARY_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 4;
    private boolean encrypted_;
    private boolean primary_;
    private String path_ = "";
    private String type_ = "";

    public static BodyAttributePathBuilder newBuilder() {
        return (BodyAttributePathBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BodyAttributePathBuilder newBuilder(RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath) {
        return (BodyAttributePathBuilder) DEFAULT_INSTANCE.createBuilder(remoteConfig$BodyAttributePath);
    }

    public static RemoteConfig$BodyAttributePath parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$BodyAttributePath parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$BodyAttributePath parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private RemoteConfig$BodyAttributePath() {
    }

    private void clearEncrypted() {
        this.encrypted_ = false;
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    private void clearPrimary() {
        this.primary_ = false;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static RemoteConfig$BodyAttributePath getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setEncrypted(boolean value) {
        this.encrypted_ = value;
    }

    private void setPath(String value) {
        value.getClass();
        this.path_ = value;
    }

    private void setPathBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.path_ = bytes.toStringUtf8();
    }

    private void setPrimary(boolean value) {
        this.primary_ = value;
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    public boolean getEncrypted() {
        return this.encrypted_;
    }

    public String getPath() {
        return this.path_;
    }

    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(this.path_);
    }

    public boolean getPrimary() {
        return this.primary_;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0007\u0004\u0208", new Object[]{"path_", "encrypted_", "primary_", "type_"});
            case 3:
                return new RemoteConfig$BodyAttributePath();
            case 4:
                return new BodyAttributePathBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$BodyAttributePath.class) {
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
        RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath = new RemoteConfig$BodyAttributePath();
        DEFAULT_INSTANCE = remoteConfig$BodyAttributePath;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$BodyAttributePath.class, remoteConfig$BodyAttributePath);
    }

    public static void setEncryptedIn(RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath, boolean value) {
        remoteConfig$BodyAttributePath.setEncrypted(value);
    }

    public static void setPathIn(RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath, String value) {
        remoteConfig$BodyAttributePath.setPath(value);
    }

    public static void setPrimaryIn(RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath, boolean value) {
        remoteConfig$BodyAttributePath.setPrimary(value);
    }

    public static void setTypeIn(RemoteConfig$BodyAttributePath remoteConfig$BodyAttributePath, String value) {
        remoteConfig$BodyAttributePath.setType(value);
    }
}

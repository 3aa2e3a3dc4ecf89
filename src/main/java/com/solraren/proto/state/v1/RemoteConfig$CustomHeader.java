package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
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

import app.proto.builder.CustomHeaderBuilder;
import stateproto.CustomHeaderOrBuilder;

public final class RemoteConfig$CustomHeader extends GeneratedMessageLite<RemoteConfig$CustomHeader, CustomHeaderBuilder> implements CustomHeaderOrBuilder {
    public static final int ENCRYPTED_FIELD_NUMBER = 2;
    public static final int HEADER_NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final RemoteConfig$CustomHeader DEFAULT_INSTANCE = new RemoteConfig$CustomHeader();
    private boolean encrypted_;
    private String headerName_ = "";
    private String type_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$CustomHeader.class, DEFAULT_INSTANCE);
    }

    private RemoteConfig$CustomHeader() {
    }

    public static CustomHeaderBuilder newBuilder() {
        return (CustomHeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$CustomHeader parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CustomHeader parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CustomHeaderBuilder newBuilder(RemoteConfig$CustomHeader header) {
        return (CustomHeaderBuilder) DEFAULT_INSTANCE.createBuilder(header);
    }

    public static RemoteConfig$CustomHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$CustomHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$CustomHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$CustomHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$CustomHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$CustomHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$CustomHeader parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CustomHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$CustomHeader parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$CustomHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearEncrypted() {
        this.encrypted_ = false;
    }

    private void clearHeaderName() {
        this.headerName_ = getDefaultInstance().getHeaderName();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static RemoteConfig$CustomHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEncrypted(boolean value) {
        this.encrypted_ = value;
    }

    private void setHeaderName(String value) {
        value.getClass();
        this.headerName_ = value;
    }

    private void setHeaderNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.headerName_ = bytes.toStringUtf8();
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    public static void withEncrypted(RemoteConfig$CustomHeader header, boolean value) {
        header.setEncrypted(value);
    }

    public static void withHeaderName(RemoteConfig$CustomHeader header, String value) {
        header.setHeaderName(value);
    }

    public static void withType(RemoteConfig$CustomHeader header, String value) {
        header.setType(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0007\u0003\u0208", new Object[]{"headerName_", "encrypted_", "type_"});
            case 3:
                return new RemoteConfig$CustomHeader();
            case 4:
                return new CustomHeaderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RemoteConfig$CustomHeader.class) {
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

    public boolean getEncrypted() {
        return this.encrypted_;
    }

    public String getHeaderName() {
        return this.headerName_;
    }

    public ByteString getHeaderNameBytes() {
        return ByteString.copyFromUtf8(this.headerName_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }
}

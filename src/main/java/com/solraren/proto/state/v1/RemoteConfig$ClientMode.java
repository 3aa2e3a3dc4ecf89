package com.solraren.proto.state.v1;

import remoteconfig.ClientModeBuilder;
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

public final class RemoteConfig$ClientMode extends GeneratedMessageLite<RemoteConfig$ClientMode, ClientModeBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfig$ClientMode DEFAULT_INSTANCE;
    public static final int SNAPSHOT_ENDPOINT_FIELD_NUMBER = 2;
    public static final int SNAPSHOT_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private boolean snapshot_;
    private String snapshotEndpoint_ = "";

    public static ClientModeBuilder newBuilder() {
        return (ClientModeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientModeBuilder newBuilder(RemoteConfig$ClientMode remoteConfig$ClientMode) {
        return (ClientModeBuilder) DEFAULT_INSTANCE.createBuilder(remoteConfig$ClientMode);
    }

    public static RemoteConfig$ClientMode parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$ClientMode parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$ClientMode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RemoteConfig$ClientMode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$ClientMode parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$ClientMode parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$ClientMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$ClientMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$ClientMode parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$ClientMode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$ClientMode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$ClientMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private RemoteConfig$ClientMode() {
    }

    private void clearSnapshot() {
        this.snapshot_ = false;
    }

    private void clearSnapshotEndpoint() {
        this.snapshotEndpoint_ = getDefaultInstance().getSnapshotEndpoint();
    }

    public static RemoteConfig$ClientMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setSnapshot(boolean value) {
        this.snapshot_ = value;
    }

    private void setSnapshotEndpoint(String value) {
        value.getClass();
        this.snapshotEndpoint_ = value;
    }

    private void setSnapshotEndpointBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.snapshotEndpoint_ = bytes.toStringUtf8();
    }

    public boolean getSnapshot() {
        return this.snapshot_;
    }

    public String getSnapshotEndpoint() {
        return this.snapshotEndpoint_;
    }

    public ByteString getSnapshotEndpointBytes() {
        return ByteString.copyFromUtf8(this.snapshotEndpoint_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", new Object[]{"snapshot_", "snapshotEndpoint_"});
            case 3:
                return new RemoteConfig$ClientMode();
            case 4:
                return new ClientModeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$ClientMode.class) {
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
        RemoteConfig$ClientMode remoteConfig$ClientMode = new RemoteConfig$ClientMode();
        DEFAULT_INSTANCE = remoteConfig$ClientMode;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$ClientMode.class, remoteConfig$ClientMode);
    }

    public static void setSnapshotEndpointIn(RemoteConfig$ClientMode remoteConfig$ClientMode, String value) {
        remoteConfig$ClientMode.setSnapshotEndpoint(value);
    }

    public static void setSnapshotIn(RemoteConfig$ClientMode remoteConfig$ClientMode, boolean value) {
        remoteConfig$ClientMode.setSnapshot(value);
    }
}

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

import app.proto.builder.FeatureFlagWrapper;
import app.proto.builder.FeatureFlagOrBuilder;

public final class RemoteConfig$FeatureFlag extends GeneratedMessageLite<RemoteConfig$FeatureFlag, FeatureFlagWrapper> implements FeatureFlagOrBuilder {
    public static final int BLOCKED_VERSIONS_FIELD_NUMBER = 4;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private static final RemoteConfig$FeatureFlag DEFAULT_INSTANCE = new RemoteConfig$FeatureFlag();
    public static final int MIN_VERSION_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private RemoteConfig$VersionConstraints blockedVersions_;
    private boolean enabled_;
    private String name_ = "";
    private String minVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$FeatureFlag.class, DEFAULT_INSTANCE);
    }

    private RemoteConfig$FeatureFlag() {
    }

    public static FeatureFlagWrapper newBuilder() {
        return (FeatureFlagWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$FeatureFlag parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$FeatureFlag parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FeatureFlagWrapper newBuilder(RemoteConfig$FeatureFlag flag) {
        return (FeatureFlagWrapper) DEFAULT_INSTANCE.createBuilder(flag);
    }

    public static RemoteConfig$FeatureFlag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$FeatureFlag parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$FeatureFlag parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$FeatureFlag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$FeatureFlag parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$FeatureFlag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$FeatureFlag parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$FeatureFlag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$FeatureFlag parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$FeatureFlag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearBlockedVersions() {
        this.blockedVersions_ = null;
        this.bitField0_ &= -3;
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    private void clearMinVersion() {
        this.bitField0_ &= -2;
        this.minVersion_ = getDefaultInstance().getMinVersion();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static RemoteConfig$FeatureFlag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBlockedVersions(RemoteConfig$VersionConstraints constraints) {
        constraints.getClass();
        RemoteConfig$VersionConstraints current = this.blockedVersions_;
        if (current == null || current == RemoteConfig$VersionConstraints.getDefaultInstance()) {
            this.blockedVersions_ = constraints;
        } else {
            this.blockedVersions_ = RemoteConfig$VersionConstraints.newBuilder(this.blockedVersions_).mergeFrom(constraints).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBlockedVersions(RemoteConfig$VersionConstraints constraints) {
        constraints.getClass();
        this.blockedVersions_ = constraints;
        this.bitField0_ |= 2;
    }

    private void setEnabled(boolean value) {
        this.enabled_ = value;
    }

    private void setMinVersion(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.minVersion_ = value;
    }

    private void setMinVersionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.minVersion_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    public static void withBlockedVersions(RemoteConfig$FeatureFlag flag, RemoteConfig$VersionConstraints constraints) {
        flag.setBlockedVersions(constraints);
    }

    public static void withEnabled(RemoteConfig$FeatureFlag flag, boolean value) {
        flag.setEnabled(value);
    }

    public static void withMinVersion(RemoteConfig$FeatureFlag flag, String value) {
        flag.setMinVersion(value);
    }

    public static void withName(RemoteConfig$FeatureFlag flag, String value) {
        flag.setName(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u1208\0\u0003\u0007\u0004\u1009\u0001", new Object[]{"bitField0_", "name_", "minVersion_", "enabled_", "blockedVersions_"});
            case 3:
                return new RemoteConfig$FeatureFlag();
            case 4:
                return new FeatureFlagWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RemoteConfig$FeatureFlag.class) {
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

    @Override
    public RemoteConfig$VersionConstraints getBlockedVersions() {
        RemoteConfig$VersionConstraints constraints = this.blockedVersions_;
        return constraints == null ? RemoteConfig$VersionConstraints.getDefaultInstance() : constraints;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public String getMinVersion() {
        return this.minVersion_;
    }

    public ByteString getMinVersionBytes() {
        return ByteString.copyFromUtf8(this.minVersion_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public boolean hasBlockedVersions() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMinVersion() {
        return (this.bitField0_ & 1) != 0;
    }
}

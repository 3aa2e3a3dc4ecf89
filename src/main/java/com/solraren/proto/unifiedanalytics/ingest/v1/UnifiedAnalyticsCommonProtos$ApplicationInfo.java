package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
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

import analytics.ApplicationInfoBuilder;

public final class UnifiedAnalyticsCommonProtos$ApplicationInfo extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$ApplicationInfo, ApplicationInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BUILD_NUMBER_FIELD_NUMBER = 4;
    public static final int BUNDLE_IDENTIFIER_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsCommonProtos$ApplicationInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VERSION_STRING_FIELD_NUMBER = 3;
    private int buildNumber_;
    private String name_ = "";
    private String bundleIdentifier_ = "";
    private String versionString_ = "";

    static {
        UnifiedAnalyticsCommonProtos$ApplicationInfo obj = new UnifiedAnalyticsCommonProtos$ApplicationInfo();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsCommonProtos$ApplicationInfo.class, obj);
    }

    private UnifiedAnalyticsCommonProtos$ApplicationInfo() {
    }

    private void clearBuildNumber() {
        this.buildNumber_ = 0;
    }

    private void clearBundleIdentifier() {
        this.bundleIdentifier_ = getDefaultInstance().getBundleIdentifier();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearVersionString() {
        this.versionString_ = getDefaultInstance().getVersionString();
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApplicationInfoBuilder newBuilder() {
        return (ApplicationInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBuildNumber(int value) {
        this.buildNumber_ = value;
    }

    private void setBundleIdentifier(String value) {
        value.getClass();
        this.bundleIdentifier_ = value;
    }

    private void setBundleIdentifierBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bundleIdentifier_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setVersionString(String value) {
        value.getClass();
        this.versionString_ = value;
    }

    private void setVersionStringBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.versionString_ = value.toStringUtf8();
    }

    public static void applyBundleIdentifier(UnifiedAnalyticsCommonProtos$ApplicationInfo obj, String identifier) {
        obj.setBundleIdentifier(identifier);
    }

    public static void applyVersionString(UnifiedAnalyticsCommonProtos$ApplicationInfo obj, String versionString) {
        obj.setVersionString(versionString);
    }

    public static void applyName(UnifiedAnalyticsCommonProtos$ApplicationInfo obj, String name) {
        obj.setName(name);
    }

    public static void applyBuildNumber(UnifiedAnalyticsCommonProtos$ApplicationInfo obj, int buildNumber) {
        obj.setBuildNumber(buildNumber);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplicationInfoBuilder newBuilder(UnifiedAnalyticsCommonProtos$ApplicationInfo prototype) {
        return (ApplicationInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$ApplicationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getBundleIdentifier() {
        return this.bundleIdentifier_;
    }

    public ByteString getBundleIdentifierBytes() {
        return ByteString.copyFromUtf8(this.bundleIdentifier_);
    }

    public String getVersionString() {
        return this.versionString_;
    }

    public ByteString getVersionStringBytes() {
        return ByteString.copyFromUtf8(this.versionString_);
    }

    public int getBuildNumber() {
        return this.buildNumber_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                return new UnifiedAnalyticsCommonProtos$ApplicationInfo();
            case 4:
                return new ApplicationInfoBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"name_", "bundleIdentifier_", "versionString_", "buildNumber_"};
                String info = "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsCommonProtos$ApplicationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

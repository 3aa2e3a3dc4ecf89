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
import analytics.LibraryInfoBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UnifiedAnalyticsCommonProtos$LibraryInfo extends GeneratedMessageLite<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo, LibraryInfoBuilder> implements MessageLiteOrBuilder {
    public static final int BUILD_NUMBER_FIELD_NUMBER = 3;
    public static final int FLAVOR_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo> PARSER;
    public static final int PLATFORM_FIELD_NUMBER = 5;
    public static final int VERSION_STRING_FIELD_NUMBER = 2;
    private static final com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo DEFAULT_INSTANCE = new com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo();
    private int bitField0_;
    private int buildNumber_;
    private String name_ = "";
    private String versionString_ = "";
    private String flavor_ = "";
    private String platform_ = "";

    public static LibraryInfoBuilder newBuilder() {
        return (LibraryInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LibraryInfoBuilder newBuilder(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo) {
        return (LibraryInfoBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsCommonProtos$LibraryInfo);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private UnifiedAnalyticsCommonProtos$LibraryInfo() {
    }

    public static void withBuildNumber(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo, int i) {
        unifiedAnalyticsCommonProtos$LibraryInfo.setBuildNumber(i);
    }

    public static void withFlavor(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo, String str) {
        unifiedAnalyticsCommonProtos$LibraryInfo.setFlavor(str);
    }

    private void clearBuildNumber() {
        this.bitField0_ &= -2;
        this.buildNumber_ = 0;
    }

    private void clearFlavor() {
        this.bitField0_ &= -3;
        this.flavor_ = DEFAULT_INSTANCE.getFlavor();
    }

    private void clearName() {
        this.name_ = DEFAULT_INSTANCE.getName();
    }

    private void clearPlatform() {
        this.platform_ = DEFAULT_INSTANCE.getPlatform();
    }

    private void clearVersionString() {
        this.versionString_ = DEFAULT_INSTANCE.getVersionString();
    }

    public static void withName(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo, String str) {
        unifiedAnalyticsCommonProtos$LibraryInfo.setName(str);
    }

    public static void withPlatform(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo, String str) {
        unifiedAnalyticsCommonProtos$LibraryInfo.setPlatform(str);
    }

    public static void withVersionString(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo, String str) {
        unifiedAnalyticsCommonProtos$LibraryInfo.setVersionString(str);
    }

    public static com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBuildNumber(int i) {
        this.bitField0_ |= 1;
        this.buildNumber_ = i;
    }

    private void setFlavor(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.flavor_ = str;
    }

    private void setFlavorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.flavor_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setPlatform(String str) {
        str.getClass();
        this.platform_ = str;
    }

    private void setPlatformBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.platform_ = byteString.toStringUtf8();
    }

    private void setVersionString(String str) {
        str.getClass();
        this.versionString_ = str;
    }

    private void setVersionStringBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.versionString_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u1004\0\u0004\u1208\u0001\u0005\u0208", new java.lang.Object[]{"bitField0_", "name_", "versionString_", "buildNumber_", "flavor_", "platform_"});
            case 3:
                return new com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo();
            case 4:
                return new LibraryInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo.class) {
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
        GeneratedMessageLite.registerDefaultInstance(com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos$LibraryInfo.class, DEFAULT_INSTANCE);
    }

    public int getBuildNumber() {
        return this.buildNumber_;
    }

    public String getFlavor() {
        return this.flavor_;
    }

    public ByteString getFlavorBytes() {
        return ByteString.copyFromUtf8(this.flavor_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPlatform() {
        return this.platform_;
    }

    public ByteString getPlatformBytes() {
        return ByteString.copyFromUtf8(this.platform_);
    }

    public String getVersionString() {
        return this.versionString_;
    }

    public ByteString getVersionStringBytes() {
        return ByteString.copyFromUtf8(this.versionString_);
    }

    public boolean hasBuildNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFlavor() {
        return (this.bitField0_ & 2) != 0;
    }
}

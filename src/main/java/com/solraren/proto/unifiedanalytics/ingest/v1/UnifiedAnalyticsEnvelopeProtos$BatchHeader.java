package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import util.HashCombiner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import analytics.proto.ProtoWrapperR;

public final class UnifiedAnalyticsEnvelopeProtos$BatchHeader extends GeneratedMessageLite<UnifiedAnalyticsEnvelopeProtos$BatchHeader, ProtoWrapperR> implements MessageLiteOrBuilder {
    public static final int APPLICATION_INFO_FIELD_NUMBER = 8;
    public static final int BASE_LIBRARY_FIELD_NUMBER = 7;
    public static final int BATCH_IDENTIFIER_FIELD_NUMBER = 20;
    public static final int BATCH_SCREENVIEW_INFO_FIELD_NUMBER = 3;
    public static final int BATCH_SEND_TIME_FIELD_NUMBER = 21;
    public static final int DEVICE_INFO_FIELD_NUMBER = 9;
    public static final int ENVIRONMENT_INFO_FIELD_NUMBER = 6;
    public static final int EVENT_TYPES_FIELD_NUMBER = 22;
    private static volatile Parser PARSER;
    public static final int SESSION_INFO_FIELD_NUMBER = 4;
    public static final int USER_INFO_FIELD_NUMBER = 5;
    private static final UnifiedAnalyticsEnvelopeProtos$BatchHeader DEFAULT_INSTANCE = new UnifiedAnalyticsEnvelopeProtos$BatchHeader();
    private UnifiedAnalyticsCommonProtos$ApplicationInfo applicationInfo_;
    private UnifiedAnalyticsCommonProtos$LibraryInfo baseLibrary_;
    private UnifiedAnalyticsContextProtos$ScreenviewInfo batchScreenviewInfo_;
    private Timestamp batchSendTime_;
    private int bitField0_;
    private UnifiedAnalyticsCommonProtos$DeviceInfo deviceInfo_;
    private UnifiedAnalyticsCommonProtos$EnvironmentInfo environmentInfo_;
    private UnifiedAnalyticsContextProtos$SessionInfo sessionInfo_;
    private UnifiedAnalyticsContextProtos$UserInfo userInfo_;
    private int eventTypesMemoizedSerializedSize = -1;
    private String batchIdentifier_ = "";
    private Internal.IntList eventTypes_ = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEnvelopeProtos$BatchHeader.class, DEFAULT_INSTANCE);
    }

    private UnifiedAnalyticsEnvelopeProtos$BatchHeader() {
    }

    private void addAllEventTypes(Iterable<? extends Integer> iterable) {
        ensureEventTypesIsMutable();
        AbstractMessageLite.addAll(iterable, this.eventTypes_);
    }

    private void addEventTypes(int i) {
        ensureEventTypesIsMutable();
        this.eventTypes_.addInt(i);
    }

    public static void addAllEventTypes2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, List list) {
        batchHeader.addAllEventTypes(list);
    }

    public static void setApplicationInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsCommonProtos$ApplicationInfo info) {
        batchHeader.setApplicationInfo(info);
    }

    private void clearApplicationInfo() {
        this.applicationInfo_ = null;
        this.bitField0_ &= -33;
    }

    private void clearBaseLibrary() {
        this.baseLibrary_ = null;
        this.bitField0_ &= -17;
    }

    private void clearBatchIdentifier() {
        this.batchIdentifier_ = getDefaultInstance().getBatchIdentifier();
    }

    private void clearBatchScreenviewInfo() {
        this.batchScreenviewInfo_ = null;
        this.bitField0_ &= -2;
    }

    private void clearBatchSendTime() {
        this.batchSendTime_ = null;
        this.bitField0_ &= -129;
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
        this.bitField0_ &= -65;
    }

    private void clearEnvironmentInfo() {
        this.environmentInfo_ = null;
        this.bitField0_ &= -9;
    }

    private void clearEventTypes() {
        this.eventTypes_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSessionInfo() {
        this.sessionInfo_ = null;
        this.bitField0_ &= -3;
    }

    private void clearUserInfo() {
        this.userInfo_ = null;
        this.bitField0_ &= -5;
    }

    public static void setBaseLibrary2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsCommonProtos$LibraryInfo info) {
        batchHeader.setBaseLibrary(info);
    }

    public static void setBatchIdentifier2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, String str) {
        batchHeader.setBatchIdentifier(str);
    }

    private void ensureEventTypesIsMutable() {
        Internal.IntList list = this.eventTypes_;
        if (!list.isModifiable()) {
            this.eventTypes_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static void setBatchScreenviewInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsContextProtos$ScreenviewInfo info) {
        batchHeader.setBatchScreenviewInfo(info);
    }

    public static void setBatchSendTime2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, Timestamp timestamp) {
        batchHeader.setBatchSendTime(timestamp);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDeviceInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsCommonProtos$DeviceInfo info) {
        batchHeader.setDeviceInfo(info);
    }

    public static void setEnvironmentInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsCommonProtos$EnvironmentInfo info) {
        batchHeader.setEnvironmentInfo(info);
    }

    public static void setSessionInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsContextProtos$SessionInfo info) {
        batchHeader.setSessionInfo(info);
    }

    public static void setUserInfo2(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader, UnifiedAnalyticsContextProtos$UserInfo info) {
        batchHeader.setUserInfo(info);
    }

    private void mergeApplicationInfo(UnifiedAnalyticsCommonProtos$ApplicationInfo value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$ApplicationInfo current = this.applicationInfo_;
        if (current == null || current == UnifiedAnalyticsCommonProtos$ApplicationInfo.getDefaultInstance()) {
            this.applicationInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$ApplicationInfo.newBuilder(this.applicationInfo_);
            builder.mergeFrom(value);
            this.applicationInfo_ = (UnifiedAnalyticsCommonProtos$ApplicationInfo) builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeBaseLibrary(UnifiedAnalyticsCommonProtos$LibraryInfo value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$LibraryInfo current = this.baseLibrary_;
        if (current == null || current == UnifiedAnalyticsCommonProtos$LibraryInfo.getDefaultInstance()) {
            this.baseLibrary_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$LibraryInfo.newBuilder(this.baseLibrary_);
            builder.mergeFrom(value);
            this.baseLibrary_ = (UnifiedAnalyticsCommonProtos$LibraryInfo) builder.buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeBatchScreenviewInfo(UnifiedAnalyticsContextProtos$ScreenviewInfo value) {
        value.getClass();
        UnifiedAnalyticsContextProtos$ScreenviewInfo current = this.batchScreenviewInfo_;
        if (current == null || current == UnifiedAnalyticsContextProtos$ScreenviewInfo.getDefaultInstance()) {
            this.batchScreenviewInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$ScreenviewInfo.newBuilder(this.batchScreenviewInfo_);
            builder.mergeFrom(value);
            this.batchScreenviewInfo_ = (UnifiedAnalyticsContextProtos$ScreenviewInfo) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeBatchSendTime(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.batchSendTime_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.batchSendTime_ = timestamp;
        } else {
            this.batchSendTime_ = (Timestamp) HashCombiner.merge(this.batchSendTime_, timestamp);
        }
        this.bitField0_ |= 128;
    }

    private void mergeDeviceInfo(UnifiedAnalyticsCommonProtos$DeviceInfo value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$DeviceInfo current = this.deviceInfo_;
        if (current == null || current == UnifiedAnalyticsCommonProtos$DeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$DeviceInfo.newBuilder(this.deviceInfo_);
            builder.mergeFrom(value);
            this.deviceInfo_ = (UnifiedAnalyticsCommonProtos$DeviceInfo) builder.buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeEnvironmentInfo(UnifiedAnalyticsCommonProtos$EnvironmentInfo value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$EnvironmentInfo current = this.environmentInfo_;
        if (current == null || current == UnifiedAnalyticsCommonProtos$EnvironmentInfo.getDefaultInstance()) {
            this.environmentInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$EnvironmentInfo.newBuilder(this.environmentInfo_);
            builder.mergeFrom(value);
            this.environmentInfo_ = (UnifiedAnalyticsCommonProtos$EnvironmentInfo) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeSessionInfo(UnifiedAnalyticsContextProtos$SessionInfo value) {
        value.getClass();
        UnifiedAnalyticsContextProtos$SessionInfo current = this.sessionInfo_;
        if (current == null || current == UnifiedAnalyticsContextProtos$SessionInfo.getDefaultInstance()) {
            this.sessionInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$SessionInfo.newBuilder(this.sessionInfo_);
            builder.mergeFrom(value);
            this.sessionInfo_ = (UnifiedAnalyticsContextProtos$SessionInfo) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeUserInfo(UnifiedAnalyticsContextProtos$UserInfo value) {
        value.getClass();
        UnifiedAnalyticsContextProtos$UserInfo current = this.userInfo_;
        if (current == null || current == UnifiedAnalyticsContextProtos$UserInfo.getDefaultInstance()) {
            this.userInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$UserInfo.newBuilder(this.userInfo_);
            builder.mergeFrom(value);
            this.userInfo_ = (UnifiedAnalyticsContextProtos$UserInfo) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static ProtoWrapperR newBuilder() {
        return (ProtoWrapperR) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    private void setApplicationInfo(UnifiedAnalyticsCommonProtos$ApplicationInfo value) {
        value.getClass();
        this.applicationInfo_ = value;
        this.bitField0_ |= 32;
    }

    private void setBaseLibrary(UnifiedAnalyticsCommonProtos$LibraryInfo value) {
        value.getClass();
        this.baseLibrary_ = value;
        this.bitField0_ |= 16;
    }

    private void setBatchIdentifier(String str) {
        str.getClass();
        this.batchIdentifier_ = str;
    }

    private void setBatchIdentifierBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.batchIdentifier_ = value.toStringUtf8();
    }

    private void setBatchScreenviewInfo(UnifiedAnalyticsContextProtos$ScreenviewInfo value) {
        value.getClass();
        this.batchScreenviewInfo_ = value;
        this.bitField0_ |= 1;
    }

    private void setBatchSendTime(Timestamp timestamp) {
        timestamp.getClass();
        this.batchSendTime_ = timestamp;
        this.bitField0_ |= 128;
    }

    private void setDeviceInfo(UnifiedAnalyticsCommonProtos$DeviceInfo value) {
        value.getClass();
        this.deviceInfo_ = value;
        this.bitField0_ |= 64;
    }

    private void setEnvironmentInfo(UnifiedAnalyticsCommonProtos$EnvironmentInfo value) {
        value.getClass();
        this.environmentInfo_ = value;
        this.bitField0_ |= 8;
    }

    private void setEventTypes(int index, int value) {
        ensureEventTypesIsMutable();
        this.eventTypes_.setInt(index, value);
    }

    private void setSessionInfo(UnifiedAnalyticsContextProtos$SessionInfo value) {
        value.getClass();
        this.sessionInfo_ = value;
        this.bitField0_ |= 2;
    }

    private void setUserInfo(UnifiedAnalyticsContextProtos$UserInfo value) {
        value.getClass();
        this.userInfo_ = value;
        this.bitField0_ |= 4;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtoWrapperR newBuilder(UnifiedAnalyticsEnvelopeProtos$BatchHeader batchHeader) {
        return (ProtoWrapperR) DEFAULT_INSTANCE.createBuilder(batchHeader);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0003\u0016\n\0\u0001\0\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u0007\u1009\u0004\b\u1009\u0005\t\u1009\u0006\u0014\u0208\u0015\u1009\u0007\u0016'", new Object[]{"bitField0_", "batchScreenviewInfo_", "sessionInfo_", "userInfo_", "environmentInfo_", "baseLibrary_", "applicationInfo_", "deviceInfo_", "batchIdentifier_", "batchSendTime_", "eventTypes_"});
            case 3:
                return new UnifiedAnalyticsEnvelopeProtos$BatchHeader();
            case 4:
                return new ProtoWrapperR(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEnvelopeProtos$BatchHeader.class) {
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

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$BatchHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public UnifiedAnalyticsCommonProtos$ApplicationInfo getApplicationInfo() {
        UnifiedAnalyticsCommonProtos$ApplicationInfo applicationInfo = this.applicationInfo_;
        return applicationInfo == null ? UnifiedAnalyticsCommonProtos$ApplicationInfo.getDefaultInstance() : applicationInfo;
    }

    public UnifiedAnalyticsCommonProtos$LibraryInfo getBaseLibrary() {
        UnifiedAnalyticsCommonProtos$LibraryInfo baseLibrary = this.baseLibrary_;
        return baseLibrary == null ? UnifiedAnalyticsCommonProtos$LibraryInfo.getDefaultInstance() : baseLibrary;
    }

    public String getBatchIdentifier() {
        return this.batchIdentifier_;
    }

    public ByteString getBatchIdentifierBytes() {
        return ByteString.copyFromUtf8(this.batchIdentifier_);
    }

    public UnifiedAnalyticsContextProtos$ScreenviewInfo getBatchScreenviewInfo() {
        UnifiedAnalyticsContextProtos$ScreenviewInfo batchScreenviewInfo = this.batchScreenviewInfo_;
        return batchScreenviewInfo == null ? UnifiedAnalyticsContextProtos$ScreenviewInfo.getDefaultInstance() : batchScreenviewInfo;
    }

    public Timestamp getBatchSendTime() {
        Timestamp timestamp = this.batchSendTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public UnifiedAnalyticsCommonProtos$DeviceInfo getDeviceInfo() {
        UnifiedAnalyticsCommonProtos$DeviceInfo deviceInfo = this.deviceInfo_;
        return deviceInfo == null ? UnifiedAnalyticsCommonProtos$DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public UnifiedAnalyticsCommonProtos$EnvironmentInfo getEnvironmentInfo() {
        UnifiedAnalyticsCommonProtos$EnvironmentInfo environmentInfo = this.environmentInfo_;
        return environmentInfo == null ? UnifiedAnalyticsCommonProtos$EnvironmentInfo.getDefaultInstance() : environmentInfo;
    }

    public int getEventTypes(int i) {
        return this.eventTypes_.getInt(i);
    }

    public int getEventTypesCount() {
        return this.eventTypes_.size();
    }

    public List<Integer> getEventTypesList() {
        return this.eventTypes_;
    }

    public UnifiedAnalyticsContextProtos$SessionInfo getSessionInfo() {
        UnifiedAnalyticsContextProtos$SessionInfo sessionInfo = this.sessionInfo_;
        return sessionInfo == null ? UnifiedAnalyticsContextProtos$SessionInfo.getDefaultInstance() : sessionInfo;
    }

    public UnifiedAnalyticsContextProtos$UserInfo getUserInfo() {
        UnifiedAnalyticsContextProtos$UserInfo userInfo = this.userInfo_;
        return userInfo == null ? UnifiedAnalyticsContextProtos$UserInfo.getDefaultInstance() : userInfo;
    }

    public boolean hasApplicationInfo() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasBaseLibrary() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasBatchScreenviewInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasBatchSendTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDeviceInfo() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasEnvironmentInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSessionInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUserInfo() {
        return (this.bitField0_ & 4) != 0;
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.proto.builder.MessageWrapperB;

public final class RemoteConfig$NorlaVoConfig extends GeneratedMessageLite<RemoteConfig$NorlaVoConfig, MessageWrapperB> implements MessageLiteOrBuilder {
    public static final int BLOCKED_APP_VERSIONS_FIELD_NUMBER = 4;
    public static final int ENDPOINT_FIELD_NUMBER = 1;
    public static final int ETR_ENABLED_FIELD_NUMBER = 11;
    public static final int MASKING_RULES_FIELD_NUMBER = 12;
    private static volatile Parser PARSER = null;
    public static final int RECORDING_QUALITY_CELLULAR_FIELD_NUMBER = 6;
    public static final int RECORDING_QUALITY_WIFI_FIELD_NUMBER = 5;
    public static final int RECORDING_RATE_FIELD_NUMBER = 2;
    public static final int RECORD_VIA_CELLULAR_NETWORK_FIELD_NUMBER = 3;
    public static final int SRM_ENABLED_FIELD_NUMBER = 7;
    public static final int SRM_ENDPOINT_FIELD_NUMBER = 8;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 9;
    private static final RemoteConfig$NorlaVoConfig DEFAULT_INSTANCE = new RemoteConfig$NorlaVoConfig();
    private int bitField0_;
    private boolean etrEnabled_;
    private RemoteConfig$MaskingRules maskingRules_;
    private boolean recordViaCellularNetwork_;
    private double recordingRate_;
    private boolean srmEnabled_;
    private boolean userIdentifier_;
    private String endpoint_ = "";
    private ProtobufList blockedAppVersions_ = GeneratedMessageLite.emptyProtobufList();
    private String recordingQualityWifi_ = "";
    private String recordingQualityCellular_ = "";
    private String srmEndpoint_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$NorlaVoConfig.class, DEFAULT_INSTANCE);
    }

    public static MessageWrapperB newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$NorlaVoConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteConfig$NorlaVoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private RemoteConfig$NorlaVoConfig() {
    }

    // Static accessors used by the builder to reach the private setters.
    // setRecordViaCellularNetwork2 by its minified letter, as app/config/store's DefaultSdkState
    // calls it (the letters run through the accessors below in name order from b).
    public static void f(RemoteConfig$NorlaVoConfig config, boolean value) {
        setRecordViaCellularNetwork2(config, value);
    }

    public static void setEndpoint2(RemoteConfig$NorlaVoConfig config, String value) {
        config.setEndpoint(value);
    }

    public static void setRecordingRate2(RemoteConfig$NorlaVoConfig config, double value) {
        config.setRecordingRate(value);
    }

    public static void setRecordViaCellularNetwork2(RemoteConfig$NorlaVoConfig config, boolean value) {
        config.setRecordViaCellularNetwork(value);
    }

    public static void appendBlockedAppVersions(RemoteConfig$NorlaVoConfig config, Iterable iterable) {
        config.addAllBlockedAppVersions(iterable);
    }

    public static void setRecordingQualityWifi2(RemoteConfig$NorlaVoConfig config, String value) {
        config.setRecordingQualityWifi(value);
    }

    public static void setRecordingQualityCellular2(RemoteConfig$NorlaVoConfig config, String value) {
        config.setRecordingQualityCellular(value);
    }

    public static void setSrmEnabled2(RemoteConfig$NorlaVoConfig config, boolean value) {
        config.setSrmEnabled(value);
    }

    public static void setSrmEndpoint2(RemoteConfig$NorlaVoConfig config, String value) {
        config.setSrmEndpoint(value);
    }

    public static void setUserIdentifier2(RemoteConfig$NorlaVoConfig config, boolean value) {
        config.setUserIdentifier(value);
    }

    public static void setEtrEnabled2(RemoteConfig$NorlaVoConfig config, boolean value) {
        config.setEtrEnabled(value);
    }

    public static void setMaskingRules2(RemoteConfig$NorlaVoConfig config, RemoteConfig$MaskingRules rules) {
        config.setMaskingRules(rules);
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

    private void setRecordingRate(double value) {
        this.recordingRate_ = value;
    }

    private void clearRecordingRate() {
        this.recordingRate_ = 0.0d;
    }

    private void setRecordViaCellularNetwork(boolean value) {
        this.recordViaCellularNetwork_ = value;
    }

    private void clearRecordViaCellularNetwork() {
        this.recordViaCellularNetwork_ = false;
    }

    private void ensureBlockedAppVersionsIsMutable() {
        ProtobufList list = this.blockedAppVersions_;
        if (!list.isModifiable()) {
            this.blockedAppVersions_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setBlockedAppVersions(int i, String value) {
        value.getClass();
        ensureBlockedAppVersionsIsMutable();
        this.blockedAppVersions_.set(i, value);
    }

    private void addBlockedAppVersions(String value) {
        value.getClass();
        ensureBlockedAppVersionsIsMutable();
        this.blockedAppVersions_.add(value);
    }

    private void addAllBlockedAppVersions(Iterable<String> iterable) {
        ensureBlockedAppVersionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll((Iterable) iterable, (List) this.blockedAppVersions_);
    }

    private void clearBlockedAppVersions() {
        this.blockedAppVersions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addBlockedAppVersionsBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureBlockedAppVersionsIsMutable();
        this.blockedAppVersions_.add(bytes.toStringUtf8());
    }

    private void setRecordingQualityWifi(String value) {
        value.getClass();
        this.recordingQualityWifi_ = value;
    }

    private void setRecordingQualityWifiBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.recordingQualityWifi_ = bytes.toStringUtf8();
    }

    private void clearRecordingQualityWifi() {
        this.recordingQualityWifi_ = getDefaultInstance().getRecordingQualityWifi();
    }

    private void setRecordingQualityCellular(String value) {
        value.getClass();
        this.recordingQualityCellular_ = value;
    }

    private void setRecordingQualityCellularBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.recordingQualityCellular_ = bytes.toStringUtf8();
    }

    private void clearRecordingQualityCellular() {
        this.recordingQualityCellular_ = getDefaultInstance().getRecordingQualityCellular();
    }

    private void setSrmEnabled(boolean value) {
        this.srmEnabled_ = value;
    }

    private void clearSrmEnabled() {
        this.srmEnabled_ = false;
    }

    private void setSrmEndpoint(String value) {
        value.getClass();
        this.srmEndpoint_ = value;
    }

    private void setSrmEndpointBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.srmEndpoint_ = bytes.toStringUtf8();
    }

    private void clearSrmEndpoint() {
        this.srmEndpoint_ = getDefaultInstance().getSrmEndpoint();
    }

    private void setUserIdentifier(boolean value) {
        this.userIdentifier_ = value;
    }

    private void clearUserIdentifier() {
        this.userIdentifier_ = false;
    }

    private void setEtrEnabled(boolean value) {
        this.etrEnabled_ = value;
    }

    private void clearEtrEnabled() {
        this.etrEnabled_ = false;
    }

    private void setMaskingRules(RemoteConfig$MaskingRules rules) {
        rules.getClass();
        this.maskingRules_ = rules;
        this.bitField0_ |= 1;
    }

    private void mergeMaskingRules(RemoteConfig$MaskingRules rules) {
        rules.getClass();
        RemoteConfig$MaskingRules current = this.maskingRules_;
        if (current != null && current != RemoteConfig$MaskingRules.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = RemoteConfig$MaskingRules.newBuilder(this.maskingRules_);
            builder.mergeFrom(rules);
            this.maskingRules_ = (RemoteConfig$MaskingRules) builder.buildPartial();
        } else {
            this.maskingRules_ = rules;
        }
        this.bitField0_ |= 1;
    }

    private void clearMaskingRules() {
        this.maskingRules_ = null;
        this.bitField0_ &= -2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "endpoint_", "recordingRate_", "recordViaCellularNetwork_", "blockedAppVersions_", "recordingQualityWifi_", "recordingQualityCellular_", "srmEnabled_", "srmEndpoint_", "userIdentifier_", "etrEnabled_", "maskingRules_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\u0001\u0001\f\u000b\0\u0001\0\u0001\u0208\u0002\0\u0003\u0007\u0004\u021a\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\t\u0007\u000b\u0007\f\u1009\0", objects);
            case 3:
                return new RemoteConfig$NorlaVoConfig();
            case 4:
                return new MessageWrapperB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$NorlaVoConfig.class) {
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

    public String getEndpoint() {
        return this.endpoint_;
    }

    public ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(this.endpoint_);
    }

    public double getRecordingRate() {
        return this.recordingRate_;
    }

    public boolean getRecordViaCellularNetwork() {
        return this.recordViaCellularNetwork_;
    }

    public List<String> getBlockedAppVersionsList() {
        return this.blockedAppVersions_;
    }

    public int getBlockedAppVersionsCount() {
        return this.blockedAppVersions_.size();
    }

    public String getBlockedAppVersions(int i) {
        return (String) this.blockedAppVersions_.get(i);
    }

    public ByteString getBlockedAppVersionsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.blockedAppVersions_.get(i));
    }

    public String getRecordingQualityWifi() {
        return this.recordingQualityWifi_;
    }

    public ByteString getRecordingQualityWifiBytes() {
        return ByteString.copyFromUtf8(this.recordingQualityWifi_);
    }

    public String getRecordingQualityCellular() {
        return this.recordingQualityCellular_;
    }

    public ByteString getRecordingQualityCellularBytes() {
        return ByteString.copyFromUtf8(this.recordingQualityCellular_);
    }

    public boolean getSrmEnabled() {
        return this.srmEnabled_;
    }

    public String getSrmEndpoint() {
        return this.srmEndpoint_;
    }

    public ByteString getSrmEndpointBytes() {
        return ByteString.copyFromUtf8(this.srmEndpoint_);
    }

    public boolean getUserIdentifier() {
        return this.userIdentifier_;
    }

    public boolean getEtrEnabled() {
        return this.etrEnabled_;
    }

    public boolean hasMaskingRules() {
        return (this.bitField0_ & 1) != 0;
    }

    public RemoteConfig$MaskingRules getMaskingRules() {
        RemoteConfig$MaskingRules rules = this.maskingRules_;
        return rules == null ? RemoteConfig$MaskingRules.getDefaultInstance() : rules;
    }

    public static MessageWrapperB newBuilder(RemoteConfig$NorlaVoConfig config) {
        return DEFAULT_INSTANCE.createBuilder(config);
    }

    public static RemoteConfig$NorlaVoConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(InputStream inputStream) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(CodedInputStream input) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$NorlaVoConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$NorlaVoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

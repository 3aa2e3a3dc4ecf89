package com.solraren.proto.unifiedanalytics.ingest.v1;

import android.os.Build;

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

import analytics.DeviceInfoBuilder;
import analytics.proto.DeviceType;

public final class UnifiedAnalyticsCommonProtos$DeviceInfo extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
    public static final int ADVERTISER_ID_FIELD_NUMBER = 7;
    public static final int MANUFACTURER_FIELD_NUMBER = 4;
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int VENDOR_ID_FIELD_NUMBER = 6;
    private static final UnifiedAnalyticsCommonProtos$DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private int type_;
    private String model_ = "";
    private String platform_ = "";
    private String manufacturer_ = "";
    private String vendorId_ = "";
    private String advertiserId_ = "";

    static {
        UnifiedAnalyticsCommonProtos$DeviceInfo obj = new UnifiedAnalyticsCommonProtos$DeviceInfo();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsCommonProtos$DeviceInfo.class, obj);
    }

    private UnifiedAnalyticsCommonProtos$DeviceInfo() {
    }

    private void clearAdvertiserId() {
        this.bitField0_ &= -5;
        this.advertiserId_ = getDefaultInstance().getAdvertiserId();
    }

    private void clearManufacturer() {
        this.bitField0_ &= -2;
        this.manufacturer_ = getDefaultInstance().getManufacturer();
    }

    private void clearModel() {
        this.model_ = getDefaultInstance().getModel();
    }

    private void clearPlatform() {
        this.platform_ = getDefaultInstance().getPlatform();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearVendorId() {
        this.bitField0_ &= -3;
        this.vendorId_ = getDefaultInstance().getVendorId();
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdvertiserId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.advertiserId_ = value;
    }

    private void setAdvertiserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.advertiserId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setManufacturer(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.manufacturer_ = value;
    }

    private void setManufacturerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.manufacturer_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setModel(String value) {
        value.getClass();
        this.model_ = value;
    }

    private void setModelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.model_ = value.toStringUtf8();
    }

    private void setPlatform(String value) {
        value.getClass();
        this.platform_ = value;
    }

    private void setPlatformBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.platform_ = value.toStringUtf8();
    }

    private void setType(DeviceType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void setVendorId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.vendorId_ = value;
    }

    private void setVendorIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vendorId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static void applyModel(UnifiedAnalyticsCommonProtos$DeviceInfo obj, String model) {
        obj.setModel(model);
    }

    public static void applyPlatform(UnifiedAnalyticsCommonProtos$DeviceInfo obj, String platform) {
        obj.setPlatform(platform);
    }

    public static void applyType(UnifiedAnalyticsCommonProtos$DeviceInfo obj, DeviceType type) {
        obj.setType(type);
    }

    public static void applyManufacturerFromBuild(UnifiedAnalyticsCommonProtos$DeviceInfo obj) {
        obj.setManufacturer(Build.MANUFACTURER);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfoBuilder newBuilder(UnifiedAnalyticsCommonProtos$DeviceInfo prototype) {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public String getModel() {
        return this.model_;
    }

    public ByteString getModelBytes() {
        return ByteString.copyFromUtf8(this.model_);
    }

    public String getPlatform() {
        return this.platform_;
    }

    public ByteString getPlatformBytes() {
        return ByteString.copyFromUtf8(this.platform_);
    }

    public boolean hasManufacturer() {
        int i = this.bitField0_;
        return (i & 1) != 0;
    }

    public String getManufacturer() {
        return this.manufacturer_;
    }

    public ByteString getManufacturerBytes() {
        return ByteString.copyFromUtf8(this.manufacturer_);
    }

    public int getTypeValue() {
        return this.type_;
    }

    public DeviceType getType() {
        DeviceType result;
        switch (this.type_) {
            case 0:
                result = DeviceType.DEVICE_TYPE_UNKNOWN_UNSPECIFIED;
                break;
            case 1:
                result = DeviceType.DEVICE_TYPE_DESKTOP_WEB;
                break;
            case 2:
                result = DeviceType.DEVICE_TYPE_MOBILE_WEB;
                break;
            case 3:
                result = DeviceType.DEVICE_TYPE_TABLET_WEB;
                break;
            case 4:
                result = DeviceType.DEVICE_TYPE_MOBILE;
                break;
            case 5:
                result = DeviceType.DEVICE_TYPE_TABLET;
                break;
            case 6:
                result = DeviceType.DEVICE_TYPE_DESKTOP;
                break;
            case 7:
                result = DeviceType.DEVICE_TYPE_TV;
                break;
            case 8:
                result = DeviceType.DEVICE_TYPE_WATCH;
                break;
            case 9:
                result = DeviceType.DEVICE_TYPE_AUTOMOTIVE;
                break;
            case 10:
                result = DeviceType.DEVICE_TYPE_HEADSET;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? DeviceType.UNRECOGNIZED : result;
    }

    public boolean hasVendorId() {
        int i = this.bitField0_;
        return (i & 2) != 0;
    }

    public String getVendorId() {
        return this.vendorId_;
    }

    public ByteString getVendorIdBytes() {
        return ByteString.copyFromUtf8(this.vendorId_);
    }

    public boolean hasAdvertiserId() {
        int i = this.bitField0_;
        return (i & 4) != 0;
    }

    public String getAdvertiserId() {
        return this.advertiserId_;
    }

    public ByteString getAdvertiserIdBytes() {
        return ByteString.copyFromUtf8(this.advertiserId_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3:
                return new UnifiedAnalyticsCommonProtos$DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"bitField0_", "model_", "platform_", "manufacturer_", "type_", "vendorId_", "advertiserId_"};
                String info = "\0\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u0208\u0002\u0208\u0004\u1208\0\u0005\f\u0006\u1208\u0001\u0007\u1208\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsCommonProtos$DeviceInfo.class) {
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

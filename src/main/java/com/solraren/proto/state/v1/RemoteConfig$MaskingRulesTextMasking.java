package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builders.MaskingRulesTextMaskingBuilder;
import builders.MaskingRulesTextMaskingOrBuilder;

public final class RemoteConfig$MaskingRulesTextMasking extends GeneratedMessageLite<RemoteConfig$MaskingRulesTextMasking, MaskingRulesTextMaskingBuilder> implements MaskingRulesTextMaskingOrBuilder {
    public static final int APP_FIELD_NUMBER = 2;
    private static final RemoteConfig$MaskingRulesTextMasking DEFAULT_INSTANCE;
    public static final int IS_ENABLED_FIELD_NUMBER = 1;
    public static final int MASK_ALL_TEXT_FIELD_NUMBER = 3;
    public static final int MASK_ONLY_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    private int bitField0_;
    private boolean isEnabled_;
    private boolean maskAllText_;
    private RemoteConfig$MaskingRulesTextMaskingMaskOnly maskOnly_;
    private ProtobufList app_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteConfig$MaskingRulesTextMasking() {
    }

    private void addAllApp(Iterable<String> iterable) {
        ensureAppIsMutable();
        AbstractMessageLite.addAll(iterable, this.app_);
    }

    private void addApp(String str) {
        str.getClass();
        ensureAppIsMutable();
        this.app_.add(str);
    }

    private void addAppBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureAppIsMutable();
        this.app_.add(bytes.toStringUtf8());
    }

    private void clearApp() {
        this.app_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsEnabled() {
        this.bitField0_ &= -2;
        this.isEnabled_ = false;
    }

    private void clearMaskAllText() {
        this.bitField0_ &= -3;
        this.maskAllText_ = false;
    }

    private void clearMaskOnly() {
        this.maskOnly_ = null;
        this.bitField0_ &= -5;
    }

    private void ensureAppIsMutable() {
        ProtobufList protobufList = this.app_;
        if (!protobufList.isModifiable()) {
            this.app_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static RemoteConfig$MaskingRulesTextMasking getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMaskOnly(RemoteConfig$MaskingRulesTextMaskingMaskOnly value) {
        value.getClass();
        RemoteConfig$MaskingRulesTextMaskingMaskOnly current = this.maskOnly_;
        if (current == null || current == RemoteConfig$MaskingRulesTextMaskingMaskOnly.getDefaultInstance()) {
            this.maskOnly_ = value;
        } else {
            GeneratedMessageLite.Builder builder = RemoteConfig$MaskingRulesTextMaskingMaskOnly.newBuilder(this.maskOnly_);
            builder.mergeFrom(value);
            this.maskOnly_ = (RemoteConfig$MaskingRulesTextMaskingMaskOnly) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static MaskingRulesTextMaskingBuilder newBuilder() {
        return (MaskingRulesTextMaskingBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$MaskingRulesTextMasking parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setApp(int index, String str) {
        str.getClass();
        ensureAppIsMutable();
        this.app_.set(index, str);
    }

    private void setIsEnabled(boolean value) {
        this.bitField0_ |= 1;
        this.isEnabled_ = value;
    }

    private void setMaskAllText(boolean value) {
        this.bitField0_ |= 2;
        this.maskAllText_ = value;
    }

    private void setMaskOnly(RemoteConfig$MaskingRulesTextMaskingMaskOnly value) {
        value.getClass();
        this.maskOnly_ = value;
        this.bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1007\0\u0002\u021a\u0003\u1007\u0001\u0004\u1009\u0002", new Object[]{"bitField0_", "isEnabled_", "app_", "maskAllText_", "maskOnly_"});
            case 3:
                return new RemoteConfig$MaskingRulesTextMasking();
            case 4:
                return new MaskingRulesTextMaskingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesTextMasking.class) {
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

    public String getApp(int index) {
        return (String) this.app_.get(index);
    }

    public ByteString getAppBytes(int index) {
        return ByteString.copyFromUtf8((String) this.app_.get(index));
    }

    public int getAppCount() {
        return this.app_.size();
    }

    public List<String> getAppList() {
        return this.app_;
    }

    public boolean getIsEnabled() {
        return this.isEnabled_;
    }

    public boolean getMaskAllText() {
        return this.maskAllText_;
    }

    public RemoteConfig$MaskingRulesTextMaskingMaskOnly getMaskOnly() {
        RemoteConfig$MaskingRulesTextMaskingMaskOnly maskOnly = this.maskOnly_;
        return maskOnly == null ? RemoteConfig$MaskingRulesTextMaskingMaskOnly.getDefaultInstance() : maskOnly;
    }

    public boolean hasIsEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMaskAllText() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMaskOnly() {
        return (this.bitField0_ & 4) != 0;
    }

    public static MaskingRulesTextMaskingBuilder newBuilder(RemoteConfig$MaskingRulesTextMasking message) {
        return (MaskingRulesTextMaskingBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$MaskingRulesTextMasking parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addAllAppTo(RemoteConfig$MaskingRulesTextMasking message, List list) {
        message.addAllApp(list);
    }

    public static void setIsEnabledFor(RemoteConfig$MaskingRulesTextMasking message, boolean value) {
        message.setIsEnabled(value);
    }

    public static void setMaskAllTextFor(RemoteConfig$MaskingRulesTextMasking message, boolean value) {
        message.setMaskAllText(value);
    }

    public static void setMaskOnlyFor(RemoteConfig$MaskingRulesTextMasking message, RemoteConfig$MaskingRulesTextMaskingMaskOnly maskOnly) {
        message.setMaskOnly(maskOnly);
    }

    static {
        RemoteConfig$MaskingRulesTextMasking defaultInstance = new RemoteConfig$MaskingRulesTextMasking();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$MaskingRulesTextMasking.class, defaultInstance);
    }
}

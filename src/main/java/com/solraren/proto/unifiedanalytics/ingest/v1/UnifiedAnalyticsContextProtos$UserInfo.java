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
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

import analytics.proto.UserInfoBuilder;

public final class UnifiedAnalyticsContextProtos$UserInfo extends
        GeneratedMessageLite<
                UnifiedAnalyticsContextProtos$UserInfo,
                UserInfoBuilder> implements
        MessageLiteOrBuilder {
    private UnifiedAnalyticsContextProtos$UserInfo() {
        identity_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private UnifiedAnalyticsCommonProtos$UserIdentifier id_;
    public static final int IDENTITY_FIELD_NUMBER = 2;
    private java.lang.String identity_;

    /**
     * @return Whether the id field is set.
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The id.
     */
    public UnifiedAnalyticsCommonProtos$UserIdentifier getId() {
        return id_ == null ? UnifiedAnalyticsCommonProtos$UserIdentifier.getDefaultInstance() : id_;
    }

    /**
     * @param value The id to set.
     */
    private void setId(UnifiedAnalyticsCommonProtos$UserIdentifier value) {
        value.getClass();
        id_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeId(UnifiedAnalyticsCommonProtos$UserIdentifier value) {
        value.getClass();
        if (id_ != null &&
                id_ != UnifiedAnalyticsCommonProtos$UserIdentifier.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$UserIdentifier.newBuilder(id_);
            builder.mergeFrom(value);
            id_ = (UnifiedAnalyticsCommonProtos$UserIdentifier) builder.buildPartial();
        } else {
            id_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearId() {  id_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * @return Whether the identity field is set.
     */
    public boolean hasIdentity() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The identity.
     */
    public java.lang.String getIdentity() {
        return identity_;
    }
    /**
     * @return The bytes for identity.
     */
    public ByteString
    getIdentityBytes() {
        return ByteString.copyFromUtf8(identity_);
    }
    /**
     * @param value The identity to set.
     */
    private void setIdentity(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000002;

        identity_ = value;
    }

    private void clearIdentity() {  bitField0_ = (bitField0_ & ~0x00000002);

        identity_ = getDefaultInstance().getIdentity();
    }
    /**
     * @param value The bytes for identity to set.
     */
    private void setIdentityBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        identity_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static UserInfoBuilder newBuilder() {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserInfoBuilder newBuilder(UnifiedAnalyticsContextProtos$UserInfo prototype) {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsContextProtos$UserInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points to the private mutators.
    public static void setIdOf(UnifiedAnalyticsContextProtos$UserInfo info,
            UnifiedAnalyticsCommonProtos$UserIdentifier value) {
        info.setId(value);
    }

    public static void setIdentityOf(UnifiedAnalyticsContextProtos$UserInfo info, String value) {
        info.setIdentity(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "id_",
                        "identity_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
                                + "\u0001\u1009\u0000\u0002\u1208\u0001";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsContextProtos$UserInfo();
            }
            case 4: {
                return new UserInfoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsContextProtos$UserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static UnifiedAnalyticsContextProtos$UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsContextProtos$UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsContextProtos$UserInfo DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsContextProtos$UserInfo defaultInstance = new UnifiedAnalyticsContextProtos$UserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsContextProtos$UserInfo.class, defaultInstance);
    }

}

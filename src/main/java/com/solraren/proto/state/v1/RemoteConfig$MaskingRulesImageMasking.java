package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import proto.ImageMaskingBuilder;
import remoteconfig.ImageMaskingOrBuilder;

public final class RemoteConfig$MaskingRulesImageMasking extends
        GeneratedMessageLite<RemoteConfig$MaskingRulesImageMasking, ImageMaskingBuilder> implements
        ImageMaskingOrBuilder {
    private int bitField0_;
    private RemoteConfig$MaskingRulesImageMasking() {
        app_ = emptyProtobufList();
    }
    public static final int APP_FIELD_NUMBER = 1;
    private ProtobufList app_;

    public List<String>
    getAppList() {
        return app_;
    }

    public int getAppCount() {
        return app_.size();
    }

    public String getApp(int index) {
        return (String) app_.get(index);
    }

    public ByteString
    getAppBytes(int index) {
        return ByteString.copyFromUtf8(
                (String) app_.get(index));
    }
    private void ensureAppIsMutable() {
        ProtobufList tmp = app_;
        if (!tmp.isModifiable()) {
            app_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setApp(
            int index,
            String value) {
        value.getClass();
        ensureAppIsMutable();
        app_.set(index, value);
    }

    private void addApp(
            String value) {
        value.getClass();
        ensureAppIsMutable();
        app_.add(value);
    }

    private void addAllApp(
            Iterable<String> values) {
        ensureAppIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, app_);
    }

    private void clearApp() {
        app_ = emptyProtobufList();
    }

    private void addAppBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAppIsMutable();
        app_.add(value.toStringUtf8());
    }

    public static final int MASK_ALL_IMAGES_FIELD_NUMBER = 2;
    private boolean maskAllImages_;

    public boolean hasMaskAllImages() {
        return ((bitField0_ & 1) != 0);
    }

    public boolean getMaskAllImages() {
        return maskAllImages_;
    }

    private void setMaskAllImages(boolean value) {
        bitField0_ |= 1;
        maskAllImages_ = value;
    }

    private void clearMaskAllImages() {
        bitField0_ = (bitField0_ & ~1);
        maskAllImages_ = false;
    }

    // Static entry points that forward to the private mutators.
    public static void accessAddAllApp(RemoteConfig$MaskingRulesImageMasking masking, List list) {
        masking.addAllApp(list);
    }

    public static void accessSetMaskAllImages(RemoteConfig$MaskingRulesImageMasking masking, boolean value) {
        masking.setMaskAllImages(value);
    }

    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesImageMasking parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageMaskingBuilder newBuilder() {
        return (ImageMaskingBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ImageMaskingBuilder newBuilder(RemoteConfig$MaskingRulesImageMasking prototype) {
        return (ImageMaskingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of the requested runtime operation.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new RemoteConfig$MaskingRulesImageMasking();
            }
            case 4: {
                return new ImageMaskingBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "app_",
                        "maskAllImages_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001"
                                + "\u021a\u0002\u1007\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesImageMasking.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RemoteConfig$MaskingRulesImageMasking DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoteConfig$MaskingRulesImageMasking();
        GeneratedMessageLite.registerDefaultInstance(
                RemoteConfig$MaskingRulesImageMasking.class, DEFAULT_INSTANCE);
    }

    public static RemoteConfig$MaskingRulesImageMasking getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

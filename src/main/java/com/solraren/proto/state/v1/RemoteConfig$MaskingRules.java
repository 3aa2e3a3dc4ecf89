package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import remoteconfig.ImageMaskingOrBuilder;
import remoteconfig.MaskingRulesBuilder;
import builder.MaskingRulesScreenMaskingOrBuilder;
import builders.MaskingRulesTextMaskingOrBuilder;

public  final class RemoteConfig$MaskingRules extends
    GeneratedMessageLite<
        RemoteConfig$MaskingRules, MaskingRulesBuilder> implements
    MessageLiteOrBuilder {
        private RemoteConfig$MaskingRules() {
        textMasking_ = emptyProtobufList();
        imageMasking_ = emptyProtobufList();
        screenMasking_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int FULL_MASKING_FIELD_NUMBER = 1;
    private RemoteConfig$MaskingRulesFullMasking fullMasking_;
    public boolean hasFullMasking() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public RemoteConfig$MaskingRulesFullMasking getFullMasking() {
        return fullMasking_ == null ? RemoteConfig$MaskingRulesFullMasking.getDefaultInstance() : fullMasking_;
    }
    private void setFullMasking(RemoteConfig$MaskingRulesFullMasking value) {
        value.getClass();
        fullMasking_ = value;
        bitField0_ |= 0x00000001;
    }
    private void clearFullMasking() {
        fullMasking_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private void mergeFullMasking(RemoteConfig$MaskingRulesFullMasking value) {
        value.getClass();
        if (fullMasking_ != null &&
            fullMasking_ != RemoteConfig$MaskingRulesFullMasking.getDefaultInstance()) {
            fullMasking_ =
                RemoteConfig$MaskingRulesFullMasking.newBuilder(fullMasking_).mergeFrom(value).buildPartial();
        } else {
            fullMasking_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int TEXT_MASKING_FIELD_NUMBER = 2;
    private ProtobufList<RemoteConfig$MaskingRulesTextMasking> textMasking_;
    public List<RemoteConfig$MaskingRulesTextMasking> getTextMaskingList() {
        return textMasking_;
    }
    public List<? extends MaskingRulesTextMaskingOrBuilder>
            getTextMaskingOrBuilderList() {
        return textMasking_;
    }
    public int getTextMaskingCount() {
        return textMasking_.size();
    }
    public RemoteConfig$MaskingRulesTextMasking getTextMasking(int index) {
        return textMasking_.get(index);
    }
    public MaskingRulesTextMaskingOrBuilder getTextMaskingOrBuilder(
            int index) {
        return textMasking_.get(index);
    }
    private void ensureTextMaskingIsMutable() {
        ProtobufList<RemoteConfig$MaskingRulesTextMasking> tmp = textMasking_;
        if (!tmp.isModifiable()) {
            textMasking_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTextMasking(
        int index, RemoteConfig$MaskingRulesTextMasking value) {
        value.getClass();
        ensureTextMaskingIsMutable();
        textMasking_.set(index, value);
    }
    private void addTextMasking(RemoteConfig$MaskingRulesTextMasking value) {
        value.getClass();
        ensureTextMaskingIsMutable();
        textMasking_.add(value);
    }
    private void addTextMasking(
        int index, RemoteConfig$MaskingRulesTextMasking value) {
        value.getClass();
        ensureTextMaskingIsMutable();
        textMasking_.add(index, value);
    }
    private void addAllTextMasking(
            Iterable<? extends RemoteConfig$MaskingRulesTextMasking> values) {
        ensureTextMaskingIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, textMasking_);
    }
    private void clearTextMasking() {
        textMasking_ = emptyProtobufList();
    }
    private void removeTextMasking(int index) {
        ensureTextMaskingIsMutable();
        textMasking_.remove(index);
    }

    public static final int IMAGE_MASKING_FIELD_NUMBER = 3;
    private ProtobufList<RemoteConfig$MaskingRulesImageMasking> imageMasking_;
    public List<RemoteConfig$MaskingRulesImageMasking> getImageMaskingList() {
        return imageMasking_;
    }
    public List<? extends ImageMaskingOrBuilder>
            getImageMaskingOrBuilderList() {
        return imageMasking_;
    }
    public int getImageMaskingCount() {
        return imageMasking_.size();
    }
    public RemoteConfig$MaskingRulesImageMasking getImageMasking(int index) {
        return imageMasking_.get(index);
    }
    public ImageMaskingOrBuilder getImageMaskingOrBuilder(
            int index) {
        return imageMasking_.get(index);
    }
    private void ensureImageMaskingIsMutable() {
        ProtobufList<RemoteConfig$MaskingRulesImageMasking> tmp = imageMasking_;
        if (!tmp.isModifiable()) {
            imageMasking_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setImageMasking(
        int index, RemoteConfig$MaskingRulesImageMasking value) {
        value.getClass();
        ensureImageMaskingIsMutable();
        imageMasking_.set(index, value);
    }
    private void addImageMasking(RemoteConfig$MaskingRulesImageMasking value) {
        value.getClass();
        ensureImageMaskingIsMutable();
        imageMasking_.add(value);
    }
    private void addImageMasking(
        int index, RemoteConfig$MaskingRulesImageMasking value) {
        value.getClass();
        ensureImageMaskingIsMutable();
        imageMasking_.add(index, value);
    }
    private void addAllImageMasking(
            Iterable<? extends RemoteConfig$MaskingRulesImageMasking> values) {
        ensureImageMaskingIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imageMasking_);
    }
    private void clearImageMasking() {
        imageMasking_ = emptyProtobufList();
    }
    private void removeImageMasking(int index) {
        ensureImageMaskingIsMutable();
        imageMasking_.remove(index);
    }

    public static final int SCREEN_MASKING_FIELD_NUMBER = 4;
    private ProtobufList<RemoteConfig$MaskingRulesScreenMasking> screenMasking_;
    public List<RemoteConfig$MaskingRulesScreenMasking> getScreenMaskingList() {
        return screenMasking_;
    }
    public List<? extends MaskingRulesScreenMaskingOrBuilder>
            getScreenMaskingOrBuilderList() {
        return screenMasking_;
    }
    public int getScreenMaskingCount() {
        return screenMasking_.size();
    }
    public RemoteConfig$MaskingRulesScreenMasking getScreenMasking(int index) {
        return screenMasking_.get(index);
    }
    public MaskingRulesScreenMaskingOrBuilder getScreenMaskingOrBuilder(
            int index) {
        return screenMasking_.get(index);
    }
    private void ensureScreenMaskingIsMutable() {
        ProtobufList<RemoteConfig$MaskingRulesScreenMasking> tmp = screenMasking_;
        if (!tmp.isModifiable()) {
            screenMasking_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setScreenMasking(
        int index, RemoteConfig$MaskingRulesScreenMasking value) {
        value.getClass();
        ensureScreenMaskingIsMutable();
        screenMasking_.set(index, value);
    }
    private void addScreenMasking(RemoteConfig$MaskingRulesScreenMasking value) {
        value.getClass();
        ensureScreenMaskingIsMutable();
        screenMasking_.add(value);
    }
    private void addScreenMasking(
        int index, RemoteConfig$MaskingRulesScreenMasking value) {
        value.getClass();
        ensureScreenMaskingIsMutable();
        screenMasking_.add(index, value);
    }
    private void addAllScreenMasking(
            Iterable<? extends RemoteConfig$MaskingRulesScreenMasking> values) {
        ensureScreenMaskingIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, screenMasking_);
    }
    private void clearScreenMasking() {
        screenMasking_ = emptyProtobufList();
    }
    private void removeScreenMasking(int index) {
        ensureScreenMaskingIsMutable();
        screenMasking_.remove(index);
    }

    // Entry points for the builder, which cannot reach the private mutators.
    public static void accessAddAllImageMasking(RemoteConfig$MaskingRules rules, Iterable iterable) {
        rules.addAllImageMasking(iterable);
    }

    public static void accessAddAllTextMasking(RemoteConfig$MaskingRules rules, Iterable iterable) {
        rules.addAllTextMasking(iterable);
    }

    public static void accessSetFullMasking(RemoteConfig$MaskingRules rules, RemoteConfig$MaskingRulesFullMasking masking) {
        rules.setFullMasking(masking);
    }

    public static RemoteConfig$MaskingRules parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRules parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRules parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRules parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRules parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRules parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRules parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskingRulesBuilder newBuilder() {
        return (MaskingRulesBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MaskingRulesBuilder newBuilder(RemoteConfig$MaskingRules prototype) {
        return (MaskingRulesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RemoteConfig$MaskingRules();
            }
            case NEW_BUILDER: {
                return new MaskingRulesBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "fullMasking_",
                        "textMasking_",
                        RemoteConfig$MaskingRulesTextMasking.class,
                        "imageMasking_",
                        RemoteConfig$MaskingRulesImageMasking.class,
                        "screenMasking_",
                        RemoteConfig$MaskingRulesScreenMasking.class,
                    };
                    String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0003\u0000" +
                                "\u0001\u1009\u0000\u0002\u001b\u0003\u001b\u0004\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRules.class) {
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
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RemoteConfig$MaskingRules DEFAULT_INSTANCE;
    static {
        RemoteConfig$MaskingRules defaultInstance = new RemoteConfig$MaskingRules();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          RemoteConfig$MaskingRules.class, defaultInstance);
    }

    public static RemoteConfig$MaskingRules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser<RemoteConfig$MaskingRules> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import builder.MaskingRulesTextMaskedPatternsOrBuilder;
import builders.MaskingRulesTextMaskingMaskOnlyBuilder;

public final class RemoteConfig$MaskingRulesTextMaskingMaskOnly extends GeneratedMessageLite<RemoteConfig$MaskingRulesTextMaskingMaskOnly, MaskingRulesTextMaskingMaskOnlyBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfig$MaskingRulesTextMaskingMaskOnly DEFAULT_INSTANCE;
    public static final int MASKED_PATTERNS_FIELD_NUMBER = 2;
    public static final int MASK_INPUT_FIELDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private boolean maskInputFields_;
    private ProtobufList maskedPatterns_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteConfig$MaskingRulesTextMaskingMaskOnly() {
    }

    private void addAllMaskedPatterns(Iterable<? extends RemoteConfig$MaskingRulesTextMaskedPatterns> iterable) {
        ensureMaskedPatternsIsMutable();
        AbstractMessageLite.addAll(iterable, this.maskedPatterns_);
    }

    private void addMaskedPatterns(RemoteConfig$MaskingRulesTextMaskedPatterns value) {
        value.getClass();
        ensureMaskedPatternsIsMutable();
        this.maskedPatterns_.add(value);
    }

    private void addMaskedPatterns(int index, RemoteConfig$MaskingRulesTextMaskedPatterns value) {
        value.getClass();
        ensureMaskedPatternsIsMutable();
        this.maskedPatterns_.add(index, value);
    }

    private void clearMaskInputFields() {
        this.bitField0_ &= -2;
        this.maskInputFields_ = false;
    }

    private void clearMaskedPatterns() {
        this.maskedPatterns_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureMaskedPatternsIsMutable() {
        ProtobufList protobufList = this.maskedPatterns_;
        if (!protobufList.isModifiable()) {
            this.maskedPatterns_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MaskingRulesTextMaskingMaskOnlyBuilder newBuilder() {
        return (MaskingRulesTextMaskingMaskOnlyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeMaskedPatterns(int index) {
        ensureMaskedPatternsIsMutable();
        this.maskedPatterns_.remove(index);
    }

    private void setMaskInputFields(boolean value) {
        this.bitField0_ |= 1;
        this.maskInputFields_ = value;
    }

    private void setMaskedPatterns(int index, RemoteConfig$MaskingRulesTextMaskedPatterns value) {
        value.getClass();
        ensureMaskedPatternsIsMutable();
        this.maskedPatterns_.set(index, value);
    }

    public static MaskingRulesTextMaskingMaskOnlyBuilder newBuilder(RemoteConfig$MaskingRulesTextMaskingMaskOnly message) {
        return (MaskingRulesTextMaskingMaskOnlyBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$MaskingRulesTextMaskingMaskOnly parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addAllMaskedPatternsFor(RemoteConfig$MaskingRulesTextMaskingMaskOnly message, Iterable iterable) {
        message.addAllMaskedPatterns(iterable);
    }

    public static void setMaskInputFieldsFor(RemoteConfig$MaskingRulesTextMaskingMaskOnly message, boolean value) {
        message.setMaskInputFields(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1007\0\u0002\u001b", new Object[]{"bitField0_", "maskInputFields_", "maskedPatterns_", RemoteConfig$MaskingRulesTextMaskedPatterns.class});
            case 3:
                return new RemoteConfig$MaskingRulesTextMaskingMaskOnly();
            case 4:
                return new MaskingRulesTextMaskingMaskOnlyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesTextMaskingMaskOnly.class) {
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

    public boolean getMaskInputFields() {
        return this.maskInputFields_;
    }

    public RemoteConfig$MaskingRulesTextMaskedPatterns getMaskedPatterns(int index) {
        return (RemoteConfig$MaskingRulesTextMaskedPatterns) this.maskedPatterns_.get(index);
    }

    public int getMaskedPatternsCount() {
        return this.maskedPatterns_.size();
    }

    public List<RemoteConfig$MaskingRulesTextMaskedPatterns> getMaskedPatternsList() {
        return this.maskedPatterns_;
    }

    public MaskingRulesTextMaskedPatternsOrBuilder getMaskedPatternsOrBuilder(int index) {
        return (MaskingRulesTextMaskedPatternsOrBuilder) this.maskedPatterns_.get(index);
    }

    public List<? extends MaskingRulesTextMaskedPatternsOrBuilder> getMaskedPatternsOrBuilderList() {
        return this.maskedPatterns_;
    }

    public boolean hasMaskInputFields() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        RemoteConfig$MaskingRulesTextMaskingMaskOnly defaultInstance = new RemoteConfig$MaskingRulesTextMaskingMaskOnly();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$MaskingRulesTextMaskingMaskOnly.class, defaultInstance);
    }
}

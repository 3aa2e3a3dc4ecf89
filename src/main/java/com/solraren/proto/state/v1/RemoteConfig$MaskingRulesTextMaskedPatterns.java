package com.solraren.proto.state.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import builder.MaskingRulesTextMaskedPatternsBuilder;
import builder.MaskingRulesTextMaskedPatternsOrBuilder;

public final class RemoteConfig$MaskingRulesTextMaskedPatterns extends
        GeneratedMessageLite<
                RemoteConfig$MaskingRulesTextMaskedPatterns, MaskingRulesTextMaskedPatternsBuilder> implements MaskingRulesTextMaskedPatternsOrBuilder {
    private RemoteConfig$MaskingRulesTextMaskedPatterns() {
        label_ = "";
        regex_ = "";
        fastLookupRegex_ = "";
    }
    private int bitField0_;
    public static final int LABEL_FIELD_NUMBER = 1;
    private java.lang.String label_;
    /**
     * <code>optional string label = 1;</code>
     * @return Whether the label field is set.
     */
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string label = 1;</code>
     * @return The label.
     */
    public java.lang.String getLabel() {
        return label_;
    }
    /**
     * <code>optional string label = 1;</code>
     * @return The bytes for label.
     */
    public com.google.protobuf.ByteString
    getLabelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(label_);
    }
    /**
     * <code>optional string label = 1;</code>
     * @param value The label to set.
     */
    private void setLabel(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        bitField0_ |= 0x00000001;
        label_ = value;
    }
    /**
     * <code>optional string label = 1;</code>
     */
    private void clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        label_ = getDefaultInstance().getLabel();
    }
    /**
     * <code>optional string label = 1;</code>
     * @param value The bytes for label to set.
     */
    private void setLabelBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        label_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int REGEX_FIELD_NUMBER = 2;
    private java.lang.String regex_;
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>string regex = 2;</code>
     * @return The regex.
     */
    public java.lang.String getRegex() {
        return regex_;
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>string regex = 2;</code>
     * @return The bytes for regex.
     */
    public com.google.protobuf.ByteString
    getRegexBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(regex_);
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>string regex = 2;</code>
     * @param value The regex to set.
     */
    private void setRegex(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        regex_ = value;
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>string regex = 2;</code>
     */
    private void clearRegex() {

        regex_ = getDefaultInstance().getRegex();
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>string regex = 2;</code>
     * @param value The bytes for regex to set.
     */
    private void setRegexBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        regex_ = value.toStringUtf8();
    }

    public static final int FAST_LOOKUP_REGEX_FIELD_NUMBER = 3;
    private java.lang.String fastLookupRegex_;
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     * @return Whether the fastLookupRegex field is set.
     */
    public boolean hasFastLookupRegex() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     * @return The fastLookupRegex.
     */
    public java.lang.String getFastLookupRegex() {
        return fastLookupRegex_;
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     * @return The bytes for fastLookupRegex.
     */
    public com.google.protobuf.ByteString
    getFastLookupRegexBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fastLookupRegex_);
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     * @param value The fastLookupRegex to set.
     */
    private void setFastLookupRegex(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        bitField0_ |= 0x00000002;
        fastLookupRegex_ = value;
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     */
    private void clearFastLookupRegex() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fastLookupRegex_ = getDefaultInstance().getFastLookupRegex();
    }
    /**
     * <pre>
     * - Default is an empty string
     * </pre>
     *
     * <code>optional string fast_lookup_regex = 3;</code>
     * @param value The bytes for fastLookupRegex to set.
     */
    private void setFastLookupRegexBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fastLookupRegex_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    // Static access to the private setters.
    public static void accessSetFastLookupRegex(
            RemoteConfig$MaskingRulesTextMaskedPatterns patterns, java.lang.String value) {
        patterns.setFastLookupRegex(value);
    }
    public static void accessSetLabel(
            RemoteConfig$MaskingRulesTextMaskedPatterns patterns, java.lang.String value) {
        patterns.setLabel(value);
    }
    public static void accessSetRegex(
            RemoteConfig$MaskingRulesTextMaskedPatterns patterns, java.lang.String value) {
        patterns.setRegex(value);
    }


    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesTextMaskedPatterns parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskingRulesTextMaskedPatternsBuilder newBuilder() {
        return (MaskingRulesTextMaskedPatternsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MaskingRulesTextMaskedPatternsBuilder newBuilder(RemoteConfig$MaskingRulesTextMaskedPatterns prototype) {
        return (MaskingRulesTextMaskedPatternsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // Dispatches on the ordinal of the requested operation.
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
                        "label_",
                        "regex_",
                        "fastLookupRegex_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
                                "\u0001\u1208\u0000\u0002\u0208\u0003\u1208\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new RemoteConfig$MaskingRulesTextMaskedPatterns();
            }
            case 4: {
                return new MaskingRulesTextMaskedPatternsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<RemoteConfig$MaskingRulesTextMaskedPatterns> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesTextMaskedPatterns.class) {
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
        }
        throw new UnsupportedOperationException();
    }


    private static final RemoteConfig$MaskingRulesTextMaskedPatterns DEFAULT_INSTANCE;
    static {
        RemoteConfig$MaskingRulesTextMaskedPatterns defaultInstance = new RemoteConfig$MaskingRulesTextMaskedPatterns();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RemoteConfig$MaskingRulesTextMaskedPatterns.class, defaultInstance);
    }

    public static RemoteConfig$MaskingRulesTextMaskedPatterns getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RemoteConfig$MaskingRulesTextMaskedPatterns> PARSER;

    public static Parser<RemoteConfig$MaskingRulesTextMaskedPatterns> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

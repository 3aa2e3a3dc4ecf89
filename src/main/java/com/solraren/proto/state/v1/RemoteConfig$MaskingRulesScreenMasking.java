package com.solraren.proto.state.v1;

import builder.MaskingRulesScreenMaskingBuilder;
import builder.MaskingRulesScreenMaskingOrBuilder;

public final class RemoteConfig$MaskingRulesScreenMasking extends
        com.google.protobuf.GeneratedMessageLite<
                RemoteConfig$MaskingRulesScreenMasking, MaskingRulesScreenMaskingBuilder> implements MaskingRulesScreenMaskingOrBuilder {
    private RemoteConfig$MaskingRulesScreenMasking() {
        app_ = emptyProtobufList();
        maskedTitles_ = emptyProtobufList();
        unmaskedTitles_ = emptyProtobufList();
    }
    public static final int APP_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> app_;
    /**
     * <code>repeated string app = 1;</code>
     * @return A list containing the app.
     */
    public java.util.List<java.lang.String>
    getAppList() {
        return app_;
    }
    /**
     * <code>repeated string app = 1;</code>
     * @return The count of app.
     */
    public int getAppCount() {
        return app_.size();
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param index The index of the element to return.
     * @return The app at the given index.
     */
    public java.lang.String getApp(int index) {
        return app_.get(index);
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the app at the given index.
     */
    public com.google.protobuf.ByteString
    getAppBytes(int index) {
        return
                com.google.protobuf.ByteString.copyFromUtf8(app_.get(index));
    }
    private void ensureAppIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = app_;
        // Copy the list unless it may already be changed in place.
        if (!tmp.isModifiable()) {
            app_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param index The index to set the value at.
     * @param value The app to set.
     */
    private void setApp(
            int index, java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureAppIsMutable();
        app_.set(index, value);
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param value The app to add.
     */
    private void addApp(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureAppIsMutable();
        app_.add(value);
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param values The app to add.
     */
    private void addAllApp(
            java.lang.Iterable<java.lang.String> values) {
        ensureAppIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, app_);
    }
    /**
     * <code>repeated string app = 1;</code>
     */
    private void clearApp() {
        app_ = emptyProtobufList();
    }
    /**
     * <code>repeated string app = 1;</code>
     * @param value The bytes of the app to add.
     */
    private void addAppBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureAppIsMutable();
        app_.add(value.toStringUtf8());
    }

    public static final int MASKED_TITLES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> maskedTitles_;
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @return A list containing the maskedTitles.
     */
    public java.util.List<java.lang.String>
    getMaskedTitlesList() {
        return maskedTitles_;
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @return The count of maskedTitles.
     */
    public int getMaskedTitlesCount() {
        return maskedTitles_.size();
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param index The index of the element to return.
     * @return The maskedTitles at the given index.
     */
    public java.lang.String getMaskedTitles(int index) {
        return maskedTitles_.get(index);
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the maskedTitles at the given index.
     */
    public com.google.protobuf.ByteString
    getMaskedTitlesBytes(int index) {
        return
                com.google.protobuf.ByteString.copyFromUtf8(maskedTitles_.get(index));
    }
    private void ensureMaskedTitlesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = maskedTitles_;
        // Copy the list unless it may already be changed in place.
        if (!tmp.isModifiable()) {
            maskedTitles_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param index The index to set the value at.
     * @param value The maskedTitles to set.
     */
    private void setMaskedTitles(
            int index, java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureMaskedTitlesIsMutable();
        maskedTitles_.set(index, value);
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param value The maskedTitles to add.
     */
    private void addMaskedTitles(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureMaskedTitlesIsMutable();
        maskedTitles_.add(value);
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param values The maskedTitles to add.
     */
    private void addAllMaskedTitles(
            java.lang.Iterable<java.lang.String> values) {
        ensureMaskedTitlesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, maskedTitles_);
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     */
    private void clearMaskedTitles() {
        maskedTitles_ = emptyProtobufList();
    }
    /**
     * <code>repeated string masked_titles = 2;</code>
     * @param value The bytes of the maskedTitles to add.
     */
    private void addMaskedTitlesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureMaskedTitlesIsMutable();
        maskedTitles_.add(value.toStringUtf8());
    }

    public static final int UNMASKED_TITLES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> unmaskedTitles_;
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @return A list containing the unmaskedTitles.
     */
    public java.util.List<java.lang.String>
    getUnmaskedTitlesList() {
        return unmaskedTitles_;
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @return The count of unmaskedTitles.
     */
    public int getUnmaskedTitlesCount() {
        return unmaskedTitles_.size();
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param index The index of the element to return.
     * @return The unmaskedTitles at the given index.
     */
    public java.lang.String getUnmaskedTitles(int index) {
        return unmaskedTitles_.get(index);
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the unmaskedTitles at the given index.
     */
    public com.google.protobuf.ByteString
    getUnmaskedTitlesBytes(int index) {
        return
                com.google.protobuf.ByteString.copyFromUtf8(unmaskedTitles_.get(index));
    }
    private void ensureUnmaskedTitlesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = unmaskedTitles_;
        // Copy the list unless it may already be changed in place.
        if (!tmp.isModifiable()) {
            unmaskedTitles_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param index The index to set the value at.
     * @param value The unmaskedTitles to set.
     */
    private void setUnmaskedTitles(
            int index, java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureUnmaskedTitlesIsMutable();
        unmaskedTitles_.set(index, value);
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param value The unmaskedTitles to add.
     */
    private void addUnmaskedTitles(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
        ensureUnmaskedTitlesIsMutable();
        unmaskedTitles_.add(value);
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param values The unmaskedTitles to add.
     */
    private void addAllUnmaskedTitles(
            java.lang.Iterable<java.lang.String> values) {
        ensureUnmaskedTitlesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, unmaskedTitles_);
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     */
    private void clearUnmaskedTitles() {
        unmaskedTitles_ = emptyProtobufList();
    }
    /**
     * <code>repeated string unmasked_titles = 3;</code>
     * @param value The bytes of the unmaskedTitles to add.
     */
    private void addUnmaskedTitlesBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureUnmaskedTitlesIsMutable();
        unmaskedTitles_.add(value.toStringUtf8());
    }


    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesScreenMasking parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskingRulesScreenMaskingBuilder newBuilder() {
        return (MaskingRulesScreenMaskingBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MaskingRulesScreenMaskingBuilder newBuilder(RemoteConfig$MaskingRulesScreenMasking prototype) {
        return (MaskingRulesScreenMaskingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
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
                        "app_",
                        "maskedTitles_",
                        "unmaskedTitles_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000" +
                                "\u0001\u021a\u0002\u021a\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new RemoteConfig$MaskingRulesScreenMasking();
            }
            case 4: {
                return new MaskingRulesScreenMaskingBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser<RemoteConfig$MaskingRulesScreenMasking> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesScreenMasking.class) {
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


    private static final RemoteConfig$MaskingRulesScreenMasking DEFAULT_INSTANCE;
    static {
        RemoteConfig$MaskingRulesScreenMasking defaultInstance = new RemoteConfig$MaskingRulesScreenMasking();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RemoteConfig$MaskingRulesScreenMasking.class, defaultInstance);
    }

    public static RemoteConfig$MaskingRulesScreenMasking getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RemoteConfig$MaskingRulesScreenMasking> PARSER;

    public static com.google.protobuf.Parser<RemoteConfig$MaskingRulesScreenMasking> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

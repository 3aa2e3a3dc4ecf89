package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import analytics.proto.DefaultValues;
import analytics.ScreenCustomVariableOrBuilder;
import analytics.proto.ValueFieldDescriptorAlt;

import util.HashCombiner;

public final class UnifiedAnalyticsContextProtos$ScreenviewInfo extends
        GeneratedMessageLite<
                UnifiedAnalyticsContextProtos$ScreenviewInfo,
                DefaultValues> implements
        MessageLiteOrBuilder {
    private UnifiedAnalyticsContextProtos$ScreenviewInfo() {
        sourceProperties_ = MapFieldLite.emptyMapField();
        screenName_ = "";
        title_ = "";
        customVariables_ = emptyProtobufList();
        dataEncodingUrl_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private UnifiedAnalyticsCommonProtos$EventIdentifier id_;
    public static final int SCREEN_NUMBER_FIELD_NUMBER = 2;
    private int screenNumber_;
    public static final int SCREEN_START_TIME_FIELD_NUMBER = 3;
    private Timestamp screenStartTime_;
    public static final int SCREEN_NAME_FIELD_NUMBER = 4;
    private java.lang.String screenName_;
    public static final int TITLE_FIELD_NUMBER = 5;
    public static final int CUSTOM_VARIABLES_FIELD_NUMBER = 6;
    private java.lang.String title_;
    private Internal.ProtobufList<
            UnifiedAnalyticsCommonProtos$ScreenCustomVariable> customVariables_;
    public static final int URL_FIELD_NUMBER = 7;
    private UnifiedAnalyticsCommonProtos$URL url_;
    public static final int DATA_ENCODING_URL_FIELD_NUMBER = 8;
    private java.lang.String dataEncodingUrl_;

    public static final int SOURCE_PROPERTIES_FIELD_NUMBER = 10;

    public java.util.List<UnifiedAnalyticsCommonProtos$ScreenCustomVariable> getCustomVariablesList() {
        return customVariables_;
    }

    public java.util.List<? extends ScreenCustomVariableOrBuilder>
    getCustomVariablesOrBuilderList() {
        return customVariables_;
    }
    private MapFieldLite<
            java.lang.String, UnifiedAnalyticsCommonProtos$Value> sourceProperties_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public UnifiedAnalyticsCommonProtos$EventIdentifier getId() {
        return id_ == null ? UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance() : id_;
    }

    private void setId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        id_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        if (id_ != null &&
                id_ != UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$EventIdentifier.newBuilder(id_);
            builder.mergeFrom(value);
            id_ = (UnifiedAnalyticsCommonProtos$EventIdentifier) builder.buildPartial();
        } else {
            id_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearId() {  id_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * @return The screenNumber.
     */
    public int getScreenNumber() {
        return screenNumber_;
    }
    /**
     * @param value The screenNumber to set.
     */
    private void setScreenNumber(int value) {

        screenNumber_ = value;
    }

    private void clearScreenNumber() {

        screenNumber_ = 0;
    }

    public boolean hasScreenStartTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public Timestamp getScreenStartTime() {
        return screenStartTime_ == null ? Timestamp.getDefaultInstance() : screenStartTime_;
    }

    private void setScreenStartTime(Timestamp value) {
        value.getClass();
        screenStartTime_ = value;
        bitField0_ |= 0x00000002;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeScreenStartTime(Timestamp value) {
        value.getClass();
        if (screenStartTime_ != null &&
                screenStartTime_ != Timestamp.getDefaultInstance()) {
            screenStartTime_ =
                    (Timestamp) HashCombiner.combine(screenStartTime_, value);
        } else {
            screenStartTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearScreenStartTime() {
        screenStartTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * @return Whether the screenName field is set.
     */
    public boolean hasScreenName() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The screenName.
     */
    public java.lang.String getScreenName() {
        return screenName_;
    }
    /**
     * @return The bytes for screenName.
     */
    public ByteString
    getScreenNameBytes() {
        return ByteString.copyFromUtf8(screenName_);
    }
    /**
     * @param value The screenName to set.
     */
    private void setScreenName(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000004;

        screenName_ = value;
    }

    private void clearScreenName() {  bitField0_ = (bitField0_ & ~0x00000004);

        screenName_ = getDefaultInstance().getScreenName();
    }
    /**
     * @param value The bytes for screenName to set.
     */
    private void setScreenNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        screenName_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    /**
     * @return Whether the title field is set.
     */
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The title.
     */
    public java.lang.String getTitle() {
        return title_;
    }
    /**
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000008;

        title_ = value;
    }

    private void clearTitle() {  bitField0_ = (bitField0_ & ~0x00000008);

        title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public int getCustomVariablesCount() {
        return customVariables_.size();
    }

    public UnifiedAnalyticsCommonProtos$ScreenCustomVariable getCustomVariables(int index) {
        return customVariables_.get(index);
    }

    public ScreenCustomVariableOrBuilder getCustomVariablesOrBuilder(
            int index) {
        return customVariables_.get(index);
    }

    // Copies the list before the first write if it is not mutable.
    private void ensureCustomVariablesIsMutable() {
        Internal.ProtobufList<UnifiedAnalyticsCommonProtos$ScreenCustomVariable> tmp = customVariables_;
        if (!tmp.isModifiable()) {
            customVariables_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCustomVariables(
            int index, UnifiedAnalyticsCommonProtos$ScreenCustomVariable value) {
        value.getClass();
        ensureCustomVariablesIsMutable();
        customVariables_.set(index, value);
    }

    private void addCustomVariables(UnifiedAnalyticsCommonProtos$ScreenCustomVariable value) {
        value.getClass();
        ensureCustomVariablesIsMutable();
        customVariables_.add(value);
    }

    private void addCustomVariables(
            int index, UnifiedAnalyticsCommonProtos$ScreenCustomVariable value) {
        value.getClass();
        ensureCustomVariablesIsMutable();
        customVariables_.add(index, value);
    }

    private void addAllCustomVariables(
            java.lang.Iterable<? extends UnifiedAnalyticsCommonProtos$ScreenCustomVariable> values) {
        ensureCustomVariablesIsMutable();
        AbstractMessageLite.addAll(values, customVariables_);
    }

    private void clearCustomVariables() {
        customVariables_ = emptyProtobufList();
    }

    private void removeCustomVariables(int index) {
        ensureCustomVariablesIsMutable();
        customVariables_.remove(index);
    }

    public boolean hasUrl() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public UnifiedAnalyticsCommonProtos$URL getUrl() {
        return url_ == null ? UnifiedAnalyticsCommonProtos$URL.getDefaultInstance() : url_;
    }

    private void setUrl(UnifiedAnalyticsCommonProtos$URL value) {
        value.getClass();
        url_ = value;
        bitField0_ |= 0x00000010;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeUrl(UnifiedAnalyticsCommonProtos$URL value) {
        value.getClass();
        if (url_ != null &&
                url_ != UnifiedAnalyticsCommonProtos$URL.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$URL.newBuilder(url_);
            builder.mergeFrom(value);
            url_ = (UnifiedAnalyticsCommonProtos$URL) builder.buildPartial();
        } else {
            url_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    private void clearUrl() {  url_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    /**
     * @return The dataEncodingUrl.
     */
    public java.lang.String getDataEncodingUrl() {
        return dataEncodingUrl_;
    }
    /**
     * @return The bytes for dataEncodingUrl.
     */
    public ByteString
    getDataEncodingUrlBytes() {
        return ByteString.copyFromUtf8(dataEncodingUrl_);
    }
    /**
     * @param value The dataEncodingUrl to set.
     */
    private void setDataEncodingUrl(
            java.lang.String value) {
        value.getClass();

        dataEncodingUrl_ = value;
    }

    private void clearDataEncodingUrl() {

        dataEncodingUrl_ = getDefaultInstance().getDataEncodingUrl();
    }
    /**
     * @param value The bytes for dataEncodingUrl to set.
     */
    private void setDataEncodingUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        dataEncodingUrl_ = value.toStringUtf8();

    }

    public int getSourcePropertiesCount() {
        return internalGetSourceProperties().size();
    }

    public boolean containsSourceProperties(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetSourceProperties().containsKey(key);
    }
    /**
     * Use {@link #getSourcePropertiesMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> getSourceProperties() {
        return getSourcePropertiesMap();
    }

    public java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> getSourcePropertiesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetSourceProperties());
    }

    public /* nullable */
    UnifiedAnalyticsCommonProtos$Value getSourcePropertiesOrDefault(
            java.lang.String key,
            /* nullable */
            UnifiedAnalyticsCommonProtos$Value defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> map =
                internalGetSourceProperties();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public UnifiedAnalyticsCommonProtos$Value getSourcePropertiesOrThrow(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> map =
                internalGetSourceProperties();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private MapFieldLite<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    internalGetSourceProperties() {
        return sourceProperties_;
    }

    // Replaces the shared immutable map with a mutable copy before the first write.
    private MapFieldLite<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    internalGetMutableSourceProperties() {
        if (!sourceProperties_.isMutable()) {
            sourceProperties_ = sourceProperties_.mutableCopy();
        }
        return sourceProperties_;
    }

    private java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    getMutableSourcePropertiesMap() {
        return internalGetMutableSourceProperties();
    }

    public static DefaultValues newBuilder() {
        return (DefaultValues) DEFAULT_INSTANCE.createBuilder();
    }

    public static DefaultValues newBuilder(UnifiedAnalyticsContextProtos$ScreenviewInfo prototype) {
        return (DefaultValues) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenviewInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points to the private mutators.
    public static void addAllCustomVariablesTo(UnifiedAnalyticsContextProtos$ScreenviewInfo info, ArrayList values) {
        info.addAllCustomVariables(values);
    }

    public static Map getMutableSourcePropertiesMapOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info) {
        return info.getMutableSourcePropertiesMap();
    }

    public static void setDataEncodingUrlOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, String value) {
        info.setDataEncodingUrl(value);
    }

    public static void setIdOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info,
            UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        info.setId(value);
    }

    public static void setScreenNameOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, String value) {
        info.setScreenName(value);
    }

    public static void setScreenNumberOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, int value) {
        info.setScreenNumber(value);
    }

    public static void setScreenStartTimeOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, Timestamp value) {
        info.setScreenStartTime(value);
    }

    public static void setTitleOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, String value) {
        info.setTitle(value);
    }

    public static void setUrlOf(UnifiedAnalyticsContextProtos$ScreenviewInfo info, UnifiedAnalyticsCommonProtos$URL value) {
        info.setUrl(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke
                    method,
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
                        "screenNumber_",
                        "screenStartTime_",
                        "screenName_",
                        "title_",
                        "customVariables_",
                        UnifiedAnalyticsCommonProtos$ScreenCustomVariable.class,
                        "url_",
                        "dataEncodingUrl_",
                        "sourceProperties_",
                        ValueFieldDescriptorAlt.valueField,
                };
                java.lang.String info =
                        "\u0000\t\u0000\u0001\u0001\n\t\u0001\u0001\u0000\u0001"
                                + "\u1009\u0000\u0002\u0004\u0003\u1009\u0001\u0004\u1208\u0002\u0005\u1208\u0003\u0006\u001b"
                                + "\u0007\u1009\u0004\b\u0208\n2";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsContextProtos$ScreenviewInfo();
            }
            case 4: {
                return new DefaultValues(
                        DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsContextProtos$ScreenviewInfo.class) {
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


    public static UnifiedAnalyticsContextProtos$ScreenviewInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsContextProtos$ScreenviewInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsContextProtos$ScreenviewInfo DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsContextProtos$ScreenviewInfo defaultInstance = new UnifiedAnalyticsContextProtos$ScreenviewInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsContextProtos$ScreenviewInfo.class, defaultInstance);
    }

}

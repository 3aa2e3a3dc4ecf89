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
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;
import java.util.Map;

import analytics.proto.AppVisibilityEnum;
import analytics.proto.ContextInfoBuilder;
import analytics.ElementNodeOrBuilder;
import analytics.proto.NetworkConnectionType;
import analytics.proto.ValueFieldDescriptor;

public final class UnifiedAnalyticsContextProtos$ContextInfo extends
        GeneratedMessageLite<
                UnifiedAnalyticsContextProtos$ContextInfo,
                ContextInfoBuilder> implements
        MessageLiteOrBuilder {
    private UnifiedAnalyticsContextProtos$ContextInfo() {
        properties_ = MapFieldLite.emptyMapField();
        languageCode_ = "";
        timezoneId_ = "";
        activeContexts_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int APP_VISIBILITY_STATE_FIELD_NUMBER = 1;
    private int appVisibilityState_;
    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private MapFieldLite<
        java.lang.String, UnifiedAnalyticsCommonProtos$Value> properties_;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    private java.lang.String languageCode_;
    public static final int TIMEZONE_ID_FIELD_NUMBER = 4;
    private java.lang.String timezoneId_;
    public static final int SCREEN_DIMENSIONS_FIELD_NUMBER = 5;
    private UnifiedAnalyticsContextProtos$ScreenDimensions screenDimensions_;

    public boolean hasScreenDimensions() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public UnifiedAnalyticsContextProtos$ScreenDimensions getScreenDimensions() {
        return screenDimensions_ == null ? UnifiedAnalyticsContextProtos$ScreenDimensions.getDefaultInstance() : screenDimensions_;
    }
    public static final int NETWORK_CONNECTION_TYPE_FIELD_NUMBER = 6;
    private int networkConnectionType_;
    private Internal.ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> activeContexts_;
    public static final int ACTIVE_CONTEXTS_FIELD_NUMBER = 7;

    /**
     * @return The enum numeric value on the wire for appVisibilityState.
     */
    public int getAppVisibilityStateValue() {
        return appVisibilityState_;
    }
    /**
     * @return The appVisibilityState, or UNRECOGNIZED for an unknown wire value.
     */
    public AppVisibilityEnum getAppVisibilityState() {
        AppVisibilityEnum result;
        switch (appVisibilityState_) {
            case 0:
                result = AppVisibilityEnum.APP_VISIBILITY_UNKNOWN_UNSPECIFIED;
                break;
            case 1:
                result = AppVisibilityEnum.APP_VISIBILITY_BACKGROUNDED;
                break;
            case 2:
                result = AppVisibilityEnum.APP_VISIBILITY_FOREGROUNDED;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? AppVisibilityEnum.UNRECOGNIZED : result;
    }

    private void setAppVisibilityStateValue(int value) {
        appVisibilityState_ = value;
    }

    private void setAppVisibilityState(AppVisibilityEnum value) {
        appVisibilityState_ = value.getNumber();

    }

    private void clearAppVisibilityState() {

        appVisibilityState_ = 0;
    }

    public int getPropertiesCount() {
        return internalGetProperties().size();
    }

    public boolean containsProperties(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetProperties().containsKey(key);
    }
    /**
     * Use {@link #getPropertiesMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> getProperties() {
        return getPropertiesMap();
    }

    public java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> getPropertiesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProperties());
    }

    public /* nullable */
    UnifiedAnalyticsCommonProtos$Value getPropertiesOrDefault(
            java.lang.String key,
            /* nullable */
            UnifiedAnalyticsCommonProtos$Value defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> map =
                internalGetProperties();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public UnifiedAnalyticsCommonProtos$Value getPropertiesOrThrow(
            java.lang.String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value> map =
                internalGetProperties();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private MapFieldLite<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    internalGetProperties() {
        return properties_;
    }

    // Replaces the shared immutable map with a mutable copy before the first write.
    private MapFieldLite<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    internalGetMutableProperties() {
        if (!properties_.isMutable()) {
            properties_ = properties_.mutableCopy();
        }
        return properties_;
    }

    private java.util.Map<java.lang.String, UnifiedAnalyticsCommonProtos$Value>
    getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }
    /**
     * @return The languageCode.
     */
    public java.lang.String getLanguageCode() {
        return languageCode_;
    }
    /**
     * @return The bytes for languageCode.
     */
    public ByteString
    getLanguageCodeBytes() {
        return ByteString.copyFromUtf8(languageCode_);
    }
    /**
     * @param value The languageCode to set.
     */
    private void setLanguageCode(
            java.lang.String value) {
        value.getClass();

        languageCode_ = value;
    }

    private void clearLanguageCode() {

        languageCode_ = getDefaultInstance().getLanguageCode();
    }
    /**
     * @param value The bytes for languageCode to set.
     */
    private void setLanguageCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        languageCode_ = value.toStringUtf8();

    }
    /**
     * @return The timezoneId.
     */
    public java.lang.String getTimezoneId() {
        return timezoneId_;
    }
    /**
     * @return The bytes for timezoneId.
     */
    public ByteString
    getTimezoneIdBytes() {
        return ByteString.copyFromUtf8(timezoneId_);
    }
    /**
     * @param value The timezoneId to set.
     */
    private void setTimezoneId(
            java.lang.String value) {
        value.getClass();

        timezoneId_ = value;
    }

    private void clearTimezoneId() {

        timezoneId_ = getDefaultInstance().getTimezoneId();
    }
    /**
     * @param value The bytes for timezoneId to set.
     */
    private void setTimezoneIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        timezoneId_ = value.toStringUtf8();

    }

    private void setScreenDimensions(UnifiedAnalyticsContextProtos$ScreenDimensions value) {
        value.getClass();
        screenDimensions_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeScreenDimensions(UnifiedAnalyticsContextProtos$ScreenDimensions value) {
        value.getClass();
        if (screenDimensions_ != null &&
                screenDimensions_ != UnifiedAnalyticsContextProtos$ScreenDimensions.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsContextProtos$ScreenDimensions.newBuilder(screenDimensions_);
            builder.mergeFrom(value);
            screenDimensions_ = (UnifiedAnalyticsContextProtos$ScreenDimensions) builder.buildPartial();
        } else {
            screenDimensions_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearScreenDimensions() {  screenDimensions_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * @return The enum numeric value on the wire for networkConnectionType.
     */
    public int getNetworkConnectionTypeValue() {
        return networkConnectionType_;
    }
    /**
     * @return The networkConnectionType, or UNRECOGNIZED for an unknown wire value.
     */
    public NetworkConnectionType getNetworkConnectionType() {
        NetworkConnectionType result;
        switch (networkConnectionType_) {
            case 0:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_UNKNOWN;
                break;
            case 1:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI;
                break;
            case 2:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_2G;
                break;
            case 3:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_3G;
                break;
            case 4:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_4G;
                break;
            case 5:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_5G;
                break;
            case 100:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_OFFLINE;
                break;
            case 101:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_ETHERNET;
                break;
            case 102:
                result = NetworkConnectionType.NETWORK_CONNECTION_TYPE_SATELLITE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? NetworkConnectionType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for networkConnectionType to set.
     */
    private void setNetworkConnectionTypeValue(int value) {
        networkConnectionType_ = value;
    }
    /**
     * @param value The networkConnectionType to set.
     */
    private void setNetworkConnectionType(NetworkConnectionType value) {
        networkConnectionType_ = value.getNumber();

    }

    private void clearNetworkConnectionType() {

        networkConnectionType_ = 0;
    }

    public java.util.List<UnifiedAnalyticsCommonProtos$ElementNode> getActiveContextsList() {
        return activeContexts_;
    }

    public java.util.List<? extends ElementNodeOrBuilder>
    getActiveContextsOrBuilderList() {
        return activeContexts_;
    }

    public int getActiveContextsCount() {
        return activeContexts_.size();
    }

    public UnifiedAnalyticsCommonProtos$ElementNode getActiveContexts(int index) {
        return activeContexts_.get(index);
    }

    public ElementNodeOrBuilder getActiveContextsOrBuilder(
            int index) {
        return activeContexts_.get(index);
    }

    // Copies the list before the first write if it is not mutable.
    private void ensureActiveContextsIsMutable() {
        Internal.ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> tmp = activeContexts_;
        if (!tmp.isModifiable()) {
            activeContexts_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setActiveContexts(
            int index, UnifiedAnalyticsCommonProtos$ElementNode value) {
        value.getClass();
        ensureActiveContextsIsMutable();
        activeContexts_.set(index, value);
    }

    private void addActiveContexts(UnifiedAnalyticsCommonProtos$ElementNode value) {
        value.getClass();
        ensureActiveContextsIsMutable();
        activeContexts_.add(value);
    }

    private void addActiveContexts(
            int index, UnifiedAnalyticsCommonProtos$ElementNode value) {
        value.getClass();
        ensureActiveContextsIsMutable();
        activeContexts_.add(index, value);
    }

    private void addAllActiveContexts(
            java.lang.Iterable<? extends UnifiedAnalyticsCommonProtos$ElementNode> values) {
        ensureActiveContextsIsMutable();
        AbstractMessageLite.addAll(values, activeContexts_);
    }

    private void clearActiveContexts() {
        activeContexts_ = emptyProtobufList();
    }

    private void removeActiveContexts(int index) {
        ensureActiveContextsIsMutable();
        activeContexts_.remove(index);
    }

    public static ContextInfoBuilder newBuilder() {
        return (ContextInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContextInfoBuilder newBuilder(UnifiedAnalyticsContextProtos$ContextInfo prototype) {
        return (ContextInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsContextProtos$ContextInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(
            byte[] input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ContextInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points to the private mutators.
    public static void setAppVisibilityStateOf(UnifiedAnalyticsContextProtos$ContextInfo info, AppVisibilityEnum value) {
        info.setAppVisibilityState(value);
    }

    public static void setLanguageCodeOf(UnifiedAnalyticsContextProtos$ContextInfo info, String value) {
        info.setLanguageCode(value);
    }

    public static void setTimezoneIdOf(UnifiedAnalyticsContextProtos$ContextInfo info, String value) {
        info.setTimezoneId(value);
    }

    public static void setScreenDimensionsOf(UnifiedAnalyticsContextProtos$ContextInfo info, UnifiedAnalyticsContextProtos$ScreenDimensions value) {
        info.setScreenDimensions(value);
    }

    public static void setNetworkConnectionTypeOf(UnifiedAnalyticsContextProtos$ContextInfo info, NetworkConnectionType value) {
        info.setNetworkConnectionType(value);
    }

    public static void addAllActiveContextsTo(UnifiedAnalyticsContextProtos$ContextInfo info, java.lang.Iterable values) {
        info.addAllActiveContexts(values);
    }

    public static Map getMutablePropertiesMapOf(UnifiedAnalyticsContextProtos$ContextInfo info) {
        return info.getMutablePropertiesMap();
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
                        "appVisibilityState_",
                        "properties_",
                        ValueFieldDescriptor.valueField,
                        "languageCode_",
                        "timezoneId_",
                        "screenDimensions_",
                        "networkConnectionType_",
                        "activeContexts_",
                        UnifiedAnalyticsCommonProtos$ElementNode.class,
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0001\u0001\u0000\u0001\f\u00022"
                                + "\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\f\u0007\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsContextProtos$ContextInfo();
            }
            case 4: {
                return new ContextInfoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsContextProtos$ContextInfo.class) {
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


    public static UnifiedAnalyticsContextProtos$ContextInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsContextProtos$ContextInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsContextProtos$ContextInfo DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsContextProtos$ContextInfo defaultInstance = new UnifiedAnalyticsContextProtos$ContextInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsContextProtos$ContextInfo.class, defaultInstance);
    }

}

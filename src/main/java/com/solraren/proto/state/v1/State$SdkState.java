package com.solraren.proto.state.v1;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.proto.builder.ConfigMode;
import app.proto.builder.StateValueExtensions;

public final class State$SdkState extends GeneratedMessageLite<State$SdkState, SdkStateBuilder> implements SdkStateOrBuilder {

    private static final State$SdkState DEFAULT_INSTANCE;
    public static final int CONFIG_METADATA_FIELD_NUMBER = 8;
    public static final int CONSENT_TYPE_FIELD_NUMBER = 1;
    public static final int CUSTOM_EVENT_PROPERTIES_FIELD_NUMBER = 7;
    public static final int DXA_SAMPLE_VALUE_FIELD_NUMBER = 4;
    public static final int IN_APP_FEATURES_FIELD_NUMBER = 9;
    public static final int LAST_OBSERVED_APP_BUILD_NUMBER_FIELD_NUMBER = 3;
    public static final int LAST_OBSERVED_APP_VERSION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PREVIOUSLY_ACTIVATED_IN_APP_FEATURES_FIELD_NUMBER = 10;
    public static final int REMOTE_CONFIGURATION_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 6;
    private RemoteConfig$ConfigMetadata configMetadata_;
    private int consentType_;
    private MapFieldLite customEventProperties_ = MapFieldLite.emptyMapField();
    private double dxaSampleValue_;
    private InAppFeatures inAppFeatures_;
    private int bitField0_;
    private String lastObservedAppVersion_ = "";
    private String lastObservedAppBuildNumber_ = "";
    private boolean previouslyActivatedInAppFeatures_;
    private RemoteConfig$RemoteConfiguration remoteConfiguration_;
    private State$SdkUser user_;

    private State$SdkState() {
    }

    // The accessors by their minified letters, as the state lambdas of app/config/store call them
    // (the letters run through the accessors below in name order from b).
    public static Map d(State$SdkState state) {
        return mutableCustomEventPropertiesOf(state);
    }

    public static void f(State$SdkState state, ConfigMode consent) {
        setConsentTypeOf(state, consent);
    }

    public static void g(State$SdkState state, double value) {
        setDxaSampleValueOf(state, value);
    }

    public static void h(State$SdkState state, InAppFeatures features) {
        setInAppFeaturesOf(state, features);
    }

    public static void k(State$SdkState state, RemoteConfig$RemoteConfiguration configuration) {
        setRemoteConfigurationOf(state, configuration);
    }

    public static void l(State$SdkState state, State$SdkUser user) {
        setUserOf(state, user);
    }

    // Static accessors for the private mutators.
    public static void clearConfigMetadataOf(State$SdkState state) {
        state.clearConfigMetadata();
    }

    public static void clearUserOf(State$SdkState state) {
        state.clearUser();
    }

    public static Map mutableCustomEventPropertiesOf(State$SdkState state) {
        return state.getMutableCustomEventPropertiesMap();
    }

    public static void setConfigMetadataOf(State$SdkState state, RemoteConfig$ConfigMetadata metadata) {
        state.setConfigMetadata(metadata);
    }

    public static void setConsentTypeOf(State$SdkState state, ConfigMode consent) {
        state.setConsentType(consent);
    }

    public static void setDxaSampleValueOf(State$SdkState state, double value) {
        state.setDxaSampleValue(value);
    }

    public static void setInAppFeaturesOf(State$SdkState state, InAppFeatures features) {
        state.setInAppFeatures(features);
    }

    public static void setLastObservedAppBuildNumberOf(State$SdkState state, String str) {
        state.setLastObservedAppBuildNumber(str);
    }

    public static void setLastObservedAppVersionOf(State$SdkState state, String str) {
        state.setLastObservedAppVersion(str);
    }

    public static void setRemoteConfigurationOf(State$SdkState state, RemoteConfig$RemoteConfiguration configuration) {
        state.setRemoteConfiguration(configuration);
    }

    public static void setUserOf(State$SdkState state, State$SdkUser user) {
        state.setUser(user);
    }

    private void clearConfigMetadata() {
        this.configMetadata_ = null;
        this.bitField0_ &= -9;
    }

    private void clearConsentType() {
        this.consentType_ = 0;
    }

    private void clearDxaSampleValue() {
        this.dxaSampleValue_ = 0.0d;
    }

    private void clearInAppFeatures() {
        this.inAppFeatures_ = null;
        this.bitField0_ &= -33;
    }

    private void clearLastObservedAppBuildNumber() {
        this.bitField0_ &= -3;
        this.lastObservedAppBuildNumber_ = getDefaultInstance().getLastObservedAppBuildNumber();
    }

    private void clearLastObservedAppVersion() {
        this.bitField0_ &= -2;
        this.lastObservedAppVersion_ = getDefaultInstance().getLastObservedAppVersion();
    }

    private void clearPreviouslyActivatedInAppFeatures() {
        this.previouslyActivatedInAppFeatures_ = false;
    }

    private void clearRemoteConfiguration() {
        this.remoteConfiguration_ = null;
        this.bitField0_ &= -5;
    }

    private void clearUser() {
        this.user_ = null;
        this.bitField0_ &= -17;
    }

    private Map<String, State$Value> getMutableCustomEventPropertiesMap() {
        return internalGetMutableCustomEventProperties();
    }

    private MapFieldLite internalGetCustomEventProperties() {
        return this.customEventProperties_;
    }

    private MapFieldLite internalGetMutableCustomEventProperties() {
        MapFieldLite map = this.customEventProperties_;
        if (!map.isMutable()) {
            this.customEventProperties_ = map.mutableCopy();
        }
        return this.customEventProperties_;
    }

    private void mergeConfigMetadata(RemoteConfig$ConfigMetadata parameters) {
        parameters.getClass();
        RemoteConfig$ConfigMetadata parameters2 = this.configMetadata_;
        if (parameters2 == null || parameters2 == RemoteConfig$ConfigMetadata.getDefaultInstance()) {
            this.configMetadata_ = parameters;
        } else {
            GeneratedMessageLite.Builder builder = RemoteConfig$ConfigMetadata.newBuilder(this.configMetadata_);
            builder.mergeFrom(parameters);
            this.configMetadata_ = (RemoteConfig$ConfigMetadata) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeInAppFeatures(InAppFeatures inAppFeatures) {
        inAppFeatures.getClass();
        InAppFeatures inAppFeatures2 = this.inAppFeatures_;
        if (inAppFeatures2 == null || inAppFeatures2 == InAppFeatures.getDefaultInstance()) {
            this.inAppFeatures_ = inAppFeatures;
        } else {
            GeneratedMessageLite.Builder builder = InAppFeatures.newBuilder(this.inAppFeatures_);
            builder.mergeFrom(inAppFeatures);
            this.inAppFeatures_ = (InAppFeatures) builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeRemoteConfiguration(RemoteConfig$RemoteConfiguration remoteConfiguration) {
        remoteConfiguration.getClass();
        RemoteConfig$RemoteConfiguration dump = this.remoteConfiguration_;
        if (dump == null || dump == RemoteConfig$RemoteConfiguration.getDefaultInstance()) {
            this.remoteConfiguration_ = remoteConfiguration;
        } else {
            GeneratedMessageLite.Builder builder = RemoteConfig$RemoteConfiguration.newBuilder(this.remoteConfiguration_);
            builder.mergeFrom(remoteConfiguration);
            this.remoteConfiguration_ = (RemoteConfig$RemoteConfiguration) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeUser(State$SdkUser User) {
        User.getClass();
        State$SdkUser dump = this.user_;
        if (dump == null || dump == State$SdkUser.getDefaultInstance()) {
            this.user_ = User;
        } else {
            GeneratedMessageLite.Builder builder = State$SdkUser.newBuilder(this.user_);
            builder.mergeFrom(User);
            this.user_ = (State$SdkUser) builder.buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public static State$SdkState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setConfigMetadata(RemoteConfig$ConfigMetadata parameters) {
        parameters.getClass();
        this.configMetadata_ = parameters;
        this.bitField0_ |= 8;
    }

    private void setConsentType(ConfigMode consent) {
        this.consentType_ = consent.getNumber();
    }

    private void setConsentTypeValue(int i) {
        this.consentType_ = i;
    }

    private void setDxaSampleValue(double d) {
        this.dxaSampleValue_ = d;
    }

    private void setInAppFeatures(InAppFeatures inAppFeatures) {
        inAppFeatures.getClass();
        this.inAppFeatures_ = inAppFeatures;
        this.bitField0_ |= 32;
    }

    private void setLastObservedAppBuildNumber(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.lastObservedAppBuildNumber_ = str;
    }

    private void setLastObservedAppBuildNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastObservedAppBuildNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setLastObservedAppVersion(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.lastObservedAppVersion_ = str;
    }

    private void setLastObservedAppVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastObservedAppVersion_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setPreviouslyActivatedInAppFeatures(boolean value) {
        this.previouslyActivatedInAppFeatures_ = value;
    }

    private void setRemoteConfiguration(RemoteConfig$RemoteConfiguration remoteConfiguration) {
        remoteConfiguration.getClass();
        this.remoteConfiguration_ = remoteConfiguration;
        this.bitField0_ |= 4;
    }

    private void setUser(State$SdkUser User) {
        User.getClass();
        this.user_ = User;
        this.bitField0_ |= 16;
    }

    public boolean containsCustomEventProperties(String str) {
        str.getClass();
        return internalGetCustomEventProperties().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "consentType_", "lastObservedAppVersion_", "lastObservedAppBuildNumber_", "dxaSampleValue_", "remoteConfiguration_", "user_", "customEventProperties_", StateValueExtensions.valueExtension, "configMetadata_", "inAppFeatures_", "previouslyActivatedInAppFeatures_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0001\u0000\u0000\u0001\f\u0002\u1208\u0000\u0003\u1208\u0001\u0004\u0000\u0005\u1009\u0002\u0006\u1009\u0004\u00072\b\u1009\u0003\t\u1009\u0005\n\u0007", objects);
            case 3:
                return new State$SdkState();
            case 4:
                return new SdkStateBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (State$SdkState.class) {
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

    public RemoteConfig$ConfigMetadata getConfigMetadata() {
        RemoteConfig$ConfigMetadata parameters = this.configMetadata_;
        return parameters == null ? RemoteConfig$ConfigMetadata.getDefaultInstance() : parameters;
    }

    public ConfigMode getConsentType() {
        int i = this.consentType_;
        ConfigMode consent = i != 0 ? i != 1 ? i != 2 ? null : ConfigMode.EXPLICIT_OPT_IN : ConfigMode.EXPLICIT_OPT_OUT : ConfigMode.CONFIGURATION_BASED;
        return consent == null ? ConfigMode.UNRECOGNIZED : consent;
    }

    public int getConsentTypeValue() {
        return this.consentType_;
    }

    @Deprecated
    public Map<String, State$Value> getCustomEventProperties() {
        return getCustomEventPropertiesMap();
    }

    public int getCustomEventPropertiesCount() {
        return internalGetCustomEventProperties().size();
    }

    public Map<String, State$Value> getCustomEventPropertiesMap() {
        return Collections.unmodifiableMap(internalGetCustomEventProperties());
    }

    public State$Value getCustomEventPropertiesOrDefault(String str, State$Value value) {
        str.getClass();
        MapFieldLite internalGetCustomEventProperties = internalGetCustomEventProperties();
        return internalGetCustomEventProperties.containsKey(str) ? (State$Value) internalGetCustomEventProperties.get(str) : value;
    }

    public State$Value getCustomEventPropertiesOrThrow(String str) {
        str.getClass();
        MapFieldLite internalGetCustomEventProperties = internalGetCustomEventProperties();
        if (internalGetCustomEventProperties.containsKey(str)) {
            return (State$Value) internalGetCustomEventProperties.get(str);
        }
        throw new IllegalArgumentException();
    }

    public double getDxaSampleValue() {
        return this.dxaSampleValue_;
    }

    @Override
    public InAppFeatures getInAppFeatures() {
        InAppFeatures inAppFeatures = this.inAppFeatures_;
        return inAppFeatures == null ? InAppFeatures.getDefaultInstance() : inAppFeatures;
    }

    public String getLastObservedAppBuildNumber() {
        return this.lastObservedAppBuildNumber_;
    }

    public ByteString getLastObservedAppBuildNumberBytes() {
        return ByteString.copyFromUtf8(this.lastObservedAppBuildNumber_);
    }

    public String getLastObservedAppVersion() {
        return this.lastObservedAppVersion_;
    }

    public ByteString getLastObservedAppVersionBytes() {
        return ByteString.copyFromUtf8(this.lastObservedAppVersion_);
    }

    public boolean getPreviouslyActivatedInAppFeatures() {
        return this.previouslyActivatedInAppFeatures_;
    }

    public RemoteConfig$RemoteConfiguration getRemoteConfiguration() {
        RemoteConfig$RemoteConfiguration dump = this.remoteConfiguration_;
        return dump == null ? RemoteConfig$RemoteConfiguration.getDefaultInstance() : dump;
    }

    public State$SdkUser getUser() {
        State$SdkUser User = this.user_;
        return User == null ? State$SdkUser.getDefaultInstance() : User;
    }

    public boolean hasConfigMetadata() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasInAppFeatures() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasLastObservedAppBuildNumber() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLastObservedAppVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasRemoteConfiguration() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUser() {
        return (this.bitField0_ & 16) != 0;
    }

    public static SdkStateBuilder newBuilder() {
        return (SdkStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SdkStateBuilder newBuilder(State$SdkState prototype) {
        return (SdkStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static State$SdkState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static State$SdkState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static State$SdkState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static State$SdkState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static State$SdkState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static State$SdkState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static State$SdkState parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static State$SdkState parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static State$SdkState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static State$SdkState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class InAppFeatures extends GeneratedMessageLite<InAppFeatures, SdkStateBuilderJ> implements MessageLiteOrBuilder {

        private static final InAppFeatures DEFAULT_INSTANCE;
        public static final int ACTIVATION_KEY_FIELD_NUMBER = 2;
        public static final int ENABLED_FEATURE_FLAGS_FIELD_NUMBER = 6;
        public static final int FORCE_TRACKING_FIELD_NUMBER = 4;
        public static final int OVERRIDE_FEATURE_FLAGS_FIELD_NUMBER = 5;
        private static volatile Parser PARSER = null;
        public static final int USER_ID_FIELD_NUMBER = 3;
        private int bitField0_;
        private boolean forceTracking_;
        private boolean overrideFeatureFlags_;
        private ProtobufList enabledFeatureFlags_ = GeneratedMessageLite.emptyProtobufList();
        private String activationKey_ = "";
        private String userId_ = "";

        private InAppFeatures() {
        }

        // The accessors by their minified letters, as app/config/store's SdkStateUpdate calls them
        // (the letters run through the accessors below in name order from b).
        public static void b(InAppFeatures features, Iterable<String> names) {
            ArrayList list = new ArrayList();
            for (String name : names) {
                list.add(name);
            }
            addAllEnabledFeatureFlagsOf(features, list);
        }

        public static void d(InAppFeatures features) {
            clearEnabledFeatureFlagsOf(features);
        }

        public static void g(InAppFeatures features, boolean value) {
            setOverrideFeatureFlagsOf(features, value);
        }

        // Static accessors for the private mutators.
        public static void addAllEnabledFeatureFlagsOf(InAppFeatures features, ArrayList list) {
            features.addAllEnabledFeatureFlags(list);
        }

        public static void clearActivationKeyOf(InAppFeatures features) {
            features.clearActivationKey();
        }

        public static void clearEnabledFeatureFlagsOf(InAppFeatures features) {
            features.clearEnabledFeatureFlags();
        }

        public static void clearUserIdOf(InAppFeatures features) {
            features.clearUserId();
        }

        public static void setActivationKeyOf(InAppFeatures features, String str) {
            features.setActivationKey(str);
        }

        public static void setOverrideFeatureFlagsOf(InAppFeatures features, boolean value) {
            features.setOverrideFeatureFlags(value);
        }

        public static void setUserIdOf(InAppFeatures features, String str) {
            features.setUserId(str);
        }

        private void addAllEnabledFeatureFlags(Iterable<String> iterable) {
            ensureEnabledFeatureFlagsIsMutable();
            AbstractMessageLite.addAll(iterable, this.enabledFeatureFlags_);
        }

        private void addEnabledFeatureFlags(String s) {
            s.getClass();
            ensureEnabledFeatureFlagsIsMutable();
            this.enabledFeatureFlags_.add(s);
        }

        private void addEnabledFeatureFlagsBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureEnabledFeatureFlagsIsMutable();
            this.enabledFeatureFlags_.add(byteString.toStringUtf8());
        }

        private void clearActivationKey() {
            this.bitField0_ &= -2;
            this.activationKey_ = getDefaultInstance().getActivationKey();
        }

        private void clearEnabledFeatureFlags() {
            this.enabledFeatureFlags_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearForceTracking() {
            this.forceTracking_ = false;
        }

        private void clearOverrideFeatureFlags() {
            this.overrideFeatureFlags_ = false;
        }

        private void clearUserId() {
            this.bitField0_ &= -3;
            this.userId_ = getDefaultInstance().getUserId();
        }

        private void ensureEnabledFeatureFlagsIsMutable() {
            ProtobufList list = this.enabledFeatureFlags_;
            if (!list.isModifiable()) {
                this.enabledFeatureFlags_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static InAppFeatures getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SdkStateBuilderJ newBuilder() {
            return (SdkStateBuilderJ) DEFAULT_INSTANCE.createBuilder();
        }

        private void setActivationKey(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.activationKey_ = str;
        }

        private void setActivationKeyBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.activationKey_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setEnabledFeatureFlags(int i, String str) {
            str.getClass();
            ensureEnabledFeatureFlagsIsMutable();
            this.enabledFeatureFlags_.set(i, str);
        }

        private void setForceTracking(boolean value) {
            this.forceTracking_ = value;
        }

        private void setOverrideFeatureFlags(boolean value) {
            this.overrideFeatureFlags_ = value;
        }

        private void setUserId(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.userId_ = str;
        }

        private void setUserIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.userId_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = {"bitField0_", "activationKey_", "userId_", "forceTracking_", "overrideFeatureFlags_", "enabledFeatureFlags_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0001\u0000\u0002\u1208\u0000\u0003\u1208\u0001\u0004\u0007\u0005\u0007\u0006\u021a", objects);
                case 3:
                    return new InAppFeatures();
                case 4:
                    return new SdkStateBuilderJ(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (InAppFeatures.class) {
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

        public String getActivationKey() {
            return this.activationKey_;
        }

        public ByteString getActivationKeyBytes() {
            return ByteString.copyFromUtf8(this.activationKey_);
        }

        public String getEnabledFeatureFlags(int i) {
            return (String) this.enabledFeatureFlags_.get(i);
        }

        public ByteString getEnabledFeatureFlagsBytes(int i) {
            return ByteString.copyFromUtf8((String) this.enabledFeatureFlags_.get(i));
        }

        public int getEnabledFeatureFlagsCount() {
            return this.enabledFeatureFlags_.size();
        }

        public List<String> getEnabledFeatureFlagsList() {
            return this.enabledFeatureFlags_;
        }

        public boolean getForceTracking() {
            return this.forceTracking_;
        }

        public boolean getOverrideFeatureFlags() {
            return this.overrideFeatureFlags_;
        }

        public String getUserId() {
            return this.userId_;
        }

        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        public boolean hasActivationKey() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasUserId() {
            return (this.bitField0_ & 2) != 0;
        }

        public static InAppFeatures parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InAppFeatures parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SdkStateBuilderJ newBuilder(InAppFeatures prototype) {
            return (SdkStateBuilderJ) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static InAppFeatures parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InAppFeatures parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InAppFeatures parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InAppFeatures parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InAppFeatures parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static InAppFeatures parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InAppFeatures parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static InAppFeatures parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InAppFeatures parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InAppFeatures parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            InAppFeatures banToggleWrapper = new InAppFeatures();
            DEFAULT_INSTANCE = banToggleWrapper;
            GeneratedMessageLite.registerDefaultInstance(InAppFeatures.class, banToggleWrapper);
        }
    }

    static {
        State$SdkState banToggleWrapper = new State$SdkState();
        DEFAULT_INSTANCE = banToggleWrapper;
        GeneratedMessageLite.registerDefaultInstance(State$SdkState.class, banToggleWrapper);
    }
}

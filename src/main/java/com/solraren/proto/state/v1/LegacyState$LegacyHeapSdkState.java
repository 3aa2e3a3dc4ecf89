package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;

import util.HashCombiner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class LegacyState$LegacyHeapSdkState extends GeneratedMessageLite<LegacyState$LegacyHeapSdkState, SdkStateBuilderB>
        implements MessageLiteOrBuilder {
    public static final int ENV_ID_FIELD_NUMBER = 1;
    public static final int IDENTITY_FIELD_NUMBER = 3;
    public static final int LAST_OBSERVED_VERSION_FIELD_NUMBER = 7;
    private static volatile Parser PARSER;
    public static final int PROPERTIES_FIELD_NUMBER = 4;
    public static final int SESSION_EXPIRATION_DATE_FIELD_NUMBER = 10;
    public static final int SESSION_INFO_FIELD_NUMBER = 8;
    public static final int UNATTRIBUTED_PAGEVIEW_INFO_FIELD_NUMBER = 9;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private static final LegacyState$LegacyHeapSdkState DEFAULT_INSTANCE;
    private int bitField0_;
    private ApplicationInfo lastObservedVersion_;
    private Timestamp sessionExpirationDate_;
    private SessionOrPageviewInfo sessionInfo_;
    private SessionOrPageviewInfo unattributedPageviewInfo_;
    private MapFieldLite properties_ = MapFieldLite.emptyMapField();
    private String envId_ = "";
    private String userId_ = "";
    private String identity_ = "";

    static {
        DEFAULT_INSTANCE = new LegacyState$LegacyHeapSdkState();
        GeneratedMessageLite.registerDefaultInstance(LegacyState$LegacyHeapSdkState.class, DEFAULT_INSTANCE);
    }

    private LegacyState$LegacyHeapSdkState() {
    }

    private void clearEnvId() {
        this.envId_ = getDefaultInstance().getEnvId();
    }

    private void clearIdentity() {
        this.bitField0_ &= -3;
        this.identity_ = getDefaultInstance().getIdentity();
    }

    private void clearLastObservedVersion() {
        this.lastObservedVersion_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSessionExpirationDate() {
        this.sessionExpirationDate_ = null;
        this.bitField0_ &= -17;
    }

    private void clearSessionInfo() {
        this.sessionInfo_ = null;
        this.bitField0_ &= -5;
    }

    private void clearUnattributedPageviewInfo() {
        this.unattributedPageviewInfo_ = null;
        this.bitField0_ &= -9;
    }

    private void clearUserId() {
        this.bitField0_ &= -2;
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static LegacyState$LegacyHeapSdkState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, Value> getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    private MapFieldLite internalGetMutableProperties() {
        MapFieldLite propertyMap = this.properties_;
        if (!propertyMap.isMutable()) {
            this.properties_ = propertyMap.mutableCopy();
        }
        return this.properties_;
    }

    private MapFieldLite internalGetProperties() {
        return this.properties_;
    }

    private void mergeLastObservedVersion(ApplicationInfo value) {
        value.getClass();
        if (this.lastObservedVersion_ == null || this.lastObservedVersion_ == ApplicationInfo.getDefaultInstance()) {
            this.lastObservedVersion_ = value;
        } else {
            GeneratedMessageLite.Builder builder = ApplicationInfo.newBuilder(this.lastObservedVersion_);
            builder.mergeFrom(value);
            this.lastObservedVersion_ = (ApplicationInfo) builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeSessionExpirationDate(Timestamp value) {
        value.getClass();
        if (this.sessionExpirationDate_ == null || this.sessionExpirationDate_ == Timestamp.getDefaultInstance()) {
            this.sessionExpirationDate_ = value;
        } else {
            // merges the given timestamp into the current one
            this.sessionExpirationDate_ = (Timestamp) HashCombiner.merge(this.sessionExpirationDate_, value);
        }
        this.bitField0_ |= 16;
    }

    private void mergeSessionInfo(SessionOrPageviewInfo value) {
        value.getClass();
        if (this.sessionInfo_ == null || this.sessionInfo_ == SessionOrPageviewInfo.getDefaultInstance()) {
            this.sessionInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = SessionOrPageviewInfo.newBuilder(this.sessionInfo_);
            builder.mergeFrom(value);
            this.sessionInfo_ = (SessionOrPageviewInfo) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeUnattributedPageviewInfo(SessionOrPageviewInfo value) {
        value.getClass();
        if (this.unattributedPageviewInfo_ == null || this.unattributedPageviewInfo_ == SessionOrPageviewInfo.getDefaultInstance()) {
            this.unattributedPageviewInfo_ = value;
        } else {
            GeneratedMessageLite.Builder builder = SessionOrPageviewInfo.newBuilder(this.unattributedPageviewInfo_);
            builder.mergeFrom(value);
            this.unattributedPageviewInfo_ = (SessionOrPageviewInfo) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static SdkStateBuilderB newBuilder() {
        return (SdkStateBuilderB) DEFAULT_INSTANCE.createBuilder();
    }

    public static SdkStateBuilderB newBuilder(LegacyState$LegacyHeapSdkState state) {
        return (SdkStateBuilderB) DEFAULT_INSTANCE.createBuilder(state);
    }

    public static LegacyState$LegacyHeapSdkState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LegacyState$LegacyHeapSdkState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(InputStream inputStream) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(CodedInputStream codedInput) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LegacyState$LegacyHeapSdkState parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
        return (LegacyState$LegacyHeapSdkState) parseFrom(DEFAULT_INSTANCE, codedInput, registry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnvId(String str) {
        str.getClass();
        this.envId_ = str;
    }

    private void setEnvIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.envId_ = byteString.toStringUtf8();
    }

    private void setIdentity(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.identity_ = str;
    }

    private void setIdentityBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.identity_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setLastObservedVersion(ApplicationInfo applicationInfo) {
        applicationInfo.getClass();
        this.lastObservedVersion_ = applicationInfo;
        this.bitField0_ |= 32;
    }

    private void setSessionExpirationDate(Timestamp timestamp) {
        timestamp.getClass();
        this.sessionExpirationDate_ = timestamp;
        this.bitField0_ |= 16;
    }

    private void setSessionInfo(SessionOrPageviewInfo sessionOrPageviewInfo) {
        sessionOrPageviewInfo.getClass();
        this.sessionInfo_ = sessionOrPageviewInfo;
        this.bitField0_ |= 4;
    }

    private void setUnattributedPageviewInfo(SessionOrPageviewInfo sessionOrPageviewInfo) {
        sessionOrPageviewInfo.getClass();
        this.unattributedPageviewInfo_ = sessionOrPageviewInfo;
        this.bitField0_ |= 8;
    }

    private void setUserId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean containsProperties(String str) {
        str.getClass();
        return internalGetProperties().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\n\b\u0001\u0000\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u1208\u0001\u00042\u0007\u1009\u0005\b\u1009\u0002\t\u1009\u0003\n\u1009\u0004", new Object[]{"bitField0_", "envId_", "userId_", "identity_", "properties_", LegacyHeapSdkStateMetadata.valueMetadata, "lastObservedVersion_", "sessionInfo_", "unattributedPageviewInfo_", "sessionExpirationDate_"});
            case 3:
                return new LegacyState$LegacyHeapSdkState();
            case 4:
                return new SdkStateBuilderB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (LegacyState$LegacyHeapSdkState.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getEnvId() {
        return this.envId_;
    }

    public ByteString getEnvIdBytes() {
        return ByteString.copyFromUtf8(this.envId_);
    }

    public String getIdentity() {
        return this.identity_;
    }

    public ByteString getIdentityBytes() {
        return ByteString.copyFromUtf8(this.identity_);
    }

    public ApplicationInfo getLastObservedVersion() {
        ApplicationInfo applicationInfo = this.lastObservedVersion_;
        return applicationInfo == null ? ApplicationInfo.getDefaultInstance() : applicationInfo;
    }

    @Deprecated
    public Map<String, Value> getProperties() {
        return getPropertiesMap();
    }

    public int getPropertiesCount() {
        return internalGetProperties().size();
    }

    public Map<String, Value> getPropertiesMap() {
        return Collections.unmodifiableMap(internalGetProperties());
    }

    public Value getPropertiesOrDefault(String str, Value defaultValue) {
        str.getClass();
        MapFieldLite mutableMapWithCachedSizes = internalGetProperties();
        return mutableMapWithCachedSizes.containsKey(str) ? (Value) mutableMapWithCachedSizes.get(str) : defaultValue;
    }

    public Value getPropertiesOrThrow(String str) {
        str.getClass();
        MapFieldLite mutableMapWithCachedSizes = internalGetProperties();
        if (!mutableMapWithCachedSizes.containsKey(str)) {
            throw new IllegalArgumentException();
        }
        return (Value) mutableMapWithCachedSizes.get(str);
    }

    public Timestamp getSessionExpirationDate() {
        Timestamp timestamp = this.sessionExpirationDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public SessionOrPageviewInfo getSessionInfo() {
        SessionOrPageviewInfo info = this.sessionInfo_;
        return info == null ? SessionOrPageviewInfo.getDefaultInstance() : info;
    }

    public SessionOrPageviewInfo getUnattributedPageviewInfo() {
        SessionOrPageviewInfo info = this.unattributedPageviewInfo_;
        return info == null ? SessionOrPageviewInfo.getDefaultInstance() : info;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public boolean hasIdentity() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLastObservedVersion() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSessionExpirationDate() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSessionInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUnattributedPageviewInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Value extends GeneratedMessageLite<Value, SdkStateBuilderE>
            implements MessageLiteOrBuilder {
        private static volatile Parser PARSER;
        public static final int STRING_FIELD_NUMBER = 1;
        private static final Value DEFAULT_INSTANCE;
        private String string_ = "";

        static {
            DEFAULT_INSTANCE = new Value();
            GeneratedMessageLite.registerDefaultInstance(Value.class, DEFAULT_INSTANCE);
        }

        private Value() {
        }

        private void clearString() {
            this.string_ = getDefaultInstance().getString();
        }

        public static Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SdkStateBuilderE newBuilder() {
            return (SdkStateBuilderE) DEFAULT_INSTANCE.createBuilder();
        }

        public static SdkStateBuilderE newBuilder(Value value) {
            return (SdkStateBuilderE) DEFAULT_INSTANCE.createBuilder(value);
        }

        public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Value) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Value) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Value parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Value parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Value parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Value parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static Value parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Value parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Value parseFrom(InputStream inputStream) throws IOException {
            return (Value) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Value) parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Value parseFrom(CodedInputStream codedInput) throws IOException {
            return (Value) parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static Value parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
            return (Value) parseFrom(DEFAULT_INSTANCE, codedInput, registry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setString(String str) {
            str.getClass();
            this.string_ = str;
        }

        private void setStringBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.string_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"string_"});
                case 3:
                    return new Value();
                case 4:
                    return new SdkStateBuilderE(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getString() {
            return this.string_;
        }

        public ByteString getStringBytes() {
            return ByteString.copyFromUtf8(this.string_);
        }
    }

    public static final class SessionOrPageviewInfo
            extends GeneratedMessageLite<SessionOrPageviewInfo, SdkStateBuilderD>
            implements MessageLiteOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final SessionOrPageviewInfo DEFAULT_INSTANCE;
        private int bitField0_;
        private Timestamp time_;
        private String id_ = "";

        static {
            DEFAULT_INSTANCE = new SessionOrPageviewInfo();
            GeneratedMessageLite.registerDefaultInstance(SessionOrPageviewInfo.class, DEFAULT_INSTANCE);
        }

        private SessionOrPageviewInfo() {
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearTime() {
            this.time_ = null;
            this.bitField0_ &= -2;
        }

        public static SessionOrPageviewInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeTime(Timestamp timestamp) {
            timestamp.getClass();
            if (this.time_ == null || this.time_ == Timestamp.getDefaultInstance()) {
                this.time_ = timestamp;
            } else {
                // merges the given timestamp into the current one
                this.time_ = (Timestamp) HashCombiner.merge(this.time_, timestamp);
            }
            this.bitField0_ |= 1;
        }

        public static SdkStateBuilderD newBuilder() {
            return (SdkStateBuilderD) DEFAULT_INSTANCE.createBuilder();
        }

        public static SdkStateBuilderD newBuilder(SessionOrPageviewInfo info) {
            return (SdkStateBuilderD) DEFAULT_INSTANCE.createBuilder(info);
        }

        public static SessionOrPageviewInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SessionOrPageviewInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionOrPageviewInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (SessionOrPageviewInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static SessionOrPageviewInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SessionOrPageviewInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static SessionOrPageviewInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SessionOrPageviewInfo parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static SessionOrPageviewInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SessionOrPageviewInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static SessionOrPageviewInfo parseFrom(InputStream inputStream) throws IOException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionOrPageviewInfo parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static SessionOrPageviewInfo parseFrom(CodedInputStream codedInput) throws IOException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static SessionOrPageviewInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
            return (SessionOrPageviewInfo) parseFrom(DEFAULT_INSTANCE, codedInput, registry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String str) {
            str.getClass();
            this.id_ = str;
        }

        private void setIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }

        private void setTime(Timestamp timestamp) {
            timestamp.getClass();
            this.time_ = timestamp;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "id_", "time_"});
                case 3:
                    return new SessionOrPageviewInfo();
                case 4:
                    return new SdkStateBuilderD(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (SessionOrPageviewInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public Timestamp getTime() {
            Timestamp timestamp = this.time_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        public boolean hasTime() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public static final class ApplicationInfo
            extends GeneratedMessageLite<ApplicationInfo, WebviewSettingsBuilder>
            implements MessageLiteOrBuilder {
        public static final int IDENTIFIER_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int VERSION_STRING_FIELD_NUMBER = 3;
        private static final ApplicationInfo DEFAULT_INSTANCE;
        private int bitField0_;
        private String name_ = "";
        private String identifier_ = "";
        private String versionString_ = "";

        static {
            DEFAULT_INSTANCE = new ApplicationInfo();
            GeneratedMessageLite.registerDefaultInstance(ApplicationInfo.class, DEFAULT_INSTANCE);
        }

        private ApplicationInfo() {
        }

        private void clearIdentifier() {
            this.bitField0_ &= -3;
            this.identifier_ = getDefaultInstance().getIdentifier();
        }

        private void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        private void clearVersionString() {
            this.bitField0_ &= -5;
            this.versionString_ = getDefaultInstance().getVersionString();
        }

        public static ApplicationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WebviewSettingsBuilder newBuilder() {
            return (WebviewSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WebviewSettingsBuilder newBuilder(ApplicationInfo applicationInfo) {
            return (WebviewSettingsBuilder) DEFAULT_INSTANCE.createBuilder(applicationInfo);
        }

        public static ApplicationInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ApplicationInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApplicationInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (ApplicationInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static ApplicationInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ApplicationInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static ApplicationInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ApplicationInfo parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, byteString, registry);
        }

        public static ApplicationInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ApplicationInfo parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static ApplicationInfo parseFrom(InputStream inputStream) throws IOException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ApplicationInfo parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static ApplicationInfo parseFrom(CodedInputStream codedInput) throws IOException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static ApplicationInfo parseFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) throws IOException {
            return (ApplicationInfo) parseFrom(DEFAULT_INSTANCE, codedInput, registry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIdentifier(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.identifier_ = str;
        }

        private void setIdentifierBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.identifier_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setName(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.name_ = str;
        }

        private void setNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setVersionString(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.versionString_ = str;
        }

        private void setVersionStringBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.versionString_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002", new Object[]{"bitField0_", "name_", "identifier_", "versionString_"});
                case 3:
                    return new ApplicationInfo();
                case 4:
                    return new WebviewSettingsBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    synchronized (ApplicationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getIdentifier() {
            return this.identifier_;
        }

        public ByteString getIdentifierBytes() {
            return ByteString.copyFromUtf8(this.identifier_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public String getVersionString() {
            return this.versionString_;
        }

        public ByteString getVersionStringBytes() {
            return ByteString.copyFromUtf8(this.versionString_);
        }

        public boolean hasIdentifier() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasVersionString() {
            return (this.bitField0_ & 4) != 0;
        }
    }
}

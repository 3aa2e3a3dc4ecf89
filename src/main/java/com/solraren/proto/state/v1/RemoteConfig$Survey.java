package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.proto.builder.SurveyBuilder;
import remoteconfig.SurveyOrBuilder;
import app.proto.builder.SurveyTargetingOrBuilder;

public final class RemoteConfig$Survey extends GeneratedMessageLite<RemoteConfig$Survey, SurveyBuilder> implements SurveyOrBuilder {
    private static final RemoteConfig$Survey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private long createdEpochTime_;
    private int id_;
    private float targetingRate_;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int UUID_FIELD_NUMBER = 2;
    private String uuid_ = "";
    public static final int DISPLAY_TYPE_FIELD_NUMBER = 3;
    private String displayType_ = "";
    public static final int URL_FIELD_NUMBER = 4;
    private String url_ = "";
    public static final int CREATED_EPOCH_TIME_FIELD_NUMBER = 5;
    public static final int PERSIST_CONDITION_FIELD_NUMBER = 6;
    private String persistCondition_ = "";
    public static final int TARGETING_RATE_FIELD_NUMBER = 7;
    public static final int TARGETING_FIELD_NUMBER = 8;
    private Internal.ProtobufList targeting_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteConfig$Survey() {
    }

    private void addAllTargeting(Iterable<? extends RemoteConfig$SurveyTargeting> iterable) {
        ensureTargetingIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.targeting_);
    }

    private void addTargeting(RemoteConfig$SurveyTargeting targeting) {
        targeting.getClass();
        ensureTargetingIsMutable();
        this.targeting_.add(targeting);
    }

    private void clearCreatedEpochTime() {
        this.createdEpochTime_ = 0L;
    }

    private void clearDisplayType() {
        this.displayType_ = getDefaultInstance().getDisplayType();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearPersistCondition() {
        this.persistCondition_ = getDefaultInstance().getPersistCondition();
    }

    private void clearTargeting() {
        this.targeting_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTargetingRate() {
        this.targetingRate_ = 0.0f;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void clearUuid() {
        this.uuid_ = getDefaultInstance().getUuid();
    }

    private void ensureTargetingIsMutable() {
        Internal.ProtobufList targeting = this.targeting_;
        if (targeting.isModifiable()) {
            return;
        }
        this.targeting_ = GeneratedMessageLite.mutableCopy(targeting);
    }

    public static RemoteConfig$Survey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SurveyBuilder newBuilder() {
        return (SurveyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void removeTargeting(int i) {
        ensureTargetingIsMutable();
        this.targeting_.remove(i);
    }

    private void setCreatedEpochTime(long j) {
        this.createdEpochTime_ = j;
    }

    private void setDisplayType(String str) {
        str.getClass();
        this.displayType_ = str;
    }

    private void setDisplayTypeBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.displayType_ = bytes.toStringUtf8();
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void setPersistCondition(String str) {
        str.getClass();
        this.persistCondition_ = str;
    }

    private void setPersistConditionBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.persistCondition_ = bytes.toStringUtf8();
    }

    private void setTargeting(int i, RemoteConfig$SurveyTargeting targeting) {
        targeting.getClass();
        ensureTargetingIsMutable();
        this.targeting_.set(i, targeting);
    }

    private void setTargetingRate(float f) {
        this.targetingRate_ = f;
    }

    private void setUrl(String str) {
        str.getClass();
        this.url_ = str;
    }

    private void setUrlBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.url_ = bytes.toStringUtf8();
    }

    private void setUuid(String str) {
        str.getClass();
        this.uuid_ = str;
    }

    private void setUuidBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.uuid_ = bytes.toStringUtf8();
    }

    public static SurveyBuilder newBuilder(RemoteConfig$Survey survey) {
        return (SurveyBuilder) DEFAULT_INSTANCE.createBuilder(survey);
    }

    public static RemoteConfig$Survey parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$Survey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static void addAllTargetingTo(RemoteConfig$Survey survey, ArrayList arrayList) {
        survey.addAllTargeting(arrayList);
    }

    public static RemoteConfig$Survey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$Survey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$Survey parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static void setCreatedEpochTimeTo(RemoteConfig$Survey survey, long j) {
        survey.setCreatedEpochTime(j);
    }

    public static void setDisplayTypeTo(RemoteConfig$Survey survey, String str) {
        survey.setDisplayType(str);
    }

    public static void setIdTo(int i, RemoteConfig$Survey survey) {
        survey.setId(i);
    }

    public static void setPersistConditionTo(RemoteConfig$Survey survey, String str) {
        survey.setPersistCondition(str);
    }

    private void addTargeting(int i, RemoteConfig$SurveyTargeting targeting) {
        targeting.getClass();
        ensureTargetingIsMutable();
        this.targeting_.add(i, targeting);
    }

    public static void setTargetingRateTo(RemoteConfig$Survey survey, float f) {
        survey.setTargetingRate(f);
    }

    public static RemoteConfig$Survey parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setUrlTo(RemoteConfig$Survey survey, String str) {
        survey.setUrl(str);
    }

    public static void setUuidTo(RemoteConfig$Survey survey, String str) {
        survey.setUuid(str);
    }

    public static RemoteConfig$Survey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002\u0006\u0208\u0007\u0001\b\u001b", new Object[]{"id_", "uuid_", "displayType_", "url_", "createdEpochTime_", "persistCondition_", "targetingRate_", "targeting_", RemoteConfig$SurveyTargeting.class});
            case 3:
                return new RemoteConfig$Survey();
            case 4:
                return new SurveyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$Survey.class) {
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

    public long getCreatedEpochTime() {
        return this.createdEpochTime_;
    }

    public String getDisplayType() {
        return this.displayType_;
    }

    public ByteString getDisplayTypeBytes() {
        return ByteString.copyFromUtf8(this.displayType_);
    }

    public int getId() {
        return this.id_;
    }

    public String getPersistCondition() {
        return this.persistCondition_;
    }

    public ByteString getPersistConditionBytes() {
        return ByteString.copyFromUtf8(this.persistCondition_);
    }

    public RemoteConfig$SurveyTargeting getTargeting(int i) {
        return (RemoteConfig$SurveyTargeting) this.targeting_.get(i);
    }

    public int getTargetingCount() {
        return this.targeting_.size();
    }

    public List<RemoteConfig$SurveyTargeting> getTargetingList() {
        return this.targeting_;
    }

    public SurveyTargetingOrBuilder getTargetingOrBuilder(int i) {
        return (SurveyTargetingOrBuilder) this.targeting_.get(i);
    }

    public List<? extends SurveyTargetingOrBuilder> getTargetingOrBuilderList() {
        return this.targeting_;
    }

    public float getTargetingRate() {
        return this.targetingRate_;
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    public static RemoteConfig$Survey parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$Survey parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$Survey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$Survey parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$Survey parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        RemoteConfig$Survey survey = new RemoteConfig$Survey();
        DEFAULT_INSTANCE = survey;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$Survey.class, survey);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

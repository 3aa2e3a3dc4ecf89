package com.solraren.proto.state.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.proto.builder.MessageWrapperO;
import util.HashCombiner;

public final class State$SdkUser extends GeneratedMessageLite<State$SdkUser, MessageWrapperO> implements MessageLiteOrBuilder {

    private static final State$SdkUser DEFAULT_INSTANCE;
    public static final int DXA_PROJECT_ID_FIELD_NUMBER = 4;
    public static final int IDENTITY_FIELD_NUMBER = 3;
    public static final int JAVASCRIPT_COMPATIBLE_USER_ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int PA_ENVIRONMENT_ID_FIELD_NUMBER = 5;
    public static final int SESSION_COUNT_FIELD_NUMBER = 9;
    public static final int SESSION_FIELD_NUMBER = 8;
    public static final int USER_EXPIRATION_DATE_FIELD_NUMBER = 7;
    public static final int VISITOR_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private long dxaProjectId_;
    private long javascriptCompatibleUserId_;
    private long paEnvironmentId_;
    private State$SdkSession session_;
    private long sessionCount_;
    private Timestamp userExpirationDate_;
    private String visitorId_ = "";
    private String identity_ = "";

    private State$SdkUser() {
    }

    // setIdentityOf by its minified letter, as app/config/store's IdentityUpdate calls it.
    public static void d(State$SdkUser user, String str) {
        setIdentityOf(user, str);
    }

    // Static accessors for the private mutators.
    public static void clearSessionOf(State$SdkUser user) {
        user.clearSession();
    }

    public static void setDxaProjectIdOf(State$SdkUser user, long value) {
        user.setDxaProjectId(value);
    }

    public static void setIdentityOf(State$SdkUser user, String str) {
        user.setIdentity(str);
    }

    public static void setJavascriptCompatibleUserIdOf(State$SdkUser user, long value) {
        user.setJavascriptCompatibleUserId(value);
    }

    public static void setPaEnvironmentIdOf(State$SdkUser user, long value) {
        user.setPaEnvironmentId(value);
    }

    public static void setSessionOf(State$SdkUser user, State$SdkSession session) {
        user.setSession(session);
    }

    public static void setSessionCountOf(State$SdkUser user, long value) {
        user.setSessionCount(value);
    }

    public static void setUserExpirationDateOf(State$SdkUser user, Timestamp timestamp) {
        user.setUserExpirationDate(timestamp);
    }

    public static void setVisitorIdOf(State$SdkUser user, String str) {
        user.setVisitorId(str);
    }

    private void clearDxaProjectId() {
        this.bitField0_ &= -5;
        this.dxaProjectId_ = 0L;
    }

    private void clearIdentity() {
        this.bitField0_ &= -3;
        this.identity_ = getDefaultInstance().getIdentity();
    }

    private void clearJavascriptCompatibleUserId() {
        this.javascriptCompatibleUserId_ = 0L;
    }

    private void clearPaEnvironmentId() {
        this.bitField0_ &= -9;
        this.paEnvironmentId_ = 0L;
    }

    private void clearSession() {
        this.session_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSessionCount() {
        this.sessionCount_ = 0L;
    }

    private void clearUserExpirationDate() {
        this.userExpirationDate_ = null;
        this.bitField0_ &= -17;
    }

    private void clearVisitorId() {
        this.bitField0_ &= -2;
        this.visitorId_ = getDefaultInstance().getVisitorId();
    }

    private void mergeSession(State$SdkSession session) {
        session.getClass();
        State$SdkSession session2 = this.session_;
        if (session2 == null || session2 == State$SdkSession.getDefaultInstance()) {
            this.session_ = session;
        } else {
            GeneratedMessageLite.Builder builder = State$SdkSession.newBuilder(this.session_);
            builder.mergeFrom(session);
            this.session_ = (State$SdkSession) builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeUserExpirationDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.userExpirationDate_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.userExpirationDate_ = timestamp;
        } else {
            this.userExpirationDate_ = (Timestamp) HashCombiner.merge(this.userExpirationDate_, timestamp);
        }
        this.bitField0_ |= 16;
    }

    public static State$SdkUser parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setDxaProjectId(long value) {
        this.bitField0_ |= 4;
        this.dxaProjectId_ = value;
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

    private void setJavascriptCompatibleUserId(long value) {
        this.javascriptCompatibleUserId_ = value;
    }

    private void setPaEnvironmentId(long value) {
        this.bitField0_ |= 8;
        this.paEnvironmentId_ = value;
    }

    private void setSession(State$SdkSession session) {
        session.getClass();
        this.session_ = session;
        this.bitField0_ |= 32;
    }

    private void setSessionCount(long value) {
        this.sessionCount_ = value;
    }

    private void setUserExpirationDate(Timestamp timestamp) {
        timestamp.getClass();
        this.userExpirationDate_ = timestamp;
        this.bitField0_ |= 16;
    }

    private void setVisitorId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.visitorId_ = str;
    }

    private void setVisitorIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.visitorId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "visitorId_", "javascriptCompatibleUserId_", "identity_", "dxaProjectId_", "paEnvironmentId_", "userExpirationDate_", "session_", "sessionCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\t\b\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u0002\u0003\u1208\u0001\u0004\u1002\u0002\u0005\u1002\u0003\u0007\u1009\u0004\b\u1009\u0005\t\u0002", objects);
            case 3:
                return new State$SdkUser();
            case 4:
                return new MessageWrapperO(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (State$SdkUser.class) {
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

    public long getDxaProjectId() {
        return this.dxaProjectId_;
    }

    public String getIdentity() {
        return this.identity_;
    }

    public ByteString getIdentityBytes() {
        return ByteString.copyFromUtf8(this.identity_);
    }

    public long getJavascriptCompatibleUserId() {
        return this.javascriptCompatibleUserId_;
    }

    public long getPaEnvironmentId() {
        return this.paEnvironmentId_;
    }

    public State$SdkSession getSession() {
        State$SdkSession session = this.session_;
        return session == null ? State$SdkSession.getDefaultInstance() : session;
    }

    public long getSessionCount() {
        return this.sessionCount_;
    }

    public Timestamp getUserExpirationDate() {
        Timestamp timestamp = this.userExpirationDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getVisitorId() {
        return this.visitorId_;
    }

    public ByteString getVisitorIdBytes() {
        return ByteString.copyFromUtf8(this.visitorId_);
    }

    public boolean hasDxaProjectId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasIdentity() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPaEnvironmentId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSession() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasUserExpirationDate() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasVisitorId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static MessageWrapperO newBuilder() {
        return (MessageWrapperO) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageWrapperO newBuilder(State$SdkUser user) {
        return (MessageWrapperO) DEFAULT_INSTANCE.createBuilder(user);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static State$SdkUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static State$SdkUser parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static State$SdkUser parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkUser parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static State$SdkUser parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static State$SdkUser parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static State$SdkUser parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static State$SdkUser parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static State$SdkUser parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static State$SdkUser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkUser parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static State$SdkUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        State$SdkUser banToggleWrapper = new State$SdkUser();
        DEFAULT_INSTANCE = banToggleWrapper;
        GeneratedMessageLite.registerDefaultInstance(State$SdkUser.class, banToggleWrapper);
    }
}

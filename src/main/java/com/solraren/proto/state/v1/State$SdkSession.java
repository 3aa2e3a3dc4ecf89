package com.solraren.proto.state.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.proto.builder.SdkSessionWrapper;
import app.proto.builder.SdkSessionOrBuilder;
import util.HashCombiner;

public final class State$SdkSession extends GeneratedMessageLite<State$SdkSession, SdkSessionWrapper> implements SdkSessionOrBuilder {

    private static final State$SdkSession DEFAULT_INSTANCE;
    public static final int EXPIRATION_DATE_FIELD_NUMBER = 7;
    public static final int LAST_EVENT_DATE_FIELD_NUMBER = 8;
    public static final int LAST_SCREEN_VIEW_DATE_FIELD_NUMBER = 6;
    private static volatile Parser PARSER = null;
    public static final int SCREEN_COUNT_FIELD_NUMBER = 5;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int SESSION_NUMBER_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 3;
    public static final int UNATTRIBUTED_PAGEVIEW_ID_FIELD_NUMBER = 4;
    private int bitField0_;
    private Timestamp expirationDate_;
    private Timestamp lastEventDate_;
    private Timestamp lastScreenViewDate_;
    private long screenCount_;
    private long sessionId_;
    private long sessionNumber_;
    private Timestamp time_;
    private long unattributedPageviewId_;

    private State$SdkSession() {
    }

    // Static accessors for the private mutators.
    public static void setExpirationDateOf(State$SdkSession session, Timestamp timestamp) {
        session.setExpirationDate(timestamp);
    }

    public static void setLastEventDateOf(State$SdkSession session, Timestamp timestamp) {
        session.setLastEventDate(timestamp);
    }

    public static void setLastScreenViewDateOf(State$SdkSession session, Timestamp timestamp) {
        session.setLastScreenViewDate(timestamp);
    }

    public static void setScreenCountOf(State$SdkSession session, long value) {
        session.setScreenCount(value);
    }

    public static void setSessionIdOf(State$SdkSession session, long value) {
        session.setSessionId(value);
    }

    public static void setSessionNumberOf(State$SdkSession session, long value) {
        session.setSessionNumber(value);
    }

    public static void setTimeOf(State$SdkSession session, Timestamp timestamp) {
        session.setTime(timestamp);
    }

    public static void setUnattributedPageviewIdOf(State$SdkSession session, long value) {
        session.setUnattributedPageviewId(value);
    }

    private void clearExpirationDate() {
        this.expirationDate_ = null;
        this.bitField0_ &= -5;
    }

    private void clearLastEventDate() {
        this.lastEventDate_ = null;
        this.bitField0_ &= -9;
    }

    private void clearLastScreenViewDate() {
        this.lastScreenViewDate_ = null;
        this.bitField0_ &= -3;
    }

    private void clearScreenCount() {
        this.screenCount_ = 0L;
    }

    private void clearSessionId() {
        this.sessionId_ = 0L;
    }

    private void clearSessionNumber() {
        this.sessionNumber_ = 0L;
    }

    private void clearTime() {
        this.time_ = null;
        this.bitField0_ &= -2;
    }

    private void clearUnattributedPageviewId() {
        this.unattributedPageviewId_ = 0L;
    }

    private void mergeExpirationDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.expirationDate_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.expirationDate_ = timestamp;
        } else {
            this.expirationDate_ = (Timestamp) HashCombiner.merge(this.expirationDate_, timestamp);
        }
        this.bitField0_ |= 4;
    }

    private void mergeLastEventDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.lastEventDate_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.lastEventDate_ = timestamp;
        } else {
            this.lastEventDate_ = (Timestamp) HashCombiner.merge(this.lastEventDate_, timestamp);
        }
        this.bitField0_ |= 8;
    }

    private void mergeLastScreenViewDate(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.lastScreenViewDate_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.lastScreenViewDate_ = timestamp;
        } else {
            this.lastScreenViewDate_ = (Timestamp) HashCombiner.merge(this.lastScreenViewDate_, timestamp);
        }
        this.bitField0_ |= 2;
    }

    private void mergeTime(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.time_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.time_ = timestamp;
        } else {
            this.time_ = (Timestamp) HashCombiner.merge(this.time_, timestamp);
        }
        this.bitField0_ |= 1;
    }

    public static State$SdkSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void setExpirationDate(Timestamp timestamp) {
        timestamp.getClass();
        this.expirationDate_ = timestamp;
        this.bitField0_ |= 4;
    }

    private void setLastEventDate(Timestamp timestamp) {
        timestamp.getClass();
        this.lastEventDate_ = timestamp;
        this.bitField0_ |= 8;
    }

    private void setLastScreenViewDate(Timestamp timestamp) {
        timestamp.getClass();
        this.lastScreenViewDate_ = timestamp;
        this.bitField0_ |= 2;
    }

    private void setScreenCount(long value) {
        this.screenCount_ = value;
    }

    private void setSessionId(long value) {
        this.sessionId_ = value;
    }

    private void setSessionNumber(long value) {
        this.sessionNumber_ = value;
    }

    private void setTime(Timestamp timestamp) {
        timestamp.getClass();
        this.time_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void setUnattributedPageviewId(long value) {
        this.unattributedPageviewId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "sessionNumber_", "sessionId_", "time_", "unattributedPageviewId_", "screenCount_", "lastScreenViewDate_", "expirationDate_", "lastEventDate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u1009\u0000\u0004\u0002\u0005\u0002\u0006\u1009\u0001\u0007\u1009\u0002\b\u1009\u0003", objects);
            case 3:
                return new State$SdkSession();
            case 4:
                return new SdkSessionWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (State$SdkSession.class) {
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

    @Override
    public Timestamp getExpirationDate() {
        Timestamp timestamp = this.expirationDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public Timestamp getLastEventDate() {
        Timestamp timestamp = this.lastEventDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Timestamp getLastScreenViewDate() {
        Timestamp timestamp = this.lastScreenViewDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public long getScreenCount() {
        return this.screenCount_;
    }

    public long getSessionId() {
        return this.sessionId_;
    }

    public long getSessionNumber() {
        return this.sessionNumber_;
    }

    public Timestamp getTime() {
        Timestamp timestamp = this.time_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public long getUnattributedPageviewId() {
        return this.unattributedPageviewId_;
    }

    @Override
    public boolean hasExpirationDate() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasLastEventDate() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLastScreenViewDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SdkSessionWrapper newBuilder() {
        return (SdkSessionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static State$SdkSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static State$SdkSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SdkSessionWrapper newBuilder(State$SdkSession session) {
        return (SdkSessionWrapper) DEFAULT_INSTANCE.createBuilder(session);
    }

    public static State$SdkSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static State$SdkSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static State$SdkSession parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static State$SdkSession parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static State$SdkSession parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static State$SdkSession parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static State$SdkSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static State$SdkSession parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static State$SdkSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        State$SdkSession banToggleWrapper = new State$SdkSession();
        DEFAULT_INSTANCE = banToggleWrapper;
        GeneratedMessageLite.registerDefaultInstance(State$SdkSession.class, banToggleWrapper);
    }
}

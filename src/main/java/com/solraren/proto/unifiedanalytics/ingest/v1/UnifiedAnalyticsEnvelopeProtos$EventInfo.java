package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

import util.HashCombiner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.ProtoWrapperF;

public final class UnifiedAnalyticsEnvelopeProtos$EventInfo extends GeneratedMessageLite<UnifiedAnalyticsEnvelopeProtos$EventInfo, ProtoWrapperF> implements MessageLiteOrBuilder {
    private int bitField0_;
    private UnifiedAnalyticsCommonProtos$EventIdentifier id_;
    private UnifiedAnalyticsCommonProtos$LibraryInfo sourceLibrary_;
    private Timestamp systemUptime_;
    private Timestamp time_;
    public static final int ID_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEnvelopeProtos$EventInfo DEFAULT_INSTANCE;
    private static volatile Parser<UnifiedAnalyticsEnvelopeProtos$EventInfo> PARSER;

    public static final int SOURCE_LIBRARY_FIELD_NUMBER = 4;
    public static final int SYSTEM_UPTIME_FIELD_NUMBER = 3;
    public static final int TIME_FIELD_NUMBER = 2;

    public static void applyId(UnifiedAnalyticsEnvelopeProtos$EventInfo info, UnifiedAnalyticsCommonProtos$EventIdentifier identifier) {
        info.setId(identifier);
    }

    public static void applySourceLibrary(UnifiedAnalyticsEnvelopeProtos$EventInfo info, UnifiedAnalyticsCommonProtos$LibraryInfo libraryInfo) {
        info.setSourceLibrary(libraryInfo);
    }

    public static void applySystemUptime(UnifiedAnalyticsEnvelopeProtos$EventInfo info, Timestamp timestamp) {
        info.setSystemUptime(timestamp);
    }

    public static void applyTime(UnifiedAnalyticsEnvelopeProtos$EventInfo info, Timestamp timestamp) {
        info.setTime(timestamp);
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSourceLibrary() {
        this.sourceLibrary_ = null;
        this.bitField0_ &= -9;
    }

    private void clearSystemUptime() {
        this.systemUptime_ = null;
        this.bitField0_ &= -5;
    }

    private void clearTime() {
        this.time_ = null;
        this.bitField0_ &= -3;
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$EventIdentifier unifiedAnalyticsCommonProtos$EventIdentifier = this.id_;
        if (unifiedAnalyticsCommonProtos$EventIdentifier == null || unifiedAnalyticsCommonProtos$EventIdentifier == UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance()) {
            this.id_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$EventIdentifier.newBuilder(this.id_);
            builder.mergeFrom(value);
            this.id_ = (UnifiedAnalyticsCommonProtos$EventIdentifier) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeSourceLibrary(UnifiedAnalyticsCommonProtos$LibraryInfo value) {
        value.getClass();
        UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo = this.sourceLibrary_;
        if (unifiedAnalyticsCommonProtos$LibraryInfo == null || unifiedAnalyticsCommonProtos$LibraryInfo == UnifiedAnalyticsCommonProtos$LibraryInfo.getDefaultInstance()) {
            this.sourceLibrary_ = value;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$LibraryInfo.newBuilder(this.sourceLibrary_);
            builder.mergeFrom(value);
            this.sourceLibrary_ = (UnifiedAnalyticsCommonProtos$LibraryInfo) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeSystemUptime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.systemUptime_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.systemUptime_ = value;
        } else {
            this.systemUptime_ = (Timestamp) HashCombiner.merge(this.systemUptime_, value);
        }
        this.bitField0_ |= 4;
    }

    private void mergeTime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.time_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.time_ = value;
        } else {
            this.time_ = (Timestamp) HashCombiner.merge(this.time_, value);
        }
        this.bitField0_ |= 2;
    }

    public static ProtoWrapperF newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<UnifiedAnalyticsEnvelopeProtos$EventInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(UnifiedAnalyticsCommonProtos$EventIdentifier value) {
        value.getClass();
        this.id_ = value;
        this.bitField0_ |= 1;
    }

    private void setSourceLibrary(UnifiedAnalyticsCommonProtos$LibraryInfo value) {
        value.getClass();
        this.sourceLibrary_ = value;
        this.bitField0_ |= 8;
    }

    private void setSystemUptime(Timestamp value) {
        value.getClass();
        this.systemUptime_ = value;
        this.bitField0_ |= 4;
    }

    private void setTime(Timestamp value) {
        value.getClass();
        this.time_ = value;
        this.bitField0_ |= 2;
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public UnifiedAnalyticsCommonProtos$EventIdentifier getId() {
        UnifiedAnalyticsCommonProtos$EventIdentifier unifiedAnalyticsCommonProtos$EventIdentifier = this.id_;
        return unifiedAnalyticsCommonProtos$EventIdentifier == null ? UnifiedAnalyticsCommonProtos$EventIdentifier.getDefaultInstance() : unifiedAnalyticsCommonProtos$EventIdentifier;
    }

    public UnifiedAnalyticsCommonProtos$LibraryInfo getSourceLibrary() {
        UnifiedAnalyticsCommonProtos$LibraryInfo unifiedAnalyticsCommonProtos$LibraryInfo = this.sourceLibrary_;
        return unifiedAnalyticsCommonProtos$LibraryInfo == null ? UnifiedAnalyticsCommonProtos$LibraryInfo.getDefaultInstance() : unifiedAnalyticsCommonProtos$LibraryInfo;
    }

    public Timestamp getSystemUptime() {
        Timestamp timestamp = this.systemUptime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Timestamp getTime() {
        Timestamp timestamp = this.time_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSourceLibrary() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSystemUptime() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(InputStream input) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(CodedInputStream input) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEnvelopeProtos$EventInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoWrapperF newBuilder(UnifiedAnalyticsEnvelopeProtos$EventInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the method ordinal: initialization flag, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField0_", "id_", "time_", "systemUptime_", "sourceLibrary_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003",
                        objects);
            }
            case 3:
                return new UnifiedAnalyticsEnvelopeProtos$EventInfo();
            case 4:
                return new ProtoWrapperF(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UnifiedAnalyticsEnvelopeProtos$EventInfo> parser = PARSER;
                if (parser == null) {
                    Parser<UnifiedAnalyticsEnvelopeProtos$EventInfo> newParser;
                    synchronized (UnifiedAnalyticsEnvelopeProtos$EventInfo.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UnifiedAnalyticsEnvelopeProtos$EventInfo unifiedAnalyticsEnvelopeProtos$EventInfo = new UnifiedAnalyticsEnvelopeProtos$EventInfo();
        DEFAULT_INSTANCE = unifiedAnalyticsEnvelopeProtos$EventInfo;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEnvelopeProtos$EventInfo.class, unifiedAnalyticsEnvelopeProtos$EventInfo);
    }

    private UnifiedAnalyticsEnvelopeProtos$EventInfo() {
    }
}

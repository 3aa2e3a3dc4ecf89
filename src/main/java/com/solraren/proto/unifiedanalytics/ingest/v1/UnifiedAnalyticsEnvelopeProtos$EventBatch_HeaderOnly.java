package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.EventBatchHeaderOnlyBuilder;

public final class UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly extends GeneratedMessageLite<UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly, EventBatchHeaderOnlyBuilder> implements MessageLiteOrBuilder {
    public static final int HEADER_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private UnifiedAnalyticsEnvelopeProtos$BatchHeader header_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly.class, DEFAULT_INSTANCE = new UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly());
    }

    public static EventBatchHeaderOnlyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventBatchHeaderOnlyBuilder newBuilder(UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly() {}

    public static void assignHeader(UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly message, UnifiedAnalyticsEnvelopeProtos$BatchHeader header) {
        message.setHeader(header);
    }

    private void clearHeader() {
        this.header_ = null;
        this.bitField0_ &= -2;
    }

    public static UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeHeader(UnifiedAnalyticsEnvelopeProtos$BatchHeader value) {
        value.getClass();
        UnifiedAnalyticsEnvelopeProtos$BatchHeader header = this.header_;
        if (header != null && header != UnifiedAnalyticsEnvelopeProtos$BatchHeader.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEnvelopeProtos$BatchHeader.newBuilder(this.header_);
            builder.mergeFrom(value);
            this.header_ = (UnifiedAnalyticsEnvelopeProtos$BatchHeader) builder.buildPartial();
        } else {
            this.header_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHeader(UnifiedAnalyticsEnvelopeProtos$BatchHeader value) {
        value.getClass();
        this.header_ = value;
        this.bitField0_ |= 1;
    }

    // Dispatches the protobuf runtime's per-message operations by ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "header_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case 3:
                return new UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly();
            case 4:
                return new EventBatchHeaderOnlyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEnvelopeProtos$EventBatch_HeaderOnly.class) {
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

    public UnifiedAnalyticsEnvelopeProtos$BatchHeader getHeader() {
        UnifiedAnalyticsEnvelopeProtos$BatchHeader header = this.header_;
        return header == null ? UnifiedAnalyticsEnvelopeProtos$BatchHeader.getDefaultInstance() : header;
    }

    public boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }
}

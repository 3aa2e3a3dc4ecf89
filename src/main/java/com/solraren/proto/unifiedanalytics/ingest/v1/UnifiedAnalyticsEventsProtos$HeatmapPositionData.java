package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.HeatmapPositionWrapper;
import analytics.proto.HeatmapPositionAccessor;

public final class UnifiedAnalyticsEventsProtos$HeatmapPositionData
        extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$HeatmapPositionData, HeatmapPositionWrapper>
        implements HeatmapPositionAccessor {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TAG_FIELD_NUMBER = 2;
    private static final UnifiedAnalyticsEventsProtos$HeatmapPositionData DEFAULT_INSTANCE = new UnifiedAnalyticsEventsProtos$HeatmapPositionData();
    private static volatile Parser PARSER;
    private int bitField0_;
    private UnifiedAnalyticsEventsProtos$HeatmapPosition id_;
    private UnifiedAnalyticsEventsProtos$HeatmapPosition tag_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$HeatmapPositionData.class, DEFAULT_INSTANCE);
    }

    private UnifiedAnalyticsEventsProtos$HeatmapPositionData() {
    }

    public static void setIdOf(UnifiedAnalyticsEventsProtos$HeatmapPositionData unifiedAnalyticsEventsProtos$HeatmapPositionData, UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        unifiedAnalyticsEventsProtos$HeatmapPositionData.setId(unifiedAnalyticsEventsProtos$HeatmapPosition);
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= -2;
    }

    private void clearTag() {
        this.tag_ = null;
        this.bitField0_ &= -3;
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeId(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.getClass();
        UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition2 = this.id_;
        if (unifiedAnalyticsEventsProtos$HeatmapPosition2 == null || unifiedAnalyticsEventsProtos$HeatmapPosition2 == UnifiedAnalyticsEventsProtos$HeatmapPosition.getDefaultInstance()) {
            this.id_ = unifiedAnalyticsEventsProtos$HeatmapPosition;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$HeatmapPosition.newBuilder(this.id_);
            builder.mergeFrom(unifiedAnalyticsEventsProtos$HeatmapPosition);
            this.id_ = (UnifiedAnalyticsEventsProtos$HeatmapPosition) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeTag(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.getClass();
        UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition2 = this.tag_;
        if (unifiedAnalyticsEventsProtos$HeatmapPosition2 == null || unifiedAnalyticsEventsProtos$HeatmapPosition2 == UnifiedAnalyticsEventsProtos$HeatmapPosition.getDefaultInstance()) {
            this.tag_ = unifiedAnalyticsEventsProtos$HeatmapPosition;
        } else {
            GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$HeatmapPosition.newBuilder(this.tag_);
            builder.mergeFrom(unifiedAnalyticsEventsProtos$HeatmapPosition);
            this.tag_ = (UnifiedAnalyticsEventsProtos$HeatmapPosition) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static HeatmapPositionWrapper newBuilder() {
        return (HeatmapPositionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.getClass();
        this.id_ = unifiedAnalyticsEventsProtos$HeatmapPosition;
        this.bitField0_ |= 1;
    }

    private void setTag(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.getClass();
        this.tag_ = unifiedAnalyticsEventsProtos$HeatmapPosition;
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "id_", "tag_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$HeatmapPositionData();
            case 4:
                return new HeatmapPositionWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$HeatmapPositionData.class) {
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
    public UnifiedAnalyticsEventsProtos$HeatmapPosition getId() {
        UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition = this.id_;
        return unifiedAnalyticsEventsProtos$HeatmapPosition == null ? UnifiedAnalyticsEventsProtos$HeatmapPosition.getDefaultInstance() : unifiedAnalyticsEventsProtos$HeatmapPosition;
    }

    public UnifiedAnalyticsEventsProtos$HeatmapPosition getTag() {
        UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition = this.tag_;
        return unifiedAnalyticsEventsProtos$HeatmapPosition == null ? UnifiedAnalyticsEventsProtos$HeatmapPosition.getDefaultInstance() : unifiedAnalyticsEventsProtos$HeatmapPosition;
    }

    @Override
    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTag() {
        return (this.bitField0_ & 2) != 0;
    }

    public static HeatmapPositionWrapper newBuilder(UnifiedAnalyticsEventsProtos$HeatmapPositionData unifiedAnalyticsEventsProtos$HeatmapPositionData) {
        return (HeatmapPositionWrapper) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$HeatmapPositionData);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPositionData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}

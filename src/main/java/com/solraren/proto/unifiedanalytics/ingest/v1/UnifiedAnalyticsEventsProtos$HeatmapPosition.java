package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import protos.HeatmapPositionBuilder;

public final class UnifiedAnalyticsEventsProtos$HeatmapPosition extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$HeatmapPosition, HeatmapPositionBuilder> implements MessageLiteOrBuilder {
    private static final UnifiedAnalyticsEventsProtos$HeatmapPosition DEFAULT_INSTANCE;
    private static volatile Parser<UnifiedAnalyticsEventsProtos$HeatmapPosition> PARSER = null;
    public static final int REFERENCE_FIELD_NUMBER = 1;
    public static final int X_FIELD_NUMBER = 2;
    public static final int Y_FIELD_NUMBER = 3;
    private int x_;
    private int y_;
    private String reference_ = "";

    static {
        UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition = new UnifiedAnalyticsEventsProtos$HeatmapPosition();
        DEFAULT_INSTANCE = unifiedAnalyticsEventsProtos$HeatmapPosition;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$HeatmapPosition.class, unifiedAnalyticsEventsProtos$HeatmapPosition);
    }

    private UnifiedAnalyticsEventsProtos$HeatmapPosition() {
    }

    // Static access to the private setter.
    public static void assignReference(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition, String str) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.setReference(str);
    }

    // Static access to the private setter.
    public static void assignX(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition, int i) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.setX(i);
    }

    // Static access to the private setter.
    public static void assignY(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition, int i) {
        unifiedAnalyticsEventsProtos$HeatmapPosition.setY(i);
    }

    private void clearReference() {
        this.reference_ = getDefaultInstance().getReference();
    }

    private void clearX() {
        this.x_ = 0;
    }

    private void clearY() {
        this.y_ = 0;
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setReference(String str) {
        Objects.requireNonNull(str);
        this.reference_ = str;
    }

    private void setReferenceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reference_ = byteString.toStringUtf8();
    }

    private void setX(int i) {
        this.x_ = i;
    }

    private void setY(int i) {
        this.y_ = i;
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public String getReference() {
        return this.reference_;
    }

    public ByteString getReferenceBytes() {
        return ByteString.copyFromUtf8(this.reference_);
    }

    public int getX() {
        return this.x_;
    }

    public int getY() {
        return this.y_;
    }

    public static HeatmapPositionBuilder newBuilder() {
        return (HeatmapPositionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HeatmapPositionBuilder newBuilder(UnifiedAnalyticsEventsProtos$HeatmapPosition unifiedAnalyticsEventsProtos$HeatmapPosition) {
        return (HeatmapPositionBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$HeatmapPosition);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<UnifiedAnalyticsEventsProtos$HeatmapPosition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"reference_", "x_", "y_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$HeatmapPosition();
            case 4:
                return new HeatmapPositionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UnifiedAnalyticsEventsProtos$HeatmapPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$HeatmapPosition.class) {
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

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnifiedAnalyticsEventsProtos$HeatmapPosition parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}

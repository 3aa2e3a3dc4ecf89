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

import protos.DynamicVariableValueBuilder;
import analytics.proto.ValueKind;

public final class UnifiedAnalyticsEventsProtos$DynamicVariableValue extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$DynamicVariableValue, DynamicVariableValueBuilder> implements MessageLiteOrBuilder {
    public static final int INTEGER_FIELD_NUMBER = 2;
    private static volatile Parser<UnifiedAnalyticsEventsProtos$DynamicVariableValue> PARSER = null;
    public static final int STRING_FIELD_NUMBER = 1;
    private Object kind_;
    private int kindCase_ = 0;
    private static final UnifiedAnalyticsEventsProtos$DynamicVariableValue DEFAULT_INSTANCE = new UnifiedAnalyticsEventsProtos$DynamicVariableValue();

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$DynamicVariableValue.class, DEFAULT_INSTANCE);
    }

    private UnifiedAnalyticsEventsProtos$DynamicVariableValue() {
    }

    // Static access to the private setter.
    public static void assignInteger(UnifiedAnalyticsEventsProtos$DynamicVariableValue unifiedAnalyticsEventsProtos$DynamicVariableValue, long j) {
        unifiedAnalyticsEventsProtos$DynamicVariableValue.setInteger(j);
    }

    // Static access to the private setter.
    public static void assignString(UnifiedAnalyticsEventsProtos$DynamicVariableValue unifiedAnalyticsEventsProtos$DynamicVariableValue, String str) {
        unifiedAnalyticsEventsProtos$DynamicVariableValue.setString(str);
    }

    private void clearInteger() {
        if (this.kindCase_ == 2) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    private void clearKind() {
        this.kindCase_ = 0;
        this.kind_ = null;
    }

    private void clearString() {
        if (this.kindCase_ == 1) {
            this.kindCase_ = 0;
            this.kind_ = null;
        }
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setInteger(long value) {
        this.kindCase_ = 2;
        this.kind_ = Long.valueOf(value);
    }

    private void setString(String value) {
        Objects.requireNonNull(value);
        this.kindCase_ = 1;
        this.kind_ = value;
    }

    private void setStringBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.kind_ = value.toStringUtf8();
        this.kindCase_ = 1;
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public long getInteger() {
        if (this.kindCase_ == 2) {
            return ((Long) this.kind_).longValue();
        }
        return 0L;
    }

    public ValueKind getKindCase() {
        int i = this.kindCase_;
        if (i == 0) {
            return ValueKind.KIND_NOT_SET;
        }
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return ValueKind.INTEGER;
        }
        return ValueKind.STRING;
    }

    public String getString() {
        return this.kindCase_ == 1 ? (String) this.kind_ : "";
    }

    public ByteString getStringBytes() {
        String str = this.kindCase_ == 1 ? (String) this.kind_ : "";
        return ByteString.copyFromUtf8(str);
    }

    public boolean hasInteger() {
        return this.kindCase_ == 2;
    }

    public boolean hasString() {
        return this.kindCase_ == 1;
    }

    public static DynamicVariableValueBuilder newBuilder() {
        return (DynamicVariableValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DynamicVariableValueBuilder newBuilder(UnifiedAnalyticsEventsProtos$DynamicVariableValue unifiedAnalyticsEventsProtos$DynamicVariableValue) {
        return (DynamicVariableValueBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$DynamicVariableValue);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$DynamicVariableValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<UnifiedAnalyticsEventsProtos$DynamicVariableValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u023b\0\u00025\0", new Object[]{"kind_", "kindCase_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$DynamicVariableValue();
            case 4:
                return new DynamicVariableValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UnifiedAnalyticsEventsProtos$DynamicVariableValue> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$DynamicVariableValue.class) {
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
}

package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.ContainerAppearedEventBuilder;

public final class UnifiedAnalyticsEventsProtos$ContainerAppearedEvent extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$ContainerAppearedEvent, ContainerAppearedEventBuilder> implements MessageLiteOrBuilder {
    public static final int COMPONENT_NAME_FIELD_NUMBER = 1;
    private static final UnifiedAnalyticsEventsProtos$ContainerAppearedEvent DEFAULT_INSTANCE;
    private static volatile Parser<UnifiedAnalyticsEventsProtos$ContainerAppearedEvent> PARSER;
    private String componentName_ = "";

    private UnifiedAnalyticsEventsProtos$ContainerAppearedEvent() {
    }

    public String getComponentName() {
        return this.componentName_;
    }

    private void setComponentName(String value) {
        value.getClass();
        this.componentName_ = value;
    }

    private void clearComponentName() {
        this.componentName_ = getDefaultInstance().getComponentName();
    }

    public ByteString getComponentNameBytes() {
        return ByteString.copyFromUtf8(this.componentName_);
    }

    private void setComponentNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.componentName_ = value.toStringUtf8();
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ContainerAppearedEventBuilder newBuilder() {
        return (ContainerAppearedEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ContainerAppearedEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent prototype) {
        return (ContainerAppearedEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Schema for the lite runtime: one UTF-8 checked string field
                Object[] objects = {"componentName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
            }
            case 3:
                return new UnifiedAnalyticsEventsProtos$ContainerAppearedEvent();
            case 4:
                return new ContainerAppearedEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UnifiedAnalyticsEventsProtos$ContainerAppearedEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UnifiedAnalyticsEventsProtos$ContainerAppearedEvent defaultInstance = new UnifiedAnalyticsEventsProtos$ContainerAppearedEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent.class, defaultInstance);
    }

    public static void setComponentNameOn(UnifiedAnalyticsEventsProtos$ContainerAppearedEvent unifiedAnalyticsEventsProtos$ContainerAppearedEvent, String value) {
        unifiedAnalyticsEventsProtos$ContainerAppearedEvent.setComponentName(value);
    }

    public static UnifiedAnalyticsEventsProtos$ContainerAppearedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsEventsProtos$ContainerAppearedEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

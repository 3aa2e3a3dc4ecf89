package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.NotificationInteractionBuilder;
import analytics.proto.NotificationSourceEnum;

public final class UnifiedAnalyticsEventsProtos$NotificationInteraction extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$NotificationInteraction, NotificationInteractionBuilder> implements MessageLiteOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 4;
    public static final int BODY_TEXT_FIELD_NUMBER = 3;
    public static final int CATEGORY_FIELD_NUMBER = 5;
    public static final int COMPONENT_OR_CLASS_NAME_FIELD_NUMBER = 6;
    private static final UnifiedAnalyticsEventsProtos$NotificationInteraction DEFAULT_INSTANCE;
    public static final int NOTIFICATION_SOURCE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TITLE_TEXT_FIELD_NUMBER = 2;
    private int bitField0_;
    private int notificationSource_;
    private String titleText_ = "";
    private String bodyText_ = "";
    private String action_ = "";
    private String category_ = "";
    private String componentOrClassName_ = "";

    private void clearAction() {
        this.bitField0_ &= -5;
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearBodyText() {
        this.bitField0_ &= -3;
        this.bodyText_ = getDefaultInstance().getBodyText();
    }

    private void clearCategory() {
        this.bitField0_ &= -9;
        this.category_ = getDefaultInstance().getCategory();
    }

    private void clearComponentOrClassName() {
        this.bitField0_ &= -17;
        this.componentOrClassName_ = getDefaultInstance().getComponentOrClassName();
    }

    private void clearNotificationSource() {
        this.notificationSource_ = 0;
    }

    private void clearTitleText() {
        this.bitField0_ &= -2;
        this.titleText_ = getDefaultInstance().getTitleText();
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static NotificationInteractionBuilder newBuilder() {
        return (NotificationInteractionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAction(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.action_ = str;
    }

    private void setActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.action_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setBodyText(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.bodyText_ = str;
    }

    private void setBodyTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bodyText_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setCategory(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.category_ = str;
    }

    private void setCategoryBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.category_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setComponentOrClassName(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.componentOrClassName_ = str;
    }

    private void setComponentOrClassNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.componentOrClassName_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setNotificationSource(NotificationSourceEnum notificationSourceEnum) {
        this.notificationSource_ = notificationSourceEnum.getNumber();
    }

    private void setNotificationSourceValue(int i) {
        this.notificationSource_ = i;
    }

    private void setTitleText(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.titleText_ = str;
    }

    private void setTitleTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.titleText_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout descriptor read by the protobuf-lite runtime.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\f\u0002\u1208\0\u0003\u1208\u0001\u0004\u1208\u0002\u0005\u1208\u0003\u0006\u1208\u0004", new Object[]{"bitField0_", "notificationSource_", "titleText_", "bodyText_", "action_", "category_", "componentOrClassName_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$NotificationInteraction();
            case 4:
                return new NotificationInteractionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$NotificationInteraction.class) {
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

    public String getAction() {
        return this.action_;
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    public String getBodyText() {
        return this.bodyText_;
    }

    public ByteString getBodyTextBytes() {
        return ByteString.copyFromUtf8(this.bodyText_);
    }

    public String getCategory() {
        return this.category_;
    }

    public ByteString getCategoryBytes() {
        return ByteString.copyFromUtf8(this.category_);
    }

    public String getComponentOrClassName() {
        return this.componentOrClassName_;
    }

    public ByteString getComponentOrClassNameBytes() {
        return ByteString.copyFromUtf8(this.componentOrClassName_);
    }

    public NotificationSourceEnum getNotificationSource() {
        NotificationSourceEnum source;
        switch (this.notificationSource_) {
            case 0:
                source = NotificationSourceEnum.SOURCE_UNKNOWN;
                break;
            case 1:
                source = NotificationSourceEnum.SOURCE_PUSH_SERVICE;
                break;
            case 2:
                source = NotificationSourceEnum.SOURCE_GEOFENCE;
                break;
            case 3:
                source = NotificationSourceEnum.SOURCE_CALENDAR;
                break;
            case 4:
                source = NotificationSourceEnum.SOURCE_TIME_INTERVAL;
                break;
            default:
                source = null;
                break;
        }
        return source == null ? NotificationSourceEnum.UNRECOGNIZED : source;
    }

    public int getNotificationSourceValue() {
        return this.notificationSource_;
    }

    public String getTitleText() {
        return this.titleText_;
    }

    public ByteString getTitleTextBytes() {
        return ByteString.copyFromUtf8(this.titleText_);
    }

    public boolean hasAction() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasBodyText() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasComponentOrClassName() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTitleText() {
        return (this.bitField0_ & 1) != 0;
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private UnifiedAnalyticsEventsProtos$NotificationInteraction() {
    }

    public static NotificationInteractionBuilder newBuilder(UnifiedAnalyticsEventsProtos$NotificationInteraction unifiedAnalyticsEventsProtos$NotificationInteraction) {
        return (NotificationInteractionBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$NotificationInteraction);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnifiedAnalyticsEventsProtos$NotificationInteraction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        UnifiedAnalyticsEventsProtos$NotificationInteraction unifiedAnalyticsEventsProtos$NotificationInteraction = new UnifiedAnalyticsEventsProtos$NotificationInteraction();
        DEFAULT_INSTANCE = unifiedAnalyticsEventsProtos$NotificationInteraction;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$NotificationInteraction.class, unifiedAnalyticsEventsProtos$NotificationInteraction);
    }
}

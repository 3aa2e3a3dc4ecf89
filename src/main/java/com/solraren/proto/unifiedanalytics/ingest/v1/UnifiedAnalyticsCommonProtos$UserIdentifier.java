package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import analytics.UserIdentifierBuilder;

public final class UnifiedAnalyticsCommonProtos$UserIdentifier extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$UserIdentifier, UserIdentifierBuilder> implements MessageLiteOrBuilder {
    private UnifiedAnalyticsCommonProtos$UserIdentifier() {}
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private long userId_;
    /**
     * @return The userId.
     */
    public long getUserId() {
      return userId_;
    }
    /**
     * @param value The userId to set.
     */
    private void setUserId(long value) {
      
      userId_ = value;
    }
    private void clearUserId() {
    
      userId_ = 0L;
    }

    public static final int VISITOR_ID_FIELD_NUMBER = 2;
    private java.lang.String visitorId_ = "";
    /**
     * @return Whether the visitorId field is set.
     */
    public boolean hasVisitorId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The visitorId.
     */
    public java.lang.String getVisitorId() {
      return visitorId_;
    }
    /**
     * @return The bytes for visitorId.
     */
    public com.google.protobuf.ByteString
        getVisitorIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(visitorId_);
    }
    /**
     * @param value The visitorId to set.
     */
    private void setVisitorId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      visitorId_ = value;
    }
    /**
     * @param value The bytes for visitorId to set.
     */
    private void setVisitorIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      visitorId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    private void clearVisitorId() {  bitField0_ = (bitField0_ & ~0x00000001);
      visitorId_ = getDefaultInstance().getVisitorId();
    }

    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$UserIdentifier parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserIdentifierBuilder newBuilder() {
      return (UserIdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UserIdentifierBuilder newBuilder(UnifiedAnalyticsCommonProtos$UserIdentifier prototype) {
      return (UserIdentifierBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Public static access to the private setters.
    public static void applyUserId(UnifiedAnalyticsCommonProtos$UserIdentifier identifier, long value) {
      identifier.setUserId(value);
    }
    public static void applyVisitorId(UnifiedAnalyticsCommonProtos$UserIdentifier identifier, java.lang.String value) {
      identifier.setVisitorId(value);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 3: {
          return new UnifiedAnalyticsCommonProtos$UserIdentifier();
        }
        case 4: {
          return new UserIdentifierBuilder(DEFAULT_INSTANCE);
        }
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "userId_",
              "visitorId_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\u1208\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (UnifiedAnalyticsCommonProtos$UserIdentifier.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final UnifiedAnalyticsCommonProtos$UserIdentifier DEFAULT_INSTANCE;
    static {
      UnifiedAnalyticsCommonProtos$UserIdentifier defaultInstance = new UnifiedAnalyticsCommonProtos$UserIdentifier();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UnifiedAnalyticsCommonProtos$UserIdentifier.class, defaultInstance);
    }

    public static UnifiedAnalyticsCommonProtos$UserIdentifier getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

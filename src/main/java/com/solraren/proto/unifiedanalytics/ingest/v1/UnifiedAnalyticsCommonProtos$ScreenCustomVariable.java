package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import analytics.ScreenCustomVariableBuilder;
import analytics.ScreenCustomVariableOrBuilder;

public final class UnifiedAnalyticsCommonProtos$ScreenCustomVariable extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$ScreenCustomVariable, ScreenCustomVariableBuilder> implements ScreenCustomVariableOrBuilder {
    private UnifiedAnalyticsCommonProtos$ScreenCustomVariable() {}
    private int bitField0_;
    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;
    /**
     * @return The index.
     */
    public int getIndex() {
      return index_;
    }
    /**
     * @param value The index to set.
     */
    private void setIndex(int value) {
      
      index_ = value;
    }
    private void clearIndex() {
    
      index_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_ = "";
    /**
     * @return The name.
     */
    public java.lang.String getName() {
      return name_;
    }
    /**
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
    }
    private void clearName() {
    
      name_ = getDefaultInstance().getName();
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private UnifiedAnalyticsCommonProtos$Value value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public UnifiedAnalyticsCommonProtos$Value getValue() {
      return value_ == null ? UnifiedAnalyticsCommonProtos$Value.getDefaultInstance() : value_;
    }
    private void setValue(UnifiedAnalyticsCommonProtos$Value value) {
      value.getClass();
      value_ = value;
      bitField0_ |= 0x00000001;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeValue(UnifiedAnalyticsCommonProtos$Value value) {
      value.getClass();
      if (value_ != null &&
          value_ != UnifiedAnalyticsCommonProtos$Value.getDefaultInstance()) {
        GeneratedMessageLite.Builder builder = UnifiedAnalyticsCommonProtos$Value.newBuilder(value_);
        builder.mergeFrom(value);
        value_ = (UnifiedAnalyticsCommonProtos$Value) builder.buildPartial();
      } else {
        value_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearValue() { value_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);}

    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenCustomVariableBuilder newBuilder() {
      return (ScreenCustomVariableBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ScreenCustomVariableBuilder newBuilder(UnifiedAnalyticsCommonProtos$ScreenCustomVariable prototype) {
      return (ScreenCustomVariableBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Public static access to the private setters.
    public static void applyIndex(int value, UnifiedAnalyticsCommonProtos$ScreenCustomVariable variable) {
      variable.setIndex(value);
    }
    public static void applyName(UnifiedAnalyticsCommonProtos$ScreenCustomVariable variable, java.lang.String value) {
      variable.setName(value);
    }
    public static void applyValue(UnifiedAnalyticsCommonProtos$ScreenCustomVariable variable,
        UnifiedAnalyticsCommonProtos$Value value) {
      variable.setValue(value);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 3: {
          return new UnifiedAnalyticsCommonProtos$ScreenCustomVariable();
        }
        case 4: {
          return new ScreenCustomVariableBuilder(DEFAULT_INSTANCE);
        }
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "index_",
              "name_",
              "value_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0208\u0003\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (UnifiedAnalyticsCommonProtos$ScreenCustomVariable.class) {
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


    private static final UnifiedAnalyticsCommonProtos$ScreenCustomVariable DEFAULT_INSTANCE;
    static {
      UnifiedAnalyticsCommonProtos$ScreenCustomVariable defaultInstance = new UnifiedAnalyticsCommonProtos$ScreenCustomVariable();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UnifiedAnalyticsCommonProtos$ScreenCustomVariable.class, defaultInstance);
    }

    public static UnifiedAnalyticsCommonProtos$ScreenCustomVariable getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

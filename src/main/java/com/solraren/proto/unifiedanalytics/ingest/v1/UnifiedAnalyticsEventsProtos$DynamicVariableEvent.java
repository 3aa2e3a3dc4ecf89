package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.proto.DynamicVariableEventBuilder;

/**
 * An event carrying a dynamic variable: a key and its current value.
 */
public final class UnifiedAnalyticsEventsProtos$DynamicVariableEvent extends
    GeneratedMessageLite<
        UnifiedAnalyticsEventsProtos$DynamicVariableEvent, DynamicVariableEventBuilder> implements
    MessageLiteOrBuilder {
  private UnifiedAnalyticsEventsProtos$DynamicVariableEvent() {
    key_ = "";
  }
  public static final int KEY_FIELD_NUMBER = 1;
  private String key_;
  /**
   * <code>string key = 1;</code>
   * @return The key.
   */
  public String getKey() {
    return key_;
  }
  /**
   * <code>string key = 1;</code>
   * @return The bytes for key.
   */
  public ByteString
      getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  /**
   * <code>string key = 1;</code>
   * @param value The key to set.
   */
  private void setKey(
      String value) {
    value.getClass();
  
    key_ = value;
  }
  /**
   * <code>string key = 1;</code>
   */
  private void clearKey() {
    
    key_ = getDefaultInstance().getKey();
  }
  /**
   * <code>string key = 1;</code>
   * @param value The bytes for key to set.
   */
  private void setKeyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  public static final int VALUE_FIELD_NUMBER = 2;
  private UnifiedAnalyticsEventsProtos$DynamicVariableValue value_;
  /**
   * <code>optional DynamicVariableValue value = 2;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>optional DynamicVariableValue value = 2;</code>
   */
  public UnifiedAnalyticsEventsProtos$DynamicVariableValue getValue() {
    return value_ == null ? UnifiedAnalyticsEventsProtos$DynamicVariableValue.getDefaultInstance() : value_;
  }
  /**
   * <code>optional DynamicVariableValue value = 2;</code>
   */
  private void setValue(UnifiedAnalyticsEventsProtos$DynamicVariableValue value) {
    value.getClass();
  value_ = value;
    bitField0_ |= 1;
    }
  /**
   * <code>optional DynamicVariableValue value = 2;</code>
   */
  private void clearValue() {  value_ = null;
    bitField0_ &= ~1;
  }
  /**
   * <code>optional DynamicVariableValue value = 2;</code>
   */
  private void mergeValue(UnifiedAnalyticsEventsProtos$DynamicVariableValue value) {
    value.getClass();
  if (value_ != null &&
        value_ != UnifiedAnalyticsEventsProtos$DynamicVariableValue.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = UnifiedAnalyticsEventsProtos$DynamicVariableValue.newBuilder(value_);
      builder.mergeFrom(value);
      value_ =
        (UnifiedAnalyticsEventsProtos$DynamicVariableValue) builder.buildPartial();
    } else {
      value_ = value;
    }
    bitField0_ |= 1;
  }

  public static void setEventKey(UnifiedAnalyticsEventsProtos$DynamicVariableEvent instance, String key) {
    instance.setKey(key);
  }

  public static void setEventValue(UnifiedAnalyticsEventsProtos$DynamicVariableEvent instance,
      UnifiedAnalyticsEventsProtos$DynamicVariableValue value) {
    instance.setValue(value);
  }

  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DynamicVariableEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static DynamicVariableEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$DynamicVariableEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UnifiedAnalyticsEventsProtos$DynamicVariableEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;

  private static volatile Parser<UnifiedAnalyticsEventsProtos$DynamicVariableEvent> PARSER;

  public static Parser<UnifiedAnalyticsEventsProtos$DynamicVariableEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final UnifiedAnalyticsEventsProtos$DynamicVariableEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UnifiedAnalyticsEventsProtos$DynamicVariableEvent();
    GeneratedMessageLite.registerDefaultInstance(
      UnifiedAnalyticsEventsProtos$DynamicVariableEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // memoized "is initialized" flag
        byte isInitialized = 1;
        return Byte.valueOf(isInitialized);
      }
      case 1: {
        return null;
      }
      case 2: {
          // message layout info
          Object[] objects = new Object[] {
            "bitField0_",
            "key_",
            "value_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new UnifiedAnalyticsEventsProtos$DynamicVariableEvent();
      }
      case 4: {
        return new DynamicVariableEventBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // lazily created parser, double-checked under the class lock
        Parser<UnifiedAnalyticsEventsProtos$DynamicVariableEvent> parser = PARSER;
        if (parser == null) {
          synchronized (UnifiedAnalyticsEventsProtos$DynamicVariableEvent.class) {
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
}

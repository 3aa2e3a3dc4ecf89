package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import analytics.proto.CustomEventBuilder;
import analytics.proto.DefaultValueField;

/**
 * A custom event with a name and a map of key/value properties.
 */
public final class UnifiedAnalyticsEventsProtos$CustomEvent extends
    GeneratedMessageLite<
        UnifiedAnalyticsEventsProtos$CustomEvent, CustomEventBuilder> implements
    MessageLiteOrBuilder {
  private UnifiedAnalyticsEventsProtos$CustomEvent() {
    name_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int PROPERTIES_FIELD_NUMBER = 2;
  private MapFieldLite<
      String, UnifiedAnalyticsCommonProtos$Value> properties_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, UnifiedAnalyticsCommonProtos$Value>
  internalGetProperties() {
    return properties_;
  }
  private MapFieldLite<String, UnifiedAnalyticsCommonProtos$Value>
  internalGetMutableProperties() {
    // Replace an immutable map with a mutable copy before handing it out.
    if (!properties_.isMutable()) {
      properties_ = properties_.mutableCopy();
    }
    return properties_;
  }
  /**
   * <code>map&lt;string, Value&gt; properties = 2;</code>
   */
  public int getPropertiesCount() {
    return internalGetProperties().size();
  }
  /**
   * <code>map&lt;string, Value&gt; properties = 2;</code>
   */
  public boolean containsProperties(
      String key) {
    key.getClass();
    return internalGetProperties().containsKey(key);
  }
  /**
   * Use {@link #getPropertiesMap()} instead.
   */
  @Deprecated
  public Map<String, UnifiedAnalyticsCommonProtos$Value> getProperties() {
    return getPropertiesMap();
  }
  /**
   * <code>map&lt;string, Value&gt; properties = 2;</code>
   */
  public Map<String, UnifiedAnalyticsCommonProtos$Value> getPropertiesMap() {
    return Collections.unmodifiableMap(
        internalGetProperties());
  }
  /**
   * <code>map&lt;string, Value&gt; properties = 2;</code>
   */
  public 
  UnifiedAnalyticsCommonProtos$Value getPropertiesOrDefault(
      String key,
       UnifiedAnalyticsCommonProtos$Value defaultValue) {
    key.getClass();
    MapFieldLite<String, UnifiedAnalyticsCommonProtos$Value> map =
        internalGetProperties();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, Value&gt; properties = 2;</code>
   */
  public 
  UnifiedAnalyticsCommonProtos$Value getPropertiesOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, UnifiedAnalyticsCommonProtos$Value> map =
        internalGetProperties();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static Map<String, UnifiedAnalyticsCommonProtos$Value>
  getMutableProperties(UnifiedAnalyticsEventsProtos$CustomEvent instance) {
    return instance.getMutablePropertiesMap();
  }

  public static void setEventName(UnifiedAnalyticsEventsProtos$CustomEvent instance, String name) {
    instance.setName(name);
  }
  
  private Map<String, UnifiedAnalyticsCommonProtos$Value>
    getMutablePropertiesMap() {
    return internalGetMutableProperties();
  }

  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$CustomEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static CustomEventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static CustomEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$CustomEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static UnifiedAnalyticsEventsProtos$CustomEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UnifiedAnalyticsEventsProtos$CustomEvent> PARSER;

  public static Parser<UnifiedAnalyticsEventsProtos$CustomEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final UnifiedAnalyticsEventsProtos$CustomEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new UnifiedAnalyticsEventsProtos$CustomEvent();
    GeneratedMessageLite.registerDefaultInstance(
      UnifiedAnalyticsEventsProtos$CustomEvent.class, DEFAULT_INSTANCE);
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
            "name_",
            "properties_",
            DefaultValueField.defaultValueField,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new UnifiedAnalyticsEventsProtos$CustomEvent();
      }
      case 4: {
        return new CustomEventBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // lazily created parser, double-checked under the class lock
        Parser<UnifiedAnalyticsEventsProtos$CustomEvent> parser = PARSER;
        if (parser == null) {
          synchronized (UnifiedAnalyticsEventsProtos$CustomEvent.class) {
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

package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import analytics.ElementNodeOrBuilder;
import analytics.proto.LongPressEventBuilder;

/**
 * Represent Long press event.
 */
public  final class UnifiedAnalyticsEventsProtos$LongPressEvent extends
        GeneratedMessageLite<UnifiedAnalyticsEventsProtos$LongPressEvent,
            LongPressEventBuilder> implements
        MessageLiteOrBuilder {
  private int bitField0_;
  public static final int TARGET_VIEW_PATH_FIELD_NUMBER = 1;
  private String targetViewPath_ = "";

  private UnifiedAnalyticsEventsProtos$LongPressEvent() {}

  /**
   * <code>string target_view_path = 1;</code>
   *
   * @return The targetViewPath.
   */
  public String getTargetViewPath() {
    return targetViewPath_;
  }
  /**
   * <code>string target_view_path = 1;</code>
   *
   * @return The bytes for targetViewPath.
   */
  public ByteString
      getTargetViewPathBytes() {
    return ByteString .copyFromUtf8(targetViewPath_);
  }
  /**
   * <code>string target_view_path = 1;</code>
   *
   * @return Whether the targetViewPath field is set.
   */
  public boolean hasTargetViewPath() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>string target_view_path = 1;</code>
   *
   * @param value Value to be set
   */
  @SuppressWarnings("unused")
  private void setTargetViewPath(
      String value) {
    value.getClass();
  bitField0_ |= 1;
    targetViewPath_ = value;
  }
  /**
   * Sets the target view path on the given event.
   */
  public static void setTargetViewPathFor(
      UnifiedAnalyticsEventsProtos$LongPressEvent event, String value) {
    event.setTargetViewPath(value);
  }
  /**
   * <code>string target_view_path = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearTargetViewPath() {
    bitField0_ = (bitField0_ & ~1);
    targetViewPath_ = getDefaultInstance().getTargetViewPath();
  }
  /**
   * <code>string target_view_path = 1;</code>
   *
   * @param value Value to be set
   */
  @SuppressWarnings("unused")
  private void setTargetViewPathBytes(
      ByteString value) {
  AbstractMessageLite.checkByteStringIsUtf8(value);
    targetViewPath_ = value.toStringUtf8();
    bitField0_ |= 1;
  }

  public static final int NODES_FIELD_NUMBER = 2;
  private Internal.ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> nodes_ =
      emptyProtobufList();
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  public List<UnifiedAnalyticsCommonProtos$ElementNode> getNodesList() {
    return nodes_;
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  public List<? extends ElementNodeOrBuilder>
          getNodesOrBuilderList() {
    return nodes_;
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  public int getNodesCount() {
    return nodes_.size();
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  public UnifiedAnalyticsCommonProtos$ElementNode getNodes(int index) {
    return nodes_.get(index);
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  public ElementNodeOrBuilder getNodesOrBuilder(
      int index) {
    return nodes_.get(index);
  }
  private void ensureNodesIsMutable() {
    Internal.ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> tmp = nodes_;
    if (!tmp.isModifiable()) {
      nodes_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void setNodes(
      int index, UnifiedAnalyticsCommonProtos$ElementNode value) {
  value.getClass();
  ensureNodesIsMutable();
    nodes_.set(index, value);
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void addNodes(UnifiedAnalyticsCommonProtos$ElementNode value) {
  value.getClass();
  ensureNodesIsMutable();
    nodes_.add(value);
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void addNodes(
      int index, UnifiedAnalyticsCommonProtos$ElementNode value) {
  value.getClass();
  ensureNodesIsMutable();
    nodes_.add(index, value);
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void addAllNodes(
      Iterable<? extends UnifiedAnalyticsCommonProtos$ElementNode> values) {
    ensureNodesIsMutable();
    AbstractMessageLite.addAll(values, nodes_);
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearNodes() {
    nodes_ = emptyProtobufList();
  }
  /**
   * <code>repeated ElementNode nodes = 2;</code>
   */
  @SuppressWarnings("unused")
  private void removeNodes(int index) {
    ensureNodesIsMutable();
    nodes_.remove(index);
  }

  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
    byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnifiedAnalyticsEventsProtos$LongPressEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LongPressEventBuilder newBuilder() {
    return (LongPressEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LongPressEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$LongPressEvent prototype) {
    return (LongPressEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnifiedAnalyticsEventsProtos$LongPressEvent();
      }
      case NEW_BUILDER: {
        return new LongPressEventBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] $objects = new Object[] {
            "bitField0_",
            "targetViewPath_",
            "nodes_",
            UnifiedAnalyticsCommonProtos$ElementNode.class,
          };
          String $info =
            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1208\u0000"
              + "\u0002\u001b";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, $info, $objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UnifiedAnalyticsEventsProtos$LongPressEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final  UnifiedAnalyticsEventsProtos$LongPressEvent DEFAULT_INSTANCE;
  static {
    UnifiedAnalyticsEventsProtos$LongPressEvent defaultInstance = new UnifiedAnalyticsEventsProtos$LongPressEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UnifiedAnalyticsEventsProtos$LongPressEvent.class, defaultInstance);
  }

  public static  UnifiedAnalyticsEventsProtos$LongPressEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

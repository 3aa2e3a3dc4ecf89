package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import remoteconfig.BodyAttributePathOrBuilder;
import stateproto.CollectionRuleBuilder;
import remoteconfig.CollectionRuleOrBuilder;
import stateproto.CustomHeaderOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class RemoteConfig$CollectionRule extends
    GeneratedMessageLite<RemoteConfig$CollectionRule,
        CollectionRuleBuilder> implements
    CollectionRuleOrBuilder {
  private RemoteConfig$CollectionRule() {
    url_ = "";
    bodyContent_ = "";
    bodyAttributePaths_ = emptyProtobufList();
    customHeaders_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int URL_FIELD_NUMBER = 1;
  private String url_;
  /**
   * <code>string url = 1;</code>
   * @return Whether the url field is set.
   */
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 1;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000001);
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int STATUS_CODE_FIELD_NUMBER = 2;
  private int statusCode_;
  /**
   * <code>int32 status_code = 2;</code>
   * @return Whether the statusCode field is set.
   */
  public boolean hasStatusCode() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>int32 status_code = 2;</code>
   * @return The statusCode.
   */
  public int getStatusCode() {
    return statusCode_;
  }
  /**
   * <code>int32 status_code = 2;</code>
   * @param value The statusCode to set.
   */
  private void setStatusCode(int value) {
    bitField0_ |= 0x00000002;
    statusCode_ = value;
  }
  /**
   * <code>int32 status_code = 2;</code>
   */
  private void clearStatusCode() {
    bitField0_ = (bitField0_ & ~0x00000002);
    statusCode_ = 0;
  }

  public static final int BODY_CONTENT_FIELD_NUMBER = 3;
  private String bodyContent_;
  /**
   * <code>string body_content = 3;</code>
   * @return Whether the bodyContent field is set.
   */
  public boolean hasBodyContent() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>string body_content = 3;</code>
   * @return The bodyContent.
   */
  public String getBodyContent() {
    return bodyContent_;
  }
  /**
   * <code>string body_content = 3;</code>
   * @return The bytes for bodyContent.
   */
  public ByteString
      getBodyContentBytes() {
    return ByteString.copyFromUtf8(bodyContent_);
  }
  /**
   * <code>string body_content = 3;</code>
   * @param value The bodyContent to set.
   */
  private void setBodyContent(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    bodyContent_ = value;
  }
  /**
   * <code>string body_content = 3;</code>
   */
  private void clearBodyContent() {
    bitField0_ = (bitField0_ & ~0x00000004);
    bodyContent_ = getDefaultInstance().getBodyContent();
  }
  /**
   * <code>string body_content = 3;</code>
   * @param value The bytes for bodyContent to set.
   */
  private void setBodyContentBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bodyContent_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int COLLECT_QUERY_PARAMS_FIELD_NUMBER = 4;
  private boolean collectQueryParams_;
  /**
   * <code>bool collect_query_params = 4;</code>
   * @return The collectQueryParams.
   */
  public boolean getCollectQueryParams() {
    return collectQueryParams_;
  }
  /**
   * <code>bool collect_query_params = 4;</code>
   * @param value The collectQueryParams to set.
   */
  private void setCollectQueryParams(boolean value) {

    collectQueryParams_ = value;
  }
  /**
   * <code>bool collect_query_params = 4;</code>
   */
  private void clearCollectQueryParams() {

    collectQueryParams_ = false;
  }

  public static final int COLLECT_REQUEST_BODY_FIELD_NUMBER = 5;
  private boolean collectRequestBody_;
  /**
   * <code>bool collect_request_body = 5;</code>
   * @return The collectRequestBody.
   */
  public boolean getCollectRequestBody() {
    return collectRequestBody_;
  }
  /**
   * <code>bool collect_request_body = 5;</code>
   * @param value The collectRequestBody to set.
   */
  private void setCollectRequestBody(boolean value) {

    collectRequestBody_ = value;
  }
  /**
   * <code>bool collect_request_body = 5;</code>
   */
  private void clearCollectRequestBody() {

    collectRequestBody_ = false;
  }

  public static final int COLLECT_RESPONSE_BODY_FIELD_NUMBER = 6;
  private boolean collectResponseBody_;
  /**
   * <code>bool collect_response_body = 6;</code>
   * @return The collectResponseBody.
   */
  public boolean getCollectResponseBody() {
    return collectResponseBody_;
  }
  /**
   * <code>bool collect_response_body = 6;</code>
   * @param value The collectResponseBody to set.
   */
  private void setCollectResponseBody(boolean value) {

    collectResponseBody_ = value;
  }
  /**
   * <code>bool collect_response_body = 6;</code>
   */
  private void clearCollectResponseBody() {

    collectResponseBody_ = false;
  }

  public static final int BODY_ATTRIBUTE_PATHS_FIELD_NUMBER = 7;
  private Internal.ProtobufList<
      RemoteConfig$BodyAttributePath> bodyAttributePaths_;
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  public List<RemoteConfig$BodyAttributePath> getBodyAttributePathsList() {
    return bodyAttributePaths_;
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  public List<? extends BodyAttributePathOrBuilder>
          getBodyAttributePathsOrBuilderList() {
    return bodyAttributePaths_;
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  public int getBodyAttributePathsCount() {
    return bodyAttributePaths_.size();
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  public RemoteConfig$BodyAttributePath getBodyAttributePaths(int index) {
    return bodyAttributePaths_.get(index);
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  public BodyAttributePathOrBuilder getBodyAttributePathsOrBuilder(
      int index) {
    return bodyAttributePaths_.get(index);
  }
  private void ensureBodyAttributePathsIsMutable() {
    Internal.ProtobufList<RemoteConfig$BodyAttributePath> tmp = bodyAttributePaths_;
    if (!tmp.isModifiable()) {
      bodyAttributePaths_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void setBodyAttributePaths(
      int index, RemoteConfig$BodyAttributePath value) {
    value.getClass();
  ensureBodyAttributePathsIsMutable();
    bodyAttributePaths_.set(index, value);
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void addBodyAttributePaths(RemoteConfig$BodyAttributePath value) {
    value.getClass();
  ensureBodyAttributePathsIsMutable();
    bodyAttributePaths_.add(value);
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void addBodyAttributePaths(
      int index, RemoteConfig$BodyAttributePath value) {
    value.getClass();
  ensureBodyAttributePathsIsMutable();
    bodyAttributePaths_.add(index, value);
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void addAllBodyAttributePaths(
      Iterable<? extends RemoteConfig$BodyAttributePath> values) {
    ensureBodyAttributePathsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, bodyAttributePaths_);
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void clearBodyAttributePaths() {
    bodyAttributePaths_ = emptyProtobufList();
  }
  /**
   * <code>repeated RemoteConfig.BodyAttributePath body_attribute_paths = 7;</code>
   */
  private void removeBodyAttributePaths(int index) {
    ensureBodyAttributePathsIsMutable();
    bodyAttributePaths_.remove(index);
  }

  public static final int CUSTOM_HEADERS_FIELD_NUMBER = 8;
  private Internal.ProtobufList<
      RemoteConfig$CustomHeader> customHeaders_;
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  public List<RemoteConfig$CustomHeader> getCustomHeadersList() {
    return customHeaders_;
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  public List<? extends CustomHeaderOrBuilder>
          getCustomHeadersOrBuilderList() {
    return customHeaders_;
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  public int getCustomHeadersCount() {
    return customHeaders_.size();
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  public RemoteConfig$CustomHeader getCustomHeaders(int index) {
    return customHeaders_.get(index);
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  public CustomHeaderOrBuilder getCustomHeadersOrBuilder(
      int index) {
    return customHeaders_.get(index);
  }
  private void ensureCustomHeadersIsMutable() {
    Internal.ProtobufList<RemoteConfig$CustomHeader> tmp = customHeaders_;
    if (!tmp.isModifiable()) {
      customHeaders_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void setCustomHeaders(
      int index, RemoteConfig$CustomHeader value) {
    value.getClass();
  ensureCustomHeadersIsMutable();
    customHeaders_.set(index, value);
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void addCustomHeaders(RemoteConfig$CustomHeader value) {
    value.getClass();
  ensureCustomHeadersIsMutable();
    customHeaders_.add(value);
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void addCustomHeaders(
      int index, RemoteConfig$CustomHeader value) {
    value.getClass();
  ensureCustomHeadersIsMutable();
    customHeaders_.add(index, value);
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void addAllCustomHeaders(
      Iterable<? extends RemoteConfig$CustomHeader> values) {
    ensureCustomHeadersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, customHeaders_);
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void clearCustomHeaders() {
    customHeaders_ = emptyProtobufList();
  }
  /**
   * <code>repeated RemoteConfig.CustomHeader custom_headers = 8;</code>
   */
  private void removeCustomHeaders(int index) {
    ensureCustomHeadersIsMutable();
    customHeaders_.remove(index);
  }

  public static RemoteConfig$CollectionRule parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$CollectionRule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$CollectionRule parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$CollectionRule parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$CollectionRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$CollectionRule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CollectionRuleBuilder newBuilder() {
    return (CollectionRuleBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CollectionRuleBuilder newBuilder(RemoteConfig$CollectionRule prototype) {
    return (CollectionRuleBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static entry points to the private mutators, used by the builder.
  public static void assignUrl(RemoteConfig$CollectionRule message, String value) {
    message.setUrl(value);
  }

  public static void assignStatusCode(int value, RemoteConfig$CollectionRule message) {
    message.setStatusCode(value);
  }

  public static void assignBodyContent(RemoteConfig$CollectionRule message, String value) {
    message.setBodyContent(value);
  }

  public static void assignCollectQueryParams(RemoteConfig$CollectionRule message, boolean value) {
    message.setCollectQueryParams(value);
  }

  public static void assignCollectRequestBody(RemoteConfig$CollectionRule message, boolean value) {
    message.setCollectRequestBody(value);
  }

  public static void assignCollectResponseBody(RemoteConfig$CollectionRule message, boolean value) {
    message.setCollectResponseBody(value);
  }

  public static void appendBodyAttributePaths(RemoteConfig$CollectionRule message, ArrayList values) {
    message.addAllBodyAttributePaths(values);
  }

  public static void appendCustomHeaders(RemoteConfig$CollectionRule message, ArrayList values) {
    message.addAllCustomHeaders(values);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RemoteConfig$CollectionRule();
      }
      case NEW_BUILDER: {
        return new CollectionRuleBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "url_",
            "statusCode_",
            "bodyContent_",
            "collectQueryParams_",
            "collectRequestBody_",
            "collectResponseBody_",
            "bodyAttributePaths_",
            RemoteConfig$BodyAttributePath.class,
            "customHeaders_",
            RemoteConfig$CustomHeader.class,
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u1208\u0000\u0002\u1004\u0001" +
              "\u0003\u1208\u0002\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u001b\b\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RemoteConfig$CollectionRule> parser = PARSER;
        if (parser == null) {
          synchronized (RemoteConfig$CollectionRule.class) {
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
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final RemoteConfig$CollectionRule DEFAULT_INSTANCE;
  static {
    RemoteConfig$CollectionRule defaultInstance = new RemoteConfig$CollectionRule();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RemoteConfig$CollectionRule.class, defaultInstance);
  }

  public static RemoteConfig$CollectionRule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RemoteConfig$CollectionRule> PARSER;

  public static Parser<RemoteConfig$CollectionRule> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

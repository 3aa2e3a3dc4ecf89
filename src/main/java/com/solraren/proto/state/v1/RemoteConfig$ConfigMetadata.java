package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import app.proto.builder.ConfigMetadataOrBuilder;
import app.proto.builder.ConfigMetadataWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteConfig$ConfigMetadata extends
    GeneratedMessageLite<RemoteConfig$ConfigMetadata,
        ConfigMetadataWrapper> implements
    ConfigMetadataOrBuilder {
  private RemoteConfig$ConfigMetadata() {
    etag_ = "";
  }
  private int bitField0_;
  public static final int ETAG_FIELD_NUMBER = 2;
  private String etag_;
  /**
   * <code>string etag = 2;</code>
   * @return The etag.
   */
  public String getEtag() {
    return etag_;
  }
  /**
   * <code>string etag = 2;</code>
   * @return The bytes for etag.
   */
  public ByteString
      getEtagBytes() {
    return ByteString.copyFromUtf8(etag_);
  }
  /**
   * <code>string etag = 2;</code>
   * @param value The etag to set.
   */
  private void setEtag(
      String value) {
    value.getClass();
  
    etag_ = value;
  }
  /**
   * <code>string etag = 2;</code>
   */
  private void clearEtag() {
    
    etag_ = getDefaultInstance().getEtag();
  }
  /**
   * <code>string etag = 2;</code>
   * @param value The bytes for etag to set.
   */
  private void setEtagBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    etag_ = value.toStringUtf8();
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private Timestamp timestamp_;
  /**
   * <code>.google.protobuf.Timestamp timestamp = 3;</code>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 3;</code>
   */
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 3;</code>
   */
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Timestamp timestamp = 3;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * <code>.google.protobuf.Timestamp timestamp = 3;</code>
   */
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        (Timestamp) util.HashCombiner.merge(timestamp_, value);
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 4;
  private Timestamp expirationTimestamp_;
  /**
   * <code>.google.protobuf.Timestamp expiration_timestamp = 4;</code>
   */
  @Override
  public boolean hasExpirationTimestamp() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp expiration_timestamp = 4;</code>
   */
  @Override
  public Timestamp getExpirationTimestamp() {
    return expirationTimestamp_ == null ? Timestamp.getDefaultInstance() : expirationTimestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp expiration_timestamp = 4;</code>
   */
  private void setExpirationTimestamp(Timestamp value) {
    value.getClass();
  expirationTimestamp_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.google.protobuf.Timestamp expiration_timestamp = 4;</code>
   */
  private void clearExpirationTimestamp() {  expirationTimestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * <code>.google.protobuf.Timestamp expiration_timestamp = 4;</code>
   */
  private void mergeExpirationTimestamp(Timestamp value) {
    value.getClass();
  if (expirationTimestamp_ != null &&
        expirationTimestamp_ != Timestamp.getDefaultInstance()) {
      expirationTimestamp_ =
        (Timestamp) util.HashCombiner.merge(expirationTimestamp_, value);
    } else {
      expirationTimestamp_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static RemoteConfig$ConfigMetadata parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$ConfigMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ConfigMetadata parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ConfigMetadata parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ConfigMetadataWrapper newBuilder() {
    return (ConfigMetadataWrapper) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConfigMetadataWrapper newBuilder(RemoteConfig$ConfigMetadata prototype) {
    return (ConfigMetadataWrapper) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  // Static entry points to the private mutators, used by the builder.
  public static void assignEtag(RemoteConfig$ConfigMetadata message, String value) {
    message.setEtag(value);
  }

  public static void assignTimestamp(RemoteConfig$ConfigMetadata message, Timestamp value) {
    message.setTimestamp(value);
  }

  public static void assignExpirationTimestamp(RemoteConfig$ConfigMetadata message, Timestamp value) {
    message.setExpirationTimestamp(value);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RemoteConfig$ConfigMetadata();
      }
      case NEW_BUILDER: {
        return new ConfigMetadataWrapper(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "etag_",
            "timestamp_",
            "expirationTimestamp_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u0208\u0003\u1009" +
                              "\u0000\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<RemoteConfig$ConfigMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (RemoteConfig$ConfigMetadata.class) {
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


  private static final RemoteConfig$ConfigMetadata DEFAULT_INSTANCE;
  static {
    RemoteConfig$ConfigMetadata defaultInstance = new RemoteConfig$ConfigMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RemoteConfig$ConfigMetadata.class, defaultInstance);
  }

  public static RemoteConfig$ConfigMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RemoteConfig$ConfigMetadata> PARSER;

  public static Parser<RemoteConfig$ConfigMetadata> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

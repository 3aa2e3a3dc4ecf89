package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import analytics.UrlBuilder;

public final class UnifiedAnalyticsCommonProtos$URL extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$URL, UrlBuilder> implements MessageLiteOrBuilder {
    private UnifiedAnalyticsCommonProtos$URL() {}
    public static final int DOMAIN_FIELD_NUMBER = 1;
    private java.lang.String domain_ = "";
    /**
     * @return The domain.
     */
    public java.lang.String getDomain() {
      return domain_;
    }
    /**
     * @return The bytes for domain.
     */
    public com.google.protobuf.ByteString
        getDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(domain_);
    }
    /**
     * @param value The domain to set.
     */
    private void setDomain(
        java.lang.String value) {
      value.getClass();
  
      domain_ = value;
    }
    /**
     * @param value The bytes for domain to set.
     */
    private void setDomainBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      domain_ = value.toStringUtf8();
    }
    private void clearDomain() {
    
      domain_ = getDefaultInstance().getDomain();
    }

    public static final int PATH_FIELD_NUMBER = 2;
    private java.lang.String path_ = "";
    /**
     * @return The path.
     */
    public java.lang.String getPath() {
      return path_;
    }
    /**
     * @return The bytes for path.
     */
    public com.google.protobuf.ByteString
        getPathBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(path_);
    }
    /**
     * @param value The path to set.
     */
    private void setPath(
        java.lang.String value) {
      value.getClass();
  
      path_ = value;
    }
    /**
     * @param value The bytes for path to set.
     */
    private void setPathBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      path_ = value.toStringUtf8();
    }
    private void clearPath() {
    
      path_ = getDefaultInstance().getPath();
    }

    public static final int QUERY_FIELD_NUMBER = 3;
    private java.lang.String query_ = "";
    /**
     * @return The query.
     */
    public java.lang.String getQuery() {
      return query_;
    }
    /**
     * @return The bytes for query.
     */
    public com.google.protobuf.ByteString
        getQueryBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(query_);
    }
    /**
     * @param value The query to set.
     */
    private void setQuery(
        java.lang.String value) {
      value.getClass();
  
      query_ = value;
    }
    /**
     * @param value The bytes for query to set.
     */
    private void setQueryBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      query_ = value.toStringUtf8();
    }
    private void clearQuery() {
    
      query_ = getDefaultInstance().getQuery();
    }

    public static final int HASH_FIELD_NUMBER = 4;
    private java.lang.String hash_ = "";
    /**
     * @return The hash.
     */
    public java.lang.String getHash() {
      return hash_;
    }
    /**
     * @return The bytes for hash.
     */
    public com.google.protobuf.ByteString
        getHashBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(hash_);
    }
    /**
     * @param value The hash to set.
     */
    private void setHash(
        java.lang.String value) {
      value.getClass();
  
      hash_ = value;
    }
    /**
     * @param value The bytes for hash to set.
     */
    private void setHashBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      hash_ = value.toStringUtf8();
    }
    private void clearHash() {
    
      hash_ = getDefaultInstance().getHash();
    }

    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$URL parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsCommonProtos$URL parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsCommonProtos$URL parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$URL parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UrlBuilder newBuilder() {
      return (UrlBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UrlBuilder newBuilder(UnifiedAnalyticsCommonProtos$URL prototype) {
      return (UrlBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Public static access to the private setters.
    public static void applyDomain(UnifiedAnalyticsCommonProtos$URL url, java.lang.String value) {
      url.setDomain(value);
    }
    public static void applyHash(UnifiedAnalyticsCommonProtos$URL url, java.lang.String value) {
      url.setHash(value);
    }
    public static void applyPath(UnifiedAnalyticsCommonProtos$URL url, java.lang.String value) {
      url.setPath(value);
    }
    public static void applyQuery(UnifiedAnalyticsCommonProtos$URL url, java.lang.String value) {
      url.setQuery(value);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch (method.ordinal()) {
        case 3: {
          return new UnifiedAnalyticsCommonProtos$URL();
        }
        case 4: {
          return new UrlBuilder(DEFAULT_INSTANCE);
        }
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "domain_",
              "path_",
              "query_",
              "hash_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (UnifiedAnalyticsCommonProtos$URL.class) {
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


    private static final UnifiedAnalyticsCommonProtos$URL DEFAULT_INSTANCE;
    static {
      UnifiedAnalyticsCommonProtos$URL defaultInstance = new UnifiedAnalyticsCommonProtos$URL();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UnifiedAnalyticsCommonProtos$URL.class, defaultInstance);
    }

    public static UnifiedAnalyticsCommonProtos$URL getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

package com.solraren.proto.unifiedanalytics.ingest.v1;

import analytics.proto.DefaultValueHolderA;
import analytics.proto.ProtoWrapperZ;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import util.HashCombiner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnifiedAnalyticsEventsProtos$NetworkRequestMetric extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$NetworkRequestMetric, ProtoWrapperZ> implements MessageLiteOrBuilder {
    public static final int HTTP_METHOD_FIELD_NUMBER = 3;
    public static final int MATCHING_BODY_CONTENT_FIELD_NUMBER = 24;
    private static volatile Parser PARSER = null;
    public static final int PLAIN_RESPONSE_BODY_ATTRIBUTES_FIELD_NUMBER = 22;
    public static final int REQUEST_START_TIMESTAMP_FIELD_NUMBER = 25;
    public static final int RESPONSE_END_TIMESTAMP_FIELD_NUMBER = 26;
    public static final int SOURCE_FIELD_NUMBER = 17;
    public static final int STATUS_CODE_FIELD_NUMBER = 6;
    public static final int URL_FIELD_NUMBER = 2;
    private static final UnifiedAnalyticsEventsProtos$NetworkRequestMetric DEFAULT_INSTANCE;
    private int bitField0_;
    private Internal.ProtobufList matchingBodyContent_ = GeneratedMessageLite.emptyProtobufList();
    private Timestamp requestStartTimestamp_;
    private Timestamp responseEndTimestamp_;
    private String httpMethod_ = "";
    private MapFieldLite plainResponseBodyAttributes_ = MapFieldLite.emptyMapField();
    private String source_ = "";
    private int statusCode_;
    private String url_ = "";

    static {
        UnifiedAnalyticsEventsProtos$NetworkRequestMetric instance = new UnifiedAnalyticsEventsProtos$NetworkRequestMetric();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$NetworkRequestMetric.class, instance);
    }

    private UnifiedAnalyticsEventsProtos$NetworkRequestMetric() {
    }

    private void addAllMatchingBodyContent(Iterable<String> iterable) {
        ensureMatchingBodyContentIsMutable();
        AbstractMessageLite.addAll(iterable, this.matchingBodyContent_);
    }

    private void addMatchingBodyContent(String str) {
        str.getClass();
        ensureMatchingBodyContentIsMutable();
        this.matchingBodyContent_.add(str);
    }

    private void addMatchingBodyContentBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        ensureMatchingBodyContentIsMutable();
        this.matchingBodyContent_.add(bytes.toStringUtf8());
    }

    private void clearHttpMethod() {
        this.httpMethod_ = getDefaultInstance().getHttpMethod();
    }

    private void clearMatchingBodyContent() {
        this.matchingBodyContent_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRequestStartTimestamp() {
        this.requestStartTimestamp_ = null;
        this.bitField0_ &= -2;
    }

    private void clearResponseEndTimestamp() {
        this.responseEndTimestamp_ = null;
        this.bitField0_ &= -3;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void ensureMatchingBodyContentIsMutable() {
        Internal.ProtobufList list = this.matchingBodyContent_;
        if (!list.isModifiable()) {
            this.matchingBodyContent_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, UnifiedAnalyticsCommonProtos$Value> getMutablePlainResponseBodyAttributesMap() {
        return internalGetMutablePlainResponseBodyAttributes();
    }

    private MapFieldLite internalGetMutablePlainResponseBodyAttributes() {
        MapFieldLite attributes = this.plainResponseBodyAttributes_;
        if (!attributes.isMutable()) {
            this.plainResponseBodyAttributes_ = attributes.mutableCopy();
        }
        return this.plainResponseBodyAttributes_;
    }

    private MapFieldLite internalGetPlainResponseBodyAttributes() {
        return this.plainResponseBodyAttributes_;
    }

    private void mergeRequestStartTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.requestStartTimestamp_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.requestStartTimestamp_ = timestamp;
        } else {
            this.requestStartTimestamp_ = (Timestamp) HashCombiner.merge(this.requestStartTimestamp_, timestamp);
        }
        this.bitField0_ |= 1;
    }

    private void mergeResponseEndTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.responseEndTimestamp_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.responseEndTimestamp_ = timestamp;
        } else {
            this.responseEndTimestamp_ = (Timestamp) HashCombiner.merge(this.responseEndTimestamp_, timestamp);
        }
        this.bitField0_ |= 2;
    }

    public static ProtoWrapperZ newBuilder() {
        return (ProtoWrapperZ) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoWrapperZ newBuilder(UnifiedAnalyticsEventsProtos$NetworkRequestMetric prototype) {
        return (ProtoWrapperZ) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHttpMethod(String str) {
        str.getClass();
        this.httpMethod_ = str;
    }

    private void setHttpMethodBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.httpMethod_ = bytes.toStringUtf8();
    }

    private void setMatchingBodyContent(int i, String str) {
        str.getClass();
        ensureMatchingBodyContentIsMutable();
        this.matchingBodyContent_.set(i, str);
    }

    private void setRequestStartTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.requestStartTimestamp_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void setResponseEndTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.responseEndTimestamp_ = timestamp;
        this.bitField0_ |= 2;
    }

    private void setSource(String str) {
        str.getClass();
        this.source_ = str;
    }

    private void setSourceBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.source_ = bytes.toStringUtf8();
    }

    private void setStatusCode(int i) {
        this.statusCode_ = i;
    }

    private void setUrl(String str) {
        str.getClass();
        this.url_ = str;
    }

    private void setUrlBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.url_ = bytes.toStringUtf8();
    }

    public static void addAllMatchingBodyContent2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, Iterable iterable) {
        message.addAllMatchingBodyContent(iterable);
    }

    public static Map getMutablePlainResponseBodyAttributesMap2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message) {
        return message.getMutablePlainResponseBodyAttributesMap();
    }

    public static void setHttpMethod2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) {
        message.setHttpMethod(str);
    }

    public static void setRequestStartTimestamp2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, Timestamp timestamp) {
        message.setRequestStartTimestamp(timestamp);
    }

    public static void setResponseEndTimestamp2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, Timestamp timestamp) {
        message.setResponseEndTimestamp(timestamp);
    }

    public static void setSource2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) {
        message.setSource(str);
    }

    public static void setStatusCode2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, int i) {
        message.setStatusCode(i);
    }

    public static void setUrl2(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) {
        message.setUrl(str);
    }

    // The setters above under the letters that app/analytics/NetworkMetricEvent calls them by.
    public static void d(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) { setHttpMethod2(message, str); }
    public static void e(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, Timestamp timestamp) { setRequestStartTimestamp2(message, timestamp); }
    public static void f(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, Timestamp timestamp) { setResponseEndTimestamp2(message, timestamp); }
    public static void g(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) { setSource2(message, str); }
    public static void h(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, int i) { setStatusCode2(message, i); }
    public static void i(UnifiedAnalyticsEventsProtos$NetworkRequestMetric message, String str) { setUrl2(message, str); }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public boolean containsPlainResponseBodyAttributes(String str) {
        str.getClass();
        return internalGetPlainResponseBodyAttributes().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0002\u001a\b\u0001\u0001\0\u0002\u0208\u0003\u0208\u0006\u000b\u0011\u0208\u00162\u0018\u021a\u0019\u1009\0\u001a\u1009\u0001", new Object[]{"bitField0_", "url_", "httpMethod_", "statusCode_", "source_", "plainResponseBodyAttributes_", DefaultValueHolderA.defaultValue, "matchingBodyContent_", "requestStartTimestamp_", "responseEndTimestamp_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$NetworkRequestMetric();
            case 4:
                return new ProtoWrapperZ(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$NetworkRequestMetric.class) {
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

    public String getHttpMethod() {
        return this.httpMethod_;
    }

    public ByteString getHttpMethodBytes() {
        return ByteString.copyFromUtf8(this.httpMethod_);
    }

    public String getMatchingBodyContent(int i) {
        return (String) this.matchingBodyContent_.get(i);
    }

    public ByteString getMatchingBodyContentBytes(int i) {
        return ByteString.copyFromUtf8((String) this.matchingBodyContent_.get(i));
    }

    public int getMatchingBodyContentCount() {
        return this.matchingBodyContent_.size();
    }

    public List<String> getMatchingBodyContentList() {
        return this.matchingBodyContent_;
    }

    @Deprecated
    public Map<String, UnifiedAnalyticsCommonProtos$Value> getPlainResponseBodyAttributes() {
        return getPlainResponseBodyAttributesMap();
    }

    public int getPlainResponseBodyAttributesCount() {
        return internalGetPlainResponseBodyAttributes().size();
    }

    public Map<String, UnifiedAnalyticsCommonProtos$Value> getPlainResponseBodyAttributesMap() {
        return Collections.unmodifiableMap(internalGetPlainResponseBodyAttributes());
    }

    public UnifiedAnalyticsCommonProtos$Value getPlainResponseBodyAttributesOrDefault(String str, UnifiedAnalyticsCommonProtos$Value defaultValue) {
        str.getClass();
        MapFieldLite internalGetPlainResponseBodyAttributes = internalGetPlainResponseBodyAttributes();
        return internalGetPlainResponseBodyAttributes.containsKey(str) ? (UnifiedAnalyticsCommonProtos$Value) internalGetPlainResponseBodyAttributes.get(str) : defaultValue;
    }

    public UnifiedAnalyticsCommonProtos$Value getPlainResponseBodyAttributesOrThrow(String str) {
        str.getClass();
        MapFieldLite internalGetPlainResponseBodyAttributes = internalGetPlainResponseBodyAttributes();
        if (internalGetPlainResponseBodyAttributes.containsKey(str)) {
            return (UnifiedAnalyticsCommonProtos$Value) internalGetPlainResponseBodyAttributes.get(str);
        }
        throw new IllegalArgumentException();
    }

    public Timestamp getRequestStartTimestamp() {
        Timestamp timestamp = this.requestStartTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Timestamp getResponseEndTimestamp() {
        Timestamp timestamp = this.responseEndTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public int getStatusCode() {
        return this.statusCode_;
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public boolean hasRequestStartTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasResponseEndTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(InputStream inputStream) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(CodedInputStream input) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsEventsProtos$NetworkRequestMetric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UnifiedAnalyticsEventsProtos$NetworkRequestMetric) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

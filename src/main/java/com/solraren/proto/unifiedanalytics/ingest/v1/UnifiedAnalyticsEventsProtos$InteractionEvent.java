package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import analytics.proto.InteractionEventBuilder;
import analytics.proto.DefaultValueHolderX;
import analytics.ElementNodeOrBuilder;

public final class UnifiedAnalyticsEventsProtos$InteractionEvent
        extends GeneratedMessageLite<UnifiedAnalyticsEventsProtos$InteractionEvent, InteractionEventBuilder>
        implements MessageLiteOrBuilder {
    public static final int CALLBACK_NAME_FIELD_NUMBER = 3;
    public static final int NODES_FIELD_NUMBER = 1;
    public static final int PAGE_INDEX_FIELD_NUMBER = 5;
    public static final int PLACEHOLDER_TEXT_FIELD_NUMBER = 4;
    public static final int SERIALIZED_HIERARCHY_FIELD_NUMBER = 6;
    public static final int SOURCE_PROPERTIES_FIELD_NUMBER = 2;
    private static final UnifiedAnalyticsEventsProtos$InteractionEvent DEFAULT_INSTANCE = new UnifiedAnalyticsEventsProtos$InteractionEvent();
    private static volatile Parser PARSER;
    private int bitField0_;
    private String callbackName_ = "";
    private ProtobufList nodes_ = emptyProtobufList();
    private long pageIndex_;
    private String placeholderText_ = "";
    private String serializedHierarchy_ = "";
    private MapFieldLite sourceProperties_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$InteractionEvent.class, DEFAULT_INSTANCE);
    }

    private UnifiedAnalyticsEventsProtos$InteractionEvent() {
    }

    private void addAllNodes(Iterable<? extends UnifiedAnalyticsCommonProtos$ElementNode> iterable) {
        ensureNodesIsMutable();
        AbstractMessageLite.addAll(iterable, this.nodes_);
    }

    private void addNodes(UnifiedAnalyticsCommonProtos$ElementNode unifiedAnalyticsCommonProtos$ElementNode) {
        unifiedAnalyticsCommonProtos$ElementNode.getClass();
        ensureNodesIsMutable();
        this.nodes_.add(unifiedAnalyticsCommonProtos$ElementNode);
    }

    private void addNodes(int i, UnifiedAnalyticsCommonProtos$ElementNode unifiedAnalyticsCommonProtos$ElementNode) {
        unifiedAnalyticsCommonProtos$ElementNode.getClass();
        ensureNodesIsMutable();
        this.nodes_.add(i, unifiedAnalyticsCommonProtos$ElementNode);
    }

    private void clearCallbackName() {
        this.bitField0_ &= -2;
        this.callbackName_ = getDefaultInstance().getCallbackName();
    }

    private void clearNodes() {
        this.nodes_ = emptyProtobufList();
    }

    private void clearPageIndex() {
        this.bitField0_ &= -5;
        this.pageIndex_ = 0;
    }

    private void clearPlaceholderText() {
        this.bitField0_ &= -3;
        this.placeholderText_ = getDefaultInstance().getPlaceholderText();
    }

    private void clearSerializedHierarchy() {
        this.bitField0_ &= -9;
        this.serializedHierarchy_ = getDefaultInstance().getSerializedHierarchy();
    }

    private void ensureNodesIsMutable() {
        ProtobufList nodes = this.nodes_;
        if (!nodes.isModifiable()) {
            this.nodes_ = GeneratedMessageLite.mutableCopy(nodes);
        }
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, UnifiedAnalyticsCommonProtos$Value> getMutableSourcePropertiesMap() {
        return internalGetMutableSourceProperties();
    }

    private MapFieldLite internalGetMutableSourceProperties() {
        MapFieldLite properties = this.sourceProperties_;
        if (!properties.isMutable()) {
            this.sourceProperties_ = properties.mutableCopy();
        }
        return this.sourceProperties_;
    }

    private MapFieldLite internalGetSourceProperties() {
        return this.sourceProperties_;
    }

    public static InteractionEventBuilder newBuilder() {
        return (InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeNodes(int i) {
        ensureNodesIsMutable();
        this.nodes_.remove(i);
    }

    private void setCallbackName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.callbackName_ = str;
    }

    private void setCallbackNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.callbackName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setNodes(int i, UnifiedAnalyticsCommonProtos$ElementNode unifiedAnalyticsCommonProtos$ElementNode) {
        unifiedAnalyticsCommonProtos$ElementNode.getClass();
        ensureNodesIsMutable();
        this.nodes_.set(i, unifiedAnalyticsCommonProtos$ElementNode);
    }

    private void setPageIndex(long j) {
        this.bitField0_ |= 4;
        this.pageIndex_ = j;
    }

    private void setPlaceholderText(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.placeholderText_ = str;
    }

    private void setPlaceholderTextBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.placeholderText_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setSerializedHierarchy(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.serializedHierarchy_ = str;
    }

    private void setSerializedHierarchyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.serializedHierarchy_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean containsSourceProperties(String str) {
        str.getClass();
        return internalGetSourceProperties().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0001\u0001\u0000\u0001\u001b\u00022\u0003\u1208\u0000\u0004\u1208\u0001\u0005\u1002\u0002\u0006\u1208\u0003", new Object[]{"bitField0_", "nodes_", UnifiedAnalyticsCommonProtos$ElementNode.class, "sourceProperties_", DefaultValueHolderX.defaultValue, "callbackName_", "placeholderText_", "pageIndex_", "serializedHierarchy_"});
            case 3:
                return new UnifiedAnalyticsEventsProtos$InteractionEvent();
            case 4:
                return new InteractionEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$InteractionEvent.class) {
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

    public String getCallbackName() {
        return this.callbackName_;
    }

    public ByteString getCallbackNameBytes() {
        return ByteString.copyFromUtf8(this.callbackName_);
    }

    public UnifiedAnalyticsCommonProtos$ElementNode getNodes(int i) {
        return (UnifiedAnalyticsCommonProtos$ElementNode) this.nodes_.get(i);
    }

    public int getNodesCount() {
        return this.nodes_.size();
    }

    public List<UnifiedAnalyticsCommonProtos$ElementNode> getNodesList() {
        return this.nodes_;
    }

    public ElementNodeOrBuilder getNodesOrBuilder(int i) {
        return (ElementNodeOrBuilder) this.nodes_.get(i);
    }

    public List<? extends ElementNodeOrBuilder> getNodesOrBuilderList() {
        return this.nodes_;
    }

    public long getPageIndex() {
        return this.pageIndex_;
    }

    public String getPlaceholderText() {
        return this.placeholderText_;
    }

    public ByteString getPlaceholderTextBytes() {
        return ByteString.copyFromUtf8(this.placeholderText_);
    }

    public String getSerializedHierarchy() {
        return this.serializedHierarchy_;
    }

    public ByteString getSerializedHierarchyBytes() {
        return ByteString.copyFromUtf8(this.serializedHierarchy_);
    }

    @Deprecated
    public Map<String, UnifiedAnalyticsCommonProtos$Value> getSourceProperties() {
        return getSourcePropertiesMap();
    }

    public int getSourcePropertiesCount() {
        return internalGetSourceProperties().size();
    }

    public Map<String, UnifiedAnalyticsCommonProtos$Value> getSourcePropertiesMap() {
        return Collections.unmodifiableMap(internalGetSourceProperties());
    }

    public UnifiedAnalyticsCommonProtos$Value getSourcePropertiesOrDefault(String str, UnifiedAnalyticsCommonProtos$Value unifiedAnalyticsCommonProtos$Value) {
        str.getClass();
        MapFieldLite internalGetSourceProperties = internalGetSourceProperties();
        return internalGetSourceProperties.containsKey(str) ? (UnifiedAnalyticsCommonProtos$Value) internalGetSourceProperties.get(str) : unifiedAnalyticsCommonProtos$Value;
    }

    public UnifiedAnalyticsCommonProtos$Value getSourcePropertiesOrThrow(String str) {
        str.getClass();
        MapFieldLite internalGetSourceProperties = internalGetSourceProperties();
        if (internalGetSourceProperties.containsKey(str)) {
            return (UnifiedAnalyticsCommonProtos$Value) internalGetSourceProperties.get(str);
        }
        throw new IllegalArgumentException();
    }

    public boolean hasCallbackName() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPageIndex() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPlaceholderText() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSerializedHierarchy() {
        return (this.bitField0_ & 8) != 0;
    }

    public static void addAllNodesTo(UnifiedAnalyticsEventsProtos$InteractionEvent unifiedAnalyticsEventsProtos$InteractionEvent, List list) {
        unifiedAnalyticsEventsProtos$InteractionEvent.addAllNodes(list);
    }

    public static InteractionEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$InteractionEvent unifiedAnalyticsEventsProtos$InteractionEvent) {
        return (InteractionEventBuilder) DEFAULT_INSTANCE.createBuilder(unifiedAnalyticsEventsProtos$InteractionEvent);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UnifiedAnalyticsEventsProtos$InteractionEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void setSerializedHierarchyOf(UnifiedAnalyticsEventsProtos$InteractionEvent unifiedAnalyticsEventsProtos$InteractionEvent, String str) {
        unifiedAnalyticsEventsProtos$InteractionEvent.setSerializedHierarchy(str);
    }
}

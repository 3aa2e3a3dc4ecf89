package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import analytics.proto.DefaultValueHolderD;
import analytics.ElementNodeBuilder;
import analytics.ElementNodeOrBuilder;

public final class UnifiedAnalyticsCommonProtos$ElementNode
        extends GeneratedMessageLite<UnifiedAnalyticsCommonProtos$ElementNode, ElementNodeBuilder>
        implements ElementNodeOrBuilder {
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsCommonProtos$ElementNode DEFAULT_INSTANCE = new UnifiedAnalyticsCommonProtos$ElementNode();
    private int bitField0_;
    public static final int NODE_NAME_FIELD_NUMBER = 1;
    private String nodeName_ = "";
    public static final int NODE_HTML_CLASS_FIELD_NUMBER = 2;
    private String nodeHtmlClass_ = "";
    public static final int NODE_ID_FIELD_NUMBER = 3;
    private String nodeId_ = "";
    public static final int NODE_TEXT_FIELD_NUMBER = 4;
    private String nodeText_ = "";
    public static final int HREF_FIELD_NUMBER = 5;
    private String href_ = "";
    public static final int ACCESSIBILITY_LABEL_FIELD_NUMBER = 6;
    private String accessibilityLabel_ = "";
    public static final int ATTRIBUTES_FIELD_NUMBER = 7;
    private MapFieldLite attributes_ = MapFieldLite.emptyMapField();

    private UnifiedAnalyticsCommonProtos$ElementNode() {
    }

    private MapFieldLite internalGetAttributes() {
        return this.attributes_;
    }

    // Replaces an immutable map with a mutable copy before it is written to.
    private MapFieldLite internalGetMutableAttributes() {
        if (!this.attributes_.isMutable()) {
            this.attributes_ = this.attributes_.mutableCopy();
        }

        return this.attributes_;
    }

    private Map<String, UnifiedAnalyticsCommonProtos$Value> getMutableAttributesMap() {
        return this.internalGetMutableAttributes();
    }

    public int getAttributesCount() {
        return this.internalGetAttributes().size();
    }

    public boolean containsAttributes(String key) {
        if (null == key) {
            throw null;
        } else {
            return this.internalGetAttributes().containsKey(key);
        }
    }

    @Deprecated
    public Map<String, UnifiedAnalyticsCommonProtos$Value> getAttributes() {
        return this.getAttributesMap();
    }

    public Map<String, UnifiedAnalyticsCommonProtos$Value> getAttributesMap() {
        return Collections.unmodifiableMap(this.internalGetAttributes());
    }

    public UnifiedAnalyticsCommonProtos$Value getAttributesOrDefault(String key, UnifiedAnalyticsCommonProtos$Value defaultValue) {
        if (null == key) {
            throw null;
        } else {
            MapFieldLite attributes = this.internalGetAttributes();
            return attributes.containsKey(key) ? (UnifiedAnalyticsCommonProtos$Value) attributes.get(key) : defaultValue;
        }
    }

    public UnifiedAnalyticsCommonProtos$Value getAttributesOrThrow(String key) {
        if (null == key) {
            throw null;
        } else {
            MapFieldLite attributes = this.internalGetAttributes();
            if (!attributes.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return (UnifiedAnalyticsCommonProtos$Value) attributes.get(key);
            }
        }
    }

    public boolean hasNodeName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getNodeName() {
        return this.nodeName_;
    }

    public ByteString getNodeNameBytes() {
        return ByteString.copyFromUtf8(this.nodeName_);
    }

    private void setNodeName(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 1;
            this.nodeName_ = value;
        }
    }

    private void clearNodeName() {
        bitField0_ &= -2;
        this.nodeName_ = getDefaultInstance().getNodeName();
    }

    private void setNodeNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nodeName_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    public boolean hasNodeHtmlClass() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getNodeHtmlClass() {
        return this.nodeHtmlClass_;
    }

    public ByteString getNodeHtmlClassBytes() {
        return ByteString.copyFromUtf8(this.nodeHtmlClass_);
    }

    private void setNodeHtmlClass(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 2;
            this.nodeHtmlClass_ = value;
        }
    }

    private void clearNodeHtmlClass() {
        bitField0_ &= -3;
        this.nodeHtmlClass_ = getDefaultInstance().getNodeHtmlClass();
    }

    private void setNodeHtmlClassBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nodeHtmlClass_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    public boolean hasNodeId() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getNodeId() {
        return this.nodeId_;
    }

    public ByteString getNodeIdBytes() {
        return ByteString.copyFromUtf8(this.nodeId_);
    }

    private void setNodeId(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 4;
            this.nodeId_ = value;
        }
    }

    private void clearNodeId() {
        bitField0_ &= -5;
        this.nodeId_ = getDefaultInstance().getNodeId();
    }

    private void setNodeIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nodeId_ = value.toStringUtf8();
        bitField0_ |= 4;
    }

    public boolean hasNodeText() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getNodeText() {
        return this.nodeText_;
    }

    public ByteString getNodeTextBytes() {
        return ByteString.copyFromUtf8(this.nodeText_);
    }

    private void setNodeText(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 8;
            this.nodeText_ = value;
        }
    }

    private void clearNodeText() {
        bitField0_ &= -9;
        this.nodeText_ = getDefaultInstance().getNodeText();
    }

    private void setNodeTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nodeText_ = value.toStringUtf8();
        bitField0_ |= 8;
    }

    public boolean hasHref() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getHref() {
        return this.href_;
    }

    public ByteString getHrefBytes() {
        return ByteString.copyFromUtf8(this.href_);
    }

    private void setHref(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 16;
            this.href_ = value;
        }
    }

    private void clearHref() {
        bitField0_ &= -17;
        this.href_ = getDefaultInstance().getHref();
    }

    private void setHrefBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.href_ = value.toStringUtf8();
        bitField0_ |= 16;
    }

    public boolean hasAccessibilityLabel() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getAccessibilityLabel() {
        return this.accessibilityLabel_;
    }

    public ByteString getAccessibilityLabelBytes() {
        return ByteString.copyFromUtf8(this.accessibilityLabel_);
    }

    private void setAccessibilityLabel(String value) {
        if (null == value) {
            throw null;
        } else {
            bitField0_ |= 32;
            this.accessibilityLabel_ = value;
        }
    }

    private void clearAccessibilityLabel() {
        bitField0_ &= -33;
        this.accessibilityLabel_ = getDefaultInstance().getAccessibilityLabel();
    }

    private void setAccessibilityLabelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accessibilityLabel_ = value.toStringUtf8();
        bitField0_ |= 32;
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ElementNodeBuilder newBuilder() {
        return (ElementNodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ElementNodeBuilder newBuilder(UnifiedAnalyticsCommonProtos$ElementNode node) {
        return (ElementNodeBuilder) DEFAULT_INSTANCE.createBuilder(node);
    }

    public static UnifiedAnalyticsCommonProtos$ElementNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static access to the private map and setters.
    public static Map accessMutableAttributesMap(UnifiedAnalyticsCommonProtos$ElementNode node) {
        return node.getMutableAttributesMap();
    }

    public static void accessSetAccessibilityLabel(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setAccessibilityLabel(value);
    }

    public static void accessSetHref(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setHref(value);
    }

    public static void accessSetNodeHtmlClass(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setNodeHtmlClass(value);
    }

    public static void accessSetNodeId(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setNodeId(value);
    }

    public static void accessSetNodeName(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setNodeName(value);
    }

    public static void accessSetNodeText(UnifiedAnalyticsCommonProtos$ElementNode node, String value) {
        node.setNodeText(value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            Object[] objects = new Object[]{"bitField0_", "nodeName_", "nodeHtmlClass_", "nodeId_", "nodeText_", "href_", "accessibilityLabel_", "attributes_", DefaultValueHolderD.defaultValue};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u00072", objects);
        case 3:
            return new UnifiedAnalyticsCommonProtos$ElementNode();
        case 4:
            return new ElementNodeBuilder(DEFAULT_INSTANCE);
        case 5:
            return DEFAULT_INSTANCE;
        case 6:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(UnifiedAnalyticsCommonProtos$ElementNode.class) {
                    parser = PARSER;
                    if (null == parser) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsCommonProtos$ElementNode.class, DEFAULT_INSTANCE);
    }
}

package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import analytics.ElementNodeOrBuilder;
import analytics.proto.TapEventBuilder;

    /**
     * Protobuf lite message describing a tap gesture.
     */
    public final class UnifiedAnalyticsEventsProtos$TapEvent extends
            GeneratedMessageLite<UnifiedAnalyticsEventsProtos$TapEvent, TapEventBuilder> implements
            MessageLiteOrBuilder {
        private UnifiedAnalyticsEventsProtos$TapEvent() {
        }

        private int bitField0_;
        public static final int TARGET_VIEW_PATH_FIELD_NUMBER = 1;
        private String targetViewPath_ = "";
        /**
         * @return Whether the targetViewPath field is set.
         */
        public boolean hasTargetViewPath() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * @return The targetViewPath.
         */
        public String getTargetViewPath() {
            return targetViewPath_;
        }
        /**
         * @return The bytes for targetViewPath.
         */
        public ByteString
                getTargetViewPathBytes() {
            return ByteString.copyFromUtf8(targetViewPath_);
        }
        /**
         * @param value The targetViewPath to set.
         */
        private void setTargetViewPath(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            targetViewPath_ = value;
        }
        /**
         * Sets the target view path of the given event.
         */
        public static void applyTargetViewPath(UnifiedAnalyticsEventsProtos$TapEvent event, String value) {
            event.setTargetViewPath(value);
        }
        private void clearTargetViewPath() {
            bitField0_ = (bitField0_ & ~0x00000001);
            targetViewPath_ = getDefaultInstance().getTargetViewPath();
        }
        /**
         * @param value The bytes for targetViewPath to set.
         */
        private void setTargetViewPathBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            targetViewPath_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int NODES_FIELD_NUMBER = 2;
        private ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> nodes_ = GeneratedMessageLite.emptyProtobufList();
        public List<UnifiedAnalyticsCommonProtos$ElementNode> getNodesList() {
            return nodes_;
        }
        public List<? extends ElementNodeOrBuilder>
                getNodesOrBuilderList() {
            return nodes_;
        }
        public int getNodesCount() {
            return nodes_.size();
        }
        public UnifiedAnalyticsCommonProtos$ElementNode getNodes(int index) {
            return nodes_.get(index);
        }
        public ElementNodeOrBuilder getNodesOrBuilder(
                int index) {
            return nodes_.get(index);
        }
        private void ensureNodesIsMutable() {
            ProtobufList<UnifiedAnalyticsCommonProtos$ElementNode> tmp = nodes_;
            if (!tmp.isModifiable()) {
                nodes_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        private void setNodes(
                int index,
                UnifiedAnalyticsCommonProtos$ElementNode value) {
            value.getClass();
            ensureNodesIsMutable();
            nodes_.set(index, value);
        }
        private void addNodes(UnifiedAnalyticsCommonProtos$ElementNode value) {
            value.getClass();
            ensureNodesIsMutable();
            nodes_.add(value);
        }
        private void addNodes(
                int index, UnifiedAnalyticsCommonProtos$ElementNode value) {
            value.getClass();
            ensureNodesIsMutable();
            nodes_.add(index, value);
        }
        private void addAllNodes(
                Iterable<? extends UnifiedAnalyticsCommonProtos$ElementNode> values) {
            ensureNodesIsMutable();
            AbstractMessageLite.addAll(
                    values, nodes_);
        }
        private void clearNodes() {
            nodes_ = GeneratedMessageLite.emptyProtobufList();
        }
        private void removeNodes(int index) {
            ensureNodesIsMutable();
            nodes_.remove(index);
        }

        public static final int IS_UNRESPONSIVE_FIELD_NUMBER = 3;
        private boolean isUnresponsive_;
        /**
         * @return The isUnresponsive.
         */
        public boolean getIsUnresponsive() {
            return isUnresponsive_;
        }
        /**
         * @param value The isUnresponsive to set.
         */
        private void setIsUnresponsive(boolean value) {

            isUnresponsive_ = value;
        }
        /**
         * Sets the unresponsive flag of the given event.
         */
        public static void applyIsUnresponsive(UnifiedAnalyticsEventsProtos$TapEvent event, boolean value) {
            event.setIsUnresponsive(value);
        }
        private void clearIsUnresponsive() {

            isUnresponsive_ = false;
        }

        public static final int HEATMAP_POSITION_FIELD_NUMBER = 4;
        private UnifiedAnalyticsEventsProtos$HeatmapPositionData heatmapPosition_;
        public boolean hasHeatmapPosition() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        public UnifiedAnalyticsEventsProtos$HeatmapPositionData getHeatmapPosition() {
            return heatmapPosition_ == null ? UnifiedAnalyticsEventsProtos$HeatmapPositionData.getDefaultInstance() : heatmapPosition_;
        }
        private void setHeatmapPosition(UnifiedAnalyticsEventsProtos$HeatmapPositionData value) {
            value.getClass();
            heatmapPosition_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * Sets the heatmap position of the given event.
         */
        public static void applyHeatmapPosition(UnifiedAnalyticsEventsProtos$TapEvent event,
                UnifiedAnalyticsEventsProtos$HeatmapPositionData value) {
            event.setHeatmapPosition(value);
        }
        private void clearHeatmapPosition() {  heatmapPosition_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }
        private void mergeHeatmapPosition(UnifiedAnalyticsEventsProtos$HeatmapPositionData value) {
            value.getClass();
            if (heatmapPosition_ != null &&
                    heatmapPosition_ != UnifiedAnalyticsEventsProtos$HeatmapPositionData.getDefaultInstance()) {
                heatmapPosition_ =
                        UnifiedAnalyticsEventsProtos$HeatmapPositionData.newBuilder(heatmapPosition_).mergeFrom(value).buildPartial();
            } else {
                heatmapPosition_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$TapEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TapEventBuilder newBuilder() {
            return (TapEventBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static TapEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$TapEvent prototype) {
            return (TapEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatches on the ordinal of the requested operation.
            switch (method.ordinal()) {
                case 3: {
                    return new UnifiedAnalyticsEventsProtos$TapEvent();
                }
                case 4: {
                    return new TapEventBuilder(DEFAULT_INSTANCE);
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "targetViewPath_",
                            "nodes_",
                            UnifiedAnalyticsCommonProtos$ElementNode.class,
                            "isUnresponsive_",
                            "heatmapPosition_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1208\u0000" +
                                    "\u0002\u001b\u0003\u0007\u0004\u1009\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<UnifiedAnalyticsEventsProtos$TapEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnifiedAnalyticsEventsProtos$TapEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


        private static final UnifiedAnalyticsEventsProtos$TapEvent DEFAULT_INSTANCE;
        
        static {
            UnifiedAnalyticsEventsProtos$TapEvent defaultInstance = new UnifiedAnalyticsEventsProtos$TapEvent();
            GeneratedMessageLite.registerDefaultInstance(
                    UnifiedAnalyticsEventsProtos$TapEvent.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static UnifiedAnalyticsEventsProtos$TapEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnifiedAnalyticsEventsProtos$TapEvent> PARSER;

        public static Parser<UnifiedAnalyticsEventsProtos$TapEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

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
import analytics.proto.SwipeDirection;
import analytics.proto.SwipeEventBuilder;

    /**
     * Protobuf lite message describing a swipe gesture.
     */
    public final class UnifiedAnalyticsEventsProtos$SwipeEvent extends
            GeneratedMessageLite<UnifiedAnalyticsEventsProtos$SwipeEvent, SwipeEventBuilder> implements
            MessageLiteOrBuilder {
        private UnifiedAnalyticsEventsProtos$SwipeEvent() {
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
        public static void applyTargetViewPath(UnifiedAnalyticsEventsProtos$SwipeEvent event, String value) {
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

        public static final int DIRECTION_FIELD_NUMBER = 3;
        private int direction_;
        /**
         * @return The enum numeric value on the wire for direction.
         */
        public int getDirectionValue() {
            return direction_;
        }
        /**
         * @return The direction.
         */
        public SwipeDirection getDirection() {
            SwipeDirection result = SwipeDirection.forNumber(direction_);
            return result == null ? SwipeDirection.UNRECOGNIZED : result;
        }
        /**
         * @param value The enum numeric value on the wire for direction to set.
         */
        private void setDirectionValue(int value) {
            direction_ = value;
        }
        /**
         * @param value The direction to set.
         */
        private void setDirection(SwipeDirection value) {
            direction_ = value.getNumber();
        }
        /**
         * Sets the direction of the given event.
         */
        public static void applyDirection(UnifiedAnalyticsEventsProtos$SwipeEvent event, SwipeDirection value) {
            event.setDirection(value);
        }
        private void clearDirection() {
            direction_ = 0;
        }

        public static final int DISTANCE_TRAVELLED_FIELD_NUMBER = 4;
        private int distanceTravelled_;
        /**
         * @return The distanceTravelled.
         */
        public int getDistanceTravelled() {
            return distanceTravelled_;
        }
        /**
         * @param value The distanceTravelled to set.
         */
        private void setDistanceTravelled(int value) {

            distanceTravelled_ = value;
        }
        /**
         * Sets the distance travelled of the given event.
         */
        public static void applyDistanceTravelled(UnifiedAnalyticsEventsProtos$SwipeEvent event, int value) {
            event.setDistanceTravelled(value);
        }
        private void clearDistanceTravelled() {

            distanceTravelled_ = 0;
        }

        public static final int VELOCITY_FIELD_NUMBER = 5;
        private int velocity_;
        /**
         * @return The velocity.
         */
        public int getVelocity() {
            return velocity_;
        }
        /**
         * @param value The velocity to set.
         */
        private void setVelocity(int value) {

            velocity_ = value;
        }
        /**
         * Sets the velocity of the given event.
         */
        public static void applyVelocity(UnifiedAnalyticsEventsProtos$SwipeEvent event, int value) {
            event.setVelocity(value);
        }
        private void clearVelocity() {

            velocity_ = 0;
        }

        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UnifiedAnalyticsEventsProtos$SwipeEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SwipeEventBuilder newBuilder() {
            return (SwipeEventBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static SwipeEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$SwipeEvent prototype) {
            return (SwipeEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatches on the ordinal of the requested operation.
            switch (method.ordinal()) {
                case 3: {
                    return new UnifiedAnalyticsEventsProtos$SwipeEvent();
                }
                case 4: {
                    return new SwipeEventBuilder(DEFAULT_INSTANCE);
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "targetViewPath_",
                            "nodes_",
                            UnifiedAnalyticsCommonProtos$ElementNode.class,
                            "direction_",
                            "distanceTravelled_",
                            "velocity_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1208\u0000" +
                                    "\u0002\u001b\u0003\f\u0004\u0004\u0005\u0004";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    Parser<UnifiedAnalyticsEventsProtos$SwipeEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (UnifiedAnalyticsEventsProtos$SwipeEvent.class) {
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


        private static final UnifiedAnalyticsEventsProtos$SwipeEvent DEFAULT_INSTANCE;
        
        static {
            UnifiedAnalyticsEventsProtos$SwipeEvent defaultInstance = new UnifiedAnalyticsEventsProtos$SwipeEvent();
            GeneratedMessageLite.registerDefaultInstance(
                    UnifiedAnalyticsEventsProtos$SwipeEvent.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static UnifiedAnalyticsEventsProtos$SwipeEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UnifiedAnalyticsEventsProtos$SwipeEvent> PARSER;

        public static Parser<UnifiedAnalyticsEventsProtos$SwipeEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

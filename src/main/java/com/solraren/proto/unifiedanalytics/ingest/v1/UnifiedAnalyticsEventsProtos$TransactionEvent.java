package com.solraren.proto.unifiedanalytics.ingest.v1;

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
import java.util.List;

import analytics.TransactionEventBuilder;
import analytics.TransactionItemOrBuilder;

public final class UnifiedAnalyticsEventsProtos$TransactionEvent extends
        GeneratedMessageLite<UnifiedAnalyticsEventsProtos$TransactionEvent, TransactionEventBuilder>
        implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    private double value_;

    public static final int CURRENCY_CODE_FIELD_NUMBER = 2;
    private long currencyCode_;

    public static final int PRODUCT_ID_FIELD_NUMBER = 3;
    private String productId_;

    public static final int ITEMS_FIELD_NUMBER = 4;
    private ProtobufList<UnifiedAnalyticsEventsProtos$TransactionItem> items_;

    private UnifiedAnalyticsEventsProtos$TransactionEvent() {
        this.productId_ = "";
        this.items_ = emptyProtobufList();
    }

    public double getValue() {
        return value_;
    }

    private void setValue(double value) {

        value_ = value;
    }

    private void clearValue() {

        value_ = 0D;
    }

    public long getCurrencyCode() {
        return currencyCode_;
    }

    private void setCurrencyCode(long value) {

        currencyCode_ = value;
    }

    private void clearCurrencyCode() {

        currencyCode_ = 0L;
    }

    public boolean hasProductId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public String getProductId() {
        return productId_;
    }

    public ByteString getProductIdBytes() {
        return ByteString.copyFromUtf8(productId_);
    }

    private void setProductId(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        productId_ = value;
    }

    private void clearProductId() {
        bitField0_ &= ~0x00000001;
        productId_ = getDefaultInstance().getProductId();
    }

    private void setProductIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        productId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public List<UnifiedAnalyticsEventsProtos$TransactionItem> getItemsList() {
        return items_;
    }

    public List<? extends TransactionItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }
    public UnifiedAnalyticsEventsProtos$TransactionItem getItems(int index) {
        return items_.get(index);
    }

    public TransactionItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }

    private void setItems(
            int index, UnifiedAnalyticsEventsProtos$TransactionItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    private void addItems(UnifiedAnalyticsEventsProtos$TransactionItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }

    private void addItems(
            int index, UnifiedAnalyticsEventsProtos$TransactionItem value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }

    private void addAllItems(
            Iterable<? extends UnifiedAnalyticsEventsProtos$TransactionItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, items_);
    }

    private void clearItems() {
        items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    // Replaces a list that may no longer be changed with a mutable copy.
    private void ensureItemsIsMutable() {
        ProtobufList<UnifiedAnalyticsEventsProtos$TransactionItem> tmp = items_;
        if
        (!tmp.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setValueOf(UnifiedAnalyticsEventsProtos$TransactionEvent obj, double value){ obj.setValue(value);}

    public static void setCurrencyCodeOf(UnifiedAnalyticsEventsProtos$TransactionEvent obj, long value){ obj.setCurrencyCode(value);}

    public static void setProductIdOf(UnifiedAnalyticsEventsProtos$TransactionEvent obj, String value){ obj.setProductId(value);}

    public static TransactionEventBuilder newBuilder() {
        return (TransactionEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static TransactionEventBuilder newBuilder(UnifiedAnalyticsEventsProtos$TransactionEvent prototype) {
        return (TransactionEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UnifiedAnalyticsEventsProtos$TransactionEvent DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsEventsProtos$TransactionEvent defaultInstance = new UnifiedAnalyticsEventsProtos$TransactionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$TransactionEvent.class, defaultInstance);
    }

    public static UnifiedAnalyticsEventsProtos$TransactionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UnifiedAnalyticsEventsProtos$TransactionEvent> PARSER;

    public static Parser<UnifiedAnalyticsEventsProtos$TransactionEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The requested operation is selected by its ordinal.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "value_",
                        "currencyCode_",
                        "productId_",
                        "items_",
                        UnifiedAnalyticsEventsProtos$TransactionItem.class,
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0000\u0002\u0002\u0003\u1208\u0000\u0004\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsEventsProtos$TransactionEvent();
            }
            case 4: {
                return new TransactionEventBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<UnifiedAnalyticsEventsProtos$TransactionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$TransactionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}

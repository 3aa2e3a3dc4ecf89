package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import analytics.TransactionItemBuilder;
import analytics.TransactionItemOrBuilder;

public final class UnifiedAnalyticsEventsProtos$TransactionItem extends
        GeneratedMessageLite<UnifiedAnalyticsEventsProtos$TransactionItem, TransactionItemBuilder>
        implements TransactionItemOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public static final int PRICE_FIELD_NUMBER = 3;
    private double price_;

    public static final int QUANTITY_FIELD_NUMBER = 4;
    private long quantity_;

    public static final int SKU_FIELD_NUMBER = 5;
    private String sku_;

    public static final int CATEGORY_FIELD_NUMBER = 6;
    private String category_;

    public static final int MERCHANT_FIELD_NUMBER = 7;
    private String merchant_;

    private UnifiedAnalyticsEventsProtos$TransactionItem() {
        this.id_ = "";
        this.name_ = "";
        this.sku_ = "";
        this.category_ = "";
        this.merchant_ = "";
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String value) {
        value.getClass();
        name_ = value;
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public double getPrice() {
        return price_;
    }

    private void setPrice(double
                                  value) {

        price_ = value;
    }

    private void clearPrice() {

        price_ = 0D;
    }

    public long getQuantity() {
        return quantity_;
    }

    private void setQuantity(long value) {

        quantity_ = value;
    }

    private void clearQuantity() {

        quantity_ = 0L;
    }

    public String getSku() {
        return sku_;
    }

    public ByteString getSkuBytes() {
        return ByteString.copyFromUtf8(sku_);
    }

    private void setSku(String value) {
        value.getClass();
        sku_ = value;
    }

    private void clearSku() {
        sku_ = getDefaultInstance().getSku();
    }

    private void setSkuBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sku_ = value.toStringUtf8();
    }

    public String getCategory() {
        return category_;
    }

    public ByteString getCategoryBytes() {
        return ByteString.copyFromUtf8(category_);
    }

    private void setCategory(String value) {
        value.getClass();
        category_ = value;
    }

    private void clearCategory() {
        category_ = getDefaultInstance().getCategory();
    }

    private void setCategoryBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        category_ = value.toStringUtf8();
    }

    public boolean hasMerchant() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public String getMerchant() {
        return merchant_;
    }

    public ByteString getMerchantBytes() {
        return ByteString.copyFromUtf8(merchant_);
    }

    private void setMerchant(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        merchant_ = value;
    }

    private void clearMerchant() {
        bitField0_ &= ~0x00000001;
        merchant_ = getDefaultInstance().getMerchant();
    }

    private void setMerchantBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        merchant_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static TransactionItemBuilder newBuilder() {
        return (TransactionItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static TransactionItemBuilder newBuilder(UnifiedAnalyticsEventsProtos$TransactionItem prototype) {
        return (TransactionItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final UnifiedAnalyticsEventsProtos$TransactionItem DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsEventsProtos$TransactionItem defaultInstance = new UnifiedAnalyticsEventsProtos$TransactionItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsEventsProtos$TransactionItem.class, defaultInstance);
    }

    public static UnifiedAnalyticsEventsProtos$TransactionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UnifiedAnalyticsEventsProtos$TransactionItem> PARSER;

    public static Parser<UnifiedAnalyticsEventsProtos$TransactionItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsEventsProtos$TransactionItem parseFrom(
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
                        "id_",
                        "name_",
                        "price_",
                        "quantity_",
                        "sku_",
                        "category_",
                        "merchant_",
                };
                String info =
                        "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0000\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u1208\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsEventsProtos$TransactionItem();
            }
            case 4: {
                return new TransactionItemBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<UnifiedAnalyticsEventsProtos$TransactionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsEventsProtos$TransactionItem.class) {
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

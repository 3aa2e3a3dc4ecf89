package com.solraren.proto.unifiedanalytics.ingest.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

import analytics.proto.RestrictionNotice;
import analytics.proto.ScreenOrientation;

public final class UnifiedAnalyticsContextProtos$ScreenDimensions extends
        GeneratedMessageLite<
                UnifiedAnalyticsContextProtos$ScreenDimensions,
                RestrictionNotice> implements
        MessageLiteOrBuilder {
    private UnifiedAnalyticsContextProtos$ScreenDimensions() {
    }
    private int bitField0_;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private int width_;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private int height_;
    public static final int PIXEL_DENSITY_FIELD_NUMBER = 3;
    private float pixelDensity_;
    public static final int STATUS_BAR_HEIGHT_FIELD_NUMBER = 4;
    private int statusBarHeight_;
    private int multipliedAspectRatio_;
    public static final int MULTIPLIED_ASPECT_RATIO_FIELD_NUMBER = 5;
    public static final int ORIENTATION_FIELD_NUMBER = 6;
    private int orientation_;
    /**
     * @return Whether the statusBarHeight field is set.
     */
    public boolean hasStatusBarHeight() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The statusBarHeight.
     */
    public int getStatusBarHeight() {
        return statusBarHeight_;
    }
    /**
     * @param value The statusBarHeight to set.
     */
    private void setStatusBarHeight(int value) {
        bitField0_ |= 0x00000001;
        statusBarHeight_ = value;
    }

    private void clearStatusBarHeight() {
        bitField0_ = (bitField0_ & ~0x00000001);
        statusBarHeight_ = 0;
    }

    /**
     * @return Whether the multipliedAspectRatio field is set.
     */
    public boolean hasMultipliedAspectRatio() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The multipliedAspectRatio.
     */
    public int getMultipliedAspectRatio() {
        return multipliedAspectRatio_;
    }
    /**
     * @param value The multipliedAspectRatio to set.
     */
    private void setMultipliedAspectRatio(int value) {
        bitField0_ |= 0x00000002;
        multipliedAspectRatio_ = value;
    }

    private void clearMultipliedAspectRatio() {
        bitField0_ = (bitField0_ & ~0x00000002);
        multipliedAspectRatio_ = 0;
    }

    /**
     * @return The enum numeric value on the wire for orientation.
     */
    public int getOrientationValue() {
        return orientation_;
    }
    /**
     * @return The orientation, or UNRECOGNIZED for an unknown wire value.
     */
    public ScreenOrientation getOrientation() {
        ScreenOrientation result;
        switch (orientation_) {
            case 0:
                result = ScreenOrientation.SCREEN_ORIENTATION_UNKNOWN;
                break;
            case 1:
                result = ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case 2:
                result = ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? ScreenOrientation.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for orientation to set.
     */
    private void setOrientationValue(int value) {
        orientation_ = value;
    }
    /**
     * @param value The orientation to set.
     */
    private void setOrientation(ScreenOrientation value) {
        orientation_ = value.getNumber();

    }

    private void clearOrientation() {

        orientation_ = 0;
    }

    /**
     * @return The width.
     */
    public int getWidth() {
        return width_;
    }
    /**
     * @param value The width to set.
     */
    private void setWidth(int value) {

        width_ = value;
    }

    private void clearWidth() {

        width_ = 0;
    }

    /**
     * @return The height.
     */
    public int getHeight() {
        return height_;
    }
    /**
     * @param value The height to set.
     */
    private void setHeight(int value) {

        height_ = value;
    }

    private void clearHeight() {

        height_ = 0;
    }

    /**
     * @return The pixelDensity.
     */
    public float getPixelDensity() {
        return pixelDensity_;
    }
    /**
     * @param value The pixelDensity to set.
     */
    private void setPixelDensity(float value) {

        pixelDensity_ = value;
    }

    private void clearPixelDensity() {

        pixelDensity_ = 0F;
    }

    public static RestrictionNotice newBuilder() {
        return (RestrictionNotice) DEFAULT_INSTANCE.createBuilder();
    }

    public static RestrictionNotice newBuilder(UnifiedAnalyticsContextProtos$ScreenDimensions prototype) {
        return (RestrictionNotice) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UnifiedAnalyticsContextProtos$ScreenDimensions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Static entry points to the private mutators.
    public static void setHeightOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, int value) {
        dimensions.setHeight(value);
    }

    public static void setMultipliedAspectRatioOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, int value) {
        dimensions.setMultipliedAspectRatio(value);
    }

    public static void setOrientationOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, ScreenOrientation value) {
        dimensions.setOrientation(value);
    }

    public static void setPixelDensityOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, float value) {
        dimensions.setPixelDensity(value);
    }

    public static void setStatusBarHeightOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, int value) {
        dimensions.setStatusBarHeight(value);
    }

    public static void setWidthOf(UnifiedAnalyticsContextProtos$ScreenDimensions dimensions, int value) {
        dimensions.setWidth(value);
    }

    // Dispatches on the ordinal of the requested operation.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "width_",
                        "height_",
                        "pixelDensity_",
                        "statusBarHeight_",
                        "multipliedAspectRatio_",
                        "orientation_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002"
                                + "\u0004\u0003\u0001\u0004\u1004\u0000\u0005\u1004\u0001\u0006\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new UnifiedAnalyticsContextProtos$ScreenDimensions();
            }
            case 4: {
                return new RestrictionNotice(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UnifiedAnalyticsContextProtos$ScreenDimensions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static UnifiedAnalyticsContextProtos$ScreenDimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnifiedAnalyticsContextProtos$ScreenDimensions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile Parser PARSER;
    private static final UnifiedAnalyticsContextProtos$ScreenDimensions DEFAULT_INSTANCE;

    static {
        UnifiedAnalyticsContextProtos$ScreenDimensions defaultInstance = new UnifiedAnalyticsContextProtos$ScreenDimensions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UnifiedAnalyticsContextProtos$ScreenDimensions.class, defaultInstance);
    }

}

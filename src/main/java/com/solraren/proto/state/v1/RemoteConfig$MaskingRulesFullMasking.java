package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import proto.FullMaskingBuilder;

public final class RemoteConfig$MaskingRulesFullMasking extends
        GeneratedMessageLite<RemoteConfig$MaskingRulesFullMasking, FullMaskingBuilder> implements
        MessageLiteOrBuilder {
    private RemoteConfig$MaskingRulesFullMasking() {
        app_ = emptyProtobufList();
        sdk_ = emptyProtobufList();
        flutterPlugin_ = emptyProtobufList();
    }
    public static final int APP_FIELD_NUMBER = 1;
    private ProtobufList app_;

    public List<String>
    getAppList() {
        return app_;
    }

    public int getAppCount() {
        return app_.size();
    }

    public String getApp(int index) {
        return (String) app_.get(index);
    }

    public ByteString
    getAppBytes(int index) {
        return ByteString.copyFromUtf8(
                (String) app_.get(index));
    }
    private void ensureAppIsMutable() {
        ProtobufList tmp = app_;
        if (!tmp.isModifiable()) {
            app_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setApp(
            int index,
            String value) {
        value.getClass();
        ensureAppIsMutable();
        app_.set(index, value);
    }

    private void addApp(
            String value) {
        value.getClass();
        ensureAppIsMutable();
        app_.add(value);
    }

    private void addAllApp(
            Iterable<String> values) {
        ensureAppIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, app_);
    }

    private void clearApp() {
        app_ = emptyProtobufList();
    }

    private void addAppBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureAppIsMutable();
        app_.add(value.toStringUtf8());
    }

    public static final int SDK_FIELD_NUMBER = 2;
    private ProtobufList sdk_;

    public List<String>
    getSdkList() {
        return sdk_;
    }

    public int getSdkCount() {
        return sdk_.size();
    }

    public String getSdk(int index) {
        return (String) sdk_.get(index);
    }

    public ByteString
    getSdkBytes(int index) {
        return ByteString.copyFromUtf8(
                (String) sdk_.get(index));
    }
    private void ensureSdkIsMutable() {
        ProtobufList tmp = sdk_;
        if (!tmp.isModifiable()) {
            sdk_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSdk(
            int index,
            String value) {
        value.getClass();
        ensureSdkIsMutable();
        sdk_.set(index, value);
    }

    private void addSdk(
            String value) {
        value.getClass();
        ensureSdkIsMutable();
        sdk_.add(value);
    }

    private void addAllSdk(
            Iterable<String> values) {
        ensureSdkIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, sdk_);
    }

    private void clearSdk() {
        sdk_ = emptyProtobufList();
    }

    private void addSdkBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSdkIsMutable();
        sdk_.add(value.toStringUtf8());
    }

    public static final int FLUTTER_PLUGIN_FIELD_NUMBER = 3;
    private ProtobufList flutterPlugin_;

    public List<String>
    getFlutterPluginList() {
        return flutterPlugin_;
    }

    public int getFlutterPluginCount() {
        return flutterPlugin_.size();
    }

    public String getFlutterPlugin(int index) {
        return (String) flutterPlugin_.get(index);
    }

    public ByteString
    getFlutterPluginBytes(int index) {
        return ByteString.copyFromUtf8(
                (String) flutterPlugin_.get(index));
    }
    private void ensureFlutterPluginIsMutable() {
        ProtobufList tmp = flutterPlugin_;
        if (!tmp.isModifiable()) {
            flutterPlugin_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFlutterPlugin(
            int index,
            String value) {
        value.getClass();
        ensureFlutterPluginIsMutable();
        flutterPlugin_.set(index, value);
    }

    private void addFlutterPlugin(
            String value) {
        value.getClass();
        ensureFlutterPluginIsMutable();
        flutterPlugin_.add(value);
    }

    private void addAllFlutterPlugin(
            Iterable<String> values) {
        ensureFlutterPluginIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, flutterPlugin_);
    }

    private void clearFlutterPlugin() {
        flutterPlugin_ = emptyProtobufList();
    }

    private void addFlutterPluginBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureFlutterPluginIsMutable();
        flutterPlugin_.add(value.toStringUtf8());
    }

    // Static entry points that forward to the private list mutators.
    public static void accessAddAllApp(RemoteConfig$MaskingRulesFullMasking masking, List list) {
        masking.addAllApp(list);
    }

    public static void accessAddAllFlutterPlugin(RemoteConfig$MaskingRulesFullMasking masking, List list) {
        masking.addAllFlutterPlugin(list);
    }

    public static void accessAddAllSdk(RemoteConfig$MaskingRulesFullMasking masking, List list) {
        masking.addAllSdk(list);
    }

    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RemoteConfig$MaskingRulesFullMasking parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FullMaskingBuilder newBuilder() {
        return (FullMaskingBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static FullMaskingBuilder newBuilder(RemoteConfig$MaskingRulesFullMasking prototype) {
        return (FullMaskingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatches on the ordinal of the requested runtime operation.
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3: {
                return new RemoteConfig$MaskingRulesFullMasking();
            }
            case 4: {
                return new FullMaskingBuilder(DEFAULT_INSTANCE);
            }
            case 2: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "app_",
                        "sdk_",
                        "flutterPlugin_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001"
                                + "\u021a\u0002\u021a\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$MaskingRulesFullMasking.class) {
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


    private static final RemoteConfig$MaskingRulesFullMasking DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoteConfig$MaskingRulesFullMasking();
        GeneratedMessageLite.registerDefaultInstance(
                RemoteConfig$MaskingRulesFullMasking.class, DEFAULT_INSTANCE);
    }

    public static RemoteConfig$MaskingRulesFullMasking getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import remoteconfig.VersionConstraintsBuilder;

public final class RemoteConfig$VersionConstraints extends GeneratedMessageLite<RemoteConfig$VersionConstraints, VersionConstraintsBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfig$VersionConstraints DEFAULT_INSTANCE;
    public static final int NATIVE_OS_FIELD_NUMBER = 4;
    public static final int NATIVE_SDK_CSQ_FIELD_NUMBER = 2;
    public static final int NATIVE_SDK_LEGACY_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int XPF_FRAMEWORK_FIELD_NUMBER = 5;
    public static final int XPF_SDK_FIELD_NUMBER = 3;
    private Internal.ProtobufList nativeSdkLegacy_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList nativeSdkCsq_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList xpfSdk_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList nativeOs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList xpfFramework_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteConfig$VersionConstraints() {
    }

    public static void appendNativeSdkLegacy(RemoteConfig$VersionConstraints constraints, Iterable iterable) {
        constraints.addAllNativeSdkLegacy(iterable);
    }

    private void clearNativeSdkLegacy() {
        this.nativeSdkLegacy_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendNativeSdkCsq(RemoteConfig$VersionConstraints constraints, Iterable iterable) {
        constraints.addAllNativeSdkCsq(iterable);
    }

    private void clearNativeSdkCsq() {
        this.nativeSdkCsq_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendXpfSdk(RemoteConfig$VersionConstraints constraints, Iterable iterable) {
        constraints.addAllXpfSdk(iterable);
    }

    private void clearXpfSdk() {
        this.xpfSdk_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendNativeOs(RemoteConfig$VersionConstraints constraints, Iterable iterable) {
        constraints.addAllNativeOs(iterable);
    }

    private void clearNativeOs() {
        this.nativeOs_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendXpfFramework(RemoteConfig$VersionConstraints constraints, Iterable iterable) {
        constraints.addAllXpfFramework(iterable);
    }

    private void clearXpfFramework() {
        this.xpfFramework_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        RemoteConfig$VersionConstraints instance = new RemoteConfig$VersionConstraints();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$VersionConstraints.class, instance);
    }

    public static RemoteConfig$VersionConstraints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setNativeSdkLegacy(int index, String str) {
        str.getClass();
        ensureNativeSdkLegacyIsMutable();
        this.nativeSdkLegacy_.set(index, str);
    }

    public String getNativeSdkLegacy(int index) {
        return (String) this.nativeSdkLegacy_.get(index);
    }

    public ByteString getNativeSdkLegacyBytes(int index) {
        String str = (String) this.nativeSdkLegacy_.get(index);
        return ByteString.copyFromUtf8(str);
    }

    public int getNativeSdkLegacyCount() {
        return this.nativeSdkLegacy_.size();
    }

    private void addNativeSdkLegacy(String str) {
        str.getClass();
        ensureNativeSdkLegacyIsMutable();
        this.nativeSdkLegacy_.add(str);
    }

    private void ensureNativeSdkLegacyIsMutable() {
        Internal.ProtobufList list = this.nativeSdkLegacy_;
        if (list.isModifiable()) {
            return;
        }
        this.nativeSdkLegacy_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllNativeSdkLegacy(Iterable<String> iterable) {
        ensureNativeSdkLegacyIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.nativeSdkLegacy_);
    }

    private void addNativeSdkLegacyBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureNativeSdkLegacyIsMutable();
        this.nativeSdkLegacy_.add(byteString.toStringUtf8());
    }

    public List<String> getNativeSdkLegacyList() {
        return this.nativeSdkLegacy_;
    }

    public String getNativeSdkCsq(int index) {
        return (String) this.nativeSdkCsq_.get(index);
    }

    public ByteString getNativeSdkCsqBytes(int index) {
        String str = (String) this.nativeSdkCsq_.get(index);
        return ByteString.copyFromUtf8(str);
    }

    public int getNativeSdkCsqCount() {
        return this.nativeSdkCsq_.size();
    }

    private void addNativeSdkCsq(String str) {
        str.getClass();
        ensureNativeSdkCsqIsMutable();
        this.nativeSdkCsq_.add(str);
    }

    private void ensureNativeSdkCsqIsMutable() {
        Internal.ProtobufList list = this.nativeSdkCsq_;
        if (list.isModifiable()) {
            return;
        }
        this.nativeSdkCsq_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllNativeSdkCsq(Iterable<String> iterable) {
        ensureNativeSdkCsqIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.nativeSdkCsq_);
    }

    private void addNativeSdkCsqBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureNativeSdkCsqIsMutable();
        this.nativeSdkCsq_.add(byteString.toStringUtf8());
    }

    public List<String> getNativeSdkCsqList() {
        return this.nativeSdkCsq_;
    }

    public String getXpfSdk(int index) {
        return (String) this.xpfSdk_.get(index);
    }

    public ByteString getXpfSdkBytes(int index) {
        String str = (String) this.xpfSdk_.get(index);
        return ByteString.copyFromUtf8(str);
    }

    public int getXpfSdkCount() {
        return this.xpfSdk_.size();
    }

    private void addXpfSdk(String str) {
        str.getClass();
        ensureXpfSdkIsMutable();
        this.xpfSdk_.add(str);
    }

    private void ensureXpfSdkIsMutable() {
        Internal.ProtobufList list = this.xpfSdk_;
        if (list.isModifiable()) {
            return;
        }
        this.xpfSdk_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllXpfSdk(Iterable<String> iterable) {
        ensureXpfSdkIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.xpfSdk_);
    }

    private void addXpfSdkBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureXpfSdkIsMutable();
        this.xpfSdk_.add(byteString.toStringUtf8());
    }

    public List<String> getXpfSdkList() {
        return this.xpfSdk_;
    }

    public String getNativeOs(int index) {
        return (String) this.nativeOs_.get(index);
    }

    public ByteString getNativeOsBytes(int index) {
        String str = (String) this.nativeOs_.get(index);
        return ByteString.copyFromUtf8(str);
    }

    public int getNativeOsCount() {
        return this.nativeOs_.size();
    }

    private void addNativeOs(String str) {
        str.getClass();
        ensureNativeOsIsMutable();
        this.nativeOs_.add(str);
    }

    private void ensureNativeOsIsMutable() {
        Internal.ProtobufList list = this.nativeOs_;
        if (list.isModifiable()) {
            return;
        }
        this.nativeOs_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllNativeOs(Iterable<String> iterable) {
        ensureNativeOsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.nativeOs_);
    }

    private void addNativeOsBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureNativeOsIsMutable();
        this.nativeOs_.add(byteString.toStringUtf8());
    }

    public List<String> getNativeOsList() {
        return this.nativeOs_;
    }

    public String getXpfFramework(int index) {
        return (String) this.xpfFramework_.get(index);
    }

    public ByteString getXpfFrameworkBytes(int index) {
        String str = (String) this.xpfFramework_.get(index);
        return ByteString.copyFromUtf8(str);
    }

    public int getXpfFrameworkCount() {
        return this.xpfFramework_.size();
    }

    private void addXpfFramework(String str) {
        str.getClass();
        ensureXpfFrameworkIsMutable();
        this.xpfFramework_.add(str);
    }

    private void ensureXpfFrameworkIsMutable() {
        Internal.ProtobufList list = this.xpfFramework_;
        if (list.isModifiable()) {
            return;
        }
        this.xpfFramework_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllXpfFramework(Iterable<String> iterable) {
        ensureXpfFrameworkIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.xpfFramework_);
    }

    private void addXpfFrameworkBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureXpfFrameworkIsMutable();
        this.xpfFramework_.add(byteString.toStringUtf8());
    }

    public List<String> getXpfFrameworkList() {
        return this.xpfFramework_;
    }

    public static RemoteConfig$VersionConstraints parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VersionConstraintsBuilder newBuilder() {
        return (VersionConstraintsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$VersionConstraints parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$VersionConstraints parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$VersionConstraints parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0005\u0000\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u021a\u0005\u021a", new Object[]{"nativeSdkLegacy_", "nativeSdkCsq_", "xpfSdk_", "nativeOs_", "xpfFramework_"});
            case 3:
                return new RemoteConfig$VersionConstraints();
            case 4:
                return new VersionConstraintsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$VersionConstraints.class) {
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

    public static RemoteConfig$VersionConstraints parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VersionConstraintsBuilder newBuilder(RemoteConfig$VersionConstraints prototype) {
        return (VersionConstraintsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteConfig$VersionConstraints parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RemoteConfig$VersionConstraints parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$VersionConstraints parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RemoteConfig$VersionConstraints parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$VersionConstraints parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$VersionConstraints parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RemoteConfig$VersionConstraints parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setNativeSdkCsq(int index, String str) {
        str.getClass();
        ensureNativeSdkCsqIsMutable();
        this.nativeSdkCsq_.set(index, str);
    }

    private void setXpfSdk(int index, String str) {
        str.getClass();
        ensureXpfSdkIsMutable();
        this.xpfSdk_.set(index, str);
    }

    private void setNativeOs(int index, String str) {
        str.getClass();
        ensureNativeOsIsMutable();
        this.nativeOs_.set(index, str);
    }

    private void setXpfFramework(int index, String str) {
        str.getClass();
        ensureXpfFrameworkIsMutable();
        this.xpfFramework_.set(index, str);
    }
}

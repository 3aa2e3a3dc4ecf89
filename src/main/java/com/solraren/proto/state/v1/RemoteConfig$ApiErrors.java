package com.solraren.proto.state.v1;

import remoteconfig.ApiErrorsBuilder;
import remoteconfig.CollectionRuleOrBuilder;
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
import java.util.ArrayList;
import java.util.List;

public final class RemoteConfig$ApiErrors extends GeneratedMessageLite<RemoteConfig$ApiErrors, ApiErrorsBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfig$ApiErrors DEFAULT_INSTANCE;
    public static final int COLLECT_STANDARD_HEADERS_FIELD_NUMBER = 1;
    public static final int COLLECTION_RULES_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private boolean collectStandardHeaders_;
    private Internal.ProtobufList collectionRules_ = GeneratedMessageLite.emptyProtobufList();

    private void addCollectionRules(RemoteConfig$CollectionRule remoteConfig$CollectionRule) {
        remoteConfig$CollectionRule.getClass();
        ensureCollectionRulesIsMutable();
        this.collectionRules_.add(remoteConfig$CollectionRule);
    }

    public static void addAllCollectionRulesTo(RemoteConfig$ApiErrors remoteConfig$ApiErrors, ArrayList arrayList) {
        remoteConfig$ApiErrors.addAllCollectionRules(arrayList);
    }

    public static ApiErrorsBuilder newBuilder() {
        return (ApiErrorsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ApiErrorsBuilder newBuilder(RemoteConfig$ApiErrors remoteConfig$ApiErrors) {
        return (ApiErrorsBuilder) DEFAULT_INSTANCE.createBuilder(remoteConfig$ApiErrors);
    }

    public static RemoteConfig$ApiErrors parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$ApiErrors parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$ApiErrors parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RemoteConfig$ApiErrors parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RemoteConfig$ApiErrors parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RemoteConfig$ApiErrors parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RemoteConfig$ApiErrors parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$ApiErrors parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$ApiErrors parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoteConfig$ApiErrors parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$ApiErrors parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$ApiErrors parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private RemoteConfig$ApiErrors() {
    }

    private void addAllCollectionRules(Iterable<? extends RemoteConfig$CollectionRule> iterable) {
        ensureCollectionRulesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.collectionRules_);
    }

    private void addCollectionRules(int i, RemoteConfig$CollectionRule remoteConfig$CollectionRule) {
        remoteConfig$CollectionRule.getClass();
        ensureCollectionRulesIsMutable();
        this.collectionRules_.add(i, remoteConfig$CollectionRule);
    }

    private void clearCollectStandardHeaders() {
        this.collectStandardHeaders_ = false;
    }

    private void clearCollectionRules() {
        this.collectionRules_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the list with a mutable copy when it is not modifiable yet.
    private void ensureCollectionRulesIsMutable() {
        Internal.ProtobufList list = this.collectionRules_;
        if (!list.isModifiable()) {
            this.collectionRules_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static RemoteConfig$ApiErrors getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void removeCollectionRules(int i) {
        ensureCollectionRulesIsMutable();
        this.collectionRules_.remove(i);
    }

    private void setCollectStandardHeaders(boolean value) {
        this.collectStandardHeaders_ = value;
    }

    private void setCollectionRules(int i, RemoteConfig$CollectionRule remoteConfig$CollectionRule) {
        remoteConfig$CollectionRule.getClass();
        ensureCollectionRulesIsMutable();
        this.collectionRules_.set(i, remoteConfig$CollectionRule);
    }

    public boolean getCollectStandardHeaders() {
        return this.collectStandardHeaders_;
    }

    public RemoteConfig$CollectionRule getCollectionRules(int i) {
        return (RemoteConfig$CollectionRule) this.collectionRules_.get(i);
    }

    public int getCollectionRulesCount() {
        return this.collectionRules_.size();
    }

    public List<RemoteConfig$CollectionRule> getCollectionRulesList() {
        return this.collectionRules_;
    }

    public CollectionRuleOrBuilder getCollectionRulesOrBuilder(int i) {
        return (CollectionRuleOrBuilder) this.collectionRules_.get(i);
    }

    public List<? extends CollectionRuleOrBuilder> getCollectionRulesOrBuilderList() {
        return this.collectionRules_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u001b", new Object[]{"collectStandardHeaders_", "collectionRules_", RemoteConfig$CollectionRule.class});
            case 3:
                return new RemoteConfig$ApiErrors();
            case 4:
                return new ApiErrorsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$ApiErrors.class) {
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

    static {
        RemoteConfig$ApiErrors remoteConfig$ApiErrors = new RemoteConfig$ApiErrors();
        DEFAULT_INSTANCE = remoteConfig$ApiErrors;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$ApiErrors.class, remoteConfig$ApiErrors);
    }
}

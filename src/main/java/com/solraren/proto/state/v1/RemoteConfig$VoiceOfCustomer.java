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
import java.util.ArrayList;
import java.util.List;

import remoteconfig.SurveyOrBuilder;
import remoteconfig.VoiceOfCustomerBuilder;

public final class RemoteConfig$VoiceOfCustomer extends GeneratedMessageLite<RemoteConfig$VoiceOfCustomer, VoiceOfCustomerBuilder> implements MessageLiteOrBuilder {
    private static final RemoteConfig$VoiceOfCustomer DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SURVEYS_FIELD_NUMBER = 1;
    private Internal.ProtobufList surveys_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteConfig$VoiceOfCustomer() {
    }

    public static void appendSurveys(RemoteConfig$VoiceOfCustomer customer, ArrayList arrayList) {
        customer.addAllSurveys(arrayList);
    }

    private void clearSurveys() {
        this.surveys_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addSurveys(RemoteConfig$Survey survey) {
        survey.getClass();
        ensureSurveysIsMutable();
        this.surveys_.add(survey);
    }

    private void ensureSurveysIsMutable() {
        Internal.ProtobufList list = this.surveys_;
        if (list.isModifiable()) {
            return;
        }
        this.surveys_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void addAllSurveys(Iterable<? extends RemoteConfig$Survey> iterable) {
        ensureSurveysIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.surveys_);
    }

    private void removeSurveys(int index) {
        ensureSurveysIsMutable();
        this.surveys_.remove(index);
    }

    private void setSurveys(int index, RemoteConfig$Survey survey) {
        survey.getClass();
        ensureSurveysIsMutable();
        this.surveys_.set(index, survey);
    }

    static {
        RemoteConfig$VoiceOfCustomer instance = new RemoteConfig$VoiceOfCustomer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$VoiceOfCustomer.class, instance);
    }

    public static RemoteConfig$VoiceOfCustomer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<RemoteConfig$Survey> getSurveysList() {
        return this.surveys_;
    }

    public List<? extends SurveyOrBuilder> getSurveysOrBuilderList() {
        return this.surveys_;
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VoiceOfCustomerBuilder newBuilder() {
        return (VoiceOfCustomerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$VoiceOfCustomer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public int getSurveysCount() {
        return this.surveys_.size();
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VoiceOfCustomerBuilder newBuilder(RemoteConfig$VoiceOfCustomer prototype) {
        return (VoiceOfCustomerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RemoteConfig$VoiceOfCustomer parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"surveys_", RemoteConfig$Survey.class});
            case 3:
                return new RemoteConfig$VoiceOfCustomer();
            case 4:
                return new VoiceOfCustomerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$VoiceOfCustomer.class) {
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

    public RemoteConfig$Survey getSurveys(int index) {
        return (RemoteConfig$Survey) this.surveys_.get(index);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public SurveyOrBuilder getSurveysOrBuilder(int index) {
        return (SurveyOrBuilder) this.surveys_.get(index);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addSurveys(int index, RemoteConfig$Survey survey) {
        survey.getClass();
        ensureSurveysIsMutable();
        this.surveys_.add(index, survey);
    }

    public static RemoteConfig$VoiceOfCustomer parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
}

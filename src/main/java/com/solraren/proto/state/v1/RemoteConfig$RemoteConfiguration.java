package com.solraren.proto.state.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteConfig$RemoteConfiguration extends
    GeneratedMessageLite<RemoteConfig$RemoteConfiguration, RemoteConfigurationBuilder> implements
    MessageLiteOrBuilder {
    private static final RemoteConfig$RemoteConfiguration DEFAULT_INSTANCE;
    public static final int ENVIRONMENT_ID_FIELD_NUMBER = 3;
    public static final int CS_PROJECT_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int PROJECT_CONFIGURATIONS_FIELD_NUMBER = 2;
    // Field names are looked up by reflection through the message info below.
    private int bitField0_;
    private long csProjectId_;
    private ProjectConfigurations projectConfigurations_;
    private String environmentId_ = "";

    static {
        RemoteConfig$RemoteConfiguration remoteConfig$RemoteConfiguration = new RemoteConfig$RemoteConfiguration();
        DEFAULT_INSTANCE = remoteConfig$RemoteConfiguration;
        GeneratedMessageLite.registerDefaultInstance(RemoteConfig$RemoteConfiguration.class, remoteConfig$RemoteConfiguration);
    }

    public static RemoteConfigurationBuilder newBuilder() {
        return (RemoteConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteConfig$RemoteConfiguration parseDelimitedFrom(InputStream input) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfigurationBuilder newBuilder(RemoteConfig$RemoteConfiguration prototype) {
        return (RemoteConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RemoteConfig$RemoteConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(InputStream input) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(CodedInputStream input) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteConfig$RemoteConfiguration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteConfig$RemoteConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private RemoteConfig$RemoteConfiguration() {
    }

    public static void applyCsProjectId(RemoteConfig$RemoteConfiguration obj, long j) {
        obj.setCsProjectId(j);
    }

    // applyCsProjectId and applyProjectConfigurations by their minified letters, as
    // app/config/store's DefaultSdkState calls them.
    public static void b(RemoteConfig$RemoteConfiguration obj, long j) {
        applyCsProjectId(obj, j);
    }

    public static void d(RemoteConfig$RemoteConfiguration obj, ProjectConfigurations projectConfigurations) {
        applyProjectConfigurations(obj, projectConfigurations);
    }

    public static void applyEnvironmentId(RemoteConfig$RemoteConfiguration obj, String str) {
        obj.setEnvironmentId(str);
    }

    private void clearCsProjectId() {
        this.csProjectId_ = 0;
    }

    private void clearEnvironmentId() {
        this.bitField0_ &= -3;
        this.environmentId_ = DEFAULT_INSTANCE.environmentId_;
    }

    private void clearProjectConfigurations() {
        this.projectConfigurations_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyProjectConfigurations(RemoteConfig$RemoteConfiguration obj, ProjectConfigurations projectConfigurations) {
        obj.setProjectConfigurations(projectConfigurations);
    }

    public static RemoteConfig$RemoteConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeProjectConfigurations(ProjectConfigurations value) {
        value.getClass();
        ProjectConfigurations projectConfigurations = this.projectConfigurations_;
        if (projectConfigurations == null || projectConfigurations == ProjectConfigurations.getDefaultInstance()) {
            this.projectConfigurations_ = value;
        } else {
            GeneratedMessageLite.Builder builder = ProjectConfigurations.newBuilder(this.projectConfigurations_);
            builder.mergeFrom(value);
            this.projectConfigurations_ = (ProjectConfigurations) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCsProjectId(long value) {
        this.csProjectId_ = value;
    }

    private void setEnvironmentId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.environmentId_ = value;
    }

    private void setEnvironmentIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.environmentId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setProjectConfigurations(ProjectConfigurations value) {
        value.getClass();
        this.projectConfigurations_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u1009\0\u0003\u1208\u0001",
                        new Object[]{"bitField0_", "csProjectId_", "projectConfigurations_", "environmentId_"});
            case 3:
                return new RemoteConfig$RemoteConfiguration();
            case 4:
                return new RemoteConfigurationBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfig$RemoteConfiguration.class) {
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

    public long getCsProjectId() {
        return this.csProjectId_;
    }

    public String getEnvironmentId() {
        return this.environmentId_;
    }

    public ByteString getEnvironmentIdBytes() {
        return ByteString.copyFromUtf8(this.environmentId_);
    }

    public ProjectConfigurations getProjectConfigurations() {
        ProjectConfigurations projectConfigurations = this.projectConfigurations_;
        return projectConfigurations == null ? ProjectConfigurations.getDefaultInstance() : projectConfigurations;
    }

    public boolean hasEnvironmentId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasProjectConfigurations() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class ProjectConfigurations extends GeneratedMessageLite<ProjectConfigurations, ProjectConfigurationsBuilder> implements MessageLiteOrBuilder {
        private static final ProjectConfigurations DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        public static final int PROJECT_CONFIG_FIELD_NUMBER = 1;
        private int bitField0_;
        private RemoteConfig$ProjectConfig projectConfig_;

        static {
            ProjectConfigurations projectConfigurations = new ProjectConfigurations();
            DEFAULT_INSTANCE = projectConfigurations;
            GeneratedMessageLite.registerDefaultInstance(ProjectConfigurations.class, projectConfigurations);
        }

        public static ProjectConfigurationsBuilder newBuilder() {
            return (ProjectConfigurationsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ProjectConfigurations parseDelimitedFrom(InputStream input) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProjectConfigurations parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProjectConfigurationsBuilder newBuilder(ProjectConfigurations prototype) {
            return (ProjectConfigurationsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ProjectConfigurations parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProjectConfigurations parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProjectConfigurations parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProjectConfigurations parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProjectConfigurations parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProjectConfigurations parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProjectConfigurations parseFrom(InputStream input) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProjectConfigurations parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProjectConfigurations parseFrom(CodedInputStream input) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProjectConfigurations parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProjectConfigurations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ProjectConfigurations() {
        }

        public static void applyProjectConfig(ProjectConfigurations obj, RemoteConfig$ProjectConfig projectConfig) {
            obj.setProjectConfig(projectConfig);
        }

        // applyProjectConfig by its minified letter, as app/config/store's DefaultSdkState calls it.
        public static void b(ProjectConfigurations obj, RemoteConfig$ProjectConfig projectConfig) {
            applyProjectConfig(obj, projectConfig);
        }

        private void clearProjectConfig() {
            this.projectConfig_ = null;
            this.bitField0_ &= -2;
        }

        public static ProjectConfigurations getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeProjectConfig(RemoteConfig$ProjectConfig value) {
            value.getClass();
            RemoteConfig$ProjectConfig remoteConfig$ProjectConfig = this.projectConfig_;
            if (remoteConfig$ProjectConfig == null || remoteConfig$ProjectConfig == RemoteConfig$ProjectConfig.getDefaultInstance()) {
                this.projectConfig_ = value;
            } else {
                GeneratedMessageLite.Builder builder = RemoteConfig$ProjectConfig.newBuilder(this.projectConfig_);
                builder.mergeFrom(value);
                this.projectConfig_ = (RemoteConfig$ProjectConfig) builder.buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setProjectConfig(RemoteConfig$ProjectConfig value) {
            value.getClass();
            this.projectConfig_ = value;
            this.bitField0_ |= 1;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                        return (byte) 1;
                case 1:
                        return null;
                case 2:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                                new Object[]{"bitField0_", "projectConfig_"});
                case 3:
                        return new ProjectConfigurations();
                case 4:
                        return new ProjectConfigurationsBuilder(DEFAULT_INSTANCE);
                case 5:
                        return DEFAULT_INSTANCE;
                case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ProjectConfigurations.class) {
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

        public RemoteConfig$ProjectConfig getProjectConfig() {
            RemoteConfig$ProjectConfig remoteConfig$ProjectConfig = this.projectConfig_;
            return remoteConfig$ProjectConfig == null ? RemoteConfig$ProjectConfig.getDefaultInstance() : remoteConfig$ProjectConfig;
        }

        public boolean hasProjectConfig() {
            return (this.bitField0_ & 1) != 0;
        }
    }
}

package com.solraren.proto.state.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ListValue;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.proto.builder.ListValueExtensions;
import app.proto.builder.FeatureFlagOrBuilder;
import app.proto.builder.ProjectConfigWrapper;
import app.proto.builder.WebviewConfigOrBuilder;

public  final class RemoteConfig$ProjectConfig extends GeneratedMessageLite<RemoteConfig$ProjectConfig, ProjectConfigWrapper> implements WebviewConfigOrBuilder {
   private  int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
   private  boolean enabled_;
   private  void clearEnabled() {
    
    enabled_ = false;
    
}
   private  void setEnabled(
            boolean value) {
        
        enabled_ = value;
        
    }
  public boolean getEnabled() {
     return enabled_;
  }
  public static final int ENDPOINT_FIELD_NUMBER = 2;
   private String endpoint_ = "";
   private  void clearEndpoint() {
    
    endpoint_ = getDefaultInstance().getEndpoint();
    
}
   private  void setEndpoint(
            String value) {
        value.getClass();
  
    endpoint_ = value;
    
    }
  public String getEndpoint()    {
    return endpoint_;
  }
  public ByteString
      getEndpointBytes() {
    return ByteString.copyFromUtf8(
        endpoint_);
  }
   private  void setEndpointBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
      endpoint_ = value.toStringUtf8();
      
    }
  public static final int SAMPLE_FIELD_NUMBER = 3;
   private double sample_;
   private  void clearSample() {
    
    sample_ = 0D;
    
}
   private  void setSample(
            double value) {
        
        sample_ = value;
        
    }
  public double getSample() {
     return sample_;
  }
  public static final int BUCKET_FIELD_NUMBER = 4;
   private int bucket_;
   private  void clearBucket() {
    
    bucket_ = 0;
    
}
   private  void setBucket(
            int value) {
        
        bucket_ = value;
        
    }
  public int getBucket() {
     return bucket_;
  }
  public static final int CRASH_HANDLER_FIELD_NUMBER = 5;
   private boolean crashHandler_;
   private  void clearCrashHandler() {
    
    crashHandler_ = false;
    
}
   private  void setCrashHandler(
            boolean value) {
        
        crashHandler_ = value;
        
    }
  public boolean getCrashHandler() {
     return crashHandler_;
  }
  public static final int SESSION_TIMEOUT_FIELD_NUMBER = 6;
   private int sessionTimeout_;
   private  void clearSessionTimeout() {
    
    sessionTimeout_ = 0;
    
}
   private  void setSessionTimeout(
            int value) {
        
        sessionTimeout_ = value;
        
    }
  public int getSessionTimeout() {
     return sessionTimeout_;
  }
  public static final int OPT_OUT_BY_DEFAULT_FIELD_NUMBER = 7;
   private boolean optOutByDefault_;
   private  void clearOptOutByDefault() {
    
    optOutByDefault_ = false;
    
}
   private  void setOptOutByDefault(
            boolean value) {
        
        optOutByDefault_ = value;
        
    }
  public boolean getOptOutByDefault() {
     return optOutByDefault_;
  }
  public static final int CLIENT_MODE_FIELD_NUMBER = 8;
   private RemoteConfig$ClientMode clientMode_;
  public boolean hasClientMode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public com.solraren.proto.state.v1.RemoteConfig$ClientMode getClientMode() {
    return clientMode_ == null ? com.solraren.proto.state.v1.RemoteConfig$ClientMode.getDefaultInstance() : clientMode_;
  }
   private  void setClientMode(
      com.solraren.proto.state.v1.RemoteConfig$ClientMode value) {
    value.getClass();
  clientMode_ = value;
      bitField0_ |= 0x00000001;
    }
   private  void mergeClientMode(
      com.solraren.proto.state.v1.RemoteConfig$ClientMode value) {
    value.getClass();
  if (clientMode_ != null &&
        clientMode_ != com.solraren.proto.state.v1.RemoteConfig$ClientMode.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        com.solraren.proto.state.v1.RemoteConfig$ClientMode.newBuilder(clientMode_);
      builder.mergeFrom(value);
      clientMode_ = (com.solraren.proto.state.v1.RemoteConfig$ClientMode) builder.buildPartial();
    } else {
      clientMode_ = value;
    }
      bitField0_ |= 0x00000001;
  }
   private  void clearClientMode() {  clientMode_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  public static final int IN_APP_CONFIG_FIELD_NUMBER = 9;
   private RemoteConfig$CsInAppConfig inAppConfig_;
  public boolean hasInAppConfig() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public RemoteConfig$CsInAppConfig getInAppConfig() {
    return inAppConfig_ == null ? RemoteConfig$CsInAppConfig.getDefaultInstance() : inAppConfig_;
  }
   private  void setInAppConfig(
      RemoteConfig$CsInAppConfig value) {
    value.getClass();
  inAppConfig_ = value;
      bitField0_ |= 0x00000002;
    }
   private  void mergeInAppConfig(
      RemoteConfig$CsInAppConfig value) {
    value.getClass();
  if (inAppConfig_ != null &&
        inAppConfig_ != RemoteConfig$CsInAppConfig.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$CsInAppConfig.newBuilder(inAppConfig_);
      builder.mergeFrom(value);
      inAppConfig_ = (RemoteConfig$CsInAppConfig) builder.buildPartial();
    } else {
      inAppConfig_ = value;
    }
      bitField0_ |= 0x00000002;
  }
   private  void clearInAppConfig() {  inAppConfig_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  public static final int SESSION_REPLAY_FIELD_NUMBER = 10;
   private RemoteConfig$NorlaVoConfig norlaVo_;
  public boolean hasNorlaVo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public RemoteConfig$NorlaVoConfig getNorlaVo() {
    return norlaVo_ == null ? RemoteConfig$NorlaVoConfig.getDefaultInstance() : norlaVo_;
  }
   private  void setNorlaVo(
      RemoteConfig$NorlaVoConfig value) {
    value.getClass();
  norlaVo_ = value;
      bitField0_ |= 0x00000004;
    }
   private  void mergeNorlaVo(
      RemoteConfig$NorlaVoConfig value) {
    value.getClass();
  if (norlaVo_ != null &&
        norlaVo_ != RemoteConfig$NorlaVoConfig.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$NorlaVoConfig.newBuilder(norlaVo_);
      builder.mergeFrom(value);
      norlaVo_ = (RemoteConfig$NorlaVoConfig) builder.buildPartial();
    } else {
      norlaVo_ = value;
    }
      bitField0_ |= 0x00000004;
  }
   private  void clearNorlaVo() {  norlaVo_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }
  public static final int FEATURE_FLAGS_FIELD_NUMBER = 11;
   private Internal.ProtobufList<RemoteConfig$FeatureFlag> featureFlags_ = GeneratedMessageLite.emptyProtobufList();
  public List<RemoteConfig$FeatureFlag> getFeatureFlagsList() {
    return featureFlags_;
  }
  public List<? extends FeatureFlagOrBuilder>
      getFeatureFlagsOrBuilderList() {
    return featureFlags_;
  }
  public int getFeatureFlagsCount() {
    return featureFlags_.size();
  }
  public RemoteConfig$FeatureFlag getFeatureFlags(int index) {
    return featureFlags_.get(index);
  }
  public FeatureFlagOrBuilder getFeatureFlagsOrBuilder(
      int index) {
    return (FeatureFlagOrBuilder) featureFlags_.get(index);
  }
   private  void ensureFeatureFlagsIsMutable() {
    
    Internal.ProtobufList<RemoteConfig$FeatureFlag> tmp = featureFlags_;
    if (!tmp.isModifiable()) {
      featureFlags_ = GeneratedMessageLite.mutableCopy(tmp);
     }
    
}
   private  void setFeatureFlags(
            int index, RemoteConfig$FeatureFlag value) {
        value.getClass();
  ensureFeatureFlagsIsMutable();
    featureFlags_.set(index, value);
    }
   private  void addFeatureFlags(RemoteConfig$FeatureFlag value) {
        value.getClass();
  ensureFeatureFlagsIsMutable();
    featureFlags_.add(value);
    }
   private  void addFeatureFlags(
            int index, RemoteConfig$FeatureFlag value) {
        value.getClass();
  ensureFeatureFlagsIsMutable();
    featureFlags_.add(index, value);
    }
   private  void addAllFeatureFlags(
            java.lang.Iterable<? extends RemoteConfig$FeatureFlag> values) {
    ensureFeatureFlagsIsMutable();
    AbstractMessageLite.addAll(
        values, featureFlags_);
  }
   private  void clearFeatureFlags() {
    featureFlags_ = GeneratedMessageLite.emptyProtobufList();
  }
   private  void removeFeatureFlags(int index) {
    ensureFeatureFlagsIsMutable();
    featureFlags_.remove(index);
  }
  public static final int CROP_SCREENSHOT_FOR_SNAPSHOT_FIELD_NUMBER = 12;
   private MapFieldLite<
      String, ListValue> cropScreenshotForSnapshot_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, ListValue>
  internalGetCropScreenshotForSnapshot() {
    return cropScreenshotForSnapshot_;
  }
    private MapFieldLite<String, ListValue>
      internalGetMutableCropScreenshotForSnapshot() {
        MapFieldLite<String, ListValue> tmp = cropScreenshotForSnapshot_;
    if (!tmp.isMutable()) {
      cropScreenshotForSnapshot_ = tmp.mutableCopy();
    }
        return cropScreenshotForSnapshot_;
  }
    private Map<String, ListValue>
      getMutableCropScreenshotForSnapshotMap() {
        return internalGetMutableCropScreenshotForSnapshot();
    }
    public int getCropScreenshotForSnapshotCount() {
        return internalGetCropScreenshotForSnapshot().size();
    }
    public boolean containsCropScreenshotForSnapshot(
          String key) {
      key.getClass();
      return internalGetCropScreenshotForSnapshot().containsKey(key);
    }
      /**
       * Use {@link #getCropScreenshotForSnapshotMap()} instead.
       */
    @Deprecated
    public Map<String, ListValue> getCropScreenshotForSnapshot() {
        return getCropScreenshotForSnapshotMap();
    }
    public Map<String, ListValue> getCropScreenshotForSnapshotMap() {
        return java.util.Collections.unmodifiableMap(
            internalGetCropScreenshotForSnapshot());
    }
    public com.google.protobuf.ListValue getCropScreenshotForSnapshotOrDefault(
          String key,
          com.google.protobuf.ListValue defaultValue) {
      key.getClass();
      MapFieldLite<String, ListValue> map =
          internalGetCropScreenshotForSnapshot();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    public com.google.protobuf.ListValue getCropScreenshotForSnapshotOrThrow(
          String key) {
      key.getClass();
      MapFieldLite<String, ListValue> map =
          internalGetCropScreenshotForSnapshot();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
  public static final int ENCRYPTION_PUBLIC_KEY_ID_FIELD_NUMBER = 13;
   private int encryptionPublicKeyId_;
  public boolean hasEncryptionPublicKeyId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public int getEncryptionPublicKeyId() {
    return encryptionPublicKeyId_;
  }
   private  void setEncryptionPublicKeyId(
            int value) {
      bitField0_ |= 0x00000008;
        encryptionPublicKeyId_ = value;
      }
   private  void clearEncryptionPublicKeyId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    encryptionPublicKeyId_ = 0;
  }
  public static final int ENCRYPTION_PUBLIC_KEY_FIELD_NUMBER = 14;
   private String encryptionPublicKey_ = "";
  public boolean hasEncryptionPublicKey() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public String getEncryptionPublicKey()    {
    return encryptionPublicKey_;
  }
  public ByteString
      getEncryptionPublicKeyBytes() {
    return ByteString.copyFromUtf8(
        encryptionPublicKey_);
  }
   private  void setEncryptionPublicKey(
            String value) {
        value.getClass();
  bitField0_ |= 0x00000010;
      encryptionPublicKey_ = value;
    }
   private  void setEncryptionPublicKeyBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
      encryptionPublicKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
   private  void clearEncryptionPublicKey() {
    bitField0_ = (bitField0_ & ~0x00000010);
    encryptionPublicKey_ = getDefaultInstance().getEncryptionPublicKey();
  }
  public static final int API_ERRORS_FIELD_NUMBER = 16;
   private RemoteConfig$ApiErrors apiErrors_;
  public boolean hasApiErrors() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public RemoteConfig$ApiErrors getApiErrors() {
    return apiErrors_ == null ? RemoteConfig$ApiErrors.getDefaultInstance() : apiErrors_;
  }
   private  void setApiErrors(
      RemoteConfig$ApiErrors value) {
    value.getClass();
  apiErrors_ = value;
      bitField0_ |= 0x00000020;
    }
   private  void mergeApiErrors(
      RemoteConfig$ApiErrors value) {
    value.getClass();
  if (apiErrors_ != null &&
        apiErrors_ != RemoteConfig$ApiErrors.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$ApiErrors.newBuilder(apiErrors_);
      builder.mergeFrom(value);
      apiErrors_ = (RemoteConfig$ApiErrors) builder.buildPartial();
    } else {
      apiErrors_ = value;
    }
      bitField0_ |= 0x00000020;
  }
   private  void clearApiErrors() {  apiErrors_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }
  public static final int WEBVIEW_FIELD_NUMBER = 17;
   private RemoteConfig$WebviewSettings webview_;
  @Override
  public boolean hasWebview() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @Override
  public RemoteConfig$WebviewSettings getWebview() {
    return webview_ == null ? RemoteConfig$WebviewSettings.getDefaultInstance() : webview_;
  }
   private  void setWebview(
      RemoteConfig$WebviewSettings value) {
    value.getClass();
  webview_ = value;
      bitField0_ |= 0x00000040;
    }
   private  void mergeWebview(
      RemoteConfig$WebviewSettings value) {
    value.getClass();
  if (webview_ != null &&
        webview_ != RemoteConfig$WebviewSettings.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$WebviewSettings.newBuilder(webview_);
      builder.mergeFrom(value);
      webview_ = (RemoteConfig$WebviewSettings) builder.buildPartial();
    } else {
      webview_ = value;
    }
      bitField0_ |= 0x00000040;
  }
   private  void clearWebview() {  webview_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }
  public static final int STATIC_RESOURCE_MANAGER_FIELD_NUMBER = 18;
   private RemoteConfig$StaticResourceManager staticResourceManager_;
  public boolean hasStaticResourceManager() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public RemoteConfig$StaticResourceManager getStaticResourceManager() {
    return staticResourceManager_ == null ? RemoteConfig$StaticResourceManager.getDefaultInstance() : staticResourceManager_;
  }
   private  void setStaticResourceManager(
      RemoteConfig$StaticResourceManager value) {
    value.getClass();
  staticResourceManager_ = value;
      bitField0_ |= 0x00000080;
    }
   private  void mergeStaticResourceManager(
      RemoteConfig$StaticResourceManager value) {
    value.getClass();
  if (staticResourceManager_ != null &&
        staticResourceManager_ != RemoteConfig$StaticResourceManager.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$StaticResourceManager.newBuilder(staticResourceManager_);
      builder.mergeFrom(value);
      staticResourceManager_ = (RemoteConfig$StaticResourceManager) builder.buildPartial();
    } else {
      staticResourceManager_ = value;
    }
      bitField0_ |= 0x00000080;
  }
   private  void clearStaticResourceManager() {  staticResourceManager_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }
  public static final int VOC_FIELD_NUMBER = 19;
   private RemoteConfig$VoiceOfCustomer voc_;
  public boolean hasVoc() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public RemoteConfig$VoiceOfCustomer getVoc() {
    return voc_ == null ? RemoteConfig$VoiceOfCustomer.getDefaultInstance() : voc_;
  }
   private  void setVoc(
      RemoteConfig$VoiceOfCustomer value) {
    value.getClass();
  voc_ = value;
      bitField0_ |= 0x00000100;
    }
   private  void mergeVoc(
      RemoteConfig$VoiceOfCustomer value) {
    value.getClass();
  if (voc_ != null &&
        voc_ != RemoteConfig$VoiceOfCustomer.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
        RemoteConfig$VoiceOfCustomer.newBuilder(voc_);
      builder.mergeFrom(value);
      voc_ = (RemoteConfig$VoiceOfCustomer) builder.buildPartial();
    } else {
      voc_ = value;
    }
      bitField0_ |= 0x00000100;
  }
   private  void clearVoc() {  voc_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }
  private RemoteConfig$ProjectConfig() {}
   public static RemoteConfig$ProjectConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ProjectConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$ProjectConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ProjectConfig parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoteConfig$ProjectConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
   public static ProjectConfigWrapper newBuilder() {
    return (ProjectConfigWrapper) DEFAULT_INSTANCE.createBuilder();
  }
   public static ProjectConfigWrapper newBuilder(RemoteConfig$ProjectConfig prototype) {
    return (ProjectConfigWrapper) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  // Static entry points that forward to the private mutators.
  // The entry points by their minified letters, as app/config/store's DefaultSdkState calls them
  // (the letters run through the entry points below in name order from b; n is the session replay's).
  public static void d(RemoteConfig$ProjectConfig config, int value) {
    accessSetBucket(config, value);
  }
  public static void f(RemoteConfig$ProjectConfig config, boolean value) {
    accessSetCrashHandler(config, value);
  }
  public static void g(RemoteConfig$ProjectConfig config, boolean value) {
    accessSetEnabled(config, value);
  }
  public static void l(RemoteConfig$ProjectConfig config, boolean value) {
    accessSetOptOutByDefault(config, value);
  }
  public static void m(RemoteConfig$ProjectConfig config, double value) {
    accessSetSample(config, value);
  }
  public static void n(RemoteConfig$ProjectConfig config, RemoteConfig$NorlaVoConfig value) {
    accessSetNorlaVo(config, value);
  }
  public static void o(RemoteConfig$ProjectConfig config, int value) {
    accessSetSessionTimeout(config, value);
  }
  public static void accessAddAllFeatureFlags(RemoteConfig$ProjectConfig config, ArrayList values) {
    config.addAllFeatureFlags(values);
  }
  public static void accessSetApiErrors(RemoteConfig$ProjectConfig config, RemoteConfig$ApiErrors value) {
    config.setApiErrors(value);
  }
  public static void accessSetBucket(RemoteConfig$ProjectConfig config, int value) {
    config.setBucket(value);
  }
  public static void accessSetClientMode(RemoteConfig$ProjectConfig config, RemoteConfig$ClientMode value) {
    config.setClientMode(value);
  }
  public static void accessSetCrashHandler(RemoteConfig$ProjectConfig config, boolean value) {
    config.setCrashHandler(value);
  }
  public static void accessSetEnabled(RemoteConfig$ProjectConfig config, boolean value) {
    config.setEnabled(value);
  }
  public static void accessSetEncryptionPublicKey(RemoteConfig$ProjectConfig config, String value) {
    config.setEncryptionPublicKey(value);
  }
  public static void accessSetEncryptionPublicKeyId(RemoteConfig$ProjectConfig config, int value) {
    config.setEncryptionPublicKeyId(value);
  }
  public static void accessSetEndpoint(RemoteConfig$ProjectConfig config, String value) {
    config.setEndpoint(value);
  }
  public static void accessSetInAppConfig(RemoteConfig$ProjectConfig config, RemoteConfig$CsInAppConfig value) {
    config.setInAppConfig(value);
  }
  public static void accessSetOptOutByDefault(RemoteConfig$ProjectConfig config, boolean value) {
    config.setOptOutByDefault(value);
  }
  public static void accessSetSample(RemoteConfig$ProjectConfig config, double value) {
    config.setSample(value);
  }
  public static void accessSetNorlaVo(RemoteConfig$ProjectConfig config, RemoteConfig$NorlaVoConfig value) {
    config.setNorlaVo(value);
  }
  public static void accessSetSessionTimeout(RemoteConfig$ProjectConfig config, int value) {
    config.setSessionTimeout(value);
  }
  public static void accessSetStaticResourceManager(RemoteConfig$ProjectConfig config, RemoteConfig$StaticResourceManager value) {
    config.setStaticResourceManager(value);
  }
  public static void accessSetVoc(RemoteConfig$ProjectConfig config, RemoteConfig$VoiceOfCustomer value) {
    config.setVoc(value);
  }
  public static void accessSetWebview(RemoteConfig$ProjectConfig config, RemoteConfig$WebviewSettings value) {
    config.setWebview(value);
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // memoized "is initialized" state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "bitField0_",
            "enabled_",
            "endpoint_",
            "sample_",
            "bucket_",
            "crashHandler_",
            "sessionTimeout_",
            "optOutByDefault_",
            "clientMode_",
            "inAppConfig_",
            "norlaVo_",
            "featureFlags_",
            RemoteConfig$FeatureFlag.class,
            "cropScreenshotForSnapshot_",
            ListValueExtensions.listValueExtension,
            "encryptionPublicKeyId_",
            "encryptionPublicKey_",
            "apiErrors_",
            "webview_",
            "staticResourceManager_",
            "voc_",
          };
          String info =
              "\u0000\u0012\u0000\u0001\u0001\u0013\u0012\u0001\u0001\u0000" +
              "\u0001\u0007\u0002\u0208\u0003\u0000\u0004\u000b\u0005\u0007\u0006\u000b\u0007" +
              "\u0007\b\u1009\u0000\t\u1009\u0001\n\u1009\u0002\u000b\u001b\f2" +
              "\r\u1004\u0003\u000e\u1208\u0004\u0010\u1009\u0005\u0011\u1009\u0006" +
              "\u0012\u1009\u0007\u0013\u1009\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RemoteConfig$ProjectConfig();
      }
      case 4: {
        return new ProjectConfigWrapper(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<RemoteConfig$ProjectConfig> parser = PARSER;
        if (parser == null) {
          synchronized (RemoteConfig$ProjectConfig.class) {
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
    default:
      throw new UnsupportedOperationException();
  }
}


private static final RemoteConfig$ProjectConfig DEFAULT_INSTANCE;
static {
  RemoteConfig$ProjectConfig defaultInstance = new RemoteConfig$ProjectConfig();
  DEFAULT_INSTANCE = defaultInstance;
  GeneratedMessageLite.registerDefaultInstance(
    RemoteConfig$ProjectConfig.class, defaultInstance);
}

public static RemoteConfig$ProjectConfig getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

public static Parser<RemoteConfig$ProjectConfig> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}

private static volatile Parser<RemoteConfig$ProjectConfig> PARSER;

}

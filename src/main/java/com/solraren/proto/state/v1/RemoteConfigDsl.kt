/*
 * Builds the remote-configuration protobuf-lite messages through typed Kotlin scopes, one scope
 * class per message. A top-level inline function makes the message's builder, wraps it in its
 * scope, runs the caller's block on it and returns `builder.build()`. All scopes extend
 * `RemoteConfigDsl`: a setter goes through `update`, which calls `edit` before the message's
 * static setter, while a getter reads `builder.message` directly. Repeated fields go through
 * `RepeatedAdder`, which only appends. A nested message is built by its own function and then
 * passed to its parent's scope as one finished value.
 */
package com.solraren.proto.state.v1

import app.proto.builder.MessageBuilder
import app.proto.builder.CsInAppConfigBuilder
import app.proto.builder.CustomHeaderBuilder
import app.proto.builder.FeatureFlagWrapper
import app.proto.builder.SurveyBuilder
import app.proto.builder.SurveyTargetingBuilder
import builders.MaskingRulesTextMaskingBuilder
import builders.MaskingRulesTextMaskingMaskOnlyBuilder
import proto.FullMaskingBuilder
import proto.ImageMaskingBuilder
import remoteconfig.ApiErrorsBuilder
import remoteconfig.BodyAttributePathBuilder
import remoteconfig.ClientModeBuilder
import remoteconfig.MaskingRulesBuilder
import remoteconfig.VersionConstraintsBuilder
import remoteconfig.VoiceOfCustomerBuilder
import stateproto.CollectionRuleBuilder
import com.google.protobuf.GeneratedMessageLite

/*
 * Kotlin builders for the remote-configuration messages, used as `projectConfig { endpoint = ... }`.
 * Each block works on the message's own builder; a property or call opens the builder's message
 * (edit) and hands the value to the message's static setter.
 */

open class RemoteConfigDsl<M : GeneratedMessageLite<M, B>, B : MessageBuilder<M, B>>(@JvmField val builder: B) {
    /**
     * Reads the builder's current message without calling edit, so a getter placed after a setter
     * in the same block sees the value that setter wrote.
     */
    protected val message: M get() = builder.message
    /**
     * `edit` runs first, and `builder.message` is read again after it rather than taken from the
     * getter above. The change therefore reaches whatever message the builder holds once edit
     * returns. Calling a static setter on `message` directly would skip that step.
     */
    protected fun update(change: (M) -> Unit) { builder.edit(); change(builder.message) }
    /**
     * Each `addAll` or `+=` is its own update with a fresh `ArrayList` of the values taken at that
     * moment. For example, `featureFlags += listOf(a, b)` followed by
     * `featureFlags.addAll(listOf(c))` makes two edits that append a, b and then c. Later changes
     * to the caller's list are not seen.
     */
    protected fun <T> adder(add: (M, ArrayList<T>) -> Unit) = RepeatedAdder<T> { values -> update { add(it, ArrayList(values)) } }
    /**
     * Returns whatever the wrapped builder builds. The scope keeps the same builder afterwards, so
     * a property set after `build` still goes through `update` on it.
     */
    fun build(): M = builder.build()
}

/** A repeated field of a builder: `list.addAll(values)` or `list += values` appends. */
class RepeatedAdder<T>(private val add: (List<T>) -> Unit) {
    /**
     * `addAll` and `+=` behave the same. `toList` reads the iterable once, and an empty one still
     * triggers an `update`, and so an `edit`, with an empty list.
     */
    fun addAll(values: Iterable<T>) = add(values.toList())
    operator fun plusAssign(values: Iterable<T>) = add(values.toList())
}

/**
 * The outermost message. Its project configurations are not a property here: they are set as a
 * whole message through `setProjectConfigurations`.
 */
class RemoteConfigurationDsl(b: RemoteConfigurationBuilder) : RemoteConfigDsl<`RemoteConfig$RemoteConfiguration`, RemoteConfigurationBuilder>(b) {
    var csProjectId: Long
        get() = message.csProjectId
        set(v) = update { `RemoteConfig$RemoteConfiguration`.applyCsProjectId(it, v) }
    var environmentId: String
        get() = message.environmentId
        set(v) = update { `RemoteConfig$RemoteConfiguration`.applyEnvironmentId(it, v) }
    /**
     * Takes a finished `ProjectConfigurations`, such as the result of
     * `RemoteConfigurationKt.projectConfigurations`. The value is handed on as it is.
     */
    fun setProjectConfigurations(v: `RemoteConfig$RemoteConfiguration`.ProjectConfigurations) =
        update { `RemoteConfig$RemoteConfiguration`.applyProjectConfigurations(it, v) }
}

class ProjectConfigurationsDsl(b: ProjectConfigurationsBuilder) :
    RemoteConfigDsl<`RemoteConfig$RemoteConfiguration`.ProjectConfigurations, ProjectConfigurationsBuilder>(b) {
    fun setProjectConfig(v: `RemoteConfig$ProjectConfig`) =
        update { `RemoteConfig$RemoteConfiguration`.ProjectConfigurations.applyProjectConfig(it, v) }
}

object RemoteConfigurationKt {
    /**
     * Builds the `ProjectConfigurations` message with the same new-builder, apply, build pattern
     * as the top-level functions below, but reached through this object. Its builder is the
     * `ProjectConfigurationsBuilder` that only casts and forwards the message.
     */
    inline fun projectConfigurations(block: ProjectConfigurationsDsl.() -> Unit): `RemoteConfig$RemoteConfiguration`.ProjectConfigurations =
        ProjectConfigurationsDsl(`RemoteConfig$RemoteConfiguration`.ProjectConfigurations.newBuilder()).apply(block).build()
}

/**
 * Most property names here carry a suffix that the message field lacks: `enabledFor` reads the
 * message's `enabled` and writes it through `accessSetEnabled`. The message-typed properties, such
 * as `clientMode`, take a message built by that message's own function.
 */
class ProjectConfigDsl(b: app.proto.builder.ProjectConfigWrapper) : RemoteConfigDsl<`RemoteConfig$ProjectConfig`, app.proto.builder.ProjectConfigWrapper>(b) {
    var enabledFor: Boolean get() = message.enabled; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetEnabled(it, v) }
    var endpoint: String get() = message.endpoint; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetEndpoint(it, v) }
    var sampleFor: Double get() = message.sample; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetSample(it, v) }
    var bucketFor: Int get() = message.bucket; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetBucket(it, v) }
    var crashHandlerFor: Boolean get() = message.crashHandler; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetCrashHandler(it, v) }
    var sessionTimeoutFor: Int get() = message.sessionTimeout; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetSessionTimeout(it, v) }
    var optOutByDefaultFor: Boolean get() = message.optOutByDefault; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetOptOutByDefault(it, v) }
    var clientMode: `RemoteConfig$ClientMode` get() = message.clientMode; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetClientMode(it, v) }
    var inAppConfig: `RemoteConfig$CsInAppConfig` get() = message.inAppConfig; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetInAppConfig(it, v) }
    var norlaVo: `RemoteConfig$NorlaVoConfig` get() = message.norlaVo; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetNorlaVo(it, v) }
    /**
     * The only repeated field of this message. Like every adder in this file, it appends and
     * offers no getter, removal or replacement.
     */
    val featureFlags = adder<`RemoteConfig$FeatureFlag`> { m, l -> `RemoteConfig$ProjectConfig`.accessAddAllFeatureFlags(m, l) }
    var encryptionPublicKeyIdFor: Int get() = message.encryptionPublicKeyId; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetEncryptionPublicKeyId(it, v) }
    var encryptionPublicKeyFor: String get() = message.encryptionPublicKey; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetEncryptionPublicKey(it, v) }
    var apiErrors: `RemoteConfig$ApiErrors` get() = message.apiErrors; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetApiErrors(it, v) }
    var webviewFor: `RemoteConfig$WebviewSettings` get() = message.webview; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetWebview(it, v) }
    var staticResourceManager: `RemoteConfig$StaticResourceManager`
        get() = message.staticResourceManager; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetStaticResourceManager(it, v) }
    var vocFor: `RemoteConfig$VoiceOfCustomer` get() = message.voc; set(v) = update { `RemoteConfig$ProjectConfig`.accessSetVoc(it, v) }
}

/**
 * `snapshotIn` and `snapshotEndpointIn` read and write the message's `snapshot` and
 * `snapshotEndpoint`.
 */
class ClientModeDsl(b: ClientModeBuilder) : RemoteConfigDsl<`RemoteConfig$ClientMode`, ClientModeBuilder>(b) {
    var snapshotIn: Boolean get() = message.snapshot; set(v) = update { `RemoteConfig$ClientMode`.setSnapshotIn(it, v) }
    var snapshotEndpointIn: String get() = message.snapshotEndpoint; set(v) = update { `RemoteConfig$ClientMode`.setSnapshotEndpointIn(it, v) }
}

/**
 * Offers setters only, with no getters. Each `with` call on this scope forwards to the message's
 * static method of the same name.
 */
class CsInAppConfigDsl(b: CsInAppConfigBuilder) : RemoteConfigDsl<`RemoteConfig$CsInAppConfig`, CsInAppConfigBuilder>(b) {
    fun withEnabled(v: Boolean) = update { `RemoteConfig$CsInAppConfig`.withEnabled(it, v) }
    fun withActivationKey(v: String) = update { `RemoteConfig$CsInAppConfig`.withActivationKey(it, v) }
}

/**
 * `blockedAppVersions` appends strings, and `maskingRules` takes a whole message built by the
 * `maskingRules` function below.
 */
class NorlaVoConfigDsl(b: app.proto.builder.MessageWrapperB) : RemoteConfigDsl<`RemoteConfig$NorlaVoConfig`, app.proto.builder.MessageWrapperB>(b) {
    var endpoint: String get() = message.endpoint; set(v) = update { `RemoteConfig$NorlaVoConfig`.setEndpoint2(it, v) }
    var recordingRate: Double get() = message.recordingRate; set(v) = update { `RemoteConfig$NorlaVoConfig`.setRecordingRate2(it, v) }
    var recordViaCellularNetwork: Boolean get() = message.recordViaCellularNetwork; set(v) = update { `RemoteConfig$NorlaVoConfig`.setRecordViaCellularNetwork2(it, v) }
    val blockedAppVersions = adder<String> { m, l -> `RemoteConfig$NorlaVoConfig`.appendBlockedAppVersions(m, l) }
    var recordingQualityWifi: String get() = message.recordingQualityWifi; set(v) = update { `RemoteConfig$NorlaVoConfig`.setRecordingQualityWifi2(it, v) }
    var recordingQualityCellular: String get() = message.recordingQualityCellular; set(v) = update { `RemoteConfig$NorlaVoConfig`.setRecordingQualityCellular2(it, v) }
    var srmEnabled: Boolean get() = message.srmEnabled; set(v) = update { `RemoteConfig$NorlaVoConfig`.setSrmEnabled2(it, v) }
    var srmEndpoint: String get() = message.srmEndpoint; set(v) = update { `RemoteConfig$NorlaVoConfig`.setSrmEndpoint2(it, v) }
    var userIdentifier: Boolean get() = message.userIdentifier; set(v) = update { `RemoteConfig$NorlaVoConfig`.setUserIdentifier2(it, v) }
    var etrEnabled: Boolean get() = message.etrEnabled; set(v) = update { `RemoteConfig$NorlaVoConfig`.setEtrEnabled2(it, v) }
    var maskingRules: `RemoteConfig$MaskingRules` get() = message.maskingRules; set(v) = update { `RemoteConfig$NorlaVoConfig`.setMaskingRules2(it, v) }
}

/**
 * One full-masking message, set as a single value, alongside two repeated lists of text-masking
 * and image-masking messages, each appended through its adder.
 */
class MaskingRulesDsl(b: MaskingRulesBuilder) : RemoteConfigDsl<`RemoteConfig$MaskingRules`, MaskingRulesBuilder>(b) {
    var fullMaskingOf: `RemoteConfig$MaskingRulesFullMasking`
        get() = message.fullMasking; set(v) = update { `RemoteConfig$MaskingRules`.accessSetFullMasking(it, v) }
    val textMasking = adder<`RemoteConfig$MaskingRulesTextMasking`> { m, l -> `RemoteConfig$MaskingRules`.accessAddAllTextMasking(m, l) }
    val imageMasking = adder<`RemoteConfig$MaskingRulesImageMasking`> { m, l -> `RemoteConfig$MaskingRules`.accessAddAllImageMasking(m, l) }
}

class FullMaskingDsl(b: FullMaskingBuilder) : RemoteConfigDsl<`RemoteConfig$MaskingRulesFullMasking`, FullMaskingBuilder>(b) {
    val app = adder<String> { m, l -> `RemoteConfig$MaskingRulesFullMasking`.accessAddAllApp(m, l) }
    val sdk = adder<String> { m, l -> `RemoteConfig$MaskingRulesFullMasking`.accessAddAllSdk(m, l) }
    val flutterPlugin = adder<String> { m, l -> `RemoteConfig$MaskingRulesFullMasking`.accessAddAllFlutterPlugin(m, l) }
}

/**
 * The mask-only settings are one nested message, set whole through the long-named property below.
 * `app` appends strings.
 */
class TextMaskingDsl(b: MaskingRulesTextMaskingBuilder) : RemoteConfigDsl<`RemoteConfig$MaskingRulesTextMasking`, MaskingRulesTextMaskingBuilder>(b) {
    var isEnabledFor: Boolean get() = message.isEnabled; set(v) = update { `RemoteConfig$MaskingRulesTextMasking`.setIsEnabledFor(it, v) }
    val app = adder<String> { m, l -> `RemoteConfig$MaskingRulesTextMasking`.addAllAppTo(m, l) }
    var maskAllTextFor: Boolean get() = message.maskAllText; set(v) = update { `RemoteConfig$MaskingRulesTextMasking`.setMaskAllTextFor(it, v) }
    var maskingRulesTextMaskingMaskOnly: `RemoteConfig$MaskingRulesTextMaskingMaskOnly`
        get() = message.maskOnly; set(v) = update { `RemoteConfig$MaskingRulesTextMasking`.setMaskOnlyFor(it, v) }
}

/**
 * `maskedPatterns` appends messages built by `maskingRulesTextMaskedPatterns`.
 */
class MaskOnlyDsl(b: MaskingRulesTextMaskingMaskOnlyBuilder) :
    RemoteConfigDsl<`RemoteConfig$MaskingRulesTextMaskingMaskOnly`, MaskingRulesTextMaskingMaskOnlyBuilder>(b) {
    var maskInputFieldsFor: Boolean
        get() = message.maskInputFields; set(v) = update { `RemoteConfig$MaskingRulesTextMaskingMaskOnly`.setMaskInputFieldsFor(it, v) }
    val maskedPatterns = adder<`RemoteConfig$MaskingRulesTextMaskedPatterns`> { m, l ->
        `RemoteConfig$MaskingRulesTextMaskingMaskOnly`.addAllMaskedPatternsFor(m, l)
    }
}

/**
 * Setters only: each `assign` call writes one string field of the pattern message.
 */
class MaskedPatternsDsl(b: builder.MaskingRulesTextMaskedPatternsBuilder) :
    RemoteConfigDsl<`RemoteConfig$MaskingRulesTextMaskedPatterns`, builder.MaskingRulesTextMaskedPatternsBuilder>(b) {
    fun assignLabel(v: String) = update { `RemoteConfig$MaskingRulesTextMaskedPatterns`.accessSetLabel(it, v) }
    fun assignRegex(v: String) = update { `RemoteConfig$MaskingRulesTextMaskedPatterns`.accessSetRegex(it, v) }
    fun assignFastLookupRegex(v: String) = update { `RemoteConfig$MaskingRulesTextMaskedPatterns`.accessSetFastLookupRegex(it, v) }
}

/**
 * `app` appends strings, and `applyMaskAllImages` sets the message's single flag.
 */
class ImageMaskingDsl(b: ImageMaskingBuilder) : RemoteConfigDsl<`RemoteConfig$MaskingRulesImageMasking`, ImageMaskingBuilder>(b) {
    val app = adder<String> { m, l -> `RemoteConfig$MaskingRulesImageMasking`.accessAddAllApp(m, l) }
    fun applyMaskAllImages(v: Boolean) = update { `RemoteConfig$MaskingRulesImageMasking`.accessSetMaskAllImages(it, v) }
}

/**
 * The blocked versions of a feature flag are one nested message, built by `versionConstraints`.
 */
class FeatureFlagDsl(b: FeatureFlagWrapper) : RemoteConfigDsl<`RemoteConfig$FeatureFlag`, FeatureFlagWrapper>(b) {
    fun withName(v: String) = update { `RemoteConfig$FeatureFlag`.withName(it, v) }
    fun withMinVersion(v: String) = update { `RemoteConfig$FeatureFlag`.withMinVersion(it, v) }
    fun withEnabled(v: Boolean) = update { `RemoteConfig$FeatureFlag`.withEnabled(it, v) }
    fun withBlockedVersions(v: `RemoteConfig$VersionConstraints`) = update { `RemoteConfig$FeatureFlag`.withBlockedVersions(it, v) }
}

/**
 * Five repeated string lists, each appended on its own through its own adder.
 */
class VersionConstraintsDsl(b: VersionConstraintsBuilder) : RemoteConfigDsl<`RemoteConfig$VersionConstraints`, VersionConstraintsBuilder>(b) {
    val nativeSdkLegacy = adder<String> { m, l -> `RemoteConfig$VersionConstraints`.appendNativeSdkLegacy(m, l) }
    val nativeSdkCsq = adder<String> { m, l -> `RemoteConfig$VersionConstraints`.appendNativeSdkCsq(m, l) }
    val xpfSdk = adder<String> { m, l -> `RemoteConfig$VersionConstraints`.appendXpfSdk(m, l) }
    val nativeOs = adder<String> { m, l -> `RemoteConfig$VersionConstraints`.appendNativeOs(m, l) }
    val xpfFramework = adder<String> { m, l -> `RemoteConfig$VersionConstraints`.appendXpfFramework(m, l) }
}

class ApiErrorsDsl(b: ApiErrorsBuilder) : RemoteConfigDsl<`RemoteConfig$ApiErrors`, ApiErrorsBuilder>(b) {
    val collectionRules = adder<`RemoteConfig$CollectionRule`> { m, l -> `RemoteConfig$ApiErrors`.addAllCollectionRulesTo(m, l) }
}

/**
 * Scalars are set through `assign` calls, and the two message lists are appended through adders.
 */
class CollectionRuleDsl(b: CollectionRuleBuilder) : RemoteConfigDsl<`RemoteConfig$CollectionRule`, CollectionRuleBuilder>(b) {
    fun assignUrl(v: String) = update { `RemoteConfig$CollectionRule`.assignUrl(it, v) }
    /**
     * The message's static setter takes the value first and the message second here, unlike its
     * siblings, so the argument order follows that setter.
     */
    fun assignStatusCode(v: Int) = update { `RemoteConfig$CollectionRule`.assignStatusCode(v, it) }
    fun assignBodyContent(v: String) = update { `RemoteConfig$CollectionRule`.assignBodyContent(it, v) }
    fun assignCollectQueryParams(v: Boolean) = update { `RemoteConfig$CollectionRule`.assignCollectQueryParams(it, v) }
    fun assignCollectRequestBody(v: Boolean) = update { `RemoteConfig$CollectionRule`.assignCollectRequestBody(it, v) }
    fun assignCollectResponseBody(v: Boolean) = update { `RemoteConfig$CollectionRule`.assignCollectResponseBody(it, v) }
    val bodyAttributePaths = adder<`RemoteConfig$BodyAttributePath`> { m, l -> `RemoteConfig$CollectionRule`.appendBodyAttributePaths(m, l) }
    val customHeaders = adder<`RemoteConfig$CustomHeader`> { m, l -> `RemoteConfig$CollectionRule`.appendCustomHeaders(m, l) }
}

/**
 * Each property maps to the message field without the `In` suffix, for example `pathIn` to `path`.
 */
class BodyAttributePathDsl(b: BodyAttributePathBuilder) : RemoteConfigDsl<`RemoteConfig$BodyAttributePath`, BodyAttributePathBuilder>(b) {
    var pathIn: String get() = message.path; set(v) = update { `RemoteConfig$BodyAttributePath`.setPathIn(it, v) }
    var encryptedIn: Boolean get() = message.encrypted; set(v) = update { `RemoteConfig$BodyAttributePath`.setEncryptedIn(it, v) }
    var primaryIn: Boolean get() = message.primary; set(v) = update { `RemoteConfig$BodyAttributePath`.setPrimaryIn(it, v) }
    var typeIn: String get() = message.type; set(v) = update { `RemoteConfig$BodyAttributePath`.setTypeIn(it, v) }
}

class CustomHeaderDsl(b: CustomHeaderBuilder) : RemoteConfigDsl<`RemoteConfig$CustomHeader`, CustomHeaderBuilder>(b) {
    fun withHeaderName(v: String) = update { `RemoteConfig$CustomHeader`.withHeaderName(it, v) }
    fun withEncrypted(v: Boolean) = update { `RemoteConfig$CustomHeader`.withEncrypted(it, v) }
    fun withType(v: String) = update { `RemoteConfig$CustomHeader`.withType(it, v) }
}

class WebviewSettingsDsl(b: app.proto.builder.MessageWrapperJ) : RemoteConfigDsl<`RemoteConfig$WebviewSettings`, app.proto.builder.MessageWrapperJ>(b) {
    fun updateTagId(v: String) = update { `RemoteConfig$WebviewSettings`.updateTagId(it, v) }
}

class StaticResourceManagerDsl(b: app.proto.builder.MessageWrapperC) :
    RemoteConfigDsl<`RemoteConfig$StaticResourceManager`, app.proto.builder.MessageWrapperC>(b) {
    var enabled: Boolean get() = message.enabled; set(v) = update { `RemoteConfig$StaticResourceManager`.setEnabled2(it, v) }
    var endpoint: String get() = message.endpoint; set(v) = update { `RemoteConfig$StaticResourceManager`.setEndpoint3(it, v) }
}

/**
 * `surveys` appends messages built by the `survey` function.
 */
class VoiceOfCustomerDsl(b: VoiceOfCustomerBuilder) : RemoteConfigDsl<`RemoteConfig$VoiceOfCustomer`, VoiceOfCustomerBuilder>(b) {
    val surveys = adder<`RemoteConfig$Survey`> { m, l -> `RemoteConfig$VoiceOfCustomer`.appendSurveys(m, l) }
}

class SurveyDsl(b: SurveyBuilder) : RemoteConfigDsl<`RemoteConfig$Survey`, SurveyBuilder>(b) {
    /**
     * As in `assignStatusCode`, `setIdTo` takes the value before the message.
     */
    var idTo: Int get() = message.id; set(v) = update { `RemoteConfig$Survey`.setIdTo(v, it) }
    var uuidTo: String get() = message.uuid; set(v) = update { `RemoteConfig$Survey`.setUuidTo(it, v) }
    var displayTypeTo: String get() = message.displayType; set(v) = update { `RemoteConfig$Survey`.setDisplayTypeTo(it, v) }
    var urlTo: String get() = message.url; set(v) = update { `RemoteConfig$Survey`.setUrlTo(it, v) }
    var createdEpochTimeTo: Long get() = message.createdEpochTime; set(v) = update { `RemoteConfig$Survey`.setCreatedEpochTimeTo(it, v) }
    var persistConditionTo: String get() = message.persistCondition; set(v) = update { `RemoteConfig$Survey`.setPersistConditionTo(it, v) }
    var targetingRateTo: Float get() = message.targetingRate; set(v) = update { `RemoteConfig$Survey`.setTargetingRateTo(it, v) }
    val targeting = adder<`RemoteConfig$SurveyTargeting`> { m, l -> `RemoteConfig$Survey`.addAllTargetingTo(m, l) }
}

class SurveyTargetingDsl(b: SurveyTargetingBuilder) : RemoteConfigDsl<`RemoteConfig$SurveyTargeting`, SurveyTargetingBuilder>(b) {
    var componentTo: String get() = message.component; set(v) = update { `RemoteConfig$SurveyTargeting`.setComponentTo(it, v) }
    var patternTo: String get() = message.pattern; set(v) = update { `RemoteConfig$SurveyTargeting`.setPatternTo(it, v) }
    var matchOperationTo: String get() = message.matchOperation; set(v) = update { `RemoteConfig$SurveyTargeting`.setMatchOperationTo(it, v) }
}

/**
 * Each call makes a new builder, so every result is an independent message. A whole configuration
 * nests these calls, for example `remoteConfiguration { csProjectId = 42;
 * setProjectConfigurations(RemoteConfigurationKt.projectConfigurations {
 * setProjectConfig(projectConfig { sampleFor = 0.5 }) }) }`. Being inline, the block is inlined at
 * the call site.
 */
inline fun remoteConfiguration(block: RemoteConfigurationDsl.() -> Unit) = RemoteConfigurationDsl(`RemoteConfig$RemoteConfiguration`.newBuilder()).apply(block).build()
inline fun projectConfig(block: ProjectConfigDsl.() -> Unit) = ProjectConfigDsl(`RemoteConfig$ProjectConfig`.newBuilder()).apply(block).build()
inline fun clientMode(block: ClientModeDsl.() -> Unit) = ClientModeDsl(`RemoteConfig$ClientMode`.newBuilder()).apply(block).build()
inline fun csInAppConfig(block: CsInAppConfigDsl.() -> Unit) = CsInAppConfigDsl(`RemoteConfig$CsInAppConfig`.newBuilder()).apply(block).build()
inline fun norlaVoConfig(block: NorlaVoConfigDsl.() -> Unit) = NorlaVoConfigDsl(`RemoteConfig$NorlaVoConfig`.newBuilder()).apply(block).build()
inline fun maskingRules(block: MaskingRulesDsl.() -> Unit) = MaskingRulesDsl(`RemoteConfig$MaskingRules`.newBuilder()).apply(block).build()
inline fun maskingRulesFullMasking(block: FullMaskingDsl.() -> Unit) = FullMaskingDsl(`RemoteConfig$MaskingRulesFullMasking`.newBuilder()).apply(block).build()
inline fun maskingRulesTextMasking(block: TextMaskingDsl.() -> Unit) = TextMaskingDsl(`RemoteConfig$MaskingRulesTextMasking`.newBuilder()).apply(block).build()
inline fun maskingRulesTextMaskingMaskOnly(block: MaskOnlyDsl.() -> Unit) = MaskOnlyDsl(`RemoteConfig$MaskingRulesTextMaskingMaskOnly`.newBuilder()).apply(block).build()
inline fun maskingRulesTextMaskedPatterns(block: MaskedPatternsDsl.() -> Unit) = MaskedPatternsDsl(`RemoteConfig$MaskingRulesTextMaskedPatterns`.newBuilder()).apply(block).build()
inline fun maskingRulesImageMasking(block: ImageMaskingDsl.() -> Unit) = ImageMaskingDsl(`RemoteConfig$MaskingRulesImageMasking`.newBuilder()).apply(block).build()
inline fun featureFlag(block: FeatureFlagDsl.() -> Unit) = FeatureFlagDsl(`RemoteConfig$FeatureFlag`.newBuilder()).apply(block).build()
inline fun versionConstraints(block: VersionConstraintsDsl.() -> Unit) = VersionConstraintsDsl(`RemoteConfig$VersionConstraints`.newBuilder()).apply(block).build()
inline fun apiErrors(block: ApiErrorsDsl.() -> Unit) = ApiErrorsDsl(`RemoteConfig$ApiErrors`.newBuilder()).apply(block).build()
inline fun collectionRule(block: CollectionRuleDsl.() -> Unit) = CollectionRuleDsl(`RemoteConfig$CollectionRule`.newBuilder()).apply(block).build()
inline fun bodyAttributePath(block: BodyAttributePathDsl.() -> Unit) = BodyAttributePathDsl(`RemoteConfig$BodyAttributePath`.newBuilder()).apply(block).build()
inline fun customHeader(block: CustomHeaderDsl.() -> Unit) = CustomHeaderDsl(`RemoteConfig$CustomHeader`.newBuilder()).apply(block).build()
inline fun webviewSettings(block: WebviewSettingsDsl.() -> Unit) = WebviewSettingsDsl(`RemoteConfig$WebviewSettings`.newBuilder()).apply(block).build()
inline fun staticResourceManager(block: StaticResourceManagerDsl.() -> Unit) = StaticResourceManagerDsl(`RemoteConfig$StaticResourceManager`.newBuilder()).apply(block).build()
inline fun voiceOfCustomer(block: VoiceOfCustomerDsl.() -> Unit) = VoiceOfCustomerDsl(`RemoteConfig$VoiceOfCustomer`.newBuilder()).apply(block).build()
inline fun survey(block: SurveyDsl.() -> Unit) = SurveyDsl(`RemoteConfig$Survey`.newBuilder()).apply(block).build()
/**
 * The innermost survey message, which is appended to a survey through `SurveyDsl.targeting`.
 */
inline fun surveyTargeting(block: SurveyTargetingDsl.() -> Unit) = SurveyTargetingDsl(`RemoteConfig$SurveyTargeting`.newBuilder()).apply(block).build()

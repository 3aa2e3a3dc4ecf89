/*
 * The serializable tree of the remote configuration: RootConfig holds ProjectConfigs, which holds
 * exactly one ProjectConfigModel. Every nested object has a no-argument default, so even an empty
 * JSON object decodes to a full tree with the project disabled.
 */
package app.config.model

import kotlinx.serialization.Serializable

/*
 * The downloaded remote-configuration file (JSON). The refresh job decodes it into RootConfig and
 * copies it field by field into the RemoteConfiguration proto. Missing keys take these defaults.
 */

@Serializable
internal data class RootConfig(
    val csProjectId: Long = -1L,
    val environmentId: String? = null,
    val projectConfigs: ProjectConfigs = ProjectConfigs()
)

/**
 * With no projectConfig key, decoding yields a model with enabled false, bucket 100,
 * sessionTimeout 1_800_000 and optOutByDefault true.
 */
@Serializable
internal data class ProjectConfigs(
    val projectConfig: ProjectConfigModel = ProjectConfigModel()
)

/** One project's settings. csProjectId is copied in from the root after decoding. */
@Serializable
internal data class ProjectConfigModel(
    var csProjectId: Long = -1L,
    val enabled: Boolean = false,
    val endpoint: String = "",
    val sample: Double = 0.0,
    val bucket: Int = 100,
    val crashHandler: Boolean = false,
    val sessionTimeout: Int = 1_800_000,
    val optOutByDefault: Boolean = true,
    val clientMode: ClientMode = ClientMode(false, ""),
    val inAppConfig: InAppConfig = InAppConfig(),
    val norlaVo: NorlaVoModel = NorlaVoModel(),
    val featureFlags: List<FeatureFlag> = emptyList(),
    val encryptionPublicKeyId: Long? = null,
    val encryptionPublicKey: String? = null,
    val apiErrors: ApiErrors? = null,
    val webviewSettings: WebView = WebView(),
    val staticResourceConfig: StaticResourceConfig = StaticResourceConfig(),
    val voc: VoiceOfCustomer? = null
)

/**
 * Recording settings. When a key is unset, recordingRate is 0.0, srmEnabled and etrEnabled are
 * false, blockedAppVersions is an empty list and the masking rules take their defaults.
 */
@Serializable
internal data class NorlaVoModel(
    val endpoint: String = "",
    val recordingRate: Double = 0.0,
    val recordViaCellularNetwork: Boolean = false,
    val blockedAppVersions: List<String> = emptyList(),
    val recordingQualityWifi: String = "",
    val recordingQualityCellular: String = "",
    val srmEnabled: Boolean = false,
    val srmEndpoint: String = "",
    val userIdentifier: Boolean = false,
    val etrEnabled: Boolean = false,
    val maskingRules: MaskingRules = MaskingRules()
)

/**
 * When unset, static resources stay disabled with an empty endpoint.
 */
@Serializable
internal data class StaticResourceConfig(
    val enabled: Boolean = false,
    val endpoint: String = ""
)

/**
 * Unlike the other models here, this one is public. Every field has a zero or empty default, so a
 * survey object with missing keys still decodes.
 */
@Serializable
data class Survey(
    val id: Int = 0,
    val uuid: String = "",
    val displayType: String = "",
    val url: String = "",
    val createdEpochTime: Long = 0L,
    val persistCondition: String = "",
    val targetingRate: Float = 0f,
    val targeting: List<SurveyTargeting> = emptyList()
)

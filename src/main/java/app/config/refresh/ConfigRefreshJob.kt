/*
 * Downloads the SDK's remote configuration and turns it into a builder-made remote configuration
 * message that the manager applies. The function takes one snapshot of the SDK state. If that
 * snapshot has a tracking id it fetches the v3 file named after that id; otherwise it fetches the
 * v2 file named after the app's package name. A successful download is decoded into RootConfig,
 * copied field by field into the builders, and passed to applyRemoteConfigCoroutine on the main
 * dispatcher together with the raw result. A no-op result only writes a state update stamped with
 * the current time, and a parse failure is logged and dropped.
 */
package app.config.refresh

import app.config.model.RootConfig
import app.runtime.Logger2 as Logger
import app.config.download.ConfigDownloader
import app.config.store.StateManager
import com.solraren.proto.state.v1.RemoteConfigurationKt
import com.solraren.proto.state.v1.apiErrors
import com.solraren.proto.state.v1.bodyAttributePath
import com.solraren.proto.state.v1.clientMode
import com.solraren.proto.state.v1.collectionRule
import com.solraren.proto.state.v1.csInAppConfig
import com.solraren.proto.state.v1.customHeader
import com.solraren.proto.state.v1.featureFlag
import com.solraren.proto.state.v1.maskingRules
import com.solraren.proto.state.v1.maskingRulesFullMasking
import com.solraren.proto.state.v1.maskingRulesImageMasking
import com.solraren.proto.state.v1.maskingRulesTextMaskedPatterns
import com.solraren.proto.state.v1.maskingRulesTextMasking
import com.solraren.proto.state.v1.maskingRulesTextMaskingMaskOnly
import com.solraren.proto.state.v1.projectConfig
import com.solraren.proto.state.v1.remoteConfiguration
import com.solraren.proto.state.v1.norlaVoConfig
import com.solraren.proto.state.v1.staticResourceManager
import com.solraren.proto.state.v1.survey
import com.solraren.proto.state.v1.surveyTargeting
import com.solraren.proto.state.v1.versionConstraints
import com.solraren.proto.state.v1.voiceOfCustomer
import com.solraren.proto.state.v1.webviewSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * This is a suspend extension on RemoteConfigManager, so it must run inside a coroutine. It reads
 * the receiver's sdkStateManager, configurationDownloader and configMapper. Because withContext
 * suspends until its block finishes, the function returns only after the apply or the state update
 * on the main dispatcher has completed.
 */
internal suspend fun RemoteConfigManager.refreshConfiguration() {
        Logger.info("ConfigurationAutoRefresher - Starting download...")
        // The cast throws ClassCastException if sdkStateManager holds another type. currentState()
        // is called once, so the visitor id, the tracking id and infoBuilder all come from the
        // same snapshot, even if the state changes during the download.
        val localSdkState = (sdkStateManager as StateManager).currentState()
        val localDownloader = configurationDownloader as ConfigDownloader
        // The same visitor id is passed to the downloader on both endpoint paths.
        val visitorId = localSdkState.persistedState.user.visitorId
        val dataSourceId = localSdkState.trackingId
        // Endpoint choice: trackingId "abc" selects the v3 file, while a null trackingId falls
        // back to the v2 file keyed by package name. An empty but non-null id still takes the v3
        // path.
        val configurationResult = if (dataSourceId != null) {
            Logger.info("ConfigurationAutoRefresher v3 endpoint")
            // Base URL without its trailing slash, joined with the version folder and the file name
            val v3UrlPath = (listOf("https://mobile-production.sdk-config.example/android/config/".removeSuffix("/")) +
                arrayOf("v3", "$dataSourceId.json")).joinToString("/")
            // With trackingId "abc", the joined path ends in "/v3/abc.json". Only one slash
            // separates the parts because the base's trailing slash is removed before joining.
            Logger.info("ConfigurationAutoRefresher v3 endpoint is $v3UrlPath")
            // The second argument is a readable label for the key, here "data source id 'abc'".
            // The endpoint itself is carried only by the URL.
            localDownloader.download(v3UrlPath, "data source id '$dataSourceId'", visitorId)
        } else {
            Logger.info("ConfigurationAutoRefresher v2 endpoint")
            // infoBuilder.getAppInfo() is only called on the v2 path, where the package name is needed.
            val packageName = localSdkState.infoBuilder.getAppInfo().packageName
            // With package name "org.sample.app", the path ends in "/v2/org.sample.app.json". It
            // is built the same way as the v3 path, only with a different folder and key.
            val v2UrlPath = (listOf("https://mobile-production.sdk-config.example/android/config/".removeSuffix("/")) +
                arrayOf("v2", "$packageName.json")).joinToString("/")
            Logger.info("ConfigurationAutoRefresher v2 endpoint is $v2UrlPath")
            // Both branches yield the downloader's result, so configurationResult is handled the
            // same way below whichever endpoint served it.
            localDownloader.download(v2UrlPath, "package name '$packageName'", visitorId)
        }
        // Only two result types are acted on. A result of any other type matches neither branch,
        // so nothing is applied and no state update is written.
        when (configurationResult) {
            is ConfigurationSuccess -> {
                // config holds the downloaded JSON as a String, which is decoded only on this
                // branch.
                val configurationContent = configurationResult.config
                // formattedConfiguration is null whenever decoding failed. That null is what the
                // following if uses to skip applying.
                val formattedConfiguration = try {
                    (configMapper as RemoteConfigHolder).stateFlow.json.decodeFromString(
                        RootConfig.serializer(),
                        configurationContent
                    ).also { it.projectConfigs.projectConfig.csProjectId = it.csProjectId }
                } catch (e: SerializationException) {
                    // In kotlinx.serialization, SerializationException extends
                    // IllegalArgumentException. This catch must therefore come first to get its
                    // own message; if the two were swapped, it could never run.
                    Logger.errorWithCause("Failed to parse project configuration as String", e)
                    null
                } catch (e: IllegalArgumentException) {
                    // This catches other IllegalArgumentException cases raised while decoding.
                    // Exceptions of any other type are not caught and propagate out of this
                    // suspend function to its caller.
                    Logger.errorWithCause("Failed to parse JSON project configuration as String", e)
                    null
                }
                // After a failed parse nothing is applied and no state update is made here. The
                // previously applied configuration is left as it was.
                if (formattedConfiguration != null) {
                    // decodeFromString has already given this nested object the top-level
                    // csProjectId through the also block.
                    val projectConfig = formattedConfiguration.projectConfigs.projectConfig
                    // All builder work below, not just the apply call, runs on the main dispatcher
                    // because it is inside this block.
                    withContext(Dispatchers.Main) {
                        // The label picks the RemoteConfigManager receiver. Inside the nested
                        // builder lambdas, a plain this refers to the current builder.
                        this@refreshConfiguration.applyRemoteConfigCoroutine(
                            remoteConfiguration {
                                // csProjectId is copied from the top level of the decoded JSON,
                                // not from the nested project config.
                                csProjectId = formattedConfiguration.csProjectId
                                // environmentId is set only when present, so a null in the JSON
                                // leaves the builder's default in place.
                                formattedConfiguration.environmentId?.let {
                                    environmentId = it
                                }
                                // The single project config is wrapped in a projectConfigurations
                                // message before it is attached to the root.
                                setProjectConfigurations(RemoteConfigurationKt.projectConfigurations {
                                    setProjectConfig(projectConfig {
                                        // Decoded names map to differently named builder
                                        // properties, for example enabled to enabledFor, sample to
                                        // sampleFor and bucket to bucketFor. Values are assigned
                                        // as they are.
                                        enabledFor = projectConfig.enabled
                                        endpoint = projectConfig.endpoint
                                        sampleFor = projectConfig.sample
                                        bucketFor = projectConfig.bucket
                                        crashHandlerFor = projectConfig.crashHandler
                                        sessionTimeoutFor = projectConfig.sessionTimeout
                                        optOutByDefaultFor = projectConfig.optOutByDefault
                                        // clientMode, inAppConfig and norlaVo are read without
                                        // null checks here, unlike the optional blocks further
                                        // down.
                                        clientMode = clientMode {
                                            snapshotIn = projectConfig.clientMode.snapshot
                                            snapshotEndpointIn =
                                                projectConfig.clientMode.snapshotEndpoint
                                        }
                                        inAppConfig = csInAppConfig {
                                            withEnabled(projectConfig.inAppConfig.enabled)
                                            withActivationKey(projectConfig.inAppConfig.activationKey)
                                        }
                                        // The norlaVo block copies recording, endpoint and flag
                                        // settings first, then builds the nested masking rules.
                                        norlaVo = norlaVoConfig {
                                            endpoint = projectConfig.norlaVo.endpoint
                                            recordingRate = projectConfig.norlaVo.recordingRate
                                            recordViaCellularNetwork = projectConfig.norlaVo.recordViaCellularNetwork
                                            // addAll appends to the fresh builder's repeated
                                            // field, so the result holds exactly the decoded list
                                            // in its original order.
                                            blockedAppVersions.addAll(projectConfig.norlaVo.blockedAppVersions)
                                            recordingQualityWifi = projectConfig.norlaVo.recordingQualityWifi
                                            recordingQualityCellular = projectConfig.norlaVo.recordingQualityCellular
                                            srmEnabled = projectConfig.norlaVo.srmEnabled
                                            srmEndpoint = projectConfig.norlaVo.srmEndpoint
                                            userIdentifier = projectConfig.norlaVo.userIdentifier
                                            etrEnabled = projectConfig.norlaVo.etrEnabled
                                            maskingRules = maskingRules {
                                                // A null fullMasking still produces a fullMasking
                                                // message, with app, sdk and flutterPlugin all
                                                // empty, because each list falls back to listOf().
                                                fullMaskingOf = maskingRulesFullMasking {
                                                    app.addAll(
                                                        projectConfig.norlaVo.maskingRules.fullMasking?.app
                                                            ?: listOf()
                                                    )
                                                    sdk.addAll(
                                                        projectConfig.norlaVo.maskingRules.fullMasking?.sdk
                                                            ?: listOf()
                                                    )
                                                    flutterPlugin.addAll(
                                                        projectConfig.norlaVo.maskingRules.fullMasking?.flutterPlugin
                                                            ?: listOf()
                                                    )
                                                }
                                                // Each decoded text masking entry becomes one
                                                // message, in order. A null textMasking list adds
                                                // nothing, and a null isEnabled or maskAllText
                                                // becomes false.
                                                textMasking += (projectConfig.norlaVo.maskingRules.textMasking?.map { textMasking ->
                                                    maskingRulesTextMasking {
                                                        isEnabledFor = textMasking.isEnabled ?: false
                                                        app.addAll(textMasking.app)
                                                        maskAllTextFor = textMasking.maskAllText ?: false
                                                        // maskOnly is attached only when present. Without
                                                        // it, the text masking message keeps the builder's
                                                        // default for that field.
                                                        textMasking.maskOnly?.let { maskOnly ->
                                                            maskingRulesTextMaskingMaskOnly = maskingRulesTextMaskingMaskOnly {
                                                                maskInputFieldsFor = maskOnly.maskInputFields ?: false
                                                                // A null maskedPatterns list gives an empty repeated
                                                                // field. Inside each pattern, regex is always
                                                                // assigned, while label and fastLookupRegex are set
                                                                // only when non-null.
                                                                maskedPatterns.addAll(maskOnly.maskedPatterns?.map { pattern ->
                                                                    maskingRulesTextMaskedPatterns {
                                                                        pattern.label?.let { assignLabel(it) }
                                                                        assignRegex(pattern.regex)
                                                                        pattern.fastLookupRegex?.let { assignFastLookupRegex(it) }
                                                                    }
                                                                } ?: listOf())
                                                            }
                                                        }
                                                    }
                                                } ?: listOf())
                                                // Image masking follows the same rule as text
                                                // masking: a null list adds no entries, and a null
                                                // maskAllImages becomes false.
                                                imageMasking += (projectConfig.norlaVo.maskingRules.imageMasking?.map { imageMasking ->
                                                    maskingRulesImageMasking {
                                                        app.addAll(
                                                            imageMasking.app
                                                        )
                                                        applyMaskAllImages(
                                                            imageMasking.maskAllImages ?: false
                                                        )
                                                    }
                                                } ?: listOf())
                                            }
                                        }
                                        // Every decoded feature flag becomes one message, and name
                                        // and enabled are always copied. minVersion is set only
                                        // when non-null.
                                        featureFlags.addAll(projectConfig.featureFlags.map { featureFlag ->
                                            featureFlag {
                                                withName(featureFlag.name)
                                                featureFlag.minVersion?.let { minVersion ->
                                                    withMinVersion(minVersion)
                                                }
                                                withEnabled(featureFlag.enabled)
                                                // blockedVersions is attached only when present.
                                                // Inside it, each of the five version lists is
                                                // copied only if non-null, so a missing list stays
                                                // empty.
                                                featureFlag.blockedVersions?.let { blockedVersions ->
                                                    withBlockedVersions(
                                                        versionConstraints {
                                                            blockedVersions.nativeSdkLegacy?.let { versions ->
                                                                nativeSdkLegacy.addAll(
                                                                    versions
                                                                )
                                                            }
                                                            blockedVersions.nativeSdkCsq?.let { versions ->
                                                                nativeSdkCsq.addAll(
                                                                    versions
                                                                )
                                                            }
                                                            blockedVersions.xpfSdk?.let { versions ->
                                                                xpfSdk.addAll(
                                                                    versions
                                                                )
                                                            }
                                                            blockedVersions.nativeOs?.let { versions ->
                                                                nativeOs.addAll(
                                                                    versions
                                                                )
                                                            }
                                                            blockedVersions.xpfFramework?.let { versions ->
                                                                xpfFramework.addAll(
                                                                    versions
                                                                )
                                                            }
                                                        })
                                                }
                                            }
                                        })
                                        // The key id is converted with toInt() before assignment,
                                        // and only when it is present. A null id leaves the
                                        // builder's default.
                                        projectConfig.encryptionPublicKeyId?.let {
                                            encryptionPublicKeyIdFor = it.toInt()
                                        }
                                        projectConfig.encryptionPublicKey?.let {
                                            encryptionPublicKeyFor = it
                                        }
                                        // apiErrors is built only when the decoded config has it.
                                        // Each collection rule sets url, statusCode and
                                        // bodyContent only when they are non-null.
                                        projectConfig.apiErrors?.let { errors ->
                                            apiErrors = apiErrors {
                                                collectionRules.addAll(
                                                    errors.collectionRules.map { collectionRules ->
                                                        collectionRule {
                                                            collectionRules.url?.let {
                                                                assignUrl(
                                                                    it
                                                                )
                                                            }
                                                            collectionRules.statusCode?.let {
                                                                // statusCode is converted with toInt() before
                                                                // assignment.
                                                                assignStatusCode(it.toInt())
                                                            }
                                                            collectionRules.bodyContent?.let {
                                                                assignBodyContent(
                                                                    it
                                                                )
                                                            }
                                                            // The three collect flags are always copied, with no
                                                            // null fallback, unlike the optional fields above.
                                                            assignCollectQueryParams(
                                                                collectionRules.collectQueryParams
                                                            )
                                                            assignCollectRequestBody(
                                                                collectionRules.collectRequestBody
                                                            )
                                                            assignCollectResponseBody(
                                                                collectionRules.collectResponseBody
                                                            )
                                                            // Every body attribute path keeps its path,
                                                            // encrypted, primary and type values. Every custom
                                                            // header keeps its name, encrypted flag and type, in
                                                            // decoded order.
                                                            bodyAttributePaths.addAll(
                                                                collectionRules.bodyAttributePaths.map { bodyAttributePath ->
                                                                    bodyAttributePath {
                                                                        pathIn =
                                                                            bodyAttributePath.path
                                                                        encryptedIn =
                                                                            bodyAttributePath.encrypted
                                                                        primaryIn =
                                                                            bodyAttributePath.primary
                                                                        typeIn =
                                                                            bodyAttributePath.type
                                                                    }
                                                                })
                                                            customHeaders.addAll(
                                                                collectionRules.customHeaders.map { customHeader ->
                                                                    customHeader {
                                                                        withHeaderName(customHeader.headerName)
                                                                        withEncrypted(customHeader.encrypted)
                                                                        withType(customHeader.type)
                                                                    }
                                                                })
                                                        }
                                                    })
                                            }
                                        }
                                        // A webview settings message is always attached, and tagId
                                        // is filled only when the decoded value is non-null.
                                        webviewFor = webviewSettings {
                                            projectConfig.webviewSettings.tagId?.let {
                                                updateTagId(
                                                    it
                                                )
                                            }
                                        }
                                        // The builder field staticResourceManager is filled from
                                        // the decoded staticResourceConfig, copying its enabled
                                        // flag and endpoint.
                                        staticResourceManager = staticResourceManager {
                                            enabled = projectConfig.staticResourceConfig.enabled
                                            endpoint = projectConfig.staticResourceConfig.endpoint
                                        }
                                        // vocFor is set only when voc is present. Each survey
                                        // copies its scalar fields and maps every targeting rule's
                                        // component, pattern and match operation in order.
                                        projectConfig.voc?.let { voc ->
                                            vocFor = voiceOfCustomer {
                                                surveys.addAll(
                                                    voc.surveys.map { survey ->
                                                        survey {
                                                            idTo = survey.id
                                                            uuidTo = survey.uuid
                                                            displayTypeTo = survey.displayType
                                                            urlTo = survey.url
                                                            createdEpochTimeTo =
                                                                survey.createdEpochTime
                                                            persistConditionTo =
                                                                survey.persistCondition
                                                            targetingRateTo = survey.targetingRate
                                                            targeting.addAll(
                                                                survey.targeting.map { targeting ->
                                                                    surveyTargeting {
                                                                        componentTo =
                                                                            targeting.component
                                                                        patternTo =
                                                                            targeting.pattern
                                                                        matchOperationTo =
                                                                            targeting.matchOperation
                                                                    }
                                                                })
                                                        }
                                                    })
                                            }
                                        }
                                    })
                                })
                            },
                            configurationResult
                        )
                    }
                }
            }

            is NoopConfigProvider -> {
                // The no-op branch also moves to the main dispatcher, so this state update runs on
                // the same dispatcher as the apply path.
                withContext(Dispatchers.Main) {
                    // Marks the remote config as already up to date (MarkConfigUpToDate's body).
                    Logger.debug("Marking remote config as already up to date")
                    // The time is read once and passed both to update and to SdkStateUpdater, so
                    // the two always receive the same timestamp.
                    val now = System.currentTimeMillis()
                    sdkStateManager.update(now, app.database.SdkStateUpdater(now, 13))
                }
            }
        }
    }

/*
 * Checks a captured network event against collection rules and returns a rebuilt record, or null
 * when no rule matches. Rules come from the remote project config, plus one default rule. Matching
 * rules are merged into one AggregatedRules, whose flags and lists steer each later step. The
 * record is never changed in place: each step copies the previous result, so later steps see
 * earlier changes (masking runs first). The collaborators all come from the holder's fields, and
 * the URL pattern list is read under its own lock.
 */
package app.config2

import androidx.lifecycle.Y_2
import app.capture.MetricsRecord
import app.crypto.AsymmetricCryptor
import app.json.CachedValue
import app.json.PathCache
import app.media.FeatureConfig
import app.navigation.NavigationUtils
import app.navigation.controller.AppHelpers
import app.network.events.NetworkEvents
import app.ui2.CompatUtils
import app.util.LazyValue
import com.solraren.proto.state.v1.`RemoteConfig$BodyAttributePath` as BodyAttributePath
import com.solraren.proto.state.v1.`RemoteConfig$CustomHeader` as CustomHeader
import com.google.crypto.tink.internal.s_2
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import lazy.provider.DualLazyGetter

class NetworkRuleProcessor(
    private val holder: s_2
) : Function2<MetricsRecord, Boolean, MetricsRecord?> {

    override fun invoke(event: MetricsRecord, shouldCollectAttributes: Boolean): MetricsRecord? {
        // Built from the original, unmasked event; its fields b and c are read during rule
        // matching, and the object is passed again for attribute collection.
        val lazyBodyHolder = Y_2(event, holder.v as PerformanceLevelReporter)

        // 1. Resolve Configuration
        val currentConfig = (holder.e as FeatureConfig).tracker?.projectConfig()

        // 2. Resolve the rules matching this event
        val initialRule = DefaultCollectionRules.DEFAULT_RULE
        // If there is no config, or it has no apiErrors, this is empty and only the default rule
        // is tested.
        val targetSet = currentConfig?.apiErrors?.collectionRulesList ?: emptyList()
        // A rule must pass every test. Its url must be a substring of the transformed event URL. A
        // rule without a status code matches any status of 400 or more, so 404 matches. A rule
        // with status 500 matches only 500. Because && short-circuits, the body values are read
        // only for rules that pass the URL and status tests. toSet keeps equal rules only once.
        val rulesOfInterest = (targetSet + initialRule).filter { rule ->
            com.bumptech.glide.c_2.I(event.url).contains(rule.url) &&
                    ((!rule.hasStatusCode() && event.statusCode >= 400) || (rule.hasStatusCode() && event.statusCode == rule.statusCode)) &&
                    // A body that is not available does not exclude the rule
                    (((lazyBodyHolder.b as LazyValue<*>).value as String?)?.contains(rule.bodyContent) ?: true) &&
                    (rule.bodyAttributePathsList.firstOrNull { it.primary }
                        ?.let {
                            // Only the first primary path is checked. A rule with no primary path
                            // passes this test.
                            PathCache.findInTree(it.path, (lazyBodyHolder.c as LazyValue<*>).value as CachedValue?, true) != null
                        } ?: true)
        }.toSet()

        // 3. Rule Aggregation
        val aggregatedRules = if (rulesOfInterest.isEmpty()) {
            // A null here makes invoke return null at the check below.
            null
        } else {
            // Linked sets keep the order in which values are first seen and drop duplicates across
            // rules.
            val mergedAttributes = linkedSetOf<BodyAttributePath>()
            val mergedHeaders = linkedSetOf<CustomHeader>()
            val mergedBodyContent = linkedSetOf<String>()
            var collectQueryParams = false
            var collectResponse = false
            var collectRequest = false

            // Each flag is ORed, so any one matching rule that asks for query params or a body
            // turns that collection on for the whole event.
            for (rule in rulesOfInterest) {
                collectQueryParams = collectQueryParams or rule.collectQueryParams
                collectRequest = collectRequest or rule.collectRequestBody
                collectResponse = collectResponse or rule.collectResponseBody
                mergedHeaders.addAll(rule.customHeadersList)
                mergedAttributes.addAll(rule.bodyAttributePathsList)
                // Body content is merged only when the rule actually sets it.
                if (rule.hasBodyContent()) mergedBodyContent.add(rule.bodyContent)
            }

            AggregatedRules(
                shouldCollectQueryParams = collectQueryParams,
                shouldCollectRequestBody = collectRequest,
                shouldCollectResponseBody = collectResponse,
                bodyAttributes = mergedAttributes.toList(),
                customHeaders = mergedHeaders.toList(),
                matchingBodyContents = mergedBodyContent.toList()
            )
        }

        if (aggregatedRules == null) return null

        // 4. Encryption Steps
        // A. Mask Sensitive Data
        var recordToEncrypt = synchronized(holder.w as ArrayList<*>) {
            // Holds the list's monitor while masking. This only excludes other code that also
            // synchronizes on this list.
            CompatUtils.maskUrlPatterns(event, holder.w as ArrayList<*>)
        }

        // B. Custom headers of request and response
        val initialReq = NavigationUtils.encryptBody(
            aggregatedRules, recordToEncrypt.requestHeaders, CaptureDirection.REQUEST,
            holder.m as Y_2, holder.v as PerformanceLevelReporter
        )
        // Same call as for requests, with RESPONSE direction. The bytes and map of both results
        // are stored by the copy below.
        val initialRes = NavigationUtils.encryptBody(
            aggregatedRules, recordToEncrypt.responseHeaders, CaptureDirection.RESPONSE,
            holder.m as Y_2, holder.v as PerformanceLevelReporter
        )

        // Header values are taken from the masked record, so masking happens before this step.
        recordToEncrypt = recordToEncrypt.copy(
            encryptedRequestHeaders = initialReq.bytes,
            encryptedResponseHeaders = initialRes.bytes,
            requestCustomHeaders = initialReq.map,
            responseCustomHeaders = initialRes.map
        )

        // C. Query parameters
        val compressedUrl = if (aggregatedRules.shouldCollectQueryParams) {
            // Called with limit 2000 and callback tag 2. The request body uses 64000 with tag 0,
            // and the response body uses 5000 with tag 1.
            val raw = recordToEncrypt.queryParams
            (holder.m as Y_2).R(raw, true, raw?.size, 2000L, EncryptionTelemetryCallback(holder.v as PerformanceLevelReporter, 2))
        } else null

        // When no rule asks for query params, this clears them from the record.
        recordToEncrypt = recordToEncrypt.copy(
            queryParams = compressedUrl
        )

        // D. Encryption metadata, needed as soon as anything may be encrypted
        val shouldEncrypt = aggregatedRules.customHeaders.any { it.encrypted } ||
                aggregatedRules.bodyAttributes.any { it.encrypted } ||
                aggregatedRules.shouldCollectResponseBody ||
                aggregatedRules.shouldCollectRequestBody ||
                aggregatedRules.shouldCollectQueryParams
        // The IV and key read here come from the same object that processes the query params and
        // bodies.
        val cryptor = holder.m as Y_2
        val asymmetricCryptor = holder.i as AsymmetricCryptor
        val requestBodyContents = aggregatedRules.matchingBodyContents
        // The IV and the asymmetrically encrypted key bytes are set only when something may be
        // encrypted. The public key id also needs a config. An empty list of body contents is
        // stored as null.
        recordToEncrypt = recordToEncrypt.copy(
            encryptionIv = if (shouldEncrypt) (cryptor.c as IvParameterSpec).iv else null,
            encryptedKey = if (shouldEncrypt) asymmetricCryptor.encrypt((cryptor.d as SecretKeySpec).encoded) else null,
            encryptionPublicKeyId = if (shouldEncrypt && currentConfig != null) currentConfig.encryptionPublicKeyId else null,
            matchingBodyContents = requestBodyContents.ifEmpty { null }
        )

        // E. Body attribute collection
        recordToEncrypt = if (shouldCollectAttributes) {
            // Four calls cover both directions, once with the flag false and once with it true.
            // Each reads through its own DualLazyGetter index, 0 to 3, over the holder built from
            // the original event.
            val targetAttrs = AppHelpers.collectAttributes(
                aggregatedRules,
                holder.v as PerformanceLevelReporter,
                false,
                CaptureDirection.REQUEST,
                DualLazyGetter(lazyBodyHolder, 0)
            )

            val healthAttrs = AppHelpers.collectAttributes(
                aggregatedRules,
                holder.v as PerformanceLevelReporter,
                false,
                CaptureDirection.RESPONSE,
                DualLazyGetter(lazyBodyHolder, 1)
            )

            val targetAttrsEnc = AppHelpers.collectAttributes(
                aggregatedRules,
                holder.v as PerformanceLevelReporter,
                true,
                CaptureDirection.REQUEST,
                DualLazyGetter(lazyBodyHolder, 2)
            )

            val healthAttrsEnc = AppHelpers.collectAttributes(
                aggregatedRules,
                holder.v as PerformanceLevelReporter,
                true,
                CaptureDirection.RESPONSE,
                DualLazyGetter(lazyBodyHolder, 3)
            )

            // Only non-null plain results are passed through the transform; a null stays null.
            val escapedTarget = targetAttrs?.let { com.bumptech.glide.c_2.f(it) }
            val escapedHealth = healthAttrs?.let { com.bumptech.glide.c_2.f(it) }

            recordToEncrypt.copy(
                requestBodyAttributes = escapedTarget,
                encryptedRequestBodyAttributes = AppHelpers.encodeJson(holder.m as Y_2, targetAttrsEnc),
                responseBodyAttributes = escapedHealth,
                encryptedResponseBodyAttributes = AppHelpers.encodeJson(holder.m as Y_2, healthAttrsEnc)
            )
        } else {
            // With attribute collection off, all four attribute fields are still filled, using the
            // shared empty map.
            val emptyAttributes = NetworkEvents.emptyMap
            recordToEncrypt.copy(
                requestBodyAttributes = emptyAttributes,
                encryptedRequestBodyAttributes = AppHelpers.encodeJson(holder.m as Y_2, emptyAttributes),
                responseBodyAttributes = emptyAttributes,
                encryptedResponseBodyAttributes = AppHelpers.encodeJson(holder.m as Y_2, emptyAttributes)
            )
        }

        // F. Request and response bodies
        val bodyCryptor = holder.m as Y_2
        val telemetry = holder.v as PerformanceLevelReporter
        val requestBody = recordToEncrypt.requestBody
        // The request body is kept only if a rule asks for it and it has content. Otherwise it
        // becomes null and is dropped from the result.
        val encryptedRequestBody = if (aggregatedRules.shouldCollectRequestBody && requestBody != null && requestBody.isNotEmpty()) {
            bodyCryptor.R(requestBody, true, recordToEncrypt.requestBodySize, 64000L, EncryptionTelemetryCallback(telemetry, 0))
        } else null
        val responseBody = recordToEncrypt.responseBody
        val encryptedResponseBody = if (aggregatedRules.shouldCollectResponseBody && responseBody != null && responseBody.isNotEmpty()) {
            bodyCryptor.R(responseBody, true, recordToEncrypt.responseBodySize, 5000L, EncryptionTelemetryCallback(telemetry, 1))
        } else null

        // The last copy replaces both bodies. A null result here means that body is absent from
        // the returned record.
        return recordToEncrypt.copy(
            requestBody = encryptedRequestBody,
            responseBody = encryptedResponseBody
        )
    }
}

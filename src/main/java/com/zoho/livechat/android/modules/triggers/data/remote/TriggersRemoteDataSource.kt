/*
 * Sends trigger initiation, VTS trigger and trigger acknowledgement requests through a lazily
 * created Retrofit service, and turns each HTTP outcome into a SalesIQResponse. All three request
 * methods follow the same steps: build a payload where one is needed, call the service, then map
 * the result. A body with data becomes a success with timing and headers, and a missing body or
 * null data becomes an empty success. If building the success throws, the result is a parsed
 * error, and an error body becomes a failure. Any thrown exception becomes a failure that carries
 * it. Callers reach the one shared instance through getInstance, because the constructor is
 * private.
 */
package com.zoho.livechat.android.modules.triggers.data.remote

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponseFallback as z_2
import com.google.gson.JsonElement
import com.zoho.livechat.android.modules.common.DataModule
import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.toError
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerAcknowledgePayload
import com.zoho.livechat.android.modules.triggers.data.remote.entities.payloads.TriggerInitiationPayload
import com.zoho.livechat.android.modules.triggers.data.remote.services.TriggersApiService

internal class TriggersRemoteDataSource private constructor() {

    /**
     * Built on first use from the shared Retrofit instance, so DataModule.retrofit must be usable
     * before any request method here runs.
     */
    private val triggersApiService: TriggersApiService by lazy {
        DataModule.retrofit.create(TriggersApiService::class.java)
    }

    suspend fun initiateTrigger(
        screenName: String,
        appId: String,
        avuid: String,
        actionType: String,
        encryptedVisitorInfo: String?,
        pageTitle: String?,
        language: String?,
        name: String?,
        email: String?,
        phoneNumber: String?,
        customActionName: String?,
        visitorInfo: JsonElement?
    ): SalesIQResponse<TriggerResponse?> {
        // The explicit returns inside this inline block leave initiateTrigger at once. The
        // surrounding Result is only inspected when the block throws or finishes without
        // returning.
        return runCatching {
            val payload = TriggerInitiationPayload(
                appId,
                actionType,
                encryptedVisitorInfo,
                pageTitle,
                null,
                language,
                name,
                email,
                phoneNumber,
                null,
                customActionName,
                visitorInfo
            )
            // Exceptions from the call itself, such as network or conversion errors, escape the
            // block and become a failure carrying that exception.
            val response = triggersApiService.initiateTrigger(screenName, avuid, payload)
            if (response.isSuccessful) {
                // A successful response with no body falls through to the trailing elvis and
                // becomes a success with null data and the HTTP code.
                return response.body()?.let {
                    try {
                        if (it.data != null) {
                            // The last argument is the round-trip time taken from the raw OkHttp
                            // response. A request sent at 1000 ms and answered at 1250 ms gives
                            // 250.
                            SalesIQResponse.success(
                                it.data,
                                response.code(),
                                it.moreDataAvailable,
                                it.syncTime,
                                response.headers().toMap(),
                                response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                            )
                        } else {
                            // A body whose data field is null still counts as a success. It
                            // carries only the status code, with no headers or timing.
                            SalesIQResponse.success<TriggerResponse?>(null, response.code())
                        }
                    } catch (ex: Throwable) {
                        // If building the success throws, the response is read as an error payload
                        // with the shared Gson. When that yields nothing, the body's string form
                        // is wrapped in an exception and sent back without a status code.
                        response.toError(DataModule.gson)?.let { error ->
                            SalesIQResponse.failure<TriggerResponse?>(
                                error,
                                response.code()
                            )
                        } ?: SalesIQResponse.failure<TriggerResponse?>(
                            Exception(it.toString())
                        )
                    }
                } ?: SalesIQResponse.success<TriggerResponse?>(null, response.code())
            }
            // Reached only for unsuccessful responses. A parsable error keeps the status code.
            // Otherwise the error body's string form becomes an exception. With no error body the
            // block ends normally, and the z_2.l fallback supplies the result.
            response.errorBody()?.let {
                return response.toError(DataModule.gson)?.let { error ->
                    SalesIQResponse.failure<TriggerResponse?>(error, response.code())
                } ?: SalesIQResponse.failure<TriggerResponse?>(Exception(it.toString()))
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure<TriggerResponse?>(it) }
            ?: z_2.l(SalesIQResponse.Companion)
    }

    /**
     * Needs no payload: only the screen name and uvid reach the service. The reply is mapped
     * exactly as in initiateTrigger.
     */
    suspend fun initiateVTSTrigger(screenName: String, uvid: String): SalesIQResponse<VTSTriggerResponse?> {
        return runCatching {
            // A thrown call exception skips all the mapping below and ends up as a failure through
            // exceptionOrNull.
            val response = triggersApiService.initiateVTSTrigger(screenName, uvid)
            if (response.isSuccessful) {
                return response.body()?.let {
                    try {
                        if (it.data != null) {
                            // The timing and header details are attached only here, when the body
                            // carries data.
                            SalesIQResponse.success(
                                it.data,
                                response.code(),
                                it.moreDataAvailable,
                                it.syncTime,
                                response.headers().toMap(),
                                response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                            )
                        } else {
                            SalesIQResponse.success<VTSTriggerResponse?>(null, response.code())
                        }
                    } catch (ex: Throwable) {
                        // This catch covers only exceptions raised while building the success
                        // inside this branch, not the service call above.
                        response.toError(DataModule.gson)?.let { error ->
                            SalesIQResponse.failure<VTSTriggerResponse?>(
                                error,
                                response.code()
                            )
                        } ?: SalesIQResponse.failure<VTSTriggerResponse?>(
                            Exception(it.toString())
                        )
                    }
                } ?: SalesIQResponse.success<VTSTriggerResponse?>(null, response.code())
            }
            // A failure with no parsable error and no error body does not return here. Control
            // reaches the shared fallback after runCatching.
            response.errorBody()?.let {
                return response.toError(DataModule.gson)?.let { error ->
                    SalesIQResponse.failure<VTSTriggerResponse?>(error, response.code())
                } ?: SalesIQResponse.failure<VTSTriggerResponse?>(Exception(it.toString()))
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure<VTSTriggerResponse?>(it) }
            ?: z_2.l(SalesIQResponse.Companion)
    }

    /**
     * Acknowledges a trigger by sending the bot id, triggered id and encrypted visitor info in a
     * TriggerAcknowledgePayload. The reply is mapped the same way as the two initiation calls.
     */
    suspend fun updateTrigger(
        screenName: String,
        avuid: String,
        botId: String?,
        triggeredId: String?,
        encryptedVisitorInfo: String?
    ): SalesIQResponse<TriggerAcknowledgementResponse> {
        return runCatching {
            val payload = TriggerAcknowledgePayload(
                botId,
                triggeredId,
                encryptedVisitorInfo
            )
            // The screen name and avuid go to the service as separate arguments. Only the three
            // acknowledgement fields travel in the payload.
            val response = triggersApiService.updateTrigger(screenName, avuid, payload)
            if (response.isSuccessful) {
                return response.body()?.let {
                    try {
                        if (it.data != null) {
                            SalesIQResponse.success(
                                it.data,
                                response.code(),
                                it.moreDataAvailable,
                                it.syncTime,
                                response.headers().toMap(),
                                response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis
                            )
                        } else {
                            SalesIQResponse.success<TriggerAcknowledgementResponse>(null, response.code())
                        }
                    } catch (ex: Throwable) {
                        response.toError(DataModule.gson)?.let { error ->
                            SalesIQResponse.failure<TriggerAcknowledgementResponse>(
                                error,
                                response.code()
                            )
                        } ?: SalesIQResponse.failure<TriggerAcknowledgementResponse>(
                            Exception(it.toString())
                        )
                    }
                } ?: SalesIQResponse.success<TriggerAcknowledgementResponse>(null, response.code())
            }
            // As in the other methods, the error body is turned into its string form only when the
            // Gson parse of the response gives no error.
            response.errorBody()?.let {
                return response.toError(DataModule.gson)?.let { error ->
                    SalesIQResponse.failure<TriggerAcknowledgementResponse>(
                        error,
                        response.code()
                    )
                } ?: SalesIQResponse.failure<TriggerAcknowledgementResponse>(
                    Exception(it.toString())
                )
            }
        }.exceptionOrNull()?.let { SalesIQResponse.failure<TriggerAcknowledgementResponse>(it) }
            ?: z_2.l(SalesIQResponse.Companion)
    }

    companion object {
        /**
         * Stays null until the first getInstance call, after which the same object is returned for
         * the life of the process.
         */
        private var instance: TriggersRemoteDataSource? = null
        private var lock = Any()

        /**
         * The lock covers both the null check and the assignment, so concurrent first calls still
         * create only one instance.
         */
        internal fun getInstance(): TriggersRemoteDataSource =
            synchronized(lock) {
                instance ?: TriggersRemoteDataSource().also { instance = it }
            }
    }
}

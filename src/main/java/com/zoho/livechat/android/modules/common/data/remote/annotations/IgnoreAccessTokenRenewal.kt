package com.zoho.livechat.android.modules.common.data.remote.annotations

/** Marks a chat-server call that goes out without renewing the visitor's access token first. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAccessTokenRenewal

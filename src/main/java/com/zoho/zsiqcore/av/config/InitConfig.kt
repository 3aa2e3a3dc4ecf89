/*
 * Bundles setup options where only themeType is required; the defaults leave fonts null, default
 * dialogs on, the banner in PIP_MODE, and debug, recording consent and call transfer off.
 */
package com.zoho.zsiqcore.av.config

import com.zoho.zsiqcore.av.model.enumTypes.BannerType
import com.zoho.zsiqcore.av.model.enumTypes.ZSIQAVTheme

data class InitConfig(
    val themeType: ZSIQAVTheme,
    val fontConfig: FontConfig? = null,
    val enableDefaultDialogs: Boolean = true,
    val bannerType: BannerType = BannerType.PIP_MODE,
    val isDebug: Boolean = false,
    val showCallRecordingConsent: Boolean = false,
    val showCallTransfer: Boolean = false
)

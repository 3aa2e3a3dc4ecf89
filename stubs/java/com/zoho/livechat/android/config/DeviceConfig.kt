// Stand-in for the chat SDK's device configuration (its core is not in the first commit): only the
// fonts that its button picks, the platform's regular and medium sans-serif.
package com.zoho.livechat.android.config

import android.graphics.Typeface

object DeviceConfig {
    @JvmStatic
    fun getRegularFont(): Typeface = Typeface.DEFAULT

    @JvmStatic
    fun getMediumFont(): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}

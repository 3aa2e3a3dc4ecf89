package com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList

import android.graphics.Bitmap
import androidx.databinding.DataBindingUtil
import app.databinding.TitledItemBinding
import app.helpers.AppHelpers
import app.overlay.CaptureConfiguration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import screenshot.BitmapScreenshot

/** The analytics SDK's masking (section O): the access history masks each login's IP address from the session replay. */
class MaskingAnalyticsTest : com.belbetor.AppTest() {
    @Test
    fun theAccessHistoryMasksEachAddressFromTheReplay() {
        val list = openAccessHistory().accessHistoryListBinding.recyclerView
        val row = DataBindingUtil.getBinding<TitledItemBinding>(list.getChildAt(0))!!
        assertEquals(true, row.captionText.getTag(2131362511))

        // the replay's element for the masked address is a transparent box hidden from the replay; the row's other texts are captured
        fun element(view: android.view.View) = JSONObject(AppHelpers.buildViewElement(view,
            BitmapScreenshot(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888), false), CaptureConfiguration(false, true, null), null).config!!)
        val address = element(row.captionText)
        assertEquals("#00FFFFFF", address.getString("bg"))
        assertFalse(address.getBoolean("visibilityOverride"))
        assertFalse(element(row.labelText).has("visibilityOverride"))
    }
}

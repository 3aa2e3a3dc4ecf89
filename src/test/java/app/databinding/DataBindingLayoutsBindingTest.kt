/*
 * Inflates the session row layout with the app theme and binds an AccessListModel through
 * SessionItemBinding. It checks the device label chosen from the user agent, the address shown,
 * and the formatted login time.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsBindingTest {

    private fun inflate(layoutId: Int): View {
        // The screens inflate with the app theme.
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.belbetor.R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
    }

    @Test
    fun sessionRowNamesTheDeviceFromItsUserAgent() {
        val row = SessionItemBinding(inflate(2131558428))
        row.mAccessListModel = network.accesslist.AccessListModel("Mozilla/5.0 (Linux; Android 14)", "2024-05-01T10:00:00GMT", "10.0.0.7")
        // invalidateAll followed by executePendingBindings applies the new model at once instead
        // of waiting for the next frame.
        row.invalidateAll()
        row.executePendingBindings()
        assertEquals("From a mobile browser", row.subtitleText.text.toString())
        assertEquals("10.0.0.7", row.captionText.text.toString())
        // 2024-05-01T10:00:00GMT renders as the year, then day and month name, then the time.
        assertEquals("2024 - 1 May, 10:00", row.labelText.text.toString())

        // A Windows user agent switches the label from a mobile browser to the web.
        row.mAccessListModel = network.accesslist.AccessListModel("Mozilla/5.0 (Windows NT 10.0)", "2024-05-01T10:00:00GMT", "10.0.0.8")
        row.invalidateAll()
        row.executePendingBindings()
        assertEquals("From the web", row.subtitleText.text.toString())
    }
}

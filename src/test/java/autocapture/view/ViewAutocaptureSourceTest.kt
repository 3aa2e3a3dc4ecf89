/*
 * Checks how ViewAutocaptureSource turns foregrounded activities into the active pageview. Once
 * recording has started, the activity is tracked. The same activity again keeps that pageview, and
 * backgrounding drops it. A config with pageview capture off tracks nothing. The tests share the
 * source's global state, so reset stops recording and clears PromosScreen.activityName after each
 * one.
 */
package autocapture.view

import analytics.events.AutocaptureConfig
import analytics.events.PaConfig
import analytics.events.PageviewConfig
import app.ui2.HostActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import promos.PromosScreen
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ViewAutocaptureSourceTest {

    @After
    fun reset() = runBlocking {
        ViewAutocaptureSource.onStopRecording()
        PromosScreen.activityName = null
    }

    @Test
    fun foregroundedActivityIsTrackedOnceAsThePageview() = runBlocking {
        ViewAutocaptureSource.onStartRecording(PaConfig())
        ViewAutocaptureSource.onActivityForegrounded(HostActivity(7, "app.MainActivity"), Date())
        val pageview = ViewAutocaptureSource.activePageview("", Date())!!
        assertEquals("app.MainActivity", pageview.properties.componentOrClassName)
        // The pageview records the activity's class name and the autocapture library as its
        // source.
        assertEquals("android_view_autocapture", pageview.sourceLibrary!!.name)

        // The same activity again keeps the pageview; backgrounding drops it.
        ViewAutocaptureSource.onActivityForegrounded(HostActivity(7, "app.MainActivity"), Date())
        // The same id and class name keep the existing pageview object rather than creating a new
        // one.
        assertSame(pageview, ViewAutocaptureSource.activePageview("", Date()))
        ViewAutocaptureSource.onApplicationBackgrounded(Date())
        assertNull(ViewAutocaptureSource.activePageview("", Date()))
    }

    @Test
    fun pageviewCaptureTurnedOffTracksNothing() = runBlocking {
        // With both pageview flags false, foregrounding an activity tracks nothing.
        val config = PaConfig(autocapture = AutocaptureConfig(pageview = PageviewConfig(false, false)))
        ViewAutocaptureSource.onStartRecording(config)
        ViewAutocaptureSource.onActivityForegrounded(HostActivity(8, "app.OtherActivity"), Date())
        assertNull(ViewAutocaptureSource.activePageview("", Date()))
    }
}

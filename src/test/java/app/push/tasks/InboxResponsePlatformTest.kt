package app.push.tasks

import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 82's inbox: the push server's inbox answer stores its cache age and inbox address, and the app's push
 * handler (registered by BelbetorApp) keeps its HTML; a failed fetch posts an empty inbox, which keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class InboxResponsePlatformTest {
    @Test
    fun anInboxAnswerIsKeptAndAFailedFetchLeavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("gcmlib_pref", 0)
        val handler = InboxResponseHandler().apply { contextRef = WeakReference(app) }
        handler.onSuccess(200, """{"max_age":3600,"base_url":"inbox/","html":"<p>Free spins</p>"}""")
        assertEquals(3600L, prefs.getLong("SHARED_INBOX_INVALIDATION_INTERVAL", -1))
        assertEquals("inbox/", prefs.getString("SHARED_INBOX_URL", null))
        assertEquals("<p>Free spins</p>", prefs.getString("SHARED_INBOX_HTML", null))
        handler.onFailure(500, null, null)
        assertEquals("<p>Free spins</p>", prefs.getString("SHARED_INBOX_HTML", null))
    }
}

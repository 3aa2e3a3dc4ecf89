/*
 * Pins app-wide rules under Robolectric: StatusClassifier's code outcomes, DateUtils' fixed
 * results for bad or missing dates, and its choice of hours or days. It also covers one-shot
 * ActivityTagListener delivery, the serializers module kept by createJson, and analytics fields
 * that survive URL decoding. The time-left tests build their end times from the current clock.
 */
package app.config

import app.push.tasks.ActivityTagListener
import app.push.tasks.PostMessageAction
import app.ui2.CompatUtils
import app.util.date.DateUtils
import callback.TimeUtils
import kotlinx.serialization.builtins.serializer
import lifecycle.ActivityHolder
import modules.SerializerRegistry
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlatformRulesTest {

    @Test
    fun statusCodesMapToTheirOutcome() {
        assertEquals(OperationStatus.Success, StatusClassifier.classify(100))
        assertEquals(OperationStatus.Pending, StatusClassifier.classify(31))
        assertEquals(OperationStatus.Failed, StatusClassifier.classify(110))
        assertEquals(OperationStatus.Unknown, StatusClassifier.classify(null))
        // A code with no mapping, like 7, gives Unknown, just as null does.
        assertEquals(OperationStatus.Unknown, StatusClassifier.classify(7))
    }

    @Test
    fun unparsableDatesGiveTheFixedPlaceholders() {
        // Text that does not parse yields the fixed list shown rather than an exception. A null
        // context with an empty end does the same for formatTimeLeft.
        assertEquals(listOf("500", "5", "5"), DateUtils.timeUntilDhm("not a date"))
        assertEquals(listOf("Error occurred", "00:00:00"), DateUtils.formatTimeLeft(null, ""))
        assertEquals("", DateUtils.formatInstant(null, "dd.MM"))
    }

    @Test
    fun timeLeftUnderADayShowsHours() {
        // Five and a half hours ahead is under a day, so the first element counts whole hours and
        // drops the minutes.
        val end = java.time.LocalDateTime.now().plusHours(5).plusMinutes(30)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val context = RuntimeEnvironment.getApplication() as Context
        assertEquals("5 hours", DateUtils.formatTimeLeft(context, end)[0])
    }

    @Test
    fun timeLeftOverADayWithZeroHoursShowsDays() {
        // Two days and about five minutes ahead is over a day with zero whole hours left, so the
        // first element counts days.
        val end = java.time.LocalDateTime.now().plusDays(2).plusMinutes(5).plusSeconds(30)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val context = RuntimeEnvironment.getApplication() as Context
        assertEquals("2 days", DateUtils.formatTimeLeft(context, end)[0])
    }

    @Test
    fun anActivityTagListenerDeliversOnceAndLeavesTheList() {
        var deliveries = 0
        val listener = ActivityTagListener(object : PostMessageAction {
            override fun deliverSuccess(item: TimeUtils?) { deliveries++ }
            override fun deliverFailure(item: TimeUtils?) {}
            override fun deliverItems(items: List<*>?) {}
        }, null, true, 0)
        // Resuming with a null activity is enough to deliver one success. Afterwards the listener
        // is gone from ActivityHolder's list.
        listener.onActivityResumed(null)
        assertEquals(1, deliveries)
        assertFalse(ActivityHolder.get().listeners.contains(listener))
    }

    @Test
    fun aModuleWithAContextualSerializerMakesAFormat() {
        val module = SerializerRegistry(mapOf(String::class to String.serializer()), emptyMap(), emptyMap(), emptyMap())
        // createJson runs the configuration block, so the resulting format holds the very module
        // instance set there.
        assertSame(module, CompatUtils.createJson { it.serializersModule = module }.serializersModule)
    }

    @Test
    fun analyticsStateFieldsDecodeToJson() {
        // The value holds a quote and a backslash. After URL decoding, the fields must still parse
        // as JSON and give the value back unchanged.
        val fields = textutil.DimensionUtils.appendField(StringBuilder("{"), "identity", "a\"b\\c").append("}")
        assertEquals("a\"b\\c", org.json.JSONObject(java.net.URLDecoder.decode(fields.toString(), "UTF-8")).getString("identity"))
    }
}

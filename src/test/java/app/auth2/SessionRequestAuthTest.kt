/*
 * Checks IsSessionActiveRequest's query map and how its parse step treats the StatusCode in a JSON
 * body.
 */
package app.auth2

import app.api.errors.HttpStatusException
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SessionRequestAuthTest {

    @Test
    fun sessionCheckAcceptsOnlyStatusTen() {
        val request = IsSessionActiveRequest("42")
        assertEquals(mapOf("req" to "isSessionActive", "userID" to "42"), request.map)
        // StatusCode 10 parses to an Observable whose first item carries that code. 126 below
        // throws instead.
        val ok = request.parse("{\"StatusCode\":10}".toResponseBody()) as Observable
        assertEquals(10, ok.blockingFirst().statusCode)
        // Any other status, e.g. an expired session, is an error carrying its code.
        val error = assertThrows(HttpStatusException::class.java) {
            request.parse("{\"StatusCode\":126}".toResponseBody())
        }
        // The thrown HttpStatusException keeps the rejected code.
        assertEquals(126, error.statusCode)
    }

}

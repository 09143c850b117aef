/*
 * These tests drive a RestfulCallback subclass straight through its Volley entry points,
 * onResponse and onErrorResponse, with no network involved. They record which of its two outcomes
 * fired. They also check that LayoutBinders3.toRequestBody gives a request with no params an empty
 * body, and that ResponseFetchTask still delivers a result through the main looper when its
 * address cannot be opened.
 */
package app.ui

import android.os.Looper
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.StringRequest
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor
import javax.net.ssl.SSLException

/**
 * Core, the request layer's answers as every screen's callback reads them (RestfulCallback under
 * the Volley listener the request layer hands in): a body's "values" is the success, anything else
 * comes to the screen as an MMOStatusCode whose code and message its error dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseHandlingTest {

    /**
     * The TypeToken passed in names the envelope to parse, BasicRestfulObjectResponse<String>.
     * Each outcome is stored, so a test can tell which path ran and which field stayed null.
     */
    private class Answer : RestfulCallback<String>(object : TypeToken<BasicRestfulObjectResponse<String>>() {}) {
        var value: String? = null
        var status: MMOStatusCode? = null
        override fun onSuccess(response: String) { value = response }
        override fun onFailure(statusCode: MMOStatusCode) { status = statusCode }
    }

    @Test
    fun aBodyWithValuesSucceedsAndAnEmptyBodyFails() {
        // Raw JSON is handed in as if Volley had delivered it; "values" holds the string that
        // onSuccess should receive.
        val ok = Answer().apply { onResponse("""{"values":"points"}""") }
        assertEquals("points", ok.value)
        assertNull(ok.status)

        val empty = Answer().apply { onResponse("") }
        assertNull(empty.value)
        // An empty body takes the failure path with a code of "" and no message.
        assertEquals(MMOStatusCode("", null), empty.status)
    }

    @Test
    fun aFailedRequestGivesTheCodeAndMessageTheErrorDialogShows() {
        // The !! holds each case to the rule that every error ends in onFailure.
        fun failed(error: com.android.volley.VolleyError) = Answer().apply { onErrorResponse(error) }.status!!
        // This is a bare NetworkResponse: notModified false, no network time and no headers.
        fun response(code: Int, body: String) = NetworkResponse(code, body.toByteArray(), false, 0L, emptyList())

        val refused = failed(ServerError(response(400, """{"errorCode":"E01","message":"Card not found"}""")))
        // The dialog text is the server's message followed by its errorCode in brackets: "Card not
        // found" plus "(E01)".
        assertEquals("Card not found(E01)", refused.validPopupMessage)
        assertEquals(ReturnCode.Timeout.getPartA(), failed(TimeoutError()).validCode)
        assertEquals(ReturnCode.Timeout.getPartA(), failed(NoConnectionError()).validCode)
        // A 503 whose body is not JSON maps to the generic ServerStatus code.
        assertEquals(ReturnCode.ServerStatus.getPartA(), failed(ServerError(response(503, "down"))).validCode)
        assertEquals(ReturnCode.SSLException.getPartA(), failed(NoConnectionError(SSLException("handshake"))).validCode)
    }

    @Test
    fun aRequestWithNoBodyGoesOutWithAnEmptyBody() {
        // The listeners are empty because the request is never sent; with no params it carries no
        // body.
        val request = StringRequest(Request.Method.POST, "https://example.com/points", {}, {})
        assertEquals(0L, LayoutBinders3.toRequestBody(request).contentLength())
    }

    @Test
    fun aFetchWhoseAddressCannotBeOpenedStillAnswersItsCallback() {
        var message: String? = null
        // The executor runs the task on the calling thread. Its result is posted to the main
        // looper, so the looper is idled before the check.
        ResponseFetchTask { message = it }.executeOnExecutor(Executor { it.run() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", message)
    }
}

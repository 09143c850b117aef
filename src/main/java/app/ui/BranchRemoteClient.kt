/*
 * Routes Branch SDK network calls through a shared OkHttp client with Firebase Performance
 * tracing, and returns each result as a BranchResponse. GET and POST both build a Request and hand
 * it to executeRequest. executeRequest reads the body, logs it, turns it into a BranchEvent for
 * analytics, and returns the body with the HTTP status. Any exception is turned into a JSON error
 * body with status -1, so these methods return instead of throwing.
 */
package app.ui

import com.garvario.mymobione.eventtracking.branch.BranchEventType
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.branch.referral.network.BranchRemoteInterface
import io.branch.referral.network.BranchRemoteInterface.BranchResponse
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 覆寫io.branch.referral.network.BranchRemoteInterface, 將網路Library替換為okhttp
 */
class BranchRemoteClient : BranchRemoteInterface() {

    /**
     * All requests share one client, and the connect, read and write phases each give up after 8
     * seconds; a timeout is caught in executeRequest.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(8, TimeUnit.SECONDS)
        .writeTimeout(8, TimeUnit.SECONDS)
        .connectTimeout(8, TimeUnit.SECONDS)
        .build()

    private fun executeRequest(request: Request): BranchResponse {
        return try {
            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            val status = response.code
            // A null body is turned into an exception so it takes the same -1 error path as a
            // network failure.
            val body = response.body ?: throw Exception(response.toString())
            val url = request.url.toString()
            // string() consumes the body, so it is read once here and reused for logging, event
            // parsing and the returned response.
            val content = body.string()
            GarvarioLogger.logd(
                "" + url + "" + content,
            )
            // parseEvent catches its own errors, so a body that cannot be parsed still produces
            // the normal response.
            dispatchEvent(parseEvent(url, content))
            BranchResponse(content, status)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            // The error result is a JSON object holding the exception text, paired with status -1.
            BranchResponse(JsonObject().apply { addProperty("", e.toString()) }.toString(),
                -1)
        }
    }

    override fun doRestfulGet(url: String): BranchResponse {
        return executeRequest(Request.Builder()
            .url(url)
            .build())
    }

    override fun doRestfulPost(url: String, payload: JSONObject): BranchResponse {
        GarvarioLogger.logd("" + url)
        GarvarioLogger.logd("" + payload)
        val body = payload.toString()
            .toRequestBody("".toMediaTypeOrNull())
        return executeRequest(Request.Builder()
            .url(url)
            .post(body)
            .build())
    }

    private fun dispatchEvent(event: BranchEvent) {
        // Unknown events, which include every parse failure, are dropped instead of tracked.
        if (event.type != BranchEventType.Unknown) Analytics.AnalyticsTracker.getInstance()
            .track(event)
    }

    private fun parseEvent(url: String, responseBody: String): BranchEvent {
        return try {
            // The body is parsed in two steps: a string field is read from the outer object, then
            // that string is parsed as JSON itself; a failure in either step falls through to the
            // catch.
            val text = JsonParser.parseString(responseBody).asJsonObject.let { o ->
                if (o.has("")) o.getAsJsonPrimitive("").asString
                else ""
            }

            BranchEvent.parseBranchData(url, JsonParser.parseString(text).asJsonObject)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            BranchEvent(type = BranchEventType.Unknown)
        }
    }
}

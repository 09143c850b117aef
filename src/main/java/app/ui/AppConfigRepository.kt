package app.ui

import com.garvario.mymobione.data.response.loading.AppVersions
import com.garvario.mymobione.data.response.loading.EncryptedApiListResponse
import com.garvario.mymobione.data.response.loading.RemoteConfigValue
import com.garvario.mymobione.data.systemannounce.SystemAnnounceResponse
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.text.Charsets

/**
 * Gathers startup data from apiService and from an announcement URL. The four requests run
 * concurrently and are folded into one BaseMessage result.
 */
internal class AppConfigRepository(
    private val apiService: ActionDispatcher,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object RepositoryCompanion {
        private val tag: String = ""
    }

    /**
     * Results are checked in a fixed order: the version first, then the encrypted API list. The
     * first failure ends the call with that outcome. Because coroutineScope waits for all of its
     * children, an early return still completes only after the other requests finish. An exception
     * thrown in any child cancels the rest and propagates from here.
     */
    suspend fun loadStartupData(
        currentTimeSeconds: Long,
        lastUpdateTimeSeconds: Long
    ): BaseMessage = coroutineScope {
        val versionDeferred = async { fetchAppVersions() }
        val encryptDeferred = async { fetchEncryptedApiList() }
        val configDeferred = async { fetchRemoteConfig() }
        // Only this request is moved to dispatcher, because fetchAnnouncements reads the URL with
        // blocking I/O inside its suspend block. The other three suspend on callbacks in the
        // caller's context.
        val announcementDeferred = async(dispatcher) {
            fetchAnnouncements(
                currentTimeSeconds = currentTimeSeconds,
                lastUpdateTimeSeconds = lastUpdateTimeSeconds
            )
        }

        val versionResult = versionDeferred.await()
        // ErrorMessage4 becomes FailureReason with the same message, and NullStatus becomes
        // EmptyState14, so the caller never receives a partial payload.
        val appVersion = when (versionResult) {
            is ValueHolder2 -> versionResult.value
            is ErrorMessage4 -> return@coroutineScope FailureReason(versionResult.message)
            is NullStatus -> return@coroutineScope EmptyState14
        }
        // A required update stops startup before the API list result is awaited. It carries the
        // update message, or an empty string when that message is null.
        if (appVersion.updateRequired) {
            return@coroutineScope ErrorMessage2(appVersion.updateMsg.orEmpty())
        }

        // An optional update only sets shouldUpdate, and startup continues.
        val validatedVersion = UpdateStatus(
            shouldUpdate = appVersion.updateAvailable,
            message = appVersion.updateMsg.orEmpty()
        )

        val encryptedApisResult = encryptDeferred.await()
        val encryptedApis = when (encryptedApisResult) {
            is ValueHolder2 -> encryptedApisResult.value
            is ErrorMessage4 -> return@coroutineScope FailureReason(encryptedApisResult.message)
            is NullStatus -> return@coroutineScope EmptyState14
        }

        // These two results have no failure branch. The remote config is whatever its callback
        // resumes with, and the announcements always resolve to a batch.
        val remoteConfig = configDeferred.await()
        val announcements = announcementDeferred.await()

        PointsPayload(
            account = validatedVersion,
            apiResponse = encryptedApis,
            remoteConfig = remoteConfig,
            paymentInfo = announcements
        )
    }

    /**
     * Suspends until AppVersionCallback, which holds the continuation, resumes it with the parsed
     * container. If the caller is cancelled, the wait is abandoned.
     */
    private suspend fun fetchAppVersions(): AbstractContainer<AppVersions> =
        suspendCancellableCoroutine { continuation ->
            apiService.fetchAppVersions(
                "",
                JSONObject().apply {
                    put("", "")
                    put("", "")
                    put("", "")
                },
                AppVersionCallback(AppVersionsParser(), continuation = continuation)
            )
        }

    private suspend fun fetchEncryptedApiList(): AbstractContainer<EncryptedApiListResponse> =
        suspendCancellableCoroutine { continuation ->
            apiService.callEncryptApiList(
                "",
                mapOf("" to ""),
                EncryptedApiListCallback(EncryptedApiListParser(), continuation)
            )
        }

    private suspend fun fetchRemoteConfig(): RemoteConfigValue =
        suspendCancellableCoroutine { continuation ->
            apiService.getRemoteConfig(
                "",
                JSONObject(),
                RemoteConfigCallback(RemoteConfigParser(), continuation = continuation)
            )
        }

    /**
     * Resumes synchronously before returning. Any read or JSON parse failure leaves response null.
     * For example, with lastUpdateTimeSeconds 100 and an unreachable URL, the batch has updateTime
     * 100 and an empty list.
     */
    private suspend fun fetchAnnouncements(
        currentTimeSeconds: Long,
        lastUpdateTimeSeconds: Long
    ): SystemAnnounceBatch = suspendCancellableCoroutine { continuation ->
        val response = readUrlText("" + currentTimeSeconds)
            ?.let { runCatching { Gson().fromJson(it, SystemAnnounceResponse::class.java) }.getOrNull() }

        // When the response parsed, its lastUpdateTime replaces the caller's timestamp. Filtering
        // is delegated to the response, which receives both timestamps.
        continuation.resume(
            SystemAnnounceBatch(
                updateTime = response?.lastUpdateTime ?: lastUpdateTimeSeconds,
                announceItems = response?.filterUnReadAnnouncementList(
                    lastUpdateTimeSeconds,
                    currentTimeSeconds
                ) ?: emptyList()
            )
        )
    }

    // Returns the response body of the given URL, or null if anything fails.
    private fun readUrlText(url: String): String? =
        runCatching {
            (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection)
                .inputStream
                .bufferedReader(Charsets.UTF_8)
                .readText()
        }.getOrNull()
}

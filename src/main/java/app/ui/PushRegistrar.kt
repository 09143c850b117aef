/*
 * Registers this device for push messages and keeps its messaging token in sync with the backend.
 * The topic calls go straight to FirebaseMessaging. register, getStoredToken and updateToken all
 * lead into uploadToken: a token is fetched asynchronously (or passed in), saved to
 * AppPrefs.store, then posted through a client service that is located by reflection, but only
 * while the stored session is valid. register also starts a separate installation-id fetch whose
 * result goes to BroadcastListener. The two asynchronous tasks share no state, and their listeners
 * may finish in either order.
 */
package app.ui

import com.garvario.mymobione.utils.GarvarioLogger
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.reflect.InvocationTargetException

object PushRegistrar {
    /**
     * Exposed as a field so that Java callers can reach the singleton as a static member.
     */
    @JvmField val instance = this

    fun subscribeTopic() {
        log(
            RSE.XU(
                "",
                (0x34db xor THG.UU()).toShort(),
                (THG.UU() xor 0x4a995fb4 xor THG.UU()).toShort()
            )
        )
        // The Task returned by subscribeToTopic is not observed, so a failed subscription is
        // neither reported nor retried.
        FirebaseMessaging.getInstance().subscribeToTopic(
            zxE.IU(
                "",
                (SHG.od() xor 0xfa1b9716.toInt() xor XT.TJ()).toShort(),
                (XT.TJ() xor UTG.HJ() xor 0x783e3d93).toShort()
            )
        )
    }

    fun unsubscribeTopic() {
        log(
            XSE.iU(
                "",
                (uVG.xA() xor 0xa59a439a.toInt() xor SHG.od()).toShort(),
                (0xffff9a3b.toInt() xor SHG.od()).toShort()
            )
        )
        val messaging = FirebaseMessaging.getInstance()
        // the topic name is decoded character by character
        val topicKey = (SgG.zp() xor 0xcb3cc00d.toInt() xor FxG.iq()).toShort().toInt()
        val topicShift = (SgG.zp() xor FxG.iq() xor 0xcb3cab68.toInt()).toShort().toInt()
        // The array is sized from the source string's length, and the String is built from only
        // the first topicLength entries the loop fills.
        val topicCodes = IntArray("".length)
        val topicReader = sJG("")
        var topicLength = 0
        // The loop runs until the reader reports no more input, writing one derived code per step.
        while (topicReader.UrG()) {
            val codePoint = topicReader.NrG()
            val glyph = uxG.OA(codePoint)
            // Each code offsets the glyph value by the key plus the position, minus the shift.
            // Position 0 gets key minus shift, and each later position gets one more than the
            // last.
            topicCodes[topicLength] = glyph.xXG(topicKey + topicLength + glyph.gXG(codePoint) - topicShift)
            topicLength++
        }
        messaging.unsubscribeFromTopic(String(topicCodes, 0, topicLength))
    }

    /**
     * Returns the value read through getUserId, or an empty string if reading throws. An empty
     * result only starts a background fetch without a callback. That fetch stores the token later
     * in onTokenComplete, so this call still returns the empty string.
     */
    fun getStoredToken(): String {
        var storedToken: String
        try {
            storedToken = AppPrefs.store.getUserId()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            storedToken = ""
        }
        if (storedToken.isEmpty()) {
            // Nothing waits on this fetch. Its result reaches storage and the upload path only
            // after this method has returned.
            fetchToken()
        }
        log(WSE.PU("", (vU.eo() xor 0x29df).toShort()) + storedToken)
        return storedToken
    }

    /**
     * The callback is tied only to the token path. The installation-id fetch runs in parallel and
     * never notifies it.
     */
    fun register(callback: PushTokenCallback) {
        log(TSE.vU("", (vU.eo() xor 0x1427).toShort()))
        fetchToken(callback)
        fetchInstallationId()
    }

    /**
     * The callback defaults to null so that getStoredToken can trigger a fetch that no caller
     * waits on.
     */
    private fun fetchToken(callback: PushTokenCallback? = null) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            onTokenComplete(callback, task)
        }
    }

    /**
     * On success the token is stored first and then uploaded, with a TaskFinishListener wrapping
     * the caller's callback and this task. On failure only onError is called. Any exception thrown
     * along either branch, including one from the upload, is logged here and not passed on.
     */
    private fun onTokenComplete(callback: PushTokenCallback?, task: Task<String>) {
        try {
            if (task.isSuccessful()) {
                val fetchedKey = (SgG.zp() xor 0x366f).toShort().toInt()
                val fetchedCodes = IntArray("".length)
                val fetchedReader = sJG("")
                var fetchedLength = 0
                while (fetchedReader.UrG()) {
                    val codePoint = fetchedReader.NrG()
                    val glyph = uxG.OA(codePoint)
                    // The key is XORed with the position before the glyph value is added.
                    fetchedCodes[fetchedLength] = glyph.xXG((fetchedKey xor fetchedLength) + glyph.gXG(codePoint))
                    fetchedLength++
                }
                GarvarioLogger.logd(String(fetchedCodes, 0, fetchedLength))
                val token: String = task.getResult()
                // Saving before the upload keeps the token even when uploadToken returns early
                // because the session is invalid.
                AppPrefs.store.putSecretValue(token)
                uploadToken(token, TaskFinishListener(callback, task))
            } else {
                val failedKey = (0x73f7 xor vU.eo()).toShort().toInt()
                val failedCodes = IntArray("".length)
                val failedReader = sJG("")
                var failedLength = 0
                while (failedReader.UrG()) {
                    val codePoint = failedReader.NrG()
                    val glyph = uxG.OA(codePoint)
                    failedCodes[failedLength] =
                        glyph.xXG(failedKey + failedKey + failedKey + failedLength + glyph.gXG(codePoint))
                    failedLength++
                }
                GarvarioLogger.logd(String(failedCodes, 0, failedLength))
                callback?.onError()
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Builds a map of three entries (two fixed name/value pairs and the token under a built name)
     * and posts it through a chain of reflective lookups: a no-argument static method yields the
     * ServiceHolder, a getter on it yields the ClientService, and a three-parameter method on that
     * service sends the request.
     */
    private fun uploadToken(token: String, callback: FinishCallback? = null) {
        // With no valid session the method logs and returns before touching the callback, so a
        // callback passed in here is never invoked.
        if (!AppPrefs.store.isSessionValid()) {
            val skipKey = (vU.eo() xor 0x1749).toShort().toInt()
            val skipTable = JB.UU
            val skipCodes = IntArray("".length)
            val skipReader = sJG("")
            var skipLength = 0
            while (skipReader.UrG()) {
                val codePoint = skipReader.NrG()
                val glyph = uxG.OA(codePoint)
                // The table index wraps with modulo, so with a table of size 4, position 5 uses
                // entry 1.
                val tableValue = skipTable[skipLength % skipTable.size].toInt()
                skipCodes[skipLength] =
                    glyph.xXG(((skipKey + skipKey + skipLength) xor tableValue) + glyph.gXG(codePoint))
                skipLength++
            }
            log(String(skipCodes, 0, skipLength) + token)
            return
        }
        log(
            SSE.kU(
                "",
                (vU.eo() xor 0x647fe60b xor SHG.od()).toShort(),
                (SHG.od() xor 0xc86bade3.toInt() xor XT.TJ()).toShort()
            ) + token
        )
        // Names are built at runtime, so if two built names were equal, the later put would
        // replace the earlier value.
        val params = HashMap<String, String>()

        val firstKey = (XT.TJ() xor SHG.od() xor 0xfa1b8a63.toInt()).toShort().toInt()
        val firstShift = (0x1e19 xor XT.TJ()).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstReader = sJG("")
        var firstLength = 0
        while (firstReader.UrG()) {
            val codePoint = firstReader.NrG()
            val glyph = uxG.OA(codePoint)
            firstCodes[firstLength] = glyph.xXG(firstKey + firstLength + glyph.gXG(codePoint) + firstShift)
            firstLength++
        }
        val firstName = String(firstCodes, 0, firstLength)
        val firstValueKey = (SHG.od() xor XT.TJ() xor 0xc86bff0f.toInt()).toShort().toInt()
        val firstValueShift = (SHG.od() xor SgG.zp() xor 0xcbdbd6ec.toInt()).toShort().toInt()
        val firstValueCodes = IntArray("".length)
        val firstValueReader = sJG("")
        var firstValueLength = 0
        while (firstValueReader.UrG()) {
            val codePoint = firstValueReader.NrG()
            val glyph = uxG.OA(codePoint)
            firstValueCodes[firstValueLength] =
                glyph.xXG(glyph.gXG(codePoint) - (firstValueKey + firstValueLength) + firstValueShift)
            firstValueLength++
        }
        params[firstName] = String(firstValueCodes, 0, firstValueLength)
        params[
            XSE.iU(
                "",
                (0xffffab8f.toInt() xor FxG.iq()).toShort(),
                (FxG.iq() xor uVG.xA() xor 0xa59a2eb2.toInt()).toShort()
            )
        ] = mxE.QU(
            "",
            (0xffff89f0.toInt() xor SHG.od()).toShort(),
            (SHG.od() xor SgG.zp() xor 0xcbdbd050.toInt()).toShort()
        )
        val tokenNameKey = (vU.eo() xor 0x14fd).toShort().toInt()
        val tokenNameStep = (vU.eo() xor 0x12fd).toShort().toInt()
        val tokenNameCodes = IntArray("".length)
        val tokenNameReader = sJG("")
        var tokenNameLength = 0
        while (tokenNameReader.UrG()) {
            val codePoint = tokenNameReader.NrG()
            val glyph = uxG.OA(codePoint)
            tokenNameCodes[tokenNameLength] =
                glyph.xXG(((tokenNameLength * tokenNameStep) xor tokenNameKey) + glyph.gXG(codePoint))
            tokenNameLength++
        }
        params[String(tokenNameCodes, 0, tokenNameLength)] = token

        // the service and its request method are looked up by reflection
        val holderClazz = Class.forName(ESE.UU("", (SHG.od() xor 0x05e448c9 xor uVG.xA()).toShort()))
        val holderMethod = holderClazz.getDeclaredMethod(
            PSE.VU(
                "",
                (uVG.xA() xor 0x5a65d2d1 xor vU.eo()).toShort(),
                (0x6dad xor vU.eo()).toShort()
            )
        )
        val serviceHolderObj = try {
            holderMethod.isAccessible = true
            holderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the exception raised inside the target instead of the reflection
            // wrapper. A null cause would instead fail with a NullPointerException from the !!
            // operator.
            throw e.cause!!
        }
        // If the method returns a different type, this cast throws a ClassCastException before any
        // request is sent.
        val serviceHolder = serviceHolderObj as ServiceHolder

        val serviceKey = (FxG.iq() xor 0xffffb9bc.toInt()).toShort().toInt()
        val serviceTable = JB.UU
        val serviceCodes = IntArray("".length)
        val serviceReader = sJG("")
        var serviceLength = 0
        while (serviceReader.UrG()) {
            val codePoint = serviceReader.NrG()
            val glyph = uxG.OA(codePoint)
            val tableValue = serviceTable[serviceLength % serviceTable.size].toInt()
            serviceCodes[serviceLength] =
                glyph.xXG(glyph.gXG(codePoint) - (tableValue xor (serviceKey + serviceLength)))
            serviceLength++
        }
        val serviceHolderClazz = Class.forName(String(serviceCodes, 0, serviceLength))
        val getterKey = (uVG.xA() xor 0xfffff0bb.toInt()).toShort().toInt()
        val getterCodes = IntArray("".length)
        val getterReader = sJG("")
        var getterLength = 0
        while (getterReader.UrG()) {
            val codePoint = getterReader.NrG()
            val glyph = uxG.OA(codePoint)
            getterCodes[getterLength] = glyph.xXG((getterLength xor getterKey) + glyph.gXG(codePoint))
            getterLength++
        }
        // getMethod finds only public methods, including inherited ones, unlike getDeclaredMethod
        // used for the holder.
        val serviceMethod = serviceHolderClazz.getMethod(String(getterCodes, 0, getterLength))
        val clientServiceObj = try {
            serviceMethod.isAccessible = true
            serviceMethod.invoke(serviceHolder)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val clientService = clientServiceObj as ClientService

        val responseHandler = VoidResponseTypeToken4()
        // The caller's callback, which is null when coming from updateToken, is wrapped together
        // with a fresh response handler for the request.
        val requestCallback: MultiLoginCallback = PushKeyCallback(callback, responseHandler)
        val clientServiceClazz = Class.forName(vSE.BU("", (FxG.iq() xor 0xffffca41.toInt()).toShort()))
        // getMethod needs these types to match the declared signature exactly. The third type is
        // primitive int, so the boxed 1 in args is unboxed by reflection on the call.
        val paramTypes = arrayOfNulls<Class<*>>(3)
        paramTypes[0] = Class.forName(JSE.qU("", (FxG.iq() xor 0xfffff277.toInt()).toShort()))
        paramTypes[1] = Class.forName(KSE.GU("", (UTG.HJ() xor 0x65f8).toShort()))
        paramTypes[2] = Int::class.javaPrimitiveType
        // The argument order must match paramTypes: the map, then the callback, then the integer.
        val args = arrayOf<Any?>(params, requestCallback, 1)
        val postKey = (0xffffd43f.toInt() xor FxG.iq()).toShort().toInt()
        val postCodes = IntArray("".length)
        val postReader = sJG("")
        var postLength = 0
        while (postReader.UrG()) {
            val codePoint = postReader.NrG()
            val glyph = uxG.OA(codePoint)
            postCodes[postLength] = glyph.xXG(postKey + postKey + postLength + glyph.gXG(codePoint))
            postLength++
        }
        val postPushIdMethod = clientServiceClazz.getMethod(String(postCodes, 0, postLength), *paramTypes)
        // uploadToken catches nothing, so lookup failures and the unwrapped cause reach its
        // caller. onTokenComplete logs them, while updateToken lets them propagate.
        try {
            postPushIdMethod.isAccessible = true
            postPushIdMethod.invoke(clientService, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun fetchInstallationId() {
        FirebaseInstallations.getInstance().getId().addOnCompleteListener { task ->
            onInstallationIdComplete(task)
        }
    }

    /**
     * Only a successful task forwards the id to BroadcastListener.openPreviewPage. A failure is
     * logged and has no other effect.
     */
    private fun onInstallationIdComplete(task: Task<String>) {
        if (task.isSuccessful()) {
            val installationId = task.getResult()
            log(MSE.xU("", (0x1c50 xor UTG.HJ()).toShort()) + installationId)
            BroadcastListener.getInstance().openPreviewPage(installationId)
            return
        }
        val failedKey = (FxG.iq() xor 0xffffd7aa.toInt()).toShort().toInt()
        val failedStep = (uVG.xA() xor 0xa59a4e7e.toInt() xor FxG.iq()).toShort().toInt()
        val failedTable = JB.UU
        val failedCodes = IntArray("".length)
        val failedReader = sJG("")
        var failedLength = 0
        while (failedReader.UrG()) {
            val codePoint = failedReader.NrG()
            val glyph = uxG.OA(codePoint)
            val tableValue = failedTable[failedLength % failedTable.size].toInt()
            failedCodes[failedLength] = glyph.xXG(
                (tableValue xor (failedKey + failedKey + failedLength * failedStep)) + glyph.gXG(codePoint)
            )
            failedLength++
        }
        log(String(failedCodes, 0, failedLength))
    }

    /**
     * Stores the given token and uploads it with no callback, so the outcome is visible only
     * through logs or a thrown exception.
     */
    fun updateToken(token: String) {
        log(
            SSE.kU(
                "",
                (SHG.od() xor UTG.HJ() xor 0x87c1c2eb.toInt()).toShort(),
                (SHG.od() xor 0xffffc3d1.toInt()).toShort()
            ) + token
        )
        AppPrefs.store.putSecretValue(token)
        uploadToken(token)
    }

    /**
     * Every message from this object gets the same built prefix before going to
     * GarvarioLogger.logd.
     */
    private fun log(text: String) {
        GarvarioLogger.logd(TSE.vU("", (0xffffacbe.toInt() xor SHG.od()).toShort()) + text)
    }
}

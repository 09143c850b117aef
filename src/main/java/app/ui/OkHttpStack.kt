/*
 * Lets Volley send requests over OkHttp. The constructor builds one client with fixed timeouts, no
 * automatic retry on connection failure, TLS trust taken from the given certificates, and an
 * optional DNS and interceptor. executeRequest turns the Volley request and its extra headers into
 * an okhttp3.Request through a static helper found by reflection, and runs it synchronously on
 * that client. It then turns the okhttp3 Response into a Volley HttpResponse through a second
 * reflected static helper. The class, parameter-type and method names are decoded at runtime.
 * Exceptions from the lookups, invocations and the call are logged and become a null return.
 */
package app.ui

import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.lang.reflect.InvocationTargetException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.tls.HandshakeCertificates

class OkHttpStack @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor(
    pinnedCertificates: HandshakeCertificates,
    customDns: Dns?
) : BaseHttpStack() {

    /**
     * Built once in init and shared by every executeRequest call, so connection pooling spans
     * requests.
     */
    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()

        // The connect timeout is not set, so OkHttp's default of 10 seconds applies to it.
        val timeoutVal = 30L
        builder.writeTimeout(timeoutVal, TimeUnit.SECONDS)
        builder.readTimeout(timeoutVal, TimeUnit.SECONDS)

        // A failed connection attempt surfaces as an exception instead of being retried inside
        // OkHttp.
        builder.retryOnConnectionFailure(false)

        // The socket factory and trust manager come from the same HandshakeCertificates, so only
        // certificates it trusts pass the handshake.
        builder.sslSocketFactory(
            pinnedCertificates.sslSocketFactory(),
            pinnedCertificates.trustManager
        )

        // When customDns is null, OkHttp keeps its system resolver.
        if (customDns != null) {
            builder.dns(customDns)
        }

        /** Use Interceptor Provider */
        val interceptor: Interceptor? = InterceptorProvider.interceptor
        // The provider is read once here, so setting a different interceptor later does not change
        // this client.
        if (interceptor != null) {
            builder.addInterceptor(interceptor)
        }

        client = builder.build()
    }

    /**
     * Returns the converted response, or null when any reflective step or the HTTP call throws an
     * Exception.
     */
    override fun executeRequest(
        volleyRequest: Request<*>,
        volleyAdditionalHeaders: MutableMap<String, String>
    ): HttpResponse? {
        // the request conversion helper is resolved through reflection
        val clsName = ViewUtils16.decodeString(
            "",
            (RandomSource.getSeedInt() xor 0xffffbe14.toInt()).toShort(),
            (RandomSource.getSeedInt() xor 0xfffff61d.toInt()).toShort()
        )
        val cls: Class<*>
        val paramTypes: Array<Class<*>?>
        try {
            cls = Class.forName(clsName)
            // The two slots are filled in order, request type then header-map type, and must line
            // up with the argument array built below.
            paramTypes = arrayOfNulls(2)
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        val keyA = (SeedGenerator.intSeed() xor 0x62e6).toShort().toInt()
        val keyB = (SeedGenerator.intSeed() xor 0x5759).toShort().toInt()
        val pio = ""
        val io = IntArray(pio.length)
        val cursor = StringCursor(pio)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val key = CipherOperation.forIndex(ch)
            // Each code point is the masked char plus keyA, keyB and its own position. For
            // example, at position 2 the sum is mask(ch) + keyA + keyB + 2, and unmask maps it
            // back.
            io[index] = key.unmask(keyA + index + key.mask(ch) + keyB)
            index++
        }
        val clsName2 = java.lang.String(io, 0, index).toString()
        try {
            paramTypes[0] = Class.forName(clsName2)
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        val ke = ClientViewBindingFactory7.decodeString(
            "",
            (SeedGenerator.intSeed() xor 0x6888).toShort(),
            (SeedGenerator.intSeed() xor 0x2e85).toShort()
        )
        val a: Array<Any?>
        try {
            paramTypes[1] = Class.forName(ke)
            // The arguments follow the same order as paramTypes, so getDeclaredMethod and invoke
            // agree.
            a = arrayOfNulls(2)
            a[0] = volleyRequest
            a[1] = volleyAdditionalHeaders
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        val mask3 = (SplitMixRandom.nextInt() xor 0x31e3).toShort().toInt()
        val mask4 = (SplitMixRandom.nextInt() xor 0x4181).toShort().toInt()
        val ld = ""
        val methodChars = IntArray(ld.length)
        val cursor2 = StringCursor(ld)
        var pos = 0
        while (cursor2.hasNext()) {
            val ch = cursor2.nextChar()
            val key = CipherOperation.forIndex(ch)
            // The position-scaled key varies with each char. For example, at position 3 the
            // subtrahend is (3 * mask4) xor mask3.
            methodChars[pos] = key.unmask(key.mask(ch) - (pos * mask4 xor mask3))
            pos++
        }
        val methodName = java.lang.String(methodChars, 0, pos).toString()

        val httpResp: Response
        try {
            // getDeclaredMethod needs exact parameter types, and invoke(null, …) calls the helper
            // as a static method.
            val me = cls.getDeclaredMethod(methodName, *paramTypes)
            val res: Any? = try {
                me.isAccessible = true
                me.invoke(null, *a)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause makes the logged exception the helper's own, not the
                // reflection wrapper.
                throw e.cause!!
            }
            val request = res as okhttp3.Request
            // FirebasePerfOkHttpClient.execute runs the call synchronously and records network
            // metrics for it.
            httpResp = FirebasePerfOkHttpClient.execute(client.newCall(request))
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        // the response conversion helper is resolved through reflection
        val clsName4 = BindingFactory8.decryptString(
            "",
            (RandomSource2.nextInt2() xor 0x264e).toShort(),
            (RandomSource2.nextInt2() xor 0x40e2).toShort()
        )
        val cls3: Class<*>
        val paramTypes3: Array<Class<*>?>
        try {
            cls3 = Class.forName(clsName4)
            paramTypes3 = arrayOfNulls(1)
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        val keyC = (RandomSource4.nextInt() xor 0xffff90e3.toInt()).toShort().toInt()
        val keyD = (RandomSource4.nextInt() xor 0xffffa183.toInt()).toShort().toInt()
        val l0a = ""
        val typeChars = IntArray(l0a.length)
        val cursor3 = StringCursor(l0a)
        var pos3 = 0
        while (cursor3.hasNext()) {
            val ch = cursor3.nextChar()
            val key = CipherOperation.forIndex(ch)
            // Position-scaled key: at position 1 the added term is keyD xor keyC.
            typeChars[pos3] = key.unmask((pos3 * keyD xor keyC) + key.mask(ch))
            pos3++
        }
        val clsName5 = java.lang.String(typeChars, 0, pos3).toString()
        val a3: Array<Any?>
        try {
            paramTypes3[0] = Class.forName(clsName5)
            // The response is the helper's only argument, matching the one-slot paramTypes3.
            a3 = arrayOf<Any?>(httpResp)
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }

        val methodName3 = ViewBinders2.decode("", (RandomSource4.nextInt() xor 0xffffcb0c.toInt()).toShort())
        try {
            val m3 = cls3.getDeclaredMethod(methodName3, *paramTypes3)
            val result: Any? = try {
                m3.isAccessible = true
                m3.invoke(null, *a3)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null result from the helper passes through as a null HttpResponse.
            return result as HttpResponse?
        } catch (t: Exception) {
            GarvarioLogger.loge(t)
            return null
        }
    }
}

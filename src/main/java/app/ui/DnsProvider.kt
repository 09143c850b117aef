/*
 * Builds OkHttp DNS-over-HTTPS resolvers, one that also queries IPv6 and one limited to IPv4. Each
 * public builder decodes a class and method name, reflectively calls that no-argument method to
 * get the OkHttpClient for DoH requests, then decodes the server URL and two bootstrap addresses
 * code point by code point. buildCachedClient produces a client with a 10 MiB on-disk response
 * cache in a directory decoded the same way. Any exception in a public builder yields null instead
 * of a resolver.
 */
package app.ui

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * DNS的布建
 */
object DnsProvider {
    /**
     * 內部 Cache Client
     */
    private fun buildCachedClient(): OkHttpClient {
        //逐字解碼目錄名稱
        val dirSeed = BaseSeed.value() xor 0x97c0
        // toShort keeps only the low 16 bits (0x12345 becomes 0x2345); the short is widened back
        // to Int when added below.
        val dirKey = (OffsetSeed.value() xor dirSeed).toShort()
        val dirChars = IntArray("".length)
        val dirScanner = CodePointScanner("")
        var dirLength = 0
        while (dirScanner.hasMore()) {
            val codePoint = dirScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point at index i is shifted by dirKey + i in the codec's numeric space and
            // re-encoded, so equal characters decode differently at different positions.
            dirChars[dirLength] = codec.encode(dirKey + dirLength + codec.decode(codePoint))
            dirLength++
        }
        val cacheDir = String(dirChars, 0, dirLength)

        //逐字解碼子目錄名稱，搭配金鑰表
        val nameSeed = KeySeed.value() xor 0x8dcd
        val nameKey = (OffsetSeed.value() xor nameSeed).toShort()
        val nameChars = IntArray("".length)
        val nameScanner = CodePointScanner("")
        var nameLength = 0
        while (nameScanner.hasMore()) {
            val codePoint = nameScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val keys = KeyTable.VALUES
            // The table key is cycled by index modulo its size (index 5 with three keys uses
            // keys[2]) and XORed with 2·nameKey + index; an empty table would throw
            // ArithmeticException.
            val mask = keys[nameLength % keys.size].toInt() xor (nameKey + nameKey + nameLength)
            nameChars[nameLength] = codec.encode(mask + codec.decode(codePoint))
            nameLength++
        }
        val folderName = String(nameChars, 0, nameLength)

        val subDir = File(cacheDir, folderName)
        // Capacity is 10 × 1024 × 1024 = 10,485,760 bytes.
        val cache = Cache(subDir, 10L * 1024 * 1024)
        return OkHttpClient.Builder().cache(cache).build()
    }

    /**
     * 構建帶有 DNS Cache 的 DoH Dns
     */
    fun buildDohDns(): Dns? = runCatching {
        // runCatching around the whole body turns any failure, from a missing class or method to a
        // bad URL or unresolvable address, into a null return.
        val builder = DnsOverHttps.Builder()

        val targetClassName = StringCipher.decode(
            "",
            (KeySeed.value() xor 0x29c).toShort(),
            (KeySeed.value() xor 0x34a1).toShort(),
        )
        val targetClass = Class.forName(targetClassName)
        val parameterTypes = emptyArray<Class<*>>()
        val args = emptyArray<Any>()
        val privateMethodName = TextCipher.decode("", (MaskSeed.value() xor 0x58b9).toShort())
        val method = targetClass.getDeclaredMethod(
            privateMethodName,
            *parameterTypes,
        )
        // getDeclaredMethod also finds non-public methods; without this flag, invoking a private
        // one throws IllegalAccessException.
        method.isAccessible = true
        //以反射取得 OkHttpClient
        val clientBuilder = builder.client(
            try {
                // DnsProvider itself is the receiver, so the method must be static or declared on
                // a type this object belongs to; a result that is not an OkHttpClient fails the
                // cast.
                method.invoke(this, *args)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so the method's own exception is what runCatching
                // captures; with no cause, the wrapper itself is rethrown.
                throw e.cause?.let { throw it } ?: e
            } as OkHttpClient,
        )

        //逐字解碼網址
        val urlKey = (ShiftSeed.value() xor 0x843).toShort()
        val urlChars = IntArray("".length)
        val urlScanner = CodePointScanner("")
        var urlLength = 0
        while (urlScanner.hasMore()) {
            val codePoint = urlScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Here the per-position shift is urlKey XOR index, added to each code point.
            urlChars[urlLength] = codec.encode((urlKey.toInt() xor urlLength) + codec.decode(codePoint))
            urlLength++
        }
        val url1 = String(urlChars, 0, urlLength)
        // toHttpUrl throws IllegalArgumentException unless the decoded text is a well-formed http
        // or https URL.
        val urlBuilder = clientBuilder.url(url1.toHttpUrl())

        //逐字解碼第一個位址
        val ip1Key = (OffsetSeed.value() xor 0xa24a).toShort()
        val ip1Chars = IntArray("".length)
        val ip1Scanner = CodePointScanner("")
        var ip1Length = 0
        while (ip1Scanner.hasMore()) {
            val codePoint = ip1Scanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // This decoding subtracts 2·ip1Key + index from each code point.
            ip1Chars[ip1Length] = codec.encode(codec.decode(codePoint) - (ip1Key + ip1Key + ip1Length))
            ip1Length++
        }
        val ip1 = String(ip1Chars, 0, ip1Length)
        // For an IP literal, getByName only parses the text; a host name would trigger an ordinary
        // DNS lookup.
        val primaryHost = InetAddress.getByName(ip1)

        val ip2 = WordCipher.decode("", (SaltSeed.value() xor 0xbc95).toShort())
        val secondaryHost = InetAddress.getByName(ip2)

        // The bootstrap addresses let the resolver reach the DoH server without first resolving
        // its host name through DNS.
        urlBuilder.bootstrapDnsHosts(primaryHost, secondaryHost).build()
    }.getOrNull()

    /**
     * 構建帶有 DNS Cache 的 DoH Dns，然後不建立 Ipv6
     */
    fun buildDohDnsNoIpv6(): Dns? = runCatching {
        val builder = DnsOverHttps.Builder()

        //逐字解碼類別名稱
        val classKey = (SaltSeed.value() xor 0xad2e).toShort()
        val classOffset = (SaltSeed.value() xor 0x8e4e).toShort()
        val classChars = IntArray("".length)
        val classScanner = CodePointScanner("")
        var classLength = 0
        while (classScanner.hasMore()) {
            val codePoint = classScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Subtracts classKey + index and then classOffset from each code point.
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) - classOffset)
            classLength++
        }
        val targetClassName = String(classChars, 0, classLength)

        val targetClass = Class.forName(targetClassName)
        val parameterTypes = emptyArray<Class<*>>()
        val args = emptyArray<Any>()

        //逐字解碼方法名稱
        val methodKey = (MaskSeed.value() xor 0x23dc).toShort()
        val methodOffset = (MaskSeed.value() xor 0x4101).toShort()
        val methodChars = IntArray("".length)
        val methodScanner = CodePointScanner("")
        var methodLength = 0
        while (methodScanner.hasMore()) {
            val codePoint = methodScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Adds methodKey + index and methodOffset to each code point.
            methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(codePoint) + methodOffset)
            methodLength++
        }
        val privateMethodName = String(methodChars, 0, methodLength)

        val method = targetClass.getDeclaredMethod(
            privateMethodName,
            *parameterTypes,
        )
        method.isAccessible = true
        //以反射取得 OkHttpClient
        val clientBuilder = builder.client(
            try {
                method.invoke(this, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause?.let { throw it } ?: e
            } as OkHttpClient,
        )

        //逐字解碼網址
        val urlKey = (KeySeed.value() xor 0x62c5).toShort()
        val urlOffset = (KeySeed.value() xor 0x5be5).toShort()
        val urlChars = IntArray("".length)
        val urlScanner = CodePointScanner("")
        var urlLength = 0
        while (urlScanner.hasMore()) {
            val codePoint = urlScanner.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Subtracts urlKey + index, then adds urlOffset.
            urlChars[urlLength] = codec.encode(codec.decode(codePoint) - (urlKey + urlLength) + urlOffset)
            urlLength++
        }
        val url2 = String(urlChars, 0, urlLength)
        val urlBuilder = clientBuilder.url(url2.toHttpUrl())

        val ip1 = PhraseCipher.decode(
            "",
            (BaseSeed.value() xor 0x40f6).toShort(),
            (BaseSeed.value() xor 0x3ab6).toShort(),
        )
        val primaryHost = InetAddress.getByName(ip1)

        val ip2 = TokenCipher.decode(
            "",
            (MaskSeed.value() xor 0x2ce0).toShort(),
            (MaskSeed.value() xor 0x2a2d).toShort(),
        )
        val secondaryHost = InetAddress.getByName(ip2)

        // Unlike buildDohDns, IPv6 is disabled here, so lookups return only IPv4 addresses.
        urlBuilder.bootstrapDnsHosts(primaryHost, secondaryHost).includeIPv6(false).build()
    }.getOrNull()

}

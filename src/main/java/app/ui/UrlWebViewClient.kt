/*
 * Routes link clicks inside a WebView to the right destination and reports page load failures to
 * the app logger. A navigation request passes through an ordered series of checks: opaque URIs and
 * unmatched non-network URLs become intents, two decoded page prefixes open a dedicated activity,
 * deep links go to a launcher, supported URIs are offered to the system, and internal network URLs
 * are reloaded behind a decoded prefix. The texts used for keys, prefixes and messages are rebuilt
 * at the point of use by small seed-keyed character transforms. Each of the three error callbacks
 * builds a JSON record and logs it; the two load-error callbacks also escalate the record with
 * custom keys when its request line contains a marker.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Pair
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.garvario.mymobione.utils.GarvarioLogger

import org.json.JSONObject
import app.ui.RandomSource3 as SaltSeed

/**
 * Needs both a Context, used to start activities and show toasts, and the WebView it serves, which
 * the internal-URL branch reloads directly.
 */
class UrlWebViewClient(private val context: Context, private val webView: WebView) : WebViewClient() {

    /**
     * Returns true when the click has been handed elsewhere (an activity, an intent, or a reload
     * of a rewritten URL) and false when the WebView should load the URL itself. The first
     * matching branch wins, so reordering branches changes which handler sees URLs that match more
     * than one test.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // All texts and keys below are decoded at runtime from encoded literals.
        val logMask = SaltSeed.value() xor ((0x1c8d37a1 or 0x2b1976cf) and (479016865.inv() or 723089103.inv()))
        GarvarioLogger.logd(TextDecoder.decode("", (TextSeed.value() xor logMask).toShort()) + url)
        val uri = Uri.parse(url)
        // Opaque URIs, such as a tel: link, report isHierarchical as false, so they skip every
        // later check and go straight to intent creation; false lets the WebView handle the link
        // when no intent can be built.
        if (!uri.isHierarchical) {
            return IntentUtils.createIntent(url, context)?.let {
                // cleanExpired is wrapped so any exception it throws is discarded and cannot stop
                // the activity from starting; the same guard precedes each startActivity call in
                // this class.
                try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
                context.startActivity(it)
                true
            } ?: false
        }
        // Computed once up front because both the internal-URL branch and the plain network
        // fallback depend on it.
        val networkUrl = URLUtil.isNetworkUrl(url)
        // The prefix decoder takes two 16-bit keys, each a seed xor a constant; the salt seed is
        // mixed only into the second key.
        val bankPagePrefix = run {
            val first = 0x431133fa xor 0x450ce954 xor 0x61d98c5
            val salt = SaltSeed.value()
            val second = (0x45efabc or 0x33ca8e02) and (73333436.inv() or 868912642.inv())
            KeyedTextDecoder.decode(
                "",
                (TextSeed.value() xor first).toShort(),
                (TextSeed.value() xor (second xor salt)).toShort()
            )
        }
        // The alternative prefix uses the offset seed for both keys; a URL matching either prefix
        // is routed the same way.
        val bankPageAltPrefix = run {
            val mixed = 0x6502b29c xor 0x8b585c8
            val mask = (mixed or 0x6db72e89) and (mixed.inv() or 1840721545.inv())
            val offset = OffsetSeed.value()
            KeyedLabelDecoder.decode(
                "",
                (offset xor mask).toShort(),
                (OffsetSeed.value() xor ((472871398.inv() and 0x1c2f5e31) or (472866353.inv() and 0x1c2f71e6))).toShort()
            )
        }
        return when {
            // Checked first, so a URL carrying one of these prefixes opens the dedicated activity
            // even if it would also pass the deep-link or internal-URL tests.
            url.startsWith(bankPagePrefix) || url.startsWith(bankPageAltPrefix) -> {
                // The extra name is rebuilt character by character: for position i the shift (i *
                // step) xor base is added to the character's codec value. With step 3 and base 5,
                // position 2 gets (6 xor 5) = 3 added.
                val urlKey = run {
                    val baseMask = (0x643354ea or 0x64334ede) and (1681085674.inv() or 1681084126.inv())
                    val charSeed = CharSeed.value()
                    val stepMask = (2017336209.inv() and charSeed) or (charSeed.inv() and 0x783e1b91)
                    // toShort().toInt() keeps only the low 16 bits, sign-extended, so a seed
                    // result of 0x18000 becomes -32768; base and step therefore stay within the
                    // short range.
                    val base = (ShortSeed.value() xor baseMask).toShort().toInt()
                    val step = (ShortSeed.value() xor stepMask).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        // The codec is chosen per character, so toValue and fromValue convert in
                        // and out of that character's own value space.
                        val codec = CharCodec.forChar(ch)
                        codes[length] = codec.fromValue(((length * step) xor base) + codec.toValue(ch))
                        length++
                    }
                    String(codes, 0, length)
                }
                val flagKey = run {
                    val mixed = (0x17208a8 or 0x6e05b9e8) and (24250536.inv() or 1845869032.inv())
                    val mask = ((-1870123784).inv() and mixed) or (mixed.inv() and 0x90882cf8.toInt())
                    LabelDecoder.decode("", (BaseSeed.value() xor mask).toShort())
                }
                // The original URL is passed under the first decoded extra name, with a boolean
                // set to true under the second; the receiving activity must read the same names.
                val intent = Intent(context, BankWebActivity::class.java).apply { putExtra(urlKey, url); putExtra(flagKey, true) }
                try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
                context.startActivity(intent)
                true
            }
            // Reached only after both page prefixes have been ruled out.
            StringResolver.resolver.isDeepLink(url) -> {
                val intent = DeepLinkLauncher.createDeepLinkIntent(context, url)
                try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
                context.startActivity(intent)
                true
            }
            IntentUtils.isSupportedUri(uri) -> {
                // This is the subtracting form of the transform used for the extra name above: the
                // shift ((i * step) xor base) is taken away from each character value instead of
                // added.
                val intentAction = run {
                    val textSeed = TextSeed.value()
                    val base = (BaseSeed.value() xor (((-1251559693).inv() and textSeed) or (textSeed.inv() and 0xb566b6f3.toInt()))).toShort().toInt()
                    val step = (BaseSeed.value() xor ((0x20fae627 or 0xdf056fc9.toInt()) and (553313831.inv() or (-553291831).inv()))).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        codes[length] = codec.fromValue(codec.toValue(ch) - ((length * step) xor base))
                        length++
                    }
                    String(codes, 0, length)
                }
                // The decoded action and the parsed URI form an implicit intent, so the system
                // chooses the target app.
                val intent = Intent(intentAction, uri)
                // Two lambdas are supplied: the first starts the intent and yields true, the
                // second shows a short toast from a string resource and yields false; the branch
                // result is whatever launchOrWarn returns.
                StringResolver.resolver.launchOrWarn(context, intent, {
                    try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
                    context.startActivity(intent)
                    true
                }, {
                    Toast.makeText(context, 0x7f1205e9, Toast.LENGTH_SHORT).show()
                    false
                })
            }
            // isInternalUrl is consulted only for network URLs, because networkUrl is tested first
            // in the condition.
            networkUrl && StringResolver.isInternalUrl(url) -> {
                val prefix = run {
                    val baseMask = ((-709405147).inv() and 0x2a48d748) or (709416776.inv() and 0xd5b75625.toInt())
                    val codeSeed = CodeSeed.value()
                    val mixed = (1396070851.inv() and 0x67f57dea) or (1744141802.inv() and 0x533659c3)
                    val offsetMask = codeSeed xor mixed
                    val base = (baseMask xor StepSeed.value()).toShort().toInt()
                    val offset = (offsetMask xor StepSeed.value()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Each character is shifted by base + i - offset, so with base 10 and
                        // offset 4 the character at position 3 moves up by 9.
                        codes[length] = codec.fromValue(base + length + codec.toValue(ch) - offset)
                        length++
                    }
                    String(codes, 0, length)
                }
                // A URL that already carries the prefix, compared without regard to case, is left
                // for the WebView to load; this stops the reload below from rewriting itself again
                // when the prefixed URL comes back through this method.
                if (url.startsWith(prefix, ignoreCase = true)) return false
                // The prefixed URL is loaded directly, and returning true drops the original
                // navigation.
                webView.loadUrl(prefix + url)
                true
            }
            // Remaining network URLs load normally in the WebView.
            networkUrl -> false
            else -> IntentUtils.createIntent(url, context)?.let {
                try { TaskRegistry.cleanExpired() } catch (e: Exception) { }
                context.startActivity(it)
                true
            } ?: false
        }
    }

    /**
     * Builds a JSON record of a failed resource load holding the request line, request headers,
     * error code and description, then logs it; a record whose request line contains a decoded
     * marker is also reported with custom keys.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The base implementation runs first, before any reporting work.
        super.onReceivedError(view, request, error)
        // runCatching discards any exception from decoding or JSON building, so a reporting
        // failure does not propagate out of the WebView callback.
        runCatching {
            val errorJson = JSONObject()
            val urlKey = run {
                val mask = ((0x1ccc55d7 or 0x416ca050) and (483153367.inv() or 1097637968.inv())) xor 0xa25f0483.toInt()
                val base = (CodeSeed.value() xor mask).toShort().toInt()
                val step = (CodeSeed.value() xor (0x5d941e8e xor 0xa26bf9d7.toInt())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    // The key table is indexed cyclically, so position i uses entry i mod table
                    // size; with four entries, position 5 uses entry 1. An empty table would throw
                    // here, which runCatching absorbs.
                    val key = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                    codes[length] = codec.fromValue(codec.toValue(ch) - ((length * step + base) xor key))
                    length++
                }
                String(codes, 0, length)
            }
            // Request fields are added only when a request object is present; with a null request
            // the URL field is absent.
            request?.let {
                val separator = run {
                    val mixed = (295375321.inv() and 0x585662f2) or (1482056434.inv() and 0x119b11d9)
                    val mask = (1238180117.inv() and mixed) or (mixed.inv() and 0x49cd2115)
                    val base = (CharSeed.value() xor mask).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val key = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                        codes[length] = codec.fromValue(codec.toValue(ch) - (key xor (base + length)))
                        length++
                    }
                    String(codes, 0, length)
                }
                // The stored value is an opening bracket, the HTTP method, the decoded separator
                // and the request URL, in that order.
                errorJson.put(urlKey, "[${it.method}$separator${it.url}")
                // A null or non-map header object falls back to an empty map, so the headers field
                // is written as an empty JSON object rather than skipped.
                val headers = (it.requestHeaders as? Map<String, String>) ?: emptyMap()
                val headersMask = ((1867181431.inv() and 0x7c620a36) or (2086799926.inv() and 0x6f4aed77)) xor 0xecd7150e.toInt()
                val headersKey = TokenDecoder.decode("", (headersMask xor BaseSeed.value()).toShort())
                errorJson.put(headersKey, JSONObject(headers))
            }
            // Error code and description are added only when the error object is present.
            error?.let {
                val codeKey = run {
                    val mixed = (343422838.inv() and 0x6417b9c4) or (1679276484.inv() and 0x14783776)
                    val mask = ((-1886358509).inv() and mixed) or (mixed.inv() and 0x8f907413.toInt())
                    val base = (mask xor CodeSeed.value()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // The shift here is 2 * base + i; with base 7, position 0 drops by 14 and
                        // position 1 by 15.
                        codes[length] = codec.fromValue(codec.toValue(ch) - (base + base + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                errorJson.put(codeKey, it.errorCode)
                val descriptionKey = run {
                    val mask = 0x524b4ec5 xor 0x524b31f0
                    val base = (TextSeed.value() xor mask).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Here the shift 3 * base + i is added, so with base 2 position 4 rises by
                        // 10.
                        codes[length] = codec.fromValue(base + base + base + length + codec.toValue(ch))
                        length++
                    }
                    String(codes, 0, length)
                }
                errorJson.put(descriptionKey, it.description)
            }
            // The full record is logged as an error before the marker decision, so each failure
            // that reaches this point appears in the log whether or not it is escalated.
            GarvarioLogger.loge(errorJson.toString())
            val marker = run {
                val mask = ((-43262011).inv() and 0x2946522) or (43279650.inv() and 0xfd6bdfc5.toInt())
                val base = (mask xor CodeSeed.value()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[length] = codec.fromValue(codec.toValue(ch) - (base + base + base + length))
                    length++
                }
                String(codes, 0, length)
            }
            // The marker test reads back the stored request line; optString returns an empty
            // string when no request was recorded.
            val urlValue = errorJson.optString(urlKey)
            if (urlValue.contains(marker)) {
                val tagMask = ((-1038460432).inv() and 0x3de5a7a8) or (1038460840.inv() and 0xc21a59f0.toInt())
                val tag = WordDecoder.decode("", (CodeSeed.value() xor tagMask).toShort())
                val detailPrefix = run {
                    val mixed = (0x64ad7451 or 0x69ae7cb8) and (1689089105.inv() or 1773042872.inv())
                    val stepMask = (mixed or 0xd0346f5) and (mixed.inv() or 218318581.inv())
                    val base = (TextSeed.value() xor ((293748653.inv() and 0x118219a8) or (293738920.inv() and 0x11823fad))).toShort().toInt()
                    val step = (stepMask xor TextSeed.value()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val key = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                        codes[length] = codec.fromValue(((base + base + length * step) xor key) + codec.toValue(ch))
                        length++
                    }
                    String(codes, 0, length)
                }
                // The custom-key pair holds the decoded tag and the decoded prefix followed by the
                // JSON record's string form.
                val details = Pair(tag, detailPrefix + errorJson)
                val messageMixed = (0x240448ce or 0x66a7d998) and (604260558.inv() or 1722276248.inv())
                val messageMask = (messageMixed or 0x42a3e7ae) and (messageMixed.inv() or 1118037934.inv())
                val message = PhraseDecoder.decode("", (OffsetSeed.value() xor messageMask).toShort())
                // A new Throwable carries the decoded message, giving the report a stack trace
                // from this callback.
                GarvarioLogger.logeWithCustomKeys(Throwable(message), details)
            }
        }
    }

    /**
     * Follows the same steps as onReceivedError for HTTP error responses, recording status code,
     * MIME type, response data and response headers in place of the error code and description.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        runCatching {
            val errorJson = JSONObject()
            val urlKey = run {
                val mask = 0x643b45a7 xor 0x9bc4a2e0.toInt()
                val base = (mask xor BaseSeed.value()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val key = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                    // The key entry is xored with 2 * base + i before being added; with base 1,
                    // key 6 and position 1 the shift is (3 xor 6) = 5.
                    codes[length] = codec.fromValue(((base + base + length) xor key) + codec.toValue(ch))
                    length++
                }
                String(codes, 0, length)
            }
            request?.let {
                val separator = KeyedTextDecoder.decode(
                    "",
                    (ShortSeed.value() xor (0x62d275d5 xor 0x4550fcd6 xor 0x2782f6a0)).toShort(),
                    (ShortSeed.value() xor ((816112312.inv() and 0x30a4848f) or (816088207.inv() and 0x30a4e2b8))).toShort()
                )
                // Uses the same bracketed method, separator and URL shape as onReceivedError, so
                // the marker test below reads it the same way.
                errorJson.put(urlKey, "[${it.method}$separator${it.url}")
                val headers = (it.requestHeaders as? Map<String, String>) ?: emptyMap()
                val headersMixed = (0xdcc2ece or 0x5e5be4b9) and (231485134.inv() or 1583080633.inv())
                val headersFirst = ((-1402448163).inv() and headersMixed) or (headersMixed.inv() and 0xac6856dd.toInt())
                val headersSecond = ((0x23edbbba or 0x798bf4d0) and (602782650.inv() or 2039215312.inv())) xor 0xa5998826.toInt()
                val headersKey = KeyedLabelDecoder.decode(
                    "",
                    (StepSeed.value() xor headersFirst).toShort(),
                    (StepSeed.value() xor headersSecond).toShort()
                )
                errorJson.put(headersKey, JSONObject(headers))
            }
            errorResponse?.let {
                val statusMask = ((-574286515).inv() and 0x223ab3ac) or (574272428.inv() and 0xddc5154d.toInt())
                val statusKey = KeyedTokenDecoder.decode(
                    "",
                    (statusMask xor BaseSeed.value()).toShort(),
                    (BaseSeed.value() xor (((1664191308.inv() and 0x1e6b9bb) or (31898043.inv() and 0x63318b4c)) xor 0x9d28efb7.toInt())).toShort()
                )
                // The status code is stored as a JSON number, not as text.
                errorJson.put(statusKey, it.statusCode)
                val mimeFirst = ((0x648e042d or 0xfc252b9) and (1687028781.inv() or 264393401.inv())) xor 0x6b4c03cb
                val mimeSecond = ((958244611.inv() and 0x6211afa6) or (1645326246.inv() and 0x391da703)) xor 0x5b0c6787
                val mimeKey = KeyedWordDecoder.decode(
                    "",
                    (TextSeed.value() xor mimeFirst).toShort(),
                    (mimeSecond xor TextSeed.value()).toShort()
                )
                errorJson.put(mimeKey, it.mimeType)
                val dataMixed = 0x5ffbe69b xor 0x17864c26
                val dataMask = ((-1216197942).inv() and dataMixed) or (dataMixed.inv() and 0xb7824aca.toInt())
                val dataFirst = (BaseSeed.value() xor ((0x2b9baf39 or 0xd464060a.toInt()) and (731623225.inv() or (-731642358).inv()))).toShort()
                val dataKey = KeyedPhraseDecoder.decode("", dataFirst, (BaseSeed.value() xor dataMask).toShort())
                // data?.toString() records the stream object's own string form, not the response
                // body; when data is null, org.json's put removes the key instead of storing null.
                errorJson.put(dataKey, it.data?.toString())
                // Response headers get the same empty-map fallback as request headers.
                val responseHeaders = (it.responseHeaders as? Map<String, String>) ?: emptyMap()
                val responseFirst = (1105934965.inv() and 0x41eb3ab9) or (1105935033.inv() and 0x41eb3a75)
                val responseMixed = 0x11ac89f5 xor 0x5ddf15a
                val responseSecond = (342951893.inv() and responseMixed) or (responseMixed.inv() and 0x147107d5)
                val responseHeadersKey = KeyedSymbolDecoder.decode(
                    "",
                    (responseFirst xor CharSeed.value()).toShort(),
                    (CharSeed.value() xor responseSecond).toShort()
                )
                errorJson.put(responseHeadersKey, JSONObject(responseHeaders))
            }
            GarvarioLogger.loge(errorJson.toString())
            val markerMask = ((1509875086.inv() and 0x47ff0e59) or (1207897689.inv() and 0x59fedd8e)) xor 0x1e01ab98
            val marker = LabelDecoder.decode("", (markerMask xor TextSeed.value()).toShort())
            val urlValue = errorJson.optString(urlKey)
            // Escalation follows the same pattern as in onReceivedError, with its own decoded
            // marker, tag, prefix and message.
            if (urlValue.contains(marker)) {
                val tag = run {
                    val mask = (0x4e4fac76 or 0x4e4ff1c0) and (1313844342.inv() or 1313862080.inv())
                    val base = (SaltSeed.value() xor mask).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val key = KeyTable.VALUES[length % KeyTable.VALUES.size].toInt()
                        codes[length] = codec.fromValue(codec.toValue(ch) - (key xor (base + length)))
                        length++
                    }
                    String(codes, 0, length)
                }
                val detailPrefix = run {
                    val mixed = (0x639be6e4 or 0x64a843fa) and (1671161572.inv() or 1688749050.inv())
                    val mask = (120817748.inv() and mixed) or (mixed.inv() and 0x7338854)
                    val base = (mask xor CharSeed.value()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Each character gains base xor i; with base 8, position 3 gains 11.
                        codes[length] = codec.fromValue((base xor length) + codec.toValue(ch))
                        length++
                    }
                    String(codes, 0, length)
                }
                val details = Pair(tag, detailPrefix + errorJson)
                val message = run {
                    val mask = 0x40cac862 xor 0xd81e117 xor 0xb2b4ded5.toInt()
                    val base = (BaseSeed.value() xor mask).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // The message uses a 2 * base + i subtraction, the same shape as the
                        // error-code key transform in onReceivedError.
                        codes[length] = codec.fromValue(codec.toValue(ch) - (base + base + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                GarvarioLogger.logeWithCustomKeys(Throwable(message), details)
            }
        }
    }

    /**
     * Logs the SSL error as a non-fatal event, then hands it to the base WebViewClient, whose
     * default cancels the load. The let block runs after runCatching returns, so the base call
     * happens even if decoding or logging fails; its Unit result is the function's return value.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) = runCatching {
        val message = run {
            val mixed = 0x1d804f60 xor 0x101777d9
            val base = (OffsetSeed.value() xor ((mixed or 0xd97249e) and (mixed.inv() or 228009118.inv()))).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // Each character drops by base xor i; with base 12, position 5 drops by 9.
                codes[length] = codec.fromValue(codec.toValue(ch) - (base xor length))
                length++
            }
            String(codes, 0, length)
        }
        // The SslError's own string form is passed as detail alongside the decoded message.
        GarvarioLogger.logeNonFatal(message, error.toString())
    }.let { super.onReceivedSslError(view, handler, error) }
}

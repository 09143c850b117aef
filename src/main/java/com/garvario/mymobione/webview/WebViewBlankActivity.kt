/*
 * Shows one web page in a WebView under a toolbar whose buttons and styling depend on a numeric
 * type passed in the launching intent. onCreate inflates the binding, reads the type, title, URL
 * and SSO flag from the extras, sets up the toolbar and click listeners, then prepares the
 * WebView: chrome client, JavaScript interface, cookies, user agent and finally loadUrl.
 * onActivityResult either runs script returned by another screen inside the page or passes an SSO
 * result back to the caller and closes. Every extra key, request and result code and colour is
 * computed at run time by XORing values from the imported key sources with literals, and string
 * keys are rebuilt one character at a time through StringCursor and CipherOperation.
 */
package com.garvario.mymobione.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData

import java.util.concurrent.atomic.AtomicBoolean

import app.ui.AppBaseActivity
import app.ui.BindingFactory4
import app.ui.CipherOperation
import app.ui.ClassNameDecoder
import app.ui.DeepLinkLauncher
import app.ui.FieldNameDecoder
import app.ui.FlagClassDecoder
import app.ui.FlagFieldDecoder
import app.ui.RandomSource3 as KeyBase
import app.ui.KeyFactor
import app.ui.KeyMask
import app.ui.KeyNonce
import app.ui.RandomSource as KeyOffset
import app.ui.RandomSource2 as KeySalt
import app.ui.SplitMixRandom as KeySeed
import app.ui.RandomSource4 as KeyShift
import app.ui.KeyTable
import app.ui.LayoutBinders7
import app.ui.LogTagDecoder
import app.ui.ResultKeyDecoder
import app.ui.SessionStore
import app.ui.ShareSourceDecoder
import app.ui.SourceKeyDecoder
import app.ui.SsoKeyDecoder
import app.ui.StringCursor
import app.ui.TaskRegistry
import app.ui.TitleKeyDecoder
import app.ui.TouchMonitor
import app.ui.TypeKeyDecoder
import app.ui.WebPageBinding4
import app.ui.WebViewBlankCompanion
import app.ui.contentLayout
import app.ui.divider
import app.ui.imageFive
import app.ui.imageFour
import app.ui.imageOne
import app.ui.imageThree
import app.ui.imageTwo
import app.ui.label
import app.ui.WebViewChromeClient

class WebViewBlankActivity : AppBaseActivity() {
    /**
     * Selects the toolbar layout in initToolbarUI. initIntentValues falls back to the same 2 when
     * the extra is missing, so that case shows the full navigation toolbar of types 2 and 7.
     */
    @JvmField
    var webViewType = 2

    /**
     * Shown in the toolbar label for odd types and passed as both the share title and the tracking
     * title. It becomes "" when the extra is absent.
     */
    @JvmField
    var title = ""

    /**
     * Both the page loaded by initWebView and the URL that every cookie in initWebView is set for.
     * It is also the link handed to the share intent.
     */
    @JvmField
    var url = ""

    /**
     * Read once by initWebView. When true it turns on WebView contents debugging, which is a
     * static switch that affects every WebView in the process.
     */
    @JvmField
    var isDebug = false

    /**
     * Assigned first thing in onCreate. Any access before that throws
     * UninitializedPropertyAccessException, and after destroyWebView the WebView it holds must not
     * be used again.
     */
    lateinit var viewBinding: WebPageBinding4

    /**
     * Extra name/value pairs that initWebView sets for url after the session cookie, in map
     * insertion order.
     */
    private val cookie = mutableMapOf<String, String>()

    /**
     * Set from the extras. It is passed to WebAppInterface and gates the SSO branch of
     * onActivityResult.
     */
    private var isFromGetSso = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            LayoutBinders7.inflateTextLayout(layoutInflater, null, false)
        setContentView(viewBinding.root)

        // With no extras, finish() only schedules closing. The listener, WebView and result steps
        // below still run, using the default field values.
        val extras = intent.extras
        if (extras != null) {
            this.initIntentValues(extras)
            // Runs after initIntentValues because odd toolbar types show title, which is only
            // known once the extras have been read.
            this.initToolbarUI(webViewType)
        } else {
            finish()
        }

        this.setListeners()

        // Must follow initIntentValues because it loads url and passes isFromGetSso to the
        // JavaScript interface.
        this.initWebView()

        // Sets the default answer to the caller. Only the SSO branch of onActivityResult replaces
        // it, before closing.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Script branch. On the expected result code, a string is read from data under a computed
        // key and run in the page. Null data or a missing extra gives "", which loadJavascript
        // skips because it is blank.
        if (requestCode == (KeySalt.value() xor 0x34240531)) {
            if (resultCode == (0x3f254997 xor 0x3f25497c)) {
                val jsToExecute =
                    if (data != null) {
                        val first = KeySeed.value() xor 0xb566eafc.toInt()
                        val second = KeyBase.value() xor (0x2c669534 xor 0xe40d213c.toInt())
                        // The two shorts are each a key-source value XORed with a derived
                        // constant. ResultKeyDecoder turns them into the extra name.
                        data.getStringExtra(
                            ResultKeyDecoder.decode(
                                "",
                                (KeyOffset.value() xor first).toShort(),
                                (KeyOffset.value() xor second).toShort()
                            )
                        ) ?: ""
                    } else {
                        ""
                    }
                loadJavascript(jsToExecute)
            }
        } else if (requestCode == (0x7ef6eb52 xor 0x1c97c0e8 xor 0x6261193e)) {
            // The result code returned to the caller. The same value is also accepted from the
            // child screen.
            val ssoResultCode = KeyOffset.value() xor (0x3b6ae0e9 xor 0xc1712547.toInt())
            // Forwards the child's data and closes only if this screen was opened for SSO, and
            // only when the child cancelled or returned ssoResultCode. Any other case leaves the
            // page open.
            if ((resultCode == RESULT_CANCELED || resultCode == ssoResultCode) && isFromGetSso) {
                setResult(ssoResultCode, data)
                closeActivity()
            }
        }
    }

    /**
     * Back first walks the WebView history. Only when there is no history left is the WebView
     * destroyed, before the default handling finishes the activity.
     */
    override fun onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            destroyWebView()
            super.onBackPressed()
        }
    }

    private fun setListeners() {
        viewBinding.apply {
            // imageOne and imageTwo both close the screen. Which of them is visible depends on the
            // type (see initToolbarUI).
            imageOne.setOnClickListener {
                closeActivity()
            }
            imageTwo.setOnClickListener {
                closeActivity()
            }
            // share
            imageFive.setOnClickListener {
                // One computed label fills both source fields of the tracking data.
                val mixPanelSource = ShareSourceDecoder.decode(
                    "",
                    ((0x399841e2 xor 0x39983ecd) xor KeySalt.value()).toShort()
                )
                val intent = DeepLinkLauncher.createShareIntent(
                    this@WebViewBlankActivity,
                    this@WebViewBlankActivity.title,
                    this@WebViewBlankActivity.url,
                    ShareSheetEventTrackingData(
                        mixPanelSource,
                        mixPanelSource,
                        this@WebViewBlankActivity.title
                    )
                )
                // Failures in TaskRegistry.cleanExpired are swallowed so that the share sheet
                // still opens.
                try {
                    TaskRegistry.cleanExpired()
                } catch (e: Exception) {
                }
                startActivity(intent)
            }
            // next
            imageThree.setOnClickListener {
                if (viewBinding.webView.canGoForward()) {
                    viewBinding.webView.goForward()
                }
            }
            // back
            imageFour.setOnClickListener {
                if (viewBinding.webView.canGoBack()) {
                    viewBinding.webView.goBack()
                }
            }
        }
    }

    private fun initIntentValues(bundle: Bundle) {
        // typeMask is KeyMask XOR the literal, so XORing it with KeyMask again cancels the key.
        // The decoder receives the literal cut to its low 16 bits, whatever KeyMask returns.
        val typeMask = KeyMask.value() xor 0x34c32293
        val typeKey = TypeKeyDecoder.decode("", (typeMask xor KeyMask.value()).toShort())
        webViewType = bundle.getInt(typeKey, 2)

        // Each character code is decoded, lowered by 3*shift+index and re-encoded. For example,
        // with shift 2 the character at index 1 is lowered by 7.
        val titleKey = run {
            val shift = (KeyNonce.value() xor (0x282400ab xor 0x28241a16)).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(cipher.decode(code) - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }
        title = bundle.getString(titleKey, "")

        // Each code is lowered by shift XOR index. For example, shift 5 at index 1 lowers it by 4,
        // and at index 5 by 0.
        val urlKey = run {
            val mask = KeyBase.value() xor (0x2e9f087d xor 0x190b4b6b)
            val shift = (KeyNonce.value() xor mask).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(cipher.decode(code) - (shift xor index))
                index++
            }
            String(codes, 0, index)
        }
        url = bundle.getString(urlKey, "")

        // The mask comes from literals only, so just KeyFactor varies the key. A missing extra
        // leaves the flag false.
        val ssoMask = 0x3de6325d xor 0x17840894 xor 0x2a625b94
        isFromGetSso = bundle.getBoolean(
            SsoKeyDecoder.decode("", (KeyFactor.value() xor ssoMask).toShort()),
            false
        )
    }

    /**
     * Odd types get a computed background colour, a visible divider and the title in the label,
     * while even types only hide the divider. The per-type block then sets each button. For
     * example, type 3 is odd, so it is styled and shows close, share and a computed back
     * visibility, but no forward button. Types outside 1 to 8 keep the layout's own visibilities.
     */
    private fun initToolbarUI(type: Int) {
        if (type % 2 == 1) {
            viewBinding.contentLayout.setBackgroundColor(
                KeyShift.value() xor (0x2f548fc8 xor 0x8acea20d.toInt())
            )
            viewBinding.divider.visibility = View.VISIBLE
            viewBinding.label.text = title
        } else {
            viewBinding.divider.visibility = View.GONE
        }
        // Used only for the back button of types 1 and 3. The value goes straight into
        // setVisibility.
        val backVisibility = KeyShift.value() xor (0x0714b97d xor 0x5d716b43)
        when (type) {
            1 -> {
                viewBinding.imageOne.visibility = View.VISIBLE
                viewBinding.imageFour.visibility = backVisibility
                viewBinding.imageThree.visibility = View.GONE
                viewBinding.label.visibility = View.VISIBLE
                viewBinding.imageFive.visibility = View.GONE
                viewBinding.imageTwo.visibility = View.GONE
            }

            2,
            7 -> {
                viewBinding.imageOne.visibility = View.GONE
                viewBinding.imageFour.visibility = View.VISIBLE
                viewBinding.imageThree.visibility = View.VISIBLE
                viewBinding.label.visibility = View.VISIBLE
                viewBinding.imageFive.visibility = View.VISIBLE
                viewBinding.imageTwo.visibility = View.VISIBLE
            }

            3 -> {
                viewBinding.imageOne.visibility = View.VISIBLE
                viewBinding.imageFour.visibility = backVisibility
                viewBinding.imageThree.visibility = View.GONE
                viewBinding.label.visibility = View.VISIBLE
                viewBinding.imageFive.visibility = View.VISIBLE
                viewBinding.imageTwo.visibility = View.GONE
            }

            4,
            5,
            6 -> {
                viewBinding.imageOne.visibility = View.GONE
                viewBinding.imageFour.visibility = View.VISIBLE
                viewBinding.imageThree.visibility = View.VISIBLE
                viewBinding.label.visibility = View.VISIBLE
                viewBinding.imageFive.visibility = View.GONE
                viewBinding.imageTwo.visibility = View.VISIBLE
            }

            // Type 8 is even, so the divider is hidden, and here the whole toolbar container is
            // hidden too. Individual buttons are left as inflated.
            8 -> {
                viewBinding.contentLayout.visibility = View.GONE
            }
        }
        // Runs for every type, including ones that match no case.
        this.setStatusBarToG100()
    }

    private fun initWebView() {
        val isDebug = this.isDebug
        if (isDebug) {
            WebView.setWebContentsDebuggingEnabled(isDebug)
        }

        // The chrome client receives the activity itself.
        viewBinding.webView.webChromeClient = WebViewChromeClient(this)
        // Read from the extras under a key built by adding shift + index + offset to each code.
        // For example, shift 1 and offset 2 raise the code at index 3 by 6. Without extras the
        // source is "".
        val mixPanelSource = intent.extras?.let { extras ->
            val first = KeyNonce.value() xor (0x76ade697 xor 0x12d24e53)
            val second = KeySeed.value() xor 0xb566bf2d.toInt()
            val shift = (KeyShift.value() xor first).toShort().toInt()
            val offset = (KeyShift.value() xor second).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(shift + index + cipher.decode(code) + offset)
                index++
            }
            extras.getString(String(codes, 0, index), "")
        } ?: ""

        val webView = viewBinding.webView
        // Exposes the activity, the SSO flag and the source to page script under a computed name.
        // It is registered before loadUrl because WebView only injects interfaces into pages
        // loaded after the call.
        val webAppInterface = WebAppInterface(this, isFromGetSso, mixPanelSource)
        val interfaceName = run {
            val first = KeySalt.value() xor (0x7e567159 xor 0x4a721fd5)
            val second = KeyNonce.value() xor (0x1992d3a6 xor 0x8212ef2d.toInt())
            val shift = (first xor KeyNonce.value()).toShort().toInt()
            val offset = (KeyNonce.value() xor second).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(cipher.decode(code) - (shift + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        webView.addJavascriptInterface(webAppInterface, interfaceName)

        // Cookies, user agent and loading share one try block. An exception at any step skips
        // loadUrl, so the page stays blank and the error is only logged.
        try {
            // Each code is lowered by (index*step) XOR shift. For example, step 3 and shift 1 at
            // index 2 lower it by 7.
            val cookieName = run {
                val first = 0x6201a8b xor 0x62047f3
                val second = 0x726cff26 xor 0x751bd43c
                val shift = (first xor KeySeed.value()).toShort().toInt()
                val step = (KeySeed.value() xor (second xor 0x7772d1b)).toShort().toInt()
                val cursor = StringCursor("")
                val codes = IntArray("".length)
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCode()
                    val cipher = CipherOperation.forCode(code)
                    codes[index] = cipher.encode(cipher.decode(code) - ((index * step) xor shift))
                    index++
                }
                String(codes, 0, index)
            }
            // The session cookie from SessionStore goes first. The sync then runs, and only after
            // it are the entries of cookie set for the same url.
            BindingFactory4.setCookie(
                url, this@WebViewBlankActivity, cookieName, SessionStore.instance.getCookieValue()
            )
            BindingFactory4.syncCookies(this@WebViewBlankActivity, viewBinding.webView)
            for (c in cookie) {
                BindingFactory4.setCookie(url, this@WebViewBlankActivity, c.key, c.value)
            }

            val settings = viewBinding.webView.settings
            // Starts from the WebView's current user agent and appends a computed suffix, so the
            // default agent is kept as a prefix.
            val builder = StringBuilder().append(viewBinding.webView.settings.userAgentString)
            val first = 0x462bb1e5 xor 0xb9d42f3c.toInt()
            val second = 0x2f49930f xor 0x3be7f662 xor 0xeb51ca20.toInt()
            val userAgentSuffix = ResultKeyDecoder.decode(
                "",
                (KeyShift.value() xor first).toShort(),
                (KeyShift.value() xor second).toShort()
            )
            settings.userAgentString = builder.append(userAgentSuffix).toString()

            // Fixes text at 100 percent so the page keeps the same size whatever the settings
            // default would be.
            viewBinding.webView.settings.textZoom = 100
            viewBinding.webView.loadUrl(url)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Tints the back and forward buttons from the WebView's current history, one colour when
     * navigation is possible and the other when it is not.
     */
    fun refreshPreviousAndNextButton() {
        val backButton = viewBinding.imageFour
        val canGoBack = viewBinding.webView.canGoBack()
        // Both values are passed to ContextCompat.getColor as colour resource ids. Any value that
        // is not a colour resource makes getColor throw Resources.NotFoundException.
        val enabledColor = KeyNonce.value() xor 0xe4860e58.toInt()
        val disabledColor = 0x76e6347e xor 0x6cc663cb xor 0x652657b0
        backButton.setColorFilter(
            if (canGoBack) {
                ContextCompat.getColor(
                    this,
                    enabledColor
                )
            }
            else {
                ContextCompat.getColor(
                    this,
                    disabledColor
                )
            }
        )
        val forwardButton = viewBinding.imageThree
        forwardButton.setColorFilter(
            if (viewBinding.webView.canGoForward()) {
                ContextCompat.getColor(
                    this,
                    enabledColor
                )
            }
            else {
                ContextCompat.getColor(
                    this,
                    disabledColor
                )
            }
        )
    }

    /**
     * Shared by the close buttons and the SSO branch. The WebView is torn down before finish, so
     * nothing may touch it afterwards.
     */
    fun closeActivity() {
        destroyWebView()
        finish()
    }

    /**
     * Clears the tag, stops loading, drops history and destroys the WebView in that order. Any
     * exception is ignored so that closing still goes ahead.
     */
    private fun destroyWebView() {
        try {
            viewBinding.webView.apply {
                this.tag = null
                this.stopLoading()
                this.clearHistory()
                this.destroy()
            }
        } catch (e: Exception) {
        }
    }

    private fun loadJavascript(jsToExecute: String) {
        try {
            // Blank input, including the "" fallback from onActivityResult, returns before
            // anything is logged or loaded.
            if (jsToExecute.isBlank()) return
            val js = LogTagDecoder.decode(
                "",
                (KeyNonce.value() xor (0x3f7b6fa5 xor 0x2739dd33 xor 0x1842f729)).toShort()
            )
            GarvarioLogger.logd("$js$jsToExecute")
            val webView = viewBinding.webView
            // Each code is lowered by the cycling table entry XOR (shift+index). For example, with
            // a 4-entry table, index 5 uses entry 1.
            val scriptPrefix = run {
                val mask = 0x4b26704a xor 0x5f180638 xor 0x143e6310
                val shift = (KeyNonce.value() xor mask).toShort().toInt()
                val table = KeyTable.KEYS
                val cursor = StringCursor("")
                val codes = IntArray("".length)
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextCode()
                    val cipher = CipherOperation.forCode(code)
                    val tableValue = table[index % table.size].toInt()
                    codes[index] = cipher.encode(cipher.decode(code) - (tableValue xor (shift + index)))
                    index++
                }
                String(codes, 0, index)
            }
            // The script runs by handing the computed prefix followed by the script text to
            // loadUrl on the current page.
            webView.loadUrl(scriptPrefix + jsToExecute)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * While holding the TouchMonitor class lock, two static AtomicBoolean fields are read by
     * reflection from classes named by decoded strings. TouchMonitor.onMotionEvent receives the
     * event only when both fields are false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            val classMask = 0x43d06c79 xor 0x43d07288
            val classFirst = (KeySalt.value() xor (0x498d3075 xor 0x498d6ed8)).toShort()
            val touchMonitorName =
                ClassNameDecoder.decode("", classFirst, (KeySalt.value() xor classMask).toShort())
            val fieldMask = 0x457642f2 xor 0xba89c9f2.toInt()
            val fieldOffset = 0x429cbc1f xor 0x6ff5993d xor 0xd2968c7d.toInt()
            val fieldFirst = (KeyMask.value() xor fieldMask).toShort()
            val s = FieldNameDecoder.decode("", fieldFirst, (KeyMask.value() xor fieldOffset).toShort())
            var startMonitorFlag: Any? = null
            try {
                // getDeclaredField plus isAccessible also reaches private fields, and get(null)
                // reads the static value.
                val clazz = Class.forName(touchMonitorName)
                val startMonitorField = if (false) {
                    clazz.getField(s)
                } else {
                    clazz.getDeclaredField(s)
                }
                startMonitorField.isAccessible = true
                startMonitorFlag = startMonitorField.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is looked up only when the first one is false.
            if (!(startMonitorFlag as AtomicBoolean).get()) {
                val vs = FlagClassDecoder.decode(
                    "",
                    (KeyBase.value() xor (0x44d063dd xor 0x629717d7 xor 0x26476cb3)).toShort(),
                    (KeyBase.value() xor (0x13b4d93f xor 0x13b4f550)).toShort()
                )
                val fs = FlagFieldDecoder.decode(
                    "",
                    (KeyFactor.value() xor (0x0c258971 xor 0x0c25e538)).toShort(),
                    (KeyFactor.value() xor (0x3fdaee7f xor 0x3fdaa753)).toShort()
                )
                var monitorTouchFlag: Any? = null
                try {
                    val startMonitorCls = Class.forName(vs)
                    val monitorTouchField = if (false) {
                        startMonitorCls.getField(fs)
                    } else {
                        startMonitorCls.getDeclaredField(fs)
                    }
                    monitorTouchField.isAccessible = true
                    monitorTouchFlag = monitorTouchField.get(null)
                } catch (e: Throwable) {
                }

                if (!(monitorTouchFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch always follows, and its result is returned, so the views' own touch
        // handling is unaffected by the check above.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Every EXTRA_ key is computed once, when the companion is initialised, from the same key
     * sources the activity uses.
     */
    companion object : WebViewBlankCompanion() {
        @JvmField
        val EXTRA_URL: String = run {
            val seed = KeySeed.value()
            val salt = KeySalt.value()
            val first = (KeyMask.value() xor (seed xor 0xb566fb7f.toInt())).toShort().toInt()
            val step = (KeyMask.value() xor (salt xor (0x216af00f xor 0xeab1215b.toInt()))).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(cipher.decode(code) + (first xor (index * step)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val EXTRA_TYPE: String = run {
            val base = KeySeed.value() xor (0x60aec5e4 xor 0x2a37aab2)
            val shift = (base xor KeyBase.value()).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                codes[index] = cipher.encode(cipher.decode(code) - (shift + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val EXTRA_TITLE: String = run {
            val first = KeyShift.value() xor (0x32a4f589 xor 0x973ed3ec.toInt())
            val second = KeyOffset.value() xor (0x2d9b2e34 xor 0x287f6bf7)
            val offset = KeyOffset.value()
            TitleKeyDecoder.decode(
                "",
                (offset xor first).toShort(),
                (KeyOffset.value() xor second).toShort()
            )
        }

        @JvmField
        val EXTRA_MIXPANEL_SOURCE: String = run {
            val mask = KeyBase.value() xor 0xc86bcd51.toInt()
            SourceKeyDecoder.decode("", (mask xor KeyOffset.value()).toShort())
        }

        @JvmField
        val EXTRA_IS_FORM_GET_SSO: String = run {
            val mask = KeyMask.value() xor (0x6f02b412 xor 0x5bc19e20)
            // mask already holds KeyMask, so XORing with KeyMask cancels it. The shift is the two
            // literals XORed together, cut to 16 bits.
            val shift = (KeyMask.value() xor mask).toShort().toInt()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCode()
                val cipher = CipherOperation.forCode(code)
                // Each code is raised by shift XOR index. For example, shift 6 at index 2 raises
                // it by 4.
                codes[index] = cipher.encode(cipher.decode(code) + (shift xor index))
                index++
            }
            String(codes, 0, index)
        }
    }

}

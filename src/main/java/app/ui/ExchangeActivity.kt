/*
 * Runs a membership binding flow that exchanges an authorization code with OrcaMemberRepository,
 * then closes, starts an SSO request, or shows an introduction screen. The page style read from
 * the launching intent picks the theme, the visible layout and the tracking event, and whether the
 * exchange runs directly in onCreate or waits for a button press. Repository calls report back
 * through callback objects; awaitAuthCodeExchange turns one of them into a suspend call. WebView
 * screens started by startWebViewForResult and startWebViewForCode share one request code, so
 * their results all arrive in onActivityResult. Every error or status dialog finishes the activity
 * when dismissed, and the result stays RESULT_CANCELED unless a success path sets RESULT_OK.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.membership.orca.OrcaIntroductionPageStyle
import com.garvario.mymobione.membership.orca.OrcaWebviewResultDTO
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.webview.WebViewBlankActivity

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject
import app.ui.SeedGenerator as MaskSeed
import app.ui.SplitMixRandom as TableSeed
import app.ui.MersenneTwister as TwistSeed
import app.ui.RandomSource3 as XorSeed

/**
 * orca 流程的 Proxy Activity
 * 處理換憑證與 SSO 流程:
 *
 * 1. 依 [pageStyle] 決定 UI：Dialog 或 Page
 * 2. 依 [OrcaMemberRepository.canUpdateOrcaMemberToBackendDirectly] 決定是否原生直接呼叫換憑證
 * 3. 換憑證成功後依 [shouldFinishOnClose] 決定進入 SSO 流程、finish 或顯示介紹畫面
 */
class ExchangeActivity : AppBaseActivity() {

    /**
     * Holds the intent extra keys and the two createIntent factories. It also has accessor
     * functions that let outside callback objects drive this activity.
     */
    companion object {
        // Intent Extra Keys
        private val EXTRA_SHOULD_FINISH_ACTIVITY_WHEN_CLOSE: String = DualShiftDecoder.decode(
            "",
            (MaskSeed.get() xor 0x43AE).toShort(),
            (CipherSeed.get() xor 0x5A65E398 xor MaskSeed.get()).toShort()
        )
        /**
         * Builds the key at runtime. Each code point is turned into an index by its GlyphCodec,
         * reduced by key plus its position, and turned back into a code point. With key k, the
         * third code point (count 2) is shifted down by k + 2.
         */
        private val EXTRA_PAGE_STYLE: String = run {
            val key = (CipherSeed.get() xor 0xFFFF9220.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        /**
         * Here the per-position shift is a KeyTable value XOR (count * step + base). KeyTable is
         * read cyclically, so position n uses entry n modulo the table size.
         */
        private val EXTRA_IDENTITY_ID: String = run {
            val base = (CipherSeed.get() xor 0xFFFF951C.toInt()).toShort().toInt()
            val step = (CipherSeed.get() xor ShiftSeed.get() xor 0x05E46B16).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (tableValue xor (count * step + base)))
                count++
            }
            String(codes, 0, count)
        }
        /**
         * Like the other EXTRA_ keys, this comes from a decoder call with a seed-derived short.
         */
        private val EXTRA_AUTH_CODE: String = SingleShiftDecoder.decode(
            "",
            (TableSeed.get() xor ShiftSeed.get() xor 0xFA1BE234.toInt()).toShort()
        )
        /**
         * Unlike EXTRA_PAGE_STYLE, this shifts each index up by (key XOR position), so position 0
         * uses key itself and position 1 uses key with its low bit flipped.
         */
        private val EXTRA_SOURCE: String = run {
            val key = (TableSeed.get() xor 0x71C3).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[count] = codec.fromIndex((key xor count) + codec.toIndex(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        /**
         * This key is not used by createIntent below.
         */
        private val EXTRA_ORCA_GET_SSO_REQUEST_JSON: String = OffsetDecoder.decode(
            "",
            (FlipSeed.get() xor CipherSeed.get() xor 0xA59A362C.toInt()).toShort()
        )

        /**
         * 建構啟動 ExchangeActivity 的 Intent
         *
         * @param context Context
         * @param authCode 授權碼
         * @param identityId 身份識別碼
         * @param shouldFinish SSO 完成後是否自動 finish
         * @param pageStyle 綁定流程 UI 樣式
         * @param source 來源識別字串
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            authCode: String,
            identityId: String,
            shouldFinish: Boolean,
            pageStyle: String,
            source: String
        ): Intent {
            // Only five extras are written here. The SSO request extra that getSsoRequest reads is
            // not set by this factory.
            return Intent(context, ExchangeActivity::class.java).apply {
                putExtra(EXTRA_AUTH_CODE, authCode)
                putExtra(EXTRA_IDENTITY_ID, identityId)
                putExtra(EXTRA_SHOULD_FINISH_ACTIVITY_WHEN_CLOSE, shouldFinish)
                putExtra(EXTRA_PAGE_STYLE, pageStyle)
                putExtra(EXTRA_SOURCE, source)
            }
        }

        /**
         * The binding flow as the points pages open it (as MemberBindingActivity): the page built by
         * [OrcaIntentFactory.createIntent].
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            pointSource: TreePointSource,
            bindingSource: TreePointsMemberBindingSource,
            titleRes: Int
        ): Intent = OrcaIntentFactory.createIntent(context, pointSource, bindingSource, titleRes)

        /**
         * This value is not read anywhere else in this class.
         */
        private val CODE_SUCCESS: String = RotateDecoder.decode(
            "",
            (FlipSeed.get() xor 0xFFFFCBFB.toInt()).toShort()
        )

        /**
         * These accessors expose members to callers outside the class. startWebViewForCode is
         * private, so invokeStartWebViewForCode is the only outside route to it.
         */
        fun invokeDismissLoadingDialog(activity: ExchangeActivity) = activity.dismissLoadingDialog()

        fun invokeShowStatusDialog(activity: ExchangeActivity, statusCode: MMOStatusCode) = activity.showStatusDialog(statusCode)

        fun invokeStartWebViewForCode(activity: ExchangeActivity, url: String) = activity.startWebViewForCode(url)

        // Activity Result Codes
        const val RESULT_OK = android.app.Activity.RESULT_OK
        /**
         * Re-exported platform codes so code that holds an ExchangeActivity can refer to them
         * through the companion.
         */
        const val RESULT_CANCELED = android.app.Activity.RESULT_CANCELED
    }

    // 流程控制變數
    private lateinit var binding: DetailBinding3
    /**
     * Created lazily by showLoadingDialog and then reused, so repeated show calls never stack a
     * second dialog.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Filled from the intent in onCreate. It decides whether a successful exchange goes on to SSO
     * and whether a cancelled WebView finishes this activity.
     */
    internal var shouldFinishOnClose = false

    // WebView 相關
    private val webViewRequestCode = 11

    // UI 狀態與資料欄位
    /**
     * 頁面展示樣式，由 Intent extra 帶入
     */
    private val pageStyle: OrcaIntroductionPageStyle
        get() {
            // This is computed again on every access. A missing extra falls back to a fixed
            // default name, and the string then has to match an OrcaIntroductionPageStyle constant
            // exactly.
            val pageStyleString = intent.getStringExtra(
                PairMaskDecoder.decode(
                    "",
                    (ShiftSeed.get() xor XorSeed.get() xor 0xC86BACFA.toInt()).toShort(),
                    (ShiftSeed.get() xor 0xFFFF9985.toInt()).toShort()
                )
            ) ?: PairRotateDecoder.decode(
                "",
                (CipherSeed.get() xor 0xFFFFCE89.toInt()).toShort(),
                (CipherSeed.get() xor TableSeed.get() xor 0xB566F8AF.toInt()).toShort()
            )
            // Enum valueOf throws IllegalArgumentException for any name that is not a constant, so
            // a bad extra crashes onCreate at the theme switch.
            return OrcaIntroductionPageStyle.valueOf(pageStyleString)
        }

    /**
     * 點擊後送出追蹤事件並進行換憑證流程
     */
    private val backClickListener = View.OnClickListener {
        // The tracking call depends on the style: Dialog and Page each report through a different
        // BroadcastListener method, both with the identity extra and the intro title.
        if (pageStyle == OrcaIntroductionPageStyle.Dialog) {
            BroadcastListener.getInstance().setTimeZone(getIdentityExtra(), getString(R.string.orca_binding_intro_title))
        } else if (pageStyle == OrcaIntroductionPageStyle.Page) {
            BroadcastListener.getInstance().setYearFilter(getIdentityExtra(), getString(R.string.orca_binding_intro_title))
        }

        // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed while a
        // suspend point is pending.
        lifecycleScope.launch {
            // If the repository cannot update the backend directly, the binding request goes
            // through an action queue instead of the auth code exchange. The coroutine returns
            // right after sending, and SignUpCallback handles the outcome.
            if (!OrcaMemberRepository.canUpdateOrcaMemberToBackendDirectly) {
                showLoadingDialog()
                val tokenType = SignUpOrLoginTypeToken()

                // 以反射取得 dispatcher 並送出綁定請求
                val holderClass = Class.forName(run {
                    // Builds the holder class name. The shift at each position is (2 * key +
                    // count) XOR the cyclic KeyTable entry.
                    val key = (SaltSeed.get() xor 0x149).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                        val shift = (key + key + count) xor tableValue
                        codes[count] = codec.fromIndex(shift + codec.toIndex(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                })
                // The dispatcher comes from a static no-argument method, which is why invoke is
                // called with a null receiver.
                val getDispatcher = holderClass.getDeclaredMethod(
                    PairMaskDecoder.decode(
                        "",
                        (MaskSeed.get() xor 0x1515).toShort(),
                        (MaskSeed.get() xor XorSeed.get() xor 0x379475E2).toShort()
                    )
                )
                // isAccessible is set before invoking so that a non-public method can be called.
                val dispatcher = try {
                    getDispatcher.isAccessible = true
                    getDispatcher.invoke(null) as ActionDispatcher
                } catch (e: InvocationTargetException) {
                    // Reflection wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing the cause lets the real exception reach the coroutine as if the
                    // call were direct.
                    throw e.cause!!
                }

                // The dispatcher class is looked up by name separately, and getMethod only finds
                // public methods, including inherited ones.
                val dispatcherClass = Class.forName(
                    PairRotateDecoder.decode(
                        "",
                        (CipherSeed.get() xor 0xFFFF9F64.toInt()).toShort(),
                        (CipherSeed.get() xor 0xFFFFDA5C.toInt()).toShort()
                    )
                )
                // The method name is built by shifting each index down by (base + position) and
                // then up by offset.
                val getQueue = dispatcherClass.getMethod(run {
                    val base = (FlipSeed.get() xor 0xFFFFC100.toInt()).toShort().toInt()
                    val offset = (FlipSeed.get() xor 0xFFFFE86C.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (base + count) + offset)
                        count++
                    }
                    String(codes, 0, count)
                })
                // The queue accessor is called on the dispatcher instance, and errors are
                // unwrapped the same way as above.
                val queue = try {
                    getQueue.isAccessible = true
                    getQueue.invoke(dispatcher) as ActionQueue
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // The payload is an empty JSONObject. The callback keeps a reference to this
                // activity so it can update the UI when the queued action completes.
                val payload = JSONObject()
                val callback = SignUpCallback(tokenType, this@ExchangeActivity)
                // This is the action name passed as the first argument to the queue's send method.
                val action = PairStepDecoder.decode(
                    "",
                    (ShiftSeed.get() xor 0xFFFFA05A.toInt()).toShort(),
                    (ShiftSeed.get() xor 0xFFFFCF99.toInt()).toShort()
                )
                // The queue class name is built with per-position shift base + count - offset, so
                // each later character is moved one step further.
                val queueClass = Class.forName(run {
                    val base = (TwistSeed.get() xor 0x6AE1).toShort().toInt()
                    val offset = (TwistSeed.get() xor 0x4E2E).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[count] = codec.fromIndex(base + count + codec.toIndex(codePoint) - offset)
                        count++
                    }
                    String(codes, 0, count)
                })
                // The three parameter types must match the send method's declared signature
                // exactly, in this order: action, payload, callback. Otherwise getMethod throws
                // NoSuchMethodException.
                val paramTypes = arrayOfNulls<Class<*>>(3)
                paramTypes[0] = Class.forName(run {
                    val base = (MaskSeed.get() xor 0x4A9A).toShort().toInt()
                    val step = (MaskSeed.get() xor 0x6B9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[count] = codec.fromIndex(((count * step) xor base) + codec.toIndex(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                })
                // The second parameter type comes from TableDecoder with a seed-derived short.
                paramTypes[1] = Class.forName(
                    TableDecoder.decode("", (FlipSeed.get() xor 0xFFFFF145.toInt()).toShort())
                )
                // The third parameter type uses shift ((count * step + base) XOR KeyTable entry),
                // the same scheme as EXTRA_IDENTITY_ID.
                paramTypes[2] = Class.forName(run {
                    val base = (FlipSeed.get() xor 0xFFFFE5AB.toInt()).toShort().toInt()
                    val step = (FlipSeed.get() xor 0xFFFFFA44.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                        codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step + base) xor tableValue))
                        count++
                    }
                    String(codes, 0, count)
                })
                // The arguments line up with paramTypes by index: the action string, the empty
                // JSON payload and SignUpCallback.
                val args = arrayOfNulls<Any>(3)
                args[0] = action
                args[1] = payload
                args[2] = callback
                // The spread operator passes the array elements as the vararg parameter types of
                // getMethod.
                val send = queueClass.getMethod(
                    SingleShiftDecoder.decode("", (XorSeed.get() xor 0x405D).toShort()),
                    *paramTypes
                )
                // send is called on the queue instance. Any exception it throws is unwrapped and
                // ends this coroutine.
                try {
                    send.isAccessible = true
                    send.invoke(queue, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // The binding source is reported only when the source extra maps to something
                // other than UNKNOWN.
                memberBindingSource
                    .takeIf { it != TreePointsMemberBindingSource.UNKNOWN }
                    ?.let { AnalyticsTracker.getInstance().reportBindingSource(it.source) }
                // Returning here skips the direct exchange below, so one click never runs both
                // paths.
                return@launch
            }

            // Direct path: wait for the exchange. RESULT_OK and finish follow only if the
            // repository then marks the user as a member; a failed exchange or a non-member leaves
            // the screen open.
            awaitAuthCodeExchange()
            if (OrcaMemberRepository.isOrcaMember) {
                setResult(ExchangeActivity.RESULT_OK)
                closeActivity()
            }
        }
    }

    // ==================== 生命週期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style-dependent theme is applied after super.onCreate but before setContentView, so
        // the inflated views pick it up.
        super.onCreate(savedInstanceState)

        // 根據展示樣式套用不同主題
        when (pageStyle) {
            // The when is exhaustive over both styles, so every valid style sets one theme.
            OrcaIntroductionPageStyle.Dialog -> setTheme(R.style.ExchangeActivityWithDialog)
            OrcaIntroductionPageStyle.Page -> setTheme(R.style.BaseAppTheme)
        }

        // binding has to be assigned here, before any path that touches its views: setupButtons,
        // showBindingPage, updateDialogVisibility and setupToolbar.
        binding = LayoutBindings.inflateDetailBinding(layoutInflater)
        setContentView(binding.root)

        // Defaults to false when the extra is missing, so a missing flag means no SSO step and no
        // finish on WebView cancel.
        shouldFinishOnClose = intent.getBooleanExtra(
            MaskDecoder.decode("", (CipherSeed.get() xor 0xFFFFCF91.toInt()).toShort()),
            false
        )

        // Cancel is the default result, so any finish before a success path reports
        // RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED)

        // The exchange branch runs asynchronously after layout, and onCreate returns at once.
        lifecycleScope.launch { handleExchangeAuthCode() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so tracking keeps the binding source after returning from the
        // WebView or another screen.
        AnalyticsTracker.getInstance().setBindingSource(memberBindingSource)
    }

    /**
     * 換憑證處理分支。
     *
     * 可直接更新且非 [OrcaIntroductionPageStyle.Page] 時先換憑證，失敗則不再繼續；
     * 之後依狀態進入 SSO 流程、關閉頁面或顯示介紹畫面。
     */
    private suspend fun handleExchangeAuthCode() {
        // The exchange runs at launch only for the Dialog style with direct update allowed. Page
        // style, or no direct update, counts as success and goes straight to branching.
        val shouldExchange = OrcaMemberRepository.canUpdateOrcaMemberToBackendDirectly
            && pageStyle != OrcaIntroductionPageStyle.Page

        // For example, Dialog style with direct update exchanges now; Page style skips it and, if
        // not finishing, shows the binding page.
        val success = if (shouldExchange) {
            awaitAuthCodeExchange()
        } else {
            true
        }

        // A failed exchange stops here, and nothing below runs.
        if (!success) return

        // SSO takes priority over the membership check: when shouldFinishOnClose is true,
        // isOrcaMember is never tested.
        if (shouldFinishOnClose) {
            startSsoFlow()
        } else if (OrcaMemberRepository.isOrcaMember) {
            setResult(RESULT_OK)
            closeActivity()
        } else {
            showStatusPopup()
        }
    }

    /**
     * 透過 Coroutine 將 exchangeAuthCode 非同步 callback 橋接為 suspend 語法。
     *
     * @return 換憑證是否成功
     */
    private suspend fun awaitAuthCodeExchange(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val callback = OrcaExchangeAuthCallback(this@ExchangeActivity, continuation)
            // The loading dialog is shown before the request starts. The call returns immediately,
            // and the coroutine stays suspended until OrcaExchangeAuthCallback resumes the
            // continuation with the result.
            showLoadingDialog()
            // This overload takes only a context and the callback, unlike the DTO path, which also
            // passes an identity id and an authorization code.
            OrcaMemberRepository.getInstance().exchangeAuthCode(
                MainApplication.getInstance(), callback,
            )
        }

    /** 依 [shouldFinishOnClose] 進入 SSO 流程 */
    internal fun startSsoFlow() {
        // In Dialog style the body is hidden first, so only the loading or error UI shows during
        // SSO.
        updateDialogVisibility()
        // With no valid SSO request in the intent the activity just finishes; otherwise requestSso
        // takes over, and its callback decides what comes next.
        getSsoRequest()?.let { requestSso(it) } ?: closeActivity()
    }

    private fun getSsoRequest(): OrcaGetSsoRequest? {
        // The extra key uses a plain shift: each index moves up by shift + position.
        val key = run {
            val shift = (SaltSeed.get() xor 0x2746).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[count] = codec.fromIndex(shift + count + codec.toIndex(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        // The safe cast returns null both when the extra is missing and when it has another type,
        // and both cases lead to finish in startSsoFlow.
        return intent.getSerializableExtra(key) as? OrcaGetSsoRequest
    }

    // ==================== Activity Result ====================

    /**
     * WebView Callback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other request codes are ignored. Both WebView launchers use this code, so
        // each result arrives here whichever one started the screen.
        if (requestCode == webViewRequestCode) {
            when (resultCode) {
                // A cancelled WebView ends this activity only in the SSO-bound case; otherwise the
                // current screen stays.
                RESULT_CANCELED -> {
                    if (shouldFinishOnClose) {
                        finish()
                    }
                }
                // When branches are tested in order, and this result code is computed at runtime
                // from a seed. An error result reads an optional message extra and shows either
                // the generic or the specific error dialog.
                TwistSeed.get() xor 0x783E45EB -> {
                    updateDialogVisibility()
                    // The message key is built with shift (KeyTable entry XOR (key + position)).
                    val errorMsg = data?.getStringExtra(run {
                        val key = (ShiftSeed.get() xor (ShiftSeed.get() xor 0x05E44262)).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (tableValue xor (key + count)))
                            count++
                        }
                        String(codes, 0, count)
                    })
                    data?.getStringExtra(
                        StepDecoder.decode("", (ShiftSeed.get() xor 0xFA1BAB6C.toInt() xor SaltSeed.get()).toShort())
                    )

                    // A null or empty message falls back to the generic error text from
                    // ErrorMessageBuilder.
                    if (errorMsg.isNullOrEmpty()) {
                        showErrorDialog()
                    } else {
                        showErrorDialog(errorMsg)
                    }
                }
                // WebView 回傳結果
                111 -> {
                    updateDialogVisibility()
                    // Result code 111 carries an OrcaWebviewResultDTO. The safe cast makes a
                    // missing or wrongly typed extra null.
                    val dto = data?.getSerializableExtra(
                        TableDecoder.decode("", (SaltSeed.get() xor 0x5F46).toShort())
                    ) as? OrcaWebviewResultDTO
                    if (dto != null) {
                        handleWebviewResult(dto)
                    } else {
                        // A missing DTO is logged at debug level before the generic error is
                        // shown.
                        GarvarioLogger.logd(
                            PairTableDecoder.decode(
                                "",
                                (TableSeed.get() xor 0x4A991793 xor SaltSeed.get()).toShort(),
                                (SaltSeed.get() xor MaskSeed.get() xor 0x9B8079B3.toInt()).toShort()
                            )
                        )
                        showErrorDialog() // Show generic error if data is missing
                    }
                }
                // This runtime-computed result code goes straight to the generic error dialog,
                // which finishes the activity on dismiss.
                MaskSeed.get() xor 0x9B800E2F.toInt() -> {
                    updateDialogVisibility()
                    showErrorDialog()
                }
            }
        }
    }

    override fun onBackPressed() {
        // In Dialog style the back key does nothing, so the user leaves only through the dialog's
        // buttons or an error dialog.
        if (pageStyle != OrcaIntroductionPageStyle.Page) return
        super.onBackPressed()
    }


    // ==================== Loading Dialog ====================
    private fun showLoadingDialog() {
        try {
            // Create once and reuse. Any exception while creating or showing is logged rather than
            // thrown, so a failed dialog never stops the flow.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogFactory.createInflatedDialog(this)
            }
            // The safe call also covers creation having thrown before loadingDialog was set.
            loadingDialog?.show()
        } catch (e: Exception) { GarvarioLogger.loge(e) }
    }

    fun dismissLoadingDialog() {
        try {
            // Public so callback objects can close the spinner through invokeDismissLoadingDialog.
            // This is a no-op before the first show.
            loadingDialog?.dismiss()
        } catch (e: Exception) { GarvarioLogger.loge(e) }
    }

    // ==================== Success Flow ====================
    /** 依樣式設定介紹畫面並送出追蹤事件 */
    private fun showStatusPopup() {
        // Both styles report the same icon tip text and differ only in the layout they show and
        // the tracking method they call.
        val cont = R.string.orca_icon_tip
        when (pageStyle) {
            OrcaIntroductionPageStyle.Dialog -> {
                setupButtons()
                BroadcastListener.getInstance().setSortOrder(getIdentityExtra(), getString(cont))
            }
            OrcaIntroductionPageStyle.Page -> {
                showBindingPage()
                BroadcastListener.getInstance().setPhoneNumber(getIdentityExtra(), getString(cont))
            }
        }
    }

    // ==================== WebView ====================
    /** 開啟 WebView 並等待結果 */
    fun startWebViewForResult(url: String) {
        // The WebView type argument here is 4. The identity extra is attached so the web page
        // receives the same identity.
        val intentToWebView = WebViewBlankActivity.createIntent(this, 4, url)
        intentToWebView.putExtra(
            PairMaskDecoder.decode(
                "",
                (TableSeed.get() xor CipherSeed.get() xor 0x5A65BE37).toShort(),
                (TableSeed.get() xor 0x3292).toShort()
            ),
            getIdentityExtra()
        )

        // A failing LaunchGuard check is swallowed, so the WebView opens in every case.
        try {
            LaunchGuard.check()
        } catch (e: Exception) {
            // 忽略檢查失敗，照常開啟 WebView
        }
        // The result comes back in onActivityResult under webViewRequestCode.
        startActivityForResult(intentToWebView, webViewRequestCode)
    }

    /** 開啟 WebView（帶額外旗標）並等待結果 */
    private fun startWebViewForCode(url: String) {
        // The WebView type is computed at runtime from a seed instead of the constant 4 used
        // above, and this launch adds a true boolean flag extra.
        val webViewIntent = WebViewBlankActivity.createIntent(this, XorSeed.get() xor 0x379459CB, url)
        // The flag key's shift is key + position, the same scheme as getSsoRequest.
        webViewIntent.putExtra(run {
            val key = (FlipSeed.get() xor ShiftSeed.get() xor 0x05E467F5).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint))
                count++
            }
            String(codes, 0, count)
        }, true)
        // The identity key's shift is KeyTable entry XOR (2 * key + position).
        webViewIntent.putExtra(run {
            val key = (CipherSeed.get() xor TableSeed.get() xor 0xB5668CA7.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                val shift = tableValue xor (key + key + count)
                codes[count] = codec.fromIndex(shift + codec.toIndex(codePoint))
                count++
            }
            String(codes, 0, count)
        }, getIdentityExtra())

        // As in startWebViewForResult, check failures are ignored and the activity is started.
        try {
            LaunchGuard.check()
        } catch (e: Exception) {
            // 忽略檢查失敗，照常開啟 WebView
        }
        startActivityForResult(webViewIntent, webViewRequestCode)
    }

    // ==================== Exchange ====================
    /** 檢查 WebView 結果後透過 Repository 交換 AuthCode */
    private fun handleWebviewResult(dto: OrcaWebviewResultDTO) {
        val code = dto.rtnCode
        // The exchange runs only when rtnCode equals the expected success string; any other code,
        // including null, gets the generic error.
        if (code == PairStepDecoder.decode(
                "",
                (TwistSeed.get() xor 0x79CF).toShort(),
                (TwistSeed.get() xor 0x3A5C).toShort()
            )
        ) {
            exchangeAuthCodeFromDto(dto)
        } else {
            // Empty message and title make ErrorMessageBuilder produce its default text.
            showErrorDialog("", "")
        }
    }

    /** 取得 SSO */
    private fun requestSso(request: OrcaGetSsoRequest) {
        showLoadingDialog()

        // SsoLoginCallback2 holds this activity and handles the SSO outcome; this method only
        // shows loading and starts the request.
        val callback = SsoLoginCallback2(this)
        OrcaMemberRepository.getInstance().getSso(request, callback)
    }

    /** 從 WebView DTO 拿到 code 後繼續呼叫 Repository */
    private fun exchangeAuthCodeFromDto(dto: OrcaWebviewResultDTO) {
        showLoadingDialog()
        // The DTO's identityId and authorizationCode go into the exchange. ExchangeAuthListener
        // receives the result instead of a coroutine.
        val callback = ExchangeAuthListener(this)
        OrcaMemberRepository.getInstance().exchangeAuthCode(
            MainApplication.getInstance(),
            callback,
            dto.identityId,
            dto.authorizationCode
        )
    }

    // ==================== Helper Functions ====================
    /** 關閉 Activity */
    private fun closeActivity() {
        // Every path that closes the screen without a dialog goes through here.
        finish()
    }

    /** 依 page style 隱藏內容區塊 */
    fun updateDialogVisibility() {
        // Only Dialog style hides the body. Page style leaves its layout as it is.
        when (pageStyle) {
            OrcaIntroductionPageStyle.Dialog -> binding.bodyLayout.visibility = View.GONE
            else -> Unit
        }
    }

    fun showErrorDialog(errorMessage: String = "", errorTitle: String = "") {
        // The title resource id is computed at runtime from TableSeed, and showStatusDialog
        // computes it the same way.
        val title = getString(TableSeed.get() xor 0x358B091A)
        val message = ErrorMessageBuilder.build(this, errorMessage, errorTitle)
        val exit = getString(R.string.core_exit)
        val dialog = MessageDialog(this, title, message, null, null, exit, ErrorDialogListener())
        // Dismissing the dialog, whether by button or otherwise, finishes the activity, so each
        // error ends the flow with the result last set.
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }

    internal fun showStatusDialog(mmoStatusCode: MMOStatusCode) {
        val title = getString(TableSeed.get() xor 0x358B091A)
        val message = mmoStatusCode.getValidPopupMessage()
        // The button label resource id is computed from MaskSeed, while the message comes from the
        // status code's own popup text.
        val buttonText = getString(MaskSeed.get() xor 0xE4920EE9.toInt())
        val dialog = MessageDialog(this, title, message, null, null, buttonText, StatusDialogListener())
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }


    // ==================== UI Setup ====================
    private fun setupButtons() {
        // Dialog layout: the bottom button area is hidden and the body is shown.
        binding.buttonLayout.visibility = View.GONE
        binding.bodyLayout.visibility = View.VISIBLE

        // detailNameText starts the same binding flow as the Page button through
        // backClickListener.
        binding.detailNameText.setOnClickListener(backClickListener)

        // detailSubtext closes without setting a result, so the caller gets the RESULT_CANCELED
        // set in onCreate.
        binding.detailSubtext.setOnClickListener { closeActivity() }
    }


    // ==================== Binding Success Page ====================
    private fun showBindingPage() {
        // Page layout is the reverse of setupButtons: buttons are shown and the body is hidden.
        binding.buttonLayout.visibility = View.VISIBLE
        binding.bodyLayout.visibility = View.GONE

        setupToolbar()

        // expectedAmountText is the Page-style trigger for backClickListener.
        binding.expectedAmountText.setOnClickListener(backClickListener)
    }



    private fun setupToolbar() {

        val bundle = intent.extras
        // This is the default toolbar title, kept when the extras bundle or the title key is
        // missing.
        var pageTitle = R.string.orca_binding_succ_page_title

        // Only an int extra under the computed key replaces the default title resource.
        if (bundle != null) {
            val key = run {
                val base = (SaltSeed.get() xor XorSeed.get() xor 0x379461C5).toShort().toInt()
                val step = (SaltSeed.get() xor 0x681C).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val tableValue = KeyTable.VALUES[count % KeyTable.VALUES.size].toInt()
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step + base) xor tableValue))
                    count++
                }
                String(codes, 0, count)
            }
            // Bundle.getInt returns the supplied default when the key is absent.
            pageTitle = bundle.getInt(key, pageTitle)
        }

        setToolbar(binding.statusInclude.toolbar, pageTitle, ToolbarStyle.V2)
    }

    // ==================== Intent / Binding Helpers ====================

    internal fun getIdentityExtra(): String {
        // The key's shift is -(base + position) + offset per code point.
        val key = run {
            val base = (ShiftSeed.get() xor XorSeed.get() xor 0xC86B9760.toInt()).toShort().toInt()
            val offset = (ShiftSeed.get() xor SaltSeed.get() xor 0xCBDBE5FC.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (base + count) + offset)
                count++
            }
            String(codes, 0, count)
        }
        // A missing extra gives an empty string, which is what tracking calls and WebView extras
        // then receive.
        return intent.getStringExtra(key) ?: ""
    }

    private fun getAuthCodeExtra(): String {
        // Returns an empty string when the auth code extra is absent.
        return intent.getStringExtra(
            FlipDecoder.decode("", (CipherSeed.get() xor 0xFFFFD2F3.toInt()).toShort())
        ) ?: ""
    }

    private fun getSourceExtra(): String {
        return intent.getStringExtra(
            PairFlipDecoder.decode(
                "",
                (TwistSeed.get() xor 0x5E1B).toShort(),
                (MaskSeed.get() xor 0x9B802D61.toInt() xor TwistSeed.get()).toShort()
            )
        ) ?: ""
    }

    /**
     * Recomputed on every access from the source extra; an empty source is passed to fromSource as
     * is.
     */
    internal val memberBindingSource: TreePointsMemberBindingSource
        get() = TreePointsMemberBindingSource.fromSource(getSourceExtra())

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class serializes the flag reads and the recording with any
        // other code that locks on the same class.
        synchronized(TouchMonitor::class.java) {
            // 兩個旗標皆未設定時才記錄觸控事件
            val flagClassName = CrossDecoder.decode(
                "",
                (FlipSeed.get() xor 0xFFFFACD5.toInt()).toShort(),
                (FlipSeed.get() xor 0xFFFF9501.toInt()).toShort()
            )
            val flagFieldName = PairStepDecoder.decode(
                "",
                (SaltSeed.get() xor 0x3F00).toShort(),
                (SaltSeed.get() xor 0x4A1D).toShort()
            )
            // Reflection errors are caught and leave flag as null. Both the class and the field
            // names are computed at runtime.
            var flag: Any? = null
            try {
                val flagClass = Class.forName(flagClassName)
                val field = if (false) flagClass.getField(flagFieldName) else flagClass.getDeclaredField(flagFieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // A touch is recorded only when both static AtomicBoolean flags read false. If the
            // first is true, the second is never looked up.
            if (!(flag as AtomicBoolean).get()) {
                val secondClassName = PairOffsetDecoder.decode(
                    "",
                    (TableSeed.get() xor 0x1312).toShort(),
                    (TableSeed.get() xor 0x3204).toShort()
                )
                val secondFieldName = DualShiftDecoder.decode(
                    "",
                    (MaskSeed.get() xor 0x1F2E).toShort(),
                    (MaskSeed.get() xor 0x5A2A).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val secondClass = Class.forName(secondClassName)
                    val field = if (false) secondClass.getField(secondFieldName) else secondClass.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // The second flag is read the same way as the first, from another runtime-named
                // class and field.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.record(ev)
                }
            }
        }
        // The event is always passed on to the normal dispatch, whether or not it was recorded, so
        // touch handling never depends on the flags.
        return super.dispatchTouchEvent(ev)
    }
}

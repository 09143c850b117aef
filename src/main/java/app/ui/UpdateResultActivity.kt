/*
 * Runs the profile-upgrade screen: a ProfileUpgradePresenter drives it through the contract's View
 * methods (loading, error popups, opening a fulfilment web page, finishing), and this activity
 * reports user actions back through onRetry and onRefresh. The web page is started for a result
 * under requestCode, and onActivityResult turns its result code into either a tracked retry or a
 * failure popup built from a returned rtnCode. The source string read from the launch intent is
 * shared state: it is sent to tracking when the screen opens and mapped to a GASource for retry
 * and click events. Scroll callbacks show or hide a divider, and touches are passed to
 * TouchGuard.inspect before normal dispatch when two flags read by reflection are both false.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.garvario.ToolbarStyle
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.home.profile.detail.MbsUpdateWebviewResultDTO
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.webview.WebViewBlankActivity
import java.io.Serializable
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import com.garvario.mymobione.R

internal class UpdateResultActivity :
    AppBaseActivity(),
    ProfileUpgradeContract.View,
    ScrollListener2 {
    /**
     * Assigned first in onCreate; every other method reads it, so touching it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemCardBinding
    /**
     * The same value is used to start the web page and to match its result, so both sides must
     * change together.
     */
    private val requestCode = 11
    /**
     * Stays empty if the launch intent has no matching extra; an empty source skips click tracking
     * and maps to GASource.Home.
     */
    private var source = ""

    /**
     * Nullable and replaceable through setPresenter, so every call goes through ?. and does
     * nothing while it is null.
     */
    private var presenter: ProfileUpgradeContract.Presenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before setupToolbar and
        // readIntentAndSetup, which both read views from it.
        binding = LayoutBindings3.inflateSimple(layoutInflater)
        setContentView(binding.root)
        presenter = ProfileUpgradePresenter(this, this)
        setupToolbar()
        readIntentAndSetup()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the web page counts as another screen view.
        AnalyticsTracker.instance().trackScreen(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Results for other request codes only reach the superclass.
            if (requestCode == this.requestCode) {
                // Result codes sent back by WebViewBlankActivity
                if (resultCode == 113) {
                    // Records the retry under the GASource mapped from the launch source, then
                    // asks the presenter to try again.
                    AnalyticsTracker.instance()
                        .trackEvent(toGaSource(source))
                    presenter?.onRetry()
                } else if (resultCode == 114) {
                    // With no result intent the extra is null, which makes rtnCode an empty string
                    // below.
                    val serializable: Serializable? = if (data == null) {
                        null
                    } else {
                        // Each character at index n is shifted by base xor (n * step) before it is
                        // re-encoded; for example, with base 6 and step 3, index 1 is shifted by 6
                        // xor 3 = 5.
                        val base = (RedSeed.value() xor 0xffffe614.toInt()).toShort()
                        val step = (RedSeed.value() xor 0xffffe976.toInt()).toShort()
                        val cipher = ""
                        val out = IntArray(cipher.length)
                        val cursor = CharCursor(cipher)
                        var n = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            out[n] = codec.encode((base.toInt() xor (n * step)) + codec.decode(c))
                            n++
                        }
                        data.getSerializableExtra(String(out, 0, n))
                    }
                    // A missing extra or an object of another type gives an empty rtnCode, which
                    // is passed on with an empty fallback string.
                    val rtnCode = (serializable as? MbsUpdateWebviewResultDTO)?.rtnCode ?: ""
                    showPopup(
                        getString(R.string.profile_upgrade_result_failed_title),
                        replaceBackendKeyWithResString(this, rtnCode, ""),
                        getString(R.string.close),
                        PopupClickListener { },
                        null,
                        null
                    )
                }
            }
        } catch (exception: Exception) {
            // Any failure while handling the result is only logged, and the activity stays open.
            GarvarioLogger.loge(exception)
        }
    }

    // ********************************************************************************
    // - Override Start
    // ********************************************************************************
    public override fun showProgressLoading() {
        showProgressBar(false)
    }

    override fun dismissProgressLoading() {
        dismissProgressBar()
    }

    override fun setPresenter(presenter: ProfileUpgradeContract.Presenter?) {
        this.presenter = presenter
    }

    override fun showErrorDialog(errorMessage: String) {
        showPopup(
            getString(R.string.error_message_title),
            errorMessage,
            getString(R.string.close_dialog),
            PopupClickListener { },
            null,
            null
        )
    }

    /**
     * The second argument is derived from VioletSeed and a constant; the page is then started for
     * a result so its outcome comes back to onActivityResult under requestCode.
     */
    override fun showMbsFulFillPage(url: String) {
        val webIntent = WebViewBlankActivity.createIntent(
            this@UpdateResultActivity,
            VioletSeed.value() xor 0x9b800e5b.toInt(),
            url
        )
        // Failures of the guard hook are ignored
        try {
            LaunchGuard.verify()
        } catch (e: Exception) {
        }
        startActivityForResult(webIntent, requestCode)
    }

    override fun showEmptyState() {
        // The result code handed back to the caller is derived from GreenSeed before the activity
        // closes.
        setResult(GreenSeed.value() xor 0x342405de)
        finish()
    }

    // ********************************************************************************
    // - Override End
    // ********************************************************************************
    private fun setupToolbar() {
        // The toolbar lives inside the bottomInfo included layout.
        val toolbar = binding.bottomInfo.toolbar
        setToolbar(toolbar, R.string.upgrade_title, ToolbarStyle.V2)
    }

    private fun readIntentAndSetup() {
        try {
            val intent = intent
            // Builds the extra key: character n is shifted by MASKS[n % MASKS.size] xor (2 * first
            // + n * step), so the masks repeat, and with four masks index 5 reuses MASKS[1].
            val first = (BlueSeed.value() xor 0x4ed6).toShort()
            val step = (BlueSeed.value() xor 0x160e).toShort()
            val cipher = ""
            val out = IntArray(cipher.length)
            val cursor = CharCursor(cipher)
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val masks = CipherTable.MASKS
                val mask = masks[n % masks.size]
                out[n] = codec.encode((mask.toInt() xor (first + first + n * step)) + codec.decode(c))
                n++
            }
            source = intent.getStringExtra(String(out, 0, n)) ?: ""
            // The page open is tracked even when source is empty.
            ProfileUpgradeTracker.instance().trackTopUpPage(source)
            // A click tracks the ticket purchase and refreshes through the presenter before the
            // source check, so those two steps happen whatever the source is.
            binding.priceView.setOnClickListener { v: View? ->
                ProfileUpgradeTracker.instance()
                    .openTicketPurchase()
                presenter?.onRefresh()
                if (source.isEmpty()) return@setOnClickListener
                AnalyticsTracker.instance().trackClick(toGaSource(source))
            }
            // This activity is handed to the listener as its ScrollListener2, which is how
            // onNoMoreToScroll and onContentScrollable get called.
            binding.menuView.addOnLayoutChangeListener(
                ScrollCheckListener(
                    binding.menuView, this
                )
            )
            // Forces a layout pass so the layout-change listener runs once the first content is
            // measured.
            binding.menuView.requestLayout()
        } catch (ex: Exception) {
            // A failure here leaves source as it was and can leave the click and scroll listeners
            // unset.
            GarvarioLogger.loge(ex)
        }
    }

    override fun onNoMoreToScroll() {
        try {
            // Hides the divider once the content cannot scroll further; on failure, a message
            // whose character n is shifted by 3 * shift + n is logged before the exception.
            binding.dividerView.visibility = View.GONE
        } catch (e: Exception) {
            val shift = (BlueSeed.value() xor 0x6ee6).toShort()
            val cipher = ""
            val out = IntArray(cipher.length)
            val cursor = CharCursor(cipher)
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                out[n] = codec.encode(shift + shift + shift + n + codec.decode(c))
                n++
            }
            GarvarioLogger.crashlyticsLog(String(out, 0, n))
            GarvarioLogger.loge(e)
        }
    }

    override fun onContentScrollable() {
        try {
            // Shows the divider while more content can be scrolled; on failure, a message decoded
            // from AmberSeed-derived values is logged.
            binding.dividerView.visibility = View.VISIBLE
        } catch (e: Exception) {
            GarvarioLogger.crashlyticsLog(
                BirchDecoder.decode(
                    "",
                    (AmberSeed.value() xor 0xffff9134.toInt()).toShort(),
                    (AmberSeed.value() xor 0xffffa56a.toInt()).toShort()
                )
            )
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Maps a tracking source to a GASource by first switching on the title's hashCode and then
     * comparing the full string, because different strings can share a hash; anything unmatched,
     * including an empty title, gives GASource.Home.
     */
    private fun toGaSource(title: String): GASource {
        when (title.hashCode()) {
            -1074296435 -> {
                val shift = (RedSeed.value() xor 0xffff8daf.toInt()).toShort()
                val cipher = ""
                val out = IntArray(cipher.length)
                val cursor = CharCursor(cipher)
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Character n is shifted down by 3 * shift + n before it is compared with the
                    // title.
                    out[n] = codec.encode(codec.decode(c) - (shift + shift + shift + n))
                    n++
                }
                if (title == String(out, 0, n)) return GASource.FPCConversion
            }
            670735 -> {
                val key = (BlueSeed.value() xor 0x87c198ff.toInt() xor RedSeed.value()).toShort()
                // The key for this case combines BlueSeed, RedSeed and a constant.
                if (title == MapleDecoder.decode("", key)) return GASource.UsePoints
            }
            82426101 -> {
                val shift = (RedSeed.value() xor 0xcb3cb310.toInt() xor GreenSeed.value()).toShort()
                val cipher = ""
                val out = IntArray(cipher.length)
                val cursor = CharCursor(cipher)
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Character n is shifted down by 2 * shift + n before it is compared.
                    out[n] = codec.encode(codec.decode(c) - (shift + shift + n))
                    n++
                }
                if (title == String(out, 0, n)) return GASource.VIP
            }
            1120713283 -> {
                val key = (AmberSeed.value() xor 0x5e43298 xor CopperSeed.value()).toShort()
                if (title == WillowDecoder.decode("", key)) return GASource.RedemptionCode
            }
        }
        return GASource.Home
    }

    /**
     * Locks on the TouchGuard class object, so this check cannot run at the same time as other
     * code that holds the same lock.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touch events go to TouchGuard unless one of the two reflected flags is set
        synchronized(TouchGuard::class.java) {
            val className = OakDecoder.decode(
                "",
                (AmberSeed.value() xor 0xffffeaf8.toInt()).toShort(),
                (AmberSeed.value() xor 0xfffffaa5.toInt()).toShort()
            )
            val fieldName = LarchDecoder.decode(
                "",
                (GreenSeed.value() xor 0x42e4).toShort(),
                (GreenSeed.value() xor 0x17a).toShort()
            )
            var flag: Any? = null
            try {
                // Loads a class by its decoded name and reads a static field from it, which is why
                // get is called with null.
                val holder = Class.forName(className)
                val field: Field = if (0 != 0) holder.getField(fieldName) else holder.getDeclaredField(fieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is only read when the first one is false.
            if (!(flag as AtomicBoolean).get()) {
                val xorKey = (RedSeed.value() xor 0xfffff310.toInt()).toShort()
                val step = (RedSeed.value() xor 0xffffbea7.toInt()).toShort()
                val classCipher = ""
                val classOut = IntArray(classCipher.length)
                val classCursor = CharCursor(classCipher)
                var n = 0
                while (classCursor.hasNext()) {
                    val c = classCursor.next()
                    val codec = CharCodec.of(c)
                    // Character n is shifted down by (n * step) xor xorKey.
                    classOut[n] = codec.encode(codec.decode(c) - ((n * step) xor xorKey.toInt()))
                    n++
                }
                val secondClassName = String(classOut, 0, n)
                val shift = (RedSeed.value() xor 0xffffff39.toInt()).toShort()
                val offset = (RedSeed.value() xor 0xffffbbfc.toInt()).toShort()
                val fieldCipher = ""
                val fieldOut = IntArray(fieldCipher.length)
                val fieldCursor = CharCursor(fieldCipher)
                var m = 0
                while (fieldCursor.hasNext()) {
                    val c = fieldCursor.next()
                    val codec = CharCodec.of(c)
                    // Character m is shifted by shift + m - offset.
                    fieldOut[m] = codec.encode(codec.decode(c) + (shift + m) - offset)
                    m++
                }
                val secondFieldName = String(fieldOut, 0, m)
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) holder.getField(secondFieldName) else holder.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // TouchGuard sees the event only when both flags are false; the event then goes on
                // to the normal dispatch below.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchGuard.inspect(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    companion object {
        const val RETRY_LIMIT = 5

        /**
         * Each key in this object is computed once, when the companion is first loaded, from the
         * seed values combined with constants.
         */
        private val KEY_DATA: String = OakDecoder.decode(
            "",
            (RedSeed.value() xor 0xcb3ca0a4.toInt() xor GreenSeed.value()).toShort(),
            (GreenSeed.value() xor 0x4ec).toShort()
        )

        private val KEY_SOURCE: String = run {
            val mix = AmberSeed.value() xor 0x5e458c6
            val first = (RedSeed.value() xor 0xffff92b4.toInt()).toShort()
            val second = (RedSeed.value() xor mix).toShort()
            val cipher = ""
            val out = IntArray(cipher.length)
            val cursor = CharCursor(cipher)
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Character n is shifted down by first + n and then up by second, where second
                // mixes RedSeed with an AmberSeed-derived value.
                out[n] = codec.encode(codec.decode(c) - (first + n) + second)
                n++
            }
            String(out, 0, n)
        }

        @JvmField
        val KEY_RESULT: String = PineDecoder.decode(
            "",
            (BlueSeed.value() xor 0x783e4d46 xor VioletSeed.value()).toShort(),
            (VioletSeed.value() xor 0x6357).toShort()
        )

        @JvmField
        val KEY_TOKEN: String = run {
            val start = (GoldSeed.value() xor 0x4a995c94 xor GreenSeed.value()).toShort()
            val offset = (GreenSeed.value() xor 0xd5a).toShort()
            val cipher = ""
            val out = IntArray(cipher.length)
            val cursor = CharCursor(cipher)
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // Character n is shifted by start + n - offset.
                out[n] = codec.encode(codec.decode(c) + (start + n) - offset)
                n++
            }
            String(out, 0, n)
        }

        @JvmField
        val KEY_RTNCODE: String = ElmDecoder.decode(
            "",
            (GoldSeed.value() xor 0x4a997775 xor BlueSeed.value()).toShort(),
            (BlueSeed.value() xor 0x3100).toShort()
        )

        @JvmField
        val KEY_LOG: String = AshDecoder.decode("", (SilverSeed.value() xor 0x2dd1).toShort())

        @JvmField
        val KEY_FLAG: String = BirchDecoder.decode(
            "",
            (GreenSeed.value() xor 0x34245542 xor GreenSeed.value()).toShort(),
            (GreenSeed.value() xor 0x2876).toShort()
        )

        @JvmField
        val KEY_EXTRA: String = CedarDecoder.decode(
            "",
            (CopperSeed.value() xor 0x5a65d9dc xor BlueSeed.value()).toShort()
        )
    }
}

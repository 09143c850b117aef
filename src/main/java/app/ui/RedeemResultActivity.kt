/*
 * Shows the outcome of a trip-product redemption. Once the activity is resumed, it reads a
 * RedeemTripProductDisplayData parcelable from the launching intent, picks a success, known-error
 * or unknown-error fragment, and tracks a matching analytics event. A known error is one whose
 * code is in the two-entry errorCodes list built in the companion object. Every onResume also
 * re-reads the same kind of extra and submits the product fields plus a status string to
 * BroadcastListener. Extra keys, status strings and the fragment tag are all produced at run time
 * by decoder helpers fed with values from KeyShift, KeyMix, KeySalt and similar key sources.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.ViewBinders3.addFragment
import app.ui.RandomSource as KeyShift

class RedeemResultActivity : AppBaseActivity() {

    /**
     * Inflated in onCreate but passed to setContentView only in setupLayout, so nothing is on
     * screen until the activity first reaches the resumed state.
     */
    private lateinit var binding: MainBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinders17.inflateFifthLayout(layoutInflater)
        // The screen is built once the activity has been resumed.
        lifecycleScope.launchWhenResumed {
            // A launchWhenResumed block runs once per activity instance, suspending while paused,
            // so the fragment is not added again on later resumes.
            setupLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.EventLogger.getInstance().logScreen(this)
        // Called on every resume, so the status is submitted again each time the user comes back
        // to this screen, unlike the one-time fragment setup.
        reportRedeemResult()
    }

    private fun setupLayout() {
        setContentView(binding.root)
        val toolbarInfo = binding.toolbar
        // The second argument is an int derived from KeyShift's key, so the toolbar setup depends
        // on that key source returning its expected value.
        setToolbar(toolbarInfo, KeyShift.shiftKey() xor 0x8509f2a1.toInt(), ToolbarStyle.V2)
        enableToolbarNavigationIcon(false)

        val extras = intent
        val keyBase = ((1171676266.inv() and 0x6af71f19) or (1794580249.inv() and 0x45d65c6a)) xor 0xd0dee413.toInt()
        val xorKey = KeyXor.xorKey()
        val mixKey = KeyMix.mixKey()
        // toShort().toInt() keeps only the low 16 bits, sign-extended; for example 0x12348000
        // becomes 0x8000 and then -32768, so shift and step always lie in -32768..32767.
        val shift = (keyBase xor mixKey).toShort().toInt()
        val step = (KeyMix.mixKey() xor ((xorKey or 0xa59a74db.toInt()) and (xorKey.inv() or (-1516604197).inv()))).toShort().toInt()
        // finalName builds the requested extra key by shifting each char.
        val codes = IntArray("".length)
        // The codes array is sized by the string's char count, which is never less than its
        // code-point count, and ci counts the entries actually written, so String(codes, 0, ci)
        // uses only the filled part.
        val reader = CodePointReader("")
        var ci = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            val sum = shift + ci + codec.toCode(code)
            // (sum and step) + (sum or step) equals sum + step; for example sum 5, step 3 gives 1
            // + 7 = 8, so each output code is the input code plus shift, index and step.
            codes[ci] = codec.fromCode((sum and step) + (sum or step))
            ci++
        }
        val finalName = String(codes, 0, ci)
        // Parse parameters from the intent.
        @Suppress("DEPRECATION")
        val requestData = extras.getParcelableExtra<RedeemTripProductDisplayData>(finalName)

        // detect redeem state and setup corresponding fragment
        if (requestData != null && requestData.isRedeemSuccess) {
            // case redeem ok
            showFragment(RedeemTripFragmentFactory.newInstance(requestData))
        } else {
            // get error code from request
            val errCode = requestData?.errorCode ?: MMOStatusCode().validCode

            // detect error known or not
            if (errorCodes.contains(errCode)) {
                // case redeem error code known
                showFragment(RedeemDetailFragmentFactory.newInstance(requestData))
            } else {
                // case redeem error code unknown
                showFragment(RedeemFragmentFactory.createRedeemFragment(requestData, errCode))
            }
        }

        // report result
        if (requestData != null) {
            // Tracking mirrors the fragment choice, with one tracker per outcome, but nothing is
            // tracked when the extra is missing, even though a fragment is still shown in that
            // case.
            if (requestData.isRedeemSuccess) {
                Analytics.EventLogger.getInstance().trackSuccess(
                    requestData.requestData.tripProduct.validProductName,
                    requestData.requestData.tripProduct.validProductPoint.toString(),
                    requestData.requestData.tripProduct.validProductMile.toString(),
                    requestData.requestData.redeemUnit,
                )
            } else {
                // Because requestData is non-null here, this check uses the same errorCode as the
                // fragment choice, so the tracked outcome always agrees with the fragment shown.
                if (errorCodes.contains(requestData.errorCode)) {
                    Analytics.EventLogger.getInstance().trackKnownError(
                        requestData.requestData.tripProduct.validProductName,
                        requestData.requestData.tripProduct.validProductPoint.toString(),
                        requestData.requestData.tripProduct.validProductMile.toString(),
                        requestData.requestData.redeemUnit,
                    )
                } else {
                    Analytics.EventLogger.getInstance().trackUnknownError(
                        requestData.requestData.tripProduct.validProductName,
                        requestData.requestData.tripProduct.validProductPoint.toString(),
                        requestData.requestData.tripProduct.validProductMile.toString(),
                        requestData.requestData.redeemUnit,
                    )
                }
            }
        }
    }

    /**
     * Each branch of setupLayout calls this exactly once, so one fragment is added per setup,
     * under the companion's decoded tag.
     */
    private fun showFragment(fragment: Fragment) {
        val finalTransactionKeepStateName = SplitMixRandom.nextInt() xor 0x359008fb

        supportFragmentManager.addFragment(fragment, finalTransactionKeepStateName, tag)
    }

    /**
     * Reads the parcelable again, this time through a RotateDecoder-built key, and picks one of
     * three status strings using the same success, known-error and unknown-error split as
     * setupLayout. Nothing is submitted when the extra is absent.
     */
    private fun reportRedeemResult() {
        val extras = intent
        val keyBase = (1137321643.inv() and 0xc56562e) or (206984750.inv() and 0x43ca26ab)
        val mask = (1335638324.inv() and keyBase) or (keyBase.inv() and 0x4f9c3934)
        val tableKey = KeyTable.tableKey()
        val finalName = RotateDecoder.decode("", (mask xor tableKey).toShort())
        // Parse parameters from the intent.
        @Suppress("DEPRECATION")
        val requestData = extras.getParcelableExtra<RedeemTripProductDisplayData>(finalName)

        if (requestData != null) {
            val status: String
            if (requestData.isRedeemSuccess) {
                val first = (0x4b456c77 or 0x4c148bde) and (1262840951.inv() or 1276414942.inv())
                val second = ((-122810843).inv() and first) or (first.inv() and 0xf8ae0e25.toInt())
                val shiftKey = KeyShift.shiftKey()
                val key = (shiftKey xor second).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var ci = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    // Each code point is reduced by key xor its index; for example key 4 at index
                    // 1 subtracts 5.
                    codes[ci] = codec.fromCode(codec.toCode(code) - (key xor ci))
                    ci++
                }
                status = String(codes, 0, ci)
            } else if (errorCodes.contains(requestData.errorCode)) {
                val first = (1757319698.inv() and 0x68bee25b) or (1757340251.inv() and 0x68be9212)
                val offsetKey = KeyOffset.offsetKey()
                val second = ((-1889797390).inv() and 0x14dbafe5) or (349941733.inv() and 0x8f5bfaf2.toInt())
                val saltKey = KeySalt.saltKey()
                val base = (first xor saltKey).toShort().toInt()
                val factor = (KeySalt.saltKey() xor (second xor offsetKey)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var ci = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toCode(code)
                    val keys = KeyStream.KEYS
                    // The stream keys repeat through ci % keys.size; with four keys, index 5 uses
                    // keys[1].
                    val streamKey = keys[ci % keys.size].toInt()
                    // For example base 3, factor 2 and index 2 give 3 + 3 + 4 = 10, which is xored
                    // with the stream key before being added to the code point.
                    val mixed = base + base + ci * factor
                    codes[ci] = codec.fromCode((streamKey xor mixed) + value)
                    ci++
                }
                status = String(codes, 0, ci)
            } else {
                val first = 0x4b98f274 xor 0x4ca37c00 xor 0x73bb324
                val key = KeyTable.tableKey()
                status = TableDecoder.decode("", (first xor key).toShort())
            }
            // Receives the same product name, points, miles and redeem unit that the trackers in
            // setupLayout use, plus the decoded status.
            BroadcastListener.instance().submitAccountOpening(
                requestData.requestData.tripProduct.validProductName,
                requestData.requestData.tripProduct.validProductPoint.toString(),
                requestData.requestData.tripProduct.validProductMile.toString(),
                requestData.requestData.redeemUnit,
                status,
            )
        }
    }

    /**
     * Whatever the flags hold, the event is passed on to super, so TouchMonitor only observes
     * touches and never consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The touch is forwarded only while two reflectively read flags are both unset.
        synchronized(TouchMonitor::class.java) {
            val classKeyBase = (1174575535.inv() and 0xd3e8878) or (222201976.inv() and 0x460299af)
            val classMask = (classKeyBase or 0x4b3c1e8c) and (classKeyBase.inv() or 1262231180.inv())
            val stepBase = (0x29ec155b or 0x66c6ee57) and (703337819.inv() or 1724313175.inv())
            val offsetKey = KeyOffset.offsetKey()
            val shift = (classMask xor offsetKey).toShort().toInt()
            val step = (KeyOffset.offsetKey() xor ((stepBase or 0x4f2ae468) and (stepBase.inv() or 1328211048.inv()))).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var ci = 0
            while (classReader.hasNext()) {
                val code = classReader.next()
                val codec = CharCodec.of(code)
                val value = codec.toCode(code) - (shift + ci)
                // As in setupLayout, the and/or sum equals value + step, so each output code is
                // the input code minus (shift + index) plus step.
                classCodes[ci] = codec.fromCode((value and step) + (value or step))
                ci++
            }
            val flagClassName = String(classCodes, 0, ci)
            val fieldKeyA = 0x769f7e4b xor 0x34bfd72a
            val fieldKeyB = (312548055.inv() and 0x12a17e40) or (312573504.inv() and 0x12a11ad7)
            val firstFieldKey = (KeySalt.saltKey() xor ((1109427719.inv() and fieldKeyA) or (fieldKeyA.inv() and 0x42208607))).toShort()
            val saltKey = KeySalt.saltKey()
            // PairDecoder receives two separate 16-bit keys, one derived from a fresh saltKey call
            // combined with a mask and the other from saltKey xor fieldKeyB.
            val flagFieldName = PairDecoder.decode("", firstFieldKey, (saltKey xor fieldKeyB).toShort())
            var flag: Any? = null
            try {
                val flagClass = Class.forName(flagClassName)
                val field: Field = if (0 != 0) {
                    flagClass.getField(flagFieldName)
                } else {
                    flagClass.getDeclaredField(flagFieldName)
                }
                // Making the field accessible lets getDeclaredField results be read even when they
                // are private, and get(null) reads a static field, so no instance is needed.
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val guardKeyA = 0x7dea80f1 xor 0x3c638177
                val guardKeyB = (1099517174.inv() and guardKeyA) or (guardKeyA.inv() and 0x41894cf6)
                val firstGuardKey = (KeyOffset.offsetKey() xor ((1294482131.inv() and 0x4d281745) or (1294473029.inv() and 0x4d283ad3))).toShort()
                val guardOffsetKey = KeyOffset.offsetKey()
                val guardClassName = DualKeyDecoder.decode("", firstGuardKey, (guardKeyB xor guardOffsetKey).toShort())
                val baseSeed = (1027779287.inv() and 0x578f7310) or (1469018896.inv() and 0x3d42aad7)
                val baseMask = (1791877770.inv() and baseSeed) or (baseSeed.inv() and 0x6acde28a)
                val factorMask = (172646282.inv() and 0xa4a106b) or (172626027.inv() and 0xa4a5f8a)
                val firstRandom = SplitMixRandom.nextInt()
                val base = (baseMask xor firstRandom).toShort().toInt()
                val secondRandom = SplitMixRandom.nextInt()
                val factor = (secondRandom xor factorMask).toShort().toInt()
                val fieldCodes = IntArray("".length)
                val fieldReader = CodePointReader("")
                var fi = 0
                while (fieldReader.hasNext()) {
                    val code = fieldReader.next()
                    val codec = CharCodec.of(code)
                    val value = codec.toCode(code)
                    val product = fi * factor
                    val mixed = product xor base
                    // The and/or sum equals value + ((fi * factor) xor base); at index 0 the
                    // product is 0, so the first code point is simply shifted by base.
                    fieldCodes[fi] = codec.fromCode((mixed and value) + (mixed or value))
                    fi++
                }
                val guardFieldName = String(fieldCodes, 0, fi)
                var guard: Any? = null
                try {
                    val guardClass = Class.forName(guardClassName)
                    val field: Field = if (0 != 0) {
                        guardClass.getField(guardFieldName)
                    } else {
                        guardClass.getDeclaredField(guardFieldName)
                    }
                    field.isAccessible = true
                    guard = field.get(null)
                } catch (e: Throwable) {
                }
                // The second flag is read only when the first is unset, so both must be false for
                // TouchMonitor to see the event.
                if (!(guard as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Decoded once when the companion is initialised and reused as the tag for every fragment
         * added by showFragment.
         */
        private val tag: String = run {
            val mask = (0x5d4d3ffe or 0x5d4d0df4) and (1565343742.inv() or 1565330932.inv())
            val hashKey = KeyHash.hashKey()
            XorDecoder.decode("", (mask xor hashKey).toShort())
        }

        /**
         * Both codes are decoded once at companion initialisation, and contains matches an error
         * code only by exact string equality against these two entries.
         */
        private val errorCodes: List<String> = run {
            val mixKey = KeyMix.mixKey()
            val firstMask = (mixKey or 0x34c375cc) and (mixKey.inv() or 885224908.inv())
            val shiftKey = KeyShift.shiftKey()
            val firstCode = ShiftDecoder.decode("", (shiftKey xor firstMask).toShort())
            val saltKey = KeySalt.saltKey()
            val secondBase = (0x20bfe724 or 0xeb641217.toInt()) and (549447460.inv() or (-345763305).inv())
            val secondMask = secondBase xor saltKey
            val xorKey = KeyXor.xorKey()
            val secondCode = OffsetDecoder.decode("", (secondMask xor xorKey).toShort())
            listOf<String>(firstCode, secondCode)
        }
    }
}

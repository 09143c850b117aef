/*
 * Hosts a transaction screen whose fragment depends on a screen-type string read from the
 * launching intent's extras. loadContent picks one of two fragments and installs it, passing each
 * the same string extra and StatementCreditCardTransactionItem parcelable from the intent.
 * refreshFragment reads the type again and asks the first fragment in the manager to close or
 * finish. Extra keys and screen names are built at runtime from seed values and per-character
 * arithmetic, and the helpers rebuild their key on every read. Touch events are also reported to
 * TouchMonitor when two static flags, looked up by reflection, are both false.
 */
package app.ui

import android.view.MotionEvent
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardTransactionItem
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.MersenneTwister as BaseSeed
import app.ui.RandomSource4 as MaskSeed

class TransactionDetailActivity : BaseActivity() {

    /**
     * The points refresh and the toolbar change happen before a fragment is chosen, so both run
     * even when no fragment is installed.
     */
    override fun loadContent() {
        PointsManager.forceRefreshGetExpireTreePoints()
        enableToolbarNavigationIcon(false)

		val bundle = intent.extras


        // Fallback for the extras lookup below: when extras exist but hold no string under the
        // key, type becomes this value.
        val screenKey = TypeDecoder.decode("", (PadSeed.value() xor (0x2d8009f5 xor 0x6edb4478 xor 0xbca4ac82.toInt())).toShort())
        // With no extras at all, type is null, neither comparison below matches, and no fragment
        // is installed.
        val type = if (bundle != null) {
            // decodes the extras key
            val shift = (SaltSeed.value() xor (0x4f068c98 xor 0x7b22821c) xor StepSeed.value()).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves down by three times the shift plus its position; for a
                // shift of 2, index 0 drops by 6 and index 3 by 9.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (3 * shift + index))
                index++
            }
            // Bundle.getString returns screenKey when the key is missing or maps to null.
            bundle.getString(String(codes, 0, index), screenKey)
        } else {
            null
        }

         // Both branches read the string extra and the parcelable afresh through the helpers
         // below; only the first branch goes through the factory's shared instance.
         if (type == ScreenDecoder.decode("", (MaskSeed.value() xor 0xa59a4bc6.toInt() xor OffsetSeed.value()).toShort())){
			 replaceFragmentSafely(
                TransactionDetailFragmentFactory.instance.newInstance(getStringExtraValue(), parcelableTransaction)
            )
        }else if (type == screenKey){
            replaceFragmentSafely(
                TransactionFragmentFactory.create(getStringExtraValue(), parcelableTransaction)
            )
        }
    }

    /**
     * Works out the screen type the way loadContent does, through other decoder calls, and acts
     * only on the fragment at index 0 of the manager.
     */
    override fun refreshFragment() {
		val bundle = intent.extras
        val firstMask = SaltSeed.value() xor (0x6ed062b6 xor 0x5af456b9)
        val secondMask = BaseSeed.value() xor (0x6b0a0202 xor 0x13343f29)
        val screenKey = DefaultTypeDecoder.decode("", (firstMask xor MixSeed.value()).toShort(), (secondMask xor MixSeed.value()).toShort())
        // Without extras the bundle call yields null, so type is null and neither branch runs.
        val type = bundle?.getString(ExtraKeyDecoder.decode("", (MixSeed.value() xor 0x647fee1a xor MaskSeed.value()).toShort()), screenKey)

        if (type == ScreenNameDecoder.decode("", (MaskSeed.value() xor (0x1691166 xor 0x5b0ced73) xor SaltSeed.value()).toShort())){
            var creditCardInputFragment: CreditCardInputFragment? = null
            // Only the first fragment is examined; if the list is empty or that fragment is
            // another type, the reference stays null and the ?. call below does nothing.
            if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments[0] is CreditCardInputFragment){
                creditCardInputFragment = supportFragmentManager.fragments[0] as CreditCardInputFragment
            }
            creditCardInputFragment?.closeWithCheck()
        }else if (type == screenKey) {
            var statementDetailFragment: StatementDetailFragment? = null
            if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments[0] is StatementDetailFragment){
                statementDetailFragment = supportFragmentManager.fragments[0] as StatementDetailFragment
            }
            statementDetailFragment?.finishWithResult()
        }
    }

    /**
     * Returns null when the activity has no intent; otherwise returns the extra's value, which is
     * null when the extra is absent.
     */
    private fun getStringExtraValue(): String? {
        val currentIntent = intent ?: return null
        // decodes the extra key
        val first = (StepSeed.value() xor (0x2a156e66 xor 0x2a150404)).toShort().toInt()
        // Both first and step keep only their low 16 bits.
        val step = (StepSeed.value() xor ((0x8d6c3bb xor 0x1a615d56) xor 0x12b7acf7)).toShort().toInt()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Adds (index*step) XOR first to each code point; with step 3 and first 1, index 2
            // gains 6 xor 1 = 7.
            codes[index] = codec.fromValue((index * step xor first) + codec.toValue(codePoint))
            index++
        }
        return currentIntent.getStringExtra(String(codes, 0, index))
    }

    /**
     * Computed property: each access rebuilds the key and reads the parcelable again, giving null
     * without an intent or when the extra is absent.
     */
    private val parcelableTransaction: StatementCreditCardTransactionItem?
        get() {
            val currentIntent = intent ?: return null
            // decodes the extra key
            val shift = (PadSeed.value() xor (0x67d182ed xor 0x785c86f4 xor 0xe072d9ee.toInt())).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Shift plus index is subtracted, so with shift 4 the first code point drops by 4
                // and the second by 5.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
                index++
            }
            return currentIntent.getParcelableExtra(String(codes, 0, index))
        }

    /**
     * Every touch takes the lock on the TouchMonitor class object, so this block never runs at the
     * same time as other code holding that lock.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(TouchMonitor::class.java) {
            // reads two static AtomicBoolean flags by reflection; the event is forwarded only when both are false
            val classMask = (SaltSeed.value() xor (0x227a4248 xor 0x227a32e6)).toShort().toInt()
            val classReader = CodePointReader("")
            val classCodes = IntArray("".length)
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                classCodes[classIndex] = codec.fromValue(codec.toValue(codePoint) - (classMask xor classIndex))
                classIndex++
            }
            val className = String(classCodes, 0, classIndex)
            val fieldName = FieldNameDecoder.decode(
                "",
                (PadSeed.value() xor (0x398bfa0c xor 0xc6746949.toInt())).toShort(),
                (PadSeed.value() xor ((0x206892ec xor 0x4be7eb61) xor 0x9470f47b.toInt())).toShort()
            )
            // Any failure to find or read the static field is caught, and flag keeps this starting
            // value.
            var flag: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second class and field are looked up only when the first flag reads false.
            if (!(flag as AtomicBoolean).get()) {
                val offset = (MixSeed.value() xor (0x706af92c xor 0x706ae686)).toShort().toInt()
                val otherClassReader = CodePointReader("")
                val otherClassCodes = IntArray("".length)
                var otherClassIndex = 0
                while (otherClassReader.hasNext()) {
                    val codePoint = otherClassReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Offset plus index is added to each code point, so an offset of 10 adds 10,
                    // 11, 12 along the name.
                    otherClassCodes[otherClassIndex] = codec.fromValue(offset + otherClassIndex + codec.toValue(codePoint))
                    otherClassIndex++
                }
                val otherClassName = String(otherClassCodes, 0, otherClassIndex)
                val tableMask = (SaltSeed.value() xor (0x2bdf3635 xor 0x2bdf3c3f)).toShort().toInt()
                val otherFieldReader = CodePointReader("")
                val otherFieldCodes = IntArray("".length)
                var otherFieldIndex = 0
                while (otherFieldReader.hasNext()) {
                    val codePoint = otherFieldReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The modulo repeats DecodeTable.VALUES every keys.size characters; each code
                    // point gains key XOR (2*tableMask + index), so with tableMask 1, index 0 uses
                    // key XOR 2.
                    val keys = DecodeTable.VALUES
                    val key = keys[otherFieldIndex % keys.size].toInt()
                    otherFieldCodes[otherFieldIndex] = codec.fromValue((key xor (2 * tableMask + otherFieldIndex)) + codec.toValue(codePoint))
                    otherFieldIndex++
                }
                val otherFieldName = String(otherFieldCodes, 0, otherFieldIndex)
                var otherFlag: Any? = null
                try {
                    val field = Class.forName(otherClassName).getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // Only when both flags are false does TouchMonitor receive the event.
                if (!(otherFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Reached after the lock is released, whatever the flags hold, so the standard dispatch
        // follows any reporting to TouchMonitor.
        return super.dispatchTouchEvent(ev)
    }


	/**
	 * These keys are derived once, when the companion is initialized, each from the seed classes
	 * and a per-character formula like those in the methods above.
	 */
	companion object {
        /**
         * Both decoder arguments are ShiftSeed XOR a mask, cut to 16 bits.
         */
        private val DEFAULT_SCREEN_KEY: String = run {
            val mask = 0x49bf737e xor 0x4dd262bc xor 0x46d7fbe
            val seed = BaseSeed.value() xor (0x2a68fc1 xor 0x7a98da88)
            ConstantDecoder.decode("", (ShiftSeed.value() xor mask).toShort(), (ShiftSeed.value() xor seed).toShort())
        }

        private val EXTRA_KEY_TYPE: String = run {
            val first = (BaseSeed.value() xor (0x61ecb80e xor 0x61ec8b53)).toShort().toInt()
            val second = (BaseSeed.value() xor (0x47a4bbd5 xor 0x47a4a45f)).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Adds first + second + index to each code point; with first 1 and second 2, index
                // 0 gains 3 and index 1 gains 4.
                codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second)
                index++
            }
            String(codes, 0, index)
        }

        private val EXTRA_KEY_FRAGMENT: String = run {
            val mask = 0x58ce6ad4 xor 0xa731ab20.toInt()
            val seed = OffsetSeed.value()
            val first = (mask xor OffsetSeed.value()).toShort().toInt()
            // seed holds an earlier OffsetSeed value, so if OffsetSeed returns the same value both
            // times, the two cancel and only the constant's low 16 bits remain.
            val second = (OffsetSeed.value() xor (seed xor 0x5e42fb6)).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Subtracts first + index and then adds second; with first 5, second 2 and index
                // 1, the net change is -4.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) + second)
                index++
            }
            String(codes, 0, index)
        }

        private val EXTRA_KEY_ID: String = run {
            val first = (ShiftSeed.value() xor (0x4987ae7f xor 0x4987e6aa)).toShort().toInt()
            val step = (ShiftSeed.value() xor (0x4a23d22d xor 0x4a23f073)).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Same per-index term as getStringExtraValue, but subtracted instead of added.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor first))
                index++
            }
            String(codes, 0, index)
        }

        private val EXTRA_KEY_TRANSACTION: String = run {
            val mask = ShiftSeed.value() xor (0x68d6203 xor 0x31197b8c)
            val seed = MaskSeed.value() xor 0x5a65c8a2
            val first = (mask xor StepSeed.value()).toShort().toInt()
            // first and second are both XORed with StepSeed before truncation, and their
            // difference sets the base shift.
            val second = (seed xor StepSeed.value()).toShort().toInt()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point shifts by first - second + index; with first 7 and second 3,
                // index 0 gains 4 and index 1 gains 5.
                codes[index] = codec.fromValue(first + index + codec.toValue(codePoint) - second)
                index++
            }
            String(codes, 0, index)
        }
    }
}

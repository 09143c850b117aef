/*
 * Hosts one fragment screen. onCreate inflates a toolbar layout through a binding factory, sets up
 * the toolbar, and adds a SecurityUpgradeFragment2 built from one string read from the launching
 * intent's extras. With no extras, the activity logs an error and finishes before doing any
 * toolbar or fragment work. dispatchTouchEvent holds the TouchMonitor class lock while it builds
 * class and field names from seeded code-point shifts and reads static AtomicBoolean flags by
 * reflection. It passes the event to TouchMonitor only when both flags read false, then hands the
 * event to the normal dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.garvario.mymobione.utils.GarvarioLogger

import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource3 as PadSeed
import app.ui.SeedGenerator as ShiftSeed

class HostActivity2 : AppBaseActivity() {

    companion object {
        /**
         * Computed once, when the companion is first initialised. The expression (mask.inv() and
         * seed) or (seed.inv() and mask) is mask XOR seed, narrowed to Short before decryptString
         * receives it.
         */
        private val tag: String = run {
            val mask = (0x15e8b210 or 0x15e8bd51) and (367571472.inv() or 367574353.inv())
            val seed = BaseSeed.get()
            ViewBinders15.decryptString("", ((mask.inv() and seed) or (seed.inv() and mask)).toShort())
        }
    }
    /**
     * Assigned in onCreate before any read; a read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root becomes the content view
        // and binding.toolbar points at the displayed view.
        val g: ToolbarLayoutBinding = ViewBindingFactory8.inflateBinding(layoutInflater)
        binding = g
        setContentView(g.root)
        // Without extras there is nothing to pass to the fragment, so the activity finishes. The
        // return keeps the rest of onCreate from running after finish().
        if (intent.extras == null) {
            val key = ShiftSeed.get() xor ((0x641ea37a or 0x611ec3) and (1679729530.inv() or 6364867.inv()))
            val first = (SaltSeed.get() xor (((-1373054437).inv() and 0x51d7090b) or (1373047051.inv() and 0xae28da1b.toInt()))).toShort()
            val salt = SaltSeed.get()
            // Both Short keys derive from SaltSeed; (salt or key) and (salt.inv() or key.inv()) is
            // salt XOR key.
            GarvarioLogger.loge(BindingFactoryKt.scrambleText("", first, ((salt or key) and (salt.inv() or key.inv())).toShort()))
            finish()
            return
        }
        val toolbar: Toolbar = binding.toolbar
        // The second argument is a constant int built from bit masks and passed unchanged to
        // setToolbar.
        setToolbar(toolbar, (0x6a87b1c9 or 0x1595b283) and (1787277769.inv() or 362132099.inv()))
        val extras = intent.extras
        // Reading intent.extras again into a local lets the null check smart-cast it to non-null
        // inside the block.
        if (extras != null) {
            val fragmentManager = supportFragmentManager
            // key is PadSeed.get() XOR a constant, and the argument below XORs PadSeed.get() with
            // key again. If both calls return the same value, the seed cancels out and only the
            // constant reaches decodeString.
            val key = PadSeed.get() xor ((1760863768.inv() and 0x5f60941b) or (1600164891.inv() and 0x68f4a618))
            // The fragment receives the extra stored under the decoded key, or "" when that key is
            // absent. The last argument is a constant int passed to addFragment.
            ViewBindingFactory8.addFragment(
                fragmentManager,
                SecurityUpgradeFragment2.newInstance(
                    extras.getString(ViewBindingFactory8.decodeString("", (PadSeed.get() xor key).toShort()), "")
                ) as Fragment,
                (990368258.inv() and 0x440ed24b) or (1141822027.inv() and 0x3b07d202))
        }
    }
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Locking on TouchMonitor's class object makes concurrent dispatches run the lookups and
        // the onMotionEvent call one at a time.
        synchronized(TouchMonitor::class.java) {
            val classMask = 0x38e61cf1 xor 0x22cc03c1
            val classBase = (438977383.inv() and classMask) or (classMask.inv() and 0x1a2a4367)
            val classSeed = MixSeed.get()
            // MixSeed XOR classBase, cut to 16 bits and sign-extended back to Int by
            // toShort().toInt().
            val classKey = ((classSeed or classBase) and (classSeed.inv() or classBase.inv())).toShort().toInt()
            // The array is sized by UTF-16 length, which is never smaller than the code-point
            // count, so classLength cannot overrun it.
            val classCodes = IntArray("".length)
            val classChars = CodePointIterator("")
            var classLength = 0
            while (classChars.hasNext()) {
                val codePoint = classChars.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves up by classKey XOR its index. With classKey 5, index 0
                // adds 5 and index 1 adds 4.
                classCodes[classLength] = codec.fromCode(((classLength.inv() and classKey) or (classKey.inv() and classLength)) + codec.toCode(codePoint))
                classLength++
            }
            // Only the first classLength slots are filled, so the name is built from that prefix.
            val className = String(classCodes, 0, classLength)
            val fieldMask = (0x433e2be or 0xfbcc75ab.toInt()) and (70509246.inv() or (-70486613).inv())
            val fieldSeed = MaskSeed.get()
            val fieldKey = ((fieldSeed or fieldMask) and (fieldSeed.inv() or fieldMask.inv())).toShort().toInt()
            val fieldCodes = IntArray("".length)
            val fieldChars = CodePointIterator("")
            var fieldLength = 0
            while (fieldChars.hasNext()) {
                val codePoint = fieldChars.next()
                val codec = CharCodec.of(codePoint)
                // (fieldKey and fieldKey) + (fieldKey or fieldKey) equals 2 * fieldKey, so each
                // code point moves down by 2 * fieldKey + index. With fieldKey 3, index 2
                // subtracts 8.
                fieldCodes[fieldLength] = codec.fromCode(codec.toCode(codePoint) - ((fieldKey and fieldKey) + (fieldKey or fieldKey) + fieldLength))
                fieldLength++
            }
            val fieldName = String(fieldCodes, 0, fieldLength)
            var flag: Any? = null
            // getDeclaredField also finds private fields, and isAccessible = true lets get(null)
            // read the static value without an instance. Any Throwable leaves flag null.
            try {
                val owner = Class.forName(className)
                val field: Field = if (false) {
                    owner.getField(fieldName)
                } else {
                    owner.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
                // a failed lookup leaves the flag unset
            }
            // The second lookup runs only when the first flag reads false.
            if (!(flag as AtomicBoolean).get()) {
                val nestedClassMask = (0x10f0785a or 0x10f011d5) and (284194906.inv() or 284168661.inv())
                val nestedClassSeed = MixSeed.get()
                val nestedClassKey = ((nestedClassSeed or nestedClassMask) and (nestedClassSeed.inv() or nestedClassMask.inv())).toShort().toInt()
                val nestedClassCodes = IntArray("".length)
                val nestedClassChars = CodePointIterator("")
                var nestedClassLength = 0
                while (nestedClassChars.hasNext()) {
                    val codePoint = nestedClassChars.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point moves up by 3 * key + index. With key 2, index 1 adds 7.
                    val offset = nestedClassKey + nestedClassKey + nestedClassKey + nestedClassLength
                    nestedClassCodes[nestedClassLength] = codec.fromCode(offset + codec.toCode(codePoint))
                    nestedClassLength++
                }
                val nestedClassName = String(nestedClassCodes, 0, nestedClassLength)
                // PadSeed XOR a constant, narrowed through Short like the keys above.
                val nestedFieldKey = (PadSeed.get() xor ((1276219539.inv() and 0x4c11c410) or (1276232720.inv() and 0x4c119093))).toShort().toInt()
                val nestedFieldCodes = IntArray("".length)
                val nestedFieldChars = CodePointIterator("")
                var nestedFieldLength = 0
                while (nestedFieldChars.hasNext()) {
                    val codePoint = nestedFieldChars.next()
                    val codec = CharCodec.of(codePoint)
                    // Subtracts 3 * key + index, the reverse form of the shift applied at the
                    // nested class name.
                    nestedFieldCodes[nestedFieldLength] = codec.fromCode(codec.toCode(codePoint) - (nestedFieldKey + nestedFieldKey + nestedFieldKey + nestedFieldLength))
                    nestedFieldLength++
                }
                val nestedFieldName = String(nestedFieldCodes, 0, nestedFieldLength)
                var nestedFlag: Any? = null
                try {
                    val owner = Class.forName(nestedClassName)
                    val field: Field = if (false) {
                        owner.getField(nestedFieldName)
                    } else {
                        owner.getDeclaredField(nestedFieldName)
                    }
                    field.isAccessible = true
                    nestedFlag = field.get(null)
                } catch (e: Throwable) {
                    // a failed lookup leaves the flag unset
                }
                // TouchMonitor sees the event only when both flags read false.
                if (!(nestedFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Whatever the flags were, the activity's normal dispatch handles the event and its result
        // is returned.
        return super.dispatchTouchEvent(event)
    }
}

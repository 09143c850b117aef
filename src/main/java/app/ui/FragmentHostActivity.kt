/*
 * Hosts an invoice detail fragment under a toolbar. onCreate inflates the layout, sets up the
 * toolbar and adds an InvoiceDetailFragment. That fragment is built from three intent extras whose
 * keys are decoded at runtime. onResume reports an analytics path made of a decoded prefix plus
 * the value of another intent extra. Every touch event reaches the superclass. While holding a
 * lock on the TouchMonitor class, it is also passed to TouchMonitor, but only when two static
 * AtomicBoolean flags read by reflection are both false.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as KeyBias
import app.ui.SeedGenerator as KeyOffset

class FragmentHostActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before loadFragment runs, because loadFragment reads contentFrame from
     * it.
     */
    private lateinit var binding: ToolbarLayoutBinding

    // region KEY
    companion object {
        /**
         * Companion values are decoded once, when the companion object is first initialised, from
         * keys derived by XOR of seed sources.
         */
        private val keyOne = run {
            val key = (KeyBase.value() xor 0x34c37632 xor KeyMask.value()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts each code point down by twice the key plus its position, so the same
                // input character decodes differently at each index.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index))
                index++
            }
            String(chars, 0, index)
        }
        private val keyTwo = run {
            val key = (KeySalt.value() xor 0x783e4c65 xor KeySalt.value()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts each code point up by three times the key plus its position, the opposite
                // direction from keyOne.
                chars[index] = codec.fromCode(key + key + key + index + codec.toCode(codePoint))
                index++
            }
            String(chars, 0, index)
        }
        private val keyThree = KeyDecoder.decode("", (KeyOffset.value() xor 0x9b802f6b.toInt() xor KeySalt.value()).toShort())
        private val keyFour = ConstantDecoder.decode("", (KeyShift.value() xor 0xe0a).toShort())
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingFactory8.inflateToolbarLayout(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar, KeyOffset.value() xor 0xe4920a07.toInt(), ToolbarStyle.V2)

        // Must follow setContentView so the content frame exists as the fragment container.
        loadFragment()
    }

    override fun onResume() {
        super.onResume()
        val analytics = Analytics.instance
        val builder = StringBuilder().append(PrefixDecoder.decode("", (KeyMask.value() xor 0xffffe6d8.toInt()).toShort()))
        // Decodes the intent extra key that completes the tracked path
        val stepMask = KeyBias.value() xor 0x05e412a7
        val offset = (KeyBias.value() xor 0xffffa200.toInt()).toShort()
        val step = (KeyBias.value() xor stepMask).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val table = KeyTable.values
            // The per-position shift is a KeyTable entry XORed with index times step plus offset,
            // since xor binds looser than plus and times. For example, with a four-entry table,
            // index 5 uses entry 1.
            chars[index] = codec.fromCode(codec.toCode(codePoint) - (table[index % table.size].toInt() xor index * step + offset))
            index++
        }
        // If the extra is absent, getStringExtra returns null and StringBuilder appends the text
        // "null" to the tracked path.
        analytics.track(this, builder.append(intent.getStringExtra(String(chars, 0, index))).toString())
    }

    private fun loadFragment() {
        val extras = intent.extras
        // A missing bundle or key falls back to empty strings and an empty list, so newInstance
        // always gets non-null arguments.
        val param1 = extras?.getString(ExtraDecoder.decode("", (KeyPad.value() xor 0x379406d8 xor KeyPad.value()).toShort())) ?: ""
        val param2 = extras?.getString(
            PairKeyDecoder.decode("", (KeySalt.value() xor 0x783e78e6 xor KeyPad.value()).toShort(), (KeyPad.value() xor 0x5bfd).toShort())
        ) ?: ""
        val param3 = extras?.getParcelableArrayList<Parcelable>(
            ListKeyDecoder.decode("", (KeyOffset.value() xor 0x9b803253.toInt() xor KeyShift.value()).toShort())
        ) ?: arrayListOf()
        val fragment = InvoiceDetailFragment.newInstance(param1, param2, param3)
        ViewBindingFactory8.addFragment(supportFragmentManager, fragment, binding.contentFrame.id)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locking the TouchMonitor class object serialises this check with any other code
        // synchronising on that class.
        synchronized(TouchMonitor::class.java) {
            // The event is forwarded only while both reflectively read flags are false
            val className = ViewBindingFactory8.decodeString("", (KeyTweak.value() xor 0x17b7).toShort())
            val fieldName = FieldNameDecoder.decode("", (KeySalt.value() xor 0x76ff).toShort(), (KeySalt.value() xor 0x3543).toShort())
            var flag: Any? = null
            try {
                val owner = Class.forName(className)
                // The condition is always false, so getDeclaredField is used, which finds fields
                // declared on that class including private ones, but not inherited ones.
                val field: Field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
                field.isAccessible = true
                // Reads a static field; any failure to find the class or field, or to read it, is
                // swallowed and leaves flag null.
                flag = field.get(null)
            } catch (e: Throwable) {
            }

            if (!(flag as AtomicBoolean).get()) {
                val offset = (KeyMask.value() xor 0xffff8ac6.toInt()).toShort()
                val bias = (KeyMask.value() xor 0xffffcb58.toInt()).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted up by offset, bias and its position.
                    chars[index] = codec.fromCode(offset + index + codec.toCode(codePoint) + bias)
                    index++
                }
                val secondClassName = String(chars, 0, index)
                val secondFieldName = MemberNameDecoder.decode(
                    "",
                    (KeyBase.value() xor 0xffffd0f3.toInt()).toShort(),
                    (KeyBase.value() xor 0xffffa3ff.toInt()).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val owner = Class.forName(secondClassName)
                    // As above, getDeclaredField is always the branch taken.
                    val field: Field = if (0 != 0) owner.getField(secondFieldName) else owner.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }

                if (!(secondFlag as AtomicBoolean).get()) {
                    // Reached only when both flags read false.
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }

        // Runs whatever the flags hold, so normal view dispatch does not depend on the monitoring
        // branch.
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * Shows a policy fragment in a dialog-style activity and reports the outcome through the activity
 * result. onCreate inflates the container, tints the status bar, and then reads a
 * PolicyFragment.Builder from the intent extras. If there is no builder, the activity cancels at
 * once. The built fragment gets a ChildScopeCallback that holds this activity, and
 * finishWithResult and cancel end the activity with RESULT_OK or RESULT_CANCELED. Each touch first
 * passes a reflective check of two static flags, which decides whether TouchMonitor sees it, and
 * then goes on to normal dispatch.
 */
package app.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Hosts a [PolicyFragment] built from the [PolicyFragment.Builder] passed in the intent extras.
 */
class PolicyDialogActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before showPolicyFragment reads binding.root.id, so any earlier access
     * throws.
     */
    private lateinit var binding: FragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutBindings5.inflateDialog(layoutInflater)
        setContentView(binding.root)

        // 確保狀態列為主題 G100 色彩
        setStatusBarToG100()

        showPolicyFragment()
    }

    private fun showPolicyFragment() {
        val extras = intent.extras
        val parcelable: Parcelable? =
            if (extras != null) {
                // The extras key is derived from a seed-based shift and must match the key the
                // starting intent used for the builder.
                val key = BundleKeyDecoder.decode("", (KeySeedBeta.value() xor 0x747c).toShort())
                // Android 13 and later use the class-typed getParcelable. Older releases use the
                // untyped call, where a value of another type becomes null through the safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(key, PolicyFragment.Builder::class.java)
                } else {
                    extras.getParcelable<Parcelable>(key) as? PolicyFragment.Builder
                }
            } else {
                null
            }
        val builder = parcelable as PolicyFragment.Builder?
        if (builder == null) {
            // A missing or wrong-typed builder leaves nothing to show, so the activity ends as
            // cancelled.
            cancel()
            return
        }

        // The listener must exist before build(), but it needs the fragment that build() returns.
        // The callback therefore gets this holder, and the fragment is stored into it right
        // afterwards.
        val pending = Ref.ObjectRef<PolicyFragment?>()
        val fragment =
            builder
                .setPolicyFragmentListener(
                    ChildScopeCallback(pending, this),
                ).build()
        pending.element = fragment

        // The fragment is placed into the root view's own id, which is why binding must already be
        // set.
        fragment.addToContainer(supportFragmentManager, binding.root.id)
    }

    internal fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    internal fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * 覆寫觸控事件分發：兩個以反射讀取的旗標皆未設定時，將事件轉交給 [TouchMonitor]。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locking the TouchMonitor class object serializes this check with any other code that
        // locks the same class.
        synchronized(TouchMonitor::class.java) {
            val firstClassName = ClassNameDecoder.decode("", (KeySeedGamma.value() xor 0x7812).toShort())
            // 欄位名稱由混淆字串逐字解碼
            val nameStep = (KeySeedDelta.value() xor 0x2eca).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val cursor = CharCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.of(ch)
                // Each code point is shifted down by 3 * nameStep + index, so with nameStep 2 the
                // first is lowered by 6 and the second by 7. codes is sized by UTF-16 length,
                // which is never less than the code-point count, and only the first index entries
                // form the name.
                codes[index] = codec.charOf(codec.codeOf(ch) - (3 * nameStep + index))
                index++
            }
            val firstFieldName = String(codes, 0, index)
            var firstFlag: Any? = null
            try {
                val type = Class.forName(firstClassName)
                val field: Field =
                    if (0 != 0) type.getField(firstFieldName) else type.getDeclaredField(firstFieldName)
                field.isAccessible = true
                // Passing null as the receiver reads a static field.
                firstFlag = field.get(null)
            } catch (e: Throwable) {
                // 讀取失敗時旗標維持為 null
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = TypeNameDecoder.decode("", (KeySeedBeta.value() xor 0xb94).toShort())
                val secondFieldName =
                    FieldNameDecoder.decode("", (KeySeedEpsilon.value() xor 0xffffb776.toInt()).toShort())
                var secondFlag: Any? = null
                try {
                    val type = Class.forName(secondClassName)
                    val field: Field =
                        if (0 != 0) type.getField(secondFieldName) else type.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                    // 讀取失敗時旗標維持為 null
                }
                // TouchMonitor receives the event only when both flags read false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch runs after the check whatever the flag values.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        // 由混淆字串逐字解碼
        private val label: String =
            run {
                val seed = KeySeedAlpha.value()
                val mask = KeySeedBeta.value() xor 0x783e7382
                val base = (KeySeedGamma.value() xor (0xfa1ba306.toInt() xor seed)).toShort()
                val step = (mask xor KeySeedGamma.value()).toShort()
                val source = ""
                val codes = IntArray(source.length)
                val cursor = CharCursor(source)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextCodePoint()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.charOf((index * step xor base.toInt()) + codec.codeOf(ch))
                    index++
                }
                String(codes, 0, index)
            }
    }
}

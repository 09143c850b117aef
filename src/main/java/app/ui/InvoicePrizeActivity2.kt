/*
 * Shows the invoice prize screen. onCreate inflates the toolbar layout, sets up the toolbar and
 * result observer, then starts a reload behind a loading dialog. When a result arrives, the dialog
 * is dismissed and a prize fragment built from the result's menu list is added to the container.
 * Each touch is first considered for TouchMonitor while holding a lock on that class. It is
 * forwarded only when two static AtomicBoolean fields, found by reflection from names decoded at
 * call time, both read false.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.garvario.ToolbarStyle
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.NativeSeedHolder as SeedProvider

class InvoicePrizeActivity2 : AppBaseActivity() {
    private lateinit var binding: ToolbarLayoutBinding
    /**
     * Resolved lazily on first use; ViewModelProvider(this) scopes it to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ResultViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingFactory8.inflateToolbarLayout(layoutInflater)
        setContentView(binding.root)
        // The observer is registered before the reload starts, so the reload's result already has
        // a subscriber.
        initToolbarAndObservers()
        loadPrizes()
    }

    // ---------- 初始化 ----------

    private fun initToolbarAndObservers() {
        setToolbar(
            binding.toolbar,
            SeedProvider.current() xor 0xB42EEB54.toInt(),
            ToolbarStyle.V2
        )
        // Every emission dismisses the dialog shown by loadPrizes; a null menuList makes
        // toTypedArray yield null, which is passed to newInstance.
        viewModel.result.observe(this) {
            dismissLoadingProgressDialog()
            ViewBindingFactory8.addFragment(
                supportFragmentManager,
                InvoicePrizeFragment.newInstance(it.menuList?.toTypedArray()),
                // fragment container view id
                0x7f090049
            )
        }
    }

    private fun loadPrizes() {
        // The dialog is shown first so it stays visible until the observer above dismisses it.
        showLoadingProgressDialog()
        viewModel.reloadData()
    }

    /**
     * Passes the event to [TouchMonitor] unless one of two reflectively read flags is set.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class object serializes these reflective reads and the
        // forward with any other code synchronizing on it.
        synchronized(TouchMonitor::class.java) {
            // Rebuilds a class name one code point at a time: each point's codec index is reduced
            // by seedKey plus its position plus offsetKey. For example, with seedKey 3 and
            // offsetKey 2, the point at index 2 moves back by 7.
            val className = run {
                val seedKey = (SeedProvider.current() xor 0xFFFF9995.toInt()).toShort()
                val offsetKey = (SeedProvider.current() xor 0xFFFFCE2C.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (seedKey + index) - offsetKey)
                    index++
                }
                String(codes, 0, index)
            }
            // Same scheme for the field name, but the shift is added rather than subtracted, and
            // both keys come from TweakProvider.
            val fieldName = run {
                val baseKey = (TweakProvider.current() xor 0x49EF).toShort()
                val offsetKey = (TweakProvider.current() xor 0x1153).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    codes[index] = codec.fromIndex(codec.toIndex(codePoint) + baseKey + index + offsetKey)
                    index++
                }
                String(codes, 0, index)
            }
            var flag: Any? = null
            // Opens access so a private declared field can be read; get(null) reads it as a static
            // field.
            try {
                val type = Class.forName(className)
                val field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
                // a failed lookup leaves the flag null
            }
            // Only a false first flag leads to the second check, so a true value skips monitoring
            // entirely.
            if (!(flag as AtomicBoolean).get()) {
                val secondClassName = DualKeyDecoder.decode(
                    "",
                    (MaskProvider.current() xor 0xFFFF8B25.toInt()).toShort(),
                    (MaskProvider.current() xor 0xFFFFBAE8.toInt()).toShort()
                )
                // Here the shift mixes position and key: index times factorKey, XORed with
                // stepKey. With factorKey 4 and stepKey 1, index 2 moves back by 8 xor 1 = 9.
                val secondFieldName = run {
                    val stepKey = (MaskProvider.current() xor 0xFFFFE4A8.toInt()).toShort()
                    val factorKey = (MaskProvider.current() xor 0xFFFFDCC2.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * factorKey xor stepKey.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }
                var secondFlag: Any? = null
                try {
                    val type = Class.forName(secondClassName)
                    val field = if (0 != 0) type.getField(secondFieldName) else type.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                    // a failed lookup leaves the flag null
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch runs whether or not TouchMonitor saw the event, so the flags never
        // change view handling.
        return super.dispatchTouchEvent(ev)
    }
}

/*
 * Shows log entries in a RecyclerView backed by CouponLogAdapter, with a title built from one
 * matching log message and an options menu that clears, reloads or filters the list. onCreate must
 * inflate the binding and set up the adapter before showConfigInfo runs, because that method reads
 * from the adapter and writes to the binding. Menu items and search submissions all lead into the
 * adapter's load or filter methods. Touches are first offered to TouchMonitor, gated by two static
 * flags read through reflection, before normal dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvario.mymobione.R
import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as OpaqueBase
import app.ui.RandomSource as OpaqueStep
import app.ui.RandomSource as OpaqueTweak

class DebugLogActivity : AppBaseActivity(), SearchView.OnQueryTextListener {

    /**
     * Both are assigned during onCreate and read by every later method, so nothing may touch them
     * before setupRecyclerView has run.
     */
    private lateinit var binding: RecyclerBinding4
    private lateinit var adapter: CouponLogAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindings2.inflateRecycler(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.contentBinding.toolbar, 0x7F120022)

        // Order matters: showConfigInfo calls adapter.findMatchingLog, so the adapter must exist
        // and have loaded its logs first.
        setupRecyclerView()
        showConfigInfo()
    }

    private fun setupRecyclerView() {
        adapter = CouponLogAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.loadLogs()
    }

    private fun showConfigInfo() {
        // A missing match or a null message becomes an empty string, so replace and ifBlank below
        // always get a non-null value.
        val message = adapter.findMatchingLog()?.message.orEmpty()
        val key = PairKeyDecoder.decode(
            "",
            (OpaqueTweak.value() xor 0x87C182C7.toInt() xor OpaqueSalt.value()).toShort(),
            (OpaqueSalt.value() xor 0xFFFFFA1D.toInt()).toShort()
        )
        // Every occurrence of this prefix, remote config value and suffix is stripped from the
        // message.
        val target = key + FirebaseRemoteConfigKey.ANDROID_API_DNS.value +
            KeyDecoder.decode("", (OpaqueBase.value() xor 0x7129).toShort())
        // If stripping leaves nothing or only whitespace, a text built by decodeLiteral takes its
        // place in the title.
        val cleanMsg = message.replace(target, "").ifBlank {
            // toShort followed by toInt keeps the low 16 bits and sign-extends them, so for
            // example 0x8001 becomes -32767.
            val fallbackKey = (OpaqueTweak.value() xor 0x783E2DB6 xor OpaqueBase.value()).toShort().toInt()
            decodeLiteral("") { index, ordinal ->
                val masks = KeyTable.MASKS
                (masks[index % masks.size].toInt() xor (fallbackKey + fallbackKey + index)) + ordinal
            }
        }
        // The title is a decoded prefix followed by the cleaned message.
        binding.titleView.text = DualKeyDecoder.decode(
            "",
            (OpaqueSalt.value() xor 0xFFFF9A1B.toInt()).toShort(),
            (OpaqueSalt.value() xor 0x34C376ED xor OpaqueSalt.value()).toShort()
        ) + cleanMsg
    }

    // Rebuilds an obfuscated string literal code point by code point.
    private inline fun decodeLiteral(encoded: String, shift: (index: Int, ordinal: Int) -> Int): String {
        // encoded.length counts UTF-16 units, which is at least the number of code points, so
        // codes can hold every result; index records how many slots were filled and only those go
        // into the String.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The codec chosen for each code point maps it to an ordinal and back, and shift
            // adjusts that ordinal by position in between.
            codes[index] = codec.fromOrdinal(shift(index, codec.toOrdinal(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_log_options, menu)
        val searchItem = menu?.findItem(R.id.menu_log_search)
        val searchView = searchItem?.actionView as SearchView
        searchView.isIconified = true
        searchView.setOnQueryTextListener(this)
        // Returning false lets the SearchView still perform its default close handling after the
        // list is reloaded.
        searchView.setOnCloseListener {
            refreshListToTop()
            false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_log_clear_all -> adapter.clearLogs()
            R.id.menu_log_level_api_hub -> {
                // Each level item filters with a level string derived at selection time; the three
                // items differ only in how that string is derived.
                val stepMask = OpaqueStep.value() xor 0x647FB545
                val start = (OpaqueMix.value() xor 0xFFFFFDE7.toInt()).toShort().toInt()
                val step = (OpaqueMix.value() xor stepMask).toShort().toInt()
                setLogLevel(decodeLiteral("") { index, ordinal ->
                    val masks = KeyTable.MASKS
                    (masks[index % masks.size].toInt() xor (start + start + index * step)) + ordinal
                })
            }
            R.id.menu_log_level_firebase_remote_config -> setLogLevel(
                ShortKeyDecoder.decode("", (OpaqueKey.value() xor 0x4A9959F4 xor OpaqueBase.value()).toShort())
            )
            R.id.menu_log_level_mr_b2e -> setLogLevel(
                MaskDecoder.decode("", (OpaqueMix.value() xor 0xFA1B8BF1.toInt() xor OpaqueStep.value()).toShort())
            )
            R.id.menu_log_show_all -> refreshListToTop()
        }
        // Returning true reports every item as handled, including unlisted ids, without calling
        // the superclass.
        return true
    }

    private fun setLogLevel(level: String) {
        adapter.filterByLevel(level)
    }

    private fun refreshListToTop() {
        // Reloading drops any level or keyword filter, and scrolling to 0 shows the first entry of
        // the full list.
        adapter.loadLogs()
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query is ignored but still reported as handled.
        if (query == null) return true
        adapter.filterByKeyword(query)
        return true
    }

    /**
     * Typing does not filter; only a submitted query does.
     */
    override fun onQueryTextChange(newText: String?): Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on TouchMonitor's class object serializes the reflective reads and the
        // onMotionEvent call with other code synchronized on that monitor.
        synchronized(TouchMonitor::class.java) {
            val classKey = (OpaqueSeed.value() xor 0xFFFF9A87.toInt()).toShort().toInt()
            val classOffset = (OpaqueSeed.value() xor 0xFFFFECF8.toInt()).toShort().toInt()
            val className = decodeLiteral("") { index, ordinal -> classKey + index + ordinal - classOffset }
            val fieldKey = (OpaqueShift.value() xor 0x10A8).toShort().toInt()
            val fieldStep = (OpaqueShift.value() xor 0x1A86).toShort().toInt()
            val fieldName = decodeLiteral("") { index, ordinal -> ((index * fieldStep) xor fieldKey) + ordinal }
            var firstFlag: Any? = null
            try {
                // Class and field names are decoded on each touch, and any reflection failure is
                // caught, leaving firstFlag null.
                val c = Class.forName(className)
                val field = c.getDeclaredField(fieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) { }
            // The touch reaches TouchMonitor only while both reflected flags are unset.
            if (!(firstFlag as AtomicBoolean).get()) {
                // The second flag's owner class name comes from SaltDecoder, while its field name
                // uses a masked decode that subtracts the shift instead of adding it.
                val ownerName = SaltDecoder.decode("", (OpaqueBase.value() xor 0x6B4D).toShort())
                val flagOffset = (OpaqueKey.value() xor 0x65C3).toShort().toInt()
                val flagStep = (OpaqueKey.value() xor 0x4969).toShort().toInt()
                val flagName = decodeLiteral("") { index, ordinal ->
                    val masks = KeyTable.MASKS
                    ordinal - (masks[index % masks.size].toInt() xor (index * flagStep + flagOffset))
                }
                var secondFlag: Any? = null
                try {
                    val c = Class.forName(ownerName)
                    val field = c.getDeclaredField(flagName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) { }
                if (!(secondFlag as AtomicBoolean).get()) TouchMonitor.onMotionEvent(ev)
            }
        }
        // Normal dispatch runs whatever the flags hold, so they affect only TouchMonitor, not the
        // activity's own touch handling.
        return super.dispatchTouchEvent(ev)
    }
}

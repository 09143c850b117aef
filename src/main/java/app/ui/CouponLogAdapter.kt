/*
 * Shows GarvarioLogger entries in a RecyclerView through a filtered view of the full list. allLogs
 * holds the loaded entries and filteredLogs the displayed ones; every load, clear or filter
 * rebuilds filteredLogs from allLogs and redraws the list. Filters do not stack, because each
 * keyword or level filter starts again from allLogs. A separate lookup scans allLogs for an entry
 * whose level equals a string built at runtime and whose message contains a remote config value.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey
import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.NativeSeedHolder as MaskSource
import app.ui.SeedGenerator as OffsetSource
import app.ui.RandomSource3 as SeedSource

/** RecyclerView adapter that displays and filters log entries. */
class CouponLogAdapter : RecyclerView.Adapter<ExchangeItemViewHolder>() {
    private var allLogs = listOf<LogEntry>()
    private var filteredLogs = listOf<LogEntry>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ExchangeItemViewHolder {
        // The layout resource id is derived from a runtime key.
        val view =
            LayoutInflater.from(parent.context).inflate(
                SeedSource.value() xor 0x48985926,
                parent,
                false,
            )
        return ExchangeItemViewHolder(this, view)
    }

    override fun getItemCount(): Int = filteredLogs.size

    override fun onBindViewHolder(
        holder: ExchangeItemViewHolder,
        position: Int,
    ) {
        holder.bind(filteredLogs[position])
    }

    /** Filters logs by keyword in message. */
    fun filterByKeyword(keyword: String) {
        applyFilter { it.message.contains(keyword, ignoreCase = true) }
    }

    /** Filters logs by log level. */
    fun filterByLevel(level: String) {
        applyFilter { it.level == level }
    }

    /** Loads all logs from GarvarioLogger. */
    fun loadLogs() {
        // asReversed reverses the logger's order for display by wrapping the returned list instead
        // of copying it.
        allLogs = GarvarioLogger.getLogList().asReversed()
        // A null predicate shows every entry and drops any active filter.
        applyFilter(null)
    }

    /** Clears all logs storage. */
    fun clearLogs() {
        GarvarioLogger.clearLog()
        // Both lists are emptied before applyFilter, which then publishes the empty list and
        // redraws.
        filteredLogs = listOf()
        allLogs = listOf()
        applyFilter(null)
    }

    /**
     * Returns the first log entry with the expected level whose message contains
     * the ANDROID_API_DNS remote config value, or null.
     */
    fun findMatchingLog(): LogEntry? {
        // Returns the first match in allLogs order; before loadLogs runs, allLogs is empty and the
        // result is null.
        for (logEntry in allLogs) {
            val level = logEntry.level
            // The expected level is decoded at runtime.
            val offsetKey = OffsetSource.value() xor 0x647fb322
            val maskKey = MaskSource.value() xor 0x34c36b33
            val base = (offsetKey xor ShiftSource.value()).toShort()
            val step = (ShiftSource.value() xor maskKey).toShort()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val transform = CharTransform.of(codePoint)
                val value = transform.toValue(codePoint)
                val keys = ShortKeyTable.keys
                val tableKey = keys[index % keys.size]
                val mixed = (base + base + index * step) xor tableKey.toInt()
                codePoints[index] = transform.fromValue(mixed + value)
                index++
            }
            val expectedLevel = String(codePoints, 0, index)
            // Both conditions must hold, and the level comparison is exact and case-sensitive.
            if (level == expectedLevel && logEntry.message.contains(FirebaseRemoteConfigKey.ANDROID_API_DNS.value)) {
                return logEntry
            }
        }
        return null
    }

    private fun applyFilter(predicate: ((LogEntry) -> Boolean)?) {
        filteredLogs =
            if (predicate == null) {
                allLogs
            } else {
                allLogs.filter(predicate)
            }
        // Redraws every row, since the filtered list may differ at any position.
        notifyDataSetChanged()
    }
}

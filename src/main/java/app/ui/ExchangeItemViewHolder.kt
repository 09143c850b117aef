/*
 * Shows one log entry as a time and message row, both in the entry's level colour, and copies the
 * message to the clipboard on long press. The listener is set before the text views are filled.
 * The clipboard service name and the toast text are built one character at a time from keyed
 * codes.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

/**
 * 日誌條目 ViewHolder
 * 將日誌條目顯示於 RecyclerView 中
 * 支援長按複製訊息
 */
class ExchangeItemViewHolder(
    private val listener: CouponLogAdapter,
    view: View
) : RecyclerView.ViewHolder(view) {
    fun bind(entry: LogEntry) {
        itemView.setOnLongClickListener { v ->

            val context = itemView.context

            // 系統服務名稱於執行時解碼
            val serviceKey = (SeedTable.value() xor 0x37946013 xor SeedGenerator.intSeed()).toShort()
            // The array is sized to the source string, so the loop fills at most that many slots.
            val serviceCodes = IntArray("".length)
            val serviceCursor = CharCursor("")
            var serviceLength = 0
            while (serviceCursor.hasMore()) {
                val c = serviceCursor.next()
                val codec = CharCodec.of(c)
                // Each code is shifted down by twice the key plus its position in the string.
                serviceCodes[serviceLength] =
                    codec.fromCode(codec.toCode(c) - (serviceKey + serviceKey + serviceLength))
                serviceLength++
            }

            // The cast assumes the built name returns a ClipboardManager.
            val cm = context.getSystemService(
                String(serviceCodes, 0, serviceLength)
            ) as ClipboardManager

            // 建立 ClipData
            val clip = ClipData.newPlainText(
                StringDecoder.decode(
                    "",
                    (SeedSalt.salt() xor 0x342468C7 xor SeedGenerator.intSeed()).toShort()
                ),
                entry.message
            )

            // 放入剪貼簿
            cm.setPrimaryClip(clip)

            // 顯示提示，提示文字於執行時解碼
            val toastKey = (SeedGenerator.intSeed() xor 0x647FD9A9 xor SeedMixer.mix()).toShort()
            val toastCodes = IntArray("".length)
            val toastCursor = CharCursor("")
            var toastLength = 0
            while (toastCursor.hasMore()) {
                val c = toastCursor.next()
                val codec = CharCodec.of(c)
                toastCodes[toastLength] =
                    codec.fromCode(toastKey + toastKey + toastLength + codec.toCode(c))
                toastLength++
            }

            Toast.makeText(
                itemView.context,
                String(toastCodes, 0, toastLength),
                Toast.LENGTH_SHORT
            ).show()

            // Returning true marks the long press as handled.
            true
        }

        // 綁定日誌項目到視圖
        val tvTime = itemView.findViewById<TextView>(R.id.tvLogTime)
        // This view id is computed at run time instead of taken from R.
        val tvMessage = itemView.findViewById<TextView>(SeedTable.value() xor 0x489D5FFE)

        // levelCode is used as a colour resource id, and the time and the message share the
        // colour.
        val color = ContextCompat.getColor(itemView.context, entry.levelCode)
        tvTime.text = DateUtils.formatMillis(entry.time)
        tvTime.setTextColor(color)
        tvMessage.text = entry.message
        tvMessage.setTextColor(color)
    }
}

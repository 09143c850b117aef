/*
 * Listens for a broadcast whose action matches a name rebuilt inside onReceive, reads one string
 * extra, and calls the listener's secondary or primary callback when that extra equals the
 * matching value. The extra key and both comparison values are computed once, when the receiver is
 * constructed, and are then reused for every broadcast.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 接收自定義廣播 (Broadcast)，並從中解析出動作類型。
 * 解析成功後，將後續處理委派給已註冊的監聽器 (Listener)。
 */
class ActionReceiver(
    private val listener: PointsActionListener
) : BroadcastReceiver() {

    /**
     * Resolved once per instance and used by onReceive as the name of the string extra to read.
     */
    private val extraKey = BindingFactory6.decryptText("",
        ((0x71841186 xor 0x718435C9) xor SplitMixRandom.nextInt()).toShort())

    private val firstValue = run {
        val first = RandomSource3.nextInt3() xor (0x1D22077A xor 0x2AB61931)
        val second = RandomSource3.nextInt3() xor (0x21324FA xor 0x35870E5A)
        ViewBinders3.decodeText("",
            (SeedGenerator.intSeed() xor first).toShort(),
            (second xor SeedGenerator.intSeed()).toShort())
    }

    // 逐一位移字元以還原字串
    private val secondValue = run {
        val key = (SeedGenerator.intSeed() xor (0x4881480B xor 0x488107A6)).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.forCodePoint(code)
            // Each code point is shifted by the key plus its position, so equal characters at
            // different positions map to different results.
            codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(code))
            index++
        }
        String(codes, 0, index)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // 還原預期的廣播動作名稱
        val first = SeedGenerator.intSeed() xor 0x647FDC18
        val second = RandomSource.getSeedInt() xor (0x728C30B5 xor 0x77684184)
        val startKey = (RandomSource.getSeedInt() xor first).toShort()
        val endKey = (RandomSource.getSeedInt() xor second).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.forCodePoint(code)
            // This is the same position-based shift as secondValue, but here both keys are added
            // to every ordinal.
            codes[index] = mapper.fromOrdinal(startKey + index + mapper.toOrdinal(code) + endKey)
            index++
        }
        when (action) {
            String(codes, 0, index) -> {
                val value = intent.getStringExtra(extraKey)
                // A missing extra ends handling without a callback, and so does a value that
                // matches neither field.
                value?.let { v ->
                    when (v) {
                        secondValue -> listener.onSecondaryAction()
                        firstValue  -> listener.onPrimaryAction()
                    }
                }
            }
        }
    }
}

package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.RandomSource4 as SeedHolder

data class MmoStatusResult(val statusCode: MMOStatusCode) : Base() {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKeyBase = SeedVault.seed() xor -1686083117
        val prefixOffsetBase = (0x5ac723d6 xor 0x00a28f54) xor SeedHolder.seed()
        val prefixKey = (SeedSource.seed() xor prefixKeyBase).toShort()
        val prefixOffset = (SeedSource.seed() xor prefixOffsetBase).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[length] = mapper.fromValue(prefixKey + length + mapper.toValue(ch) - prefixOffset)
            length++
        }
        return builder.append(String(codes, 0, length)).append(statusCode)
            .append(((0x0bd90319 xor 0x4d80f27e) xor 0x4659f14e).toChar()).toString()
    }
}

package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class MmoStatusState(val statusCode: MMOStatusCode) : StatusState() {

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKeyBase = SeedKeeper.seed() xor 2017358610
        val prefixOffsetBase = 0x6f8f620e xor 0x6f8f65e9
        val prefixKey = (SeedSource.seed() xor prefixKeyBase).toShort()
        val prefixOffset = (SeedSource.seed() xor prefixOffsetBase).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[length] = mapper.fromValue(mapper.toValue(ch) - (prefixKey + length) + prefixOffset)
            length++
        }
        return builder.append(String(codes, 0, length)).append(statusCode)
            .append((SeedVault.seed() xor -1686106506).toChar()).toString()
    }
}

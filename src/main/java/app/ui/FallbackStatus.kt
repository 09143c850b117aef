package app.ui

import app.ui.NativeSeedHolder as SeedBank

object FallbackStatus : StepAction(
    run {
        val firstKey = (SeedPool.seed() xor ((0x1a2ba547 xor 0x799cd252) xor 0x63b77783)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[length] = mapper.fromValue(mapper.toValue(ch) - (firstKey + firstKey + length))
            length++
        }
        String(codes, 0, length)
    },
    run {
        val secondKeyBase = SeedBank.seed() xor -885203478
        val secondKey = (secondKeyBase xor SeedCache.seed()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasMore()) {
            val ch = cursor.next()
            val mapper = CharMapper.of(ch)
            codes[length] = mapper.fromValue(secondKey + secondKey + secondKey + length + mapper.toValue(ch))
            length++
        }
        String(codes, 0, length)
    }
)

/*
 * Builds a MultiLoginDialog whose argument Bundle holds the given entry and login type as
 * Serializable values, each under a key computed at runtime. Both keys are derived from provider
 * values combined with constants, so they depend on what those providers return when the factory
 * runs.
 */
package app.ui

import android.os.Bundle
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.settings.multilogin.MultiLoginType
import java.io.Serializable
import app.ui.RandomSource3 as MaskProvider

object MultiLoginFragmentFactory2 {

    @JvmStatic
    fun createFragment(entry: MultiLoginEntry, type: MultiLoginType): MultiLoginDialog {
        // Argument key for the login type, decoded at runtime
        val typeKeyMask = MaskProvider.current() xor 0x37946944
        val typeKeyBase = (0x2741969f xor 0x3816b741) xor 0x1f577584
        // Offset and shift are each cut to 16 bits by toShort before use.
        val typeKeyOffset = (typeKeyMask xor OffsetProvider.current()).toShort().toInt()
        val typeKeyShift = (OffsetProvider.current() xor typeKeyBase).toShort().toInt()
        // The buffer is sized by the source text's char length, and a code point never takes more
        // chars than that, so each decoded point gets its own slot.
        val typeKeyChars = IntArray("".length)
        val typeKeyReader = GlyphReader("")
        var typeKeyLength = 0
        while (typeKeyReader.hasMore()) {
            val codePoint = typeKeyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            // Each output point is the glyph plus offset, shift and its index, so equal glyphs at
            // different positions give different output.
            typeKeyChars[typeKeyLength] = codec.encode(typeKeyOffset + typeKeyLength + glyph + typeKeyShift)
            typeKeyLength++
        }
        val typeKey = String(typeKeyChars, 0, typeKeyLength)
        val args = Bundle()
        val entryMask = 0x2bce6c02 xor 0xd431c2c3.toInt()
        val entrySeed = MaskProvider.current() xor (0x755fa42d xor 0xbd344f10.toInt())
        val entryFirst = StepProvider.current()
        val entrySecond = StepProvider.current()
        // The entry's key comes from ViewBinders19.decodeString with two 16-bit arguments; the
        // Serializable cast throws ClassCastException if the entry is not serializable.
        args.putSerializable(
            ViewBinders19.decodeString(
                "",
                (entryFirst xor entryMask).toShort(),
                (entrySeed xor entrySecond).toShort(),
            ),
            entry as Serializable
        )
        args.putSerializable(
            typeKey,
            type as Serializable
        )
        // The Bundle is attached before the dialog is returned, so both values are in place for it
        // to read.
        return MultiLoginDialog().apply { arguments = args }
    }
}

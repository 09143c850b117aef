/*
 * Builds a PolicyFragment for the given mode with the listener attached and a boolean argument set
 * to true, then adds it to the container in fm. Both the register style string and the argument
 * key are computed at run time from integer sources.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.RandomSource as IntNoiseSource

object PolicyDialogLauncher {
    fun show(
        fm: FragmentManager,
        containerId: Int,
        mode: String,
        listener: ExchangeCallback
    ) {
        // The first style argument is decoded at runtime
        val seedMask = IntSeedSource.get() xor 0x5A65E1F4
        val stepMask = IntKeySource.get()
        val seed = (IntSaltSource.get() xor seedMask).toShort()
        val step = (IntSaltSource.get() xor (stepMask xor 0x37945235)).toShort()
        // Sized to the UTF-16 length, which is never less than the number of code points read
        // below.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = GlyphCodec.forCode(code)
            val value = codec.decode(code)
            // Each code point is shifted down by seed xor (index * step), with seed and step
            // already cut to 16 bits. count serves as both the index and the final length.
            codes[count] = codec.encode(value - (seed.toInt() xor (count * step)))
            count++
        }
        val registerStyle = String(codes, 0, count)
        val f = PolicyFragment.Builder()
            .setRegisterStyle(registerStyle, mode)
            .setPolicyFragmentListener(listener)
            .build()
        val args = Bundle()
        val saltBase = IntSaltSource.get()
        val keyA = (IntNoiseSource.get() xor (saltBase xor 0x4A996229)).toShort()
        val keyB = (IntNoiseSource.get() xor 0x3A33).toShort()
        args.putBoolean(DualKeyDecoder.decode("", keyA, keyB), true)
        f.setArguments(args)
        f.addToContainer(fm, containerId)
    }
}

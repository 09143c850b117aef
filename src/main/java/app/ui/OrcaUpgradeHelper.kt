/*
 * Builds intents for UpdateResultActivity that each carry one string extra, and decides whether
 * the Orca profile upgrade may be offered. canUpgradeOrcaProfile combines a remote-config switch
 * with repository state. The create functions differ in which value they attach and in how the
 * extra key, or in one case the value, is computed at runtime from XOR-masked numbers and
 * per-character shifts. The object keeps no state, so each call reads current repository values.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import com.garvario.mymobione.utils.MyRewardsDataRepository
import app.ui.RandomSource2 as KeyPad

object OrcaUpgradeHelper {

    /**
     * Returns true only if the remote config enables the upgrade
     * AND the OrcaMemberRepository reports that the profile should be fulfilled.
     */
    fun canUpgradeOrcaProfile(): Boolean {
        val upgradeEnabled = MyRewardsDataRepository.getRemoteConfig().upgradeOrcaProfile
        // The && short-circuits: getShouldFulfill is not called when the switch is off.
        return upgradeEnabled && OrcaMemberRepository.getShouldFulfill()
    }

    /**
     * Creates an Intent to launch UpdateResultActivity with the Orca upgrade data.
     */
    fun createOrcaUpgradeIntent(context: Context): Intent {
        val intent = Intent(context, UpdateResultActivity::class.java)
        // Read at call time, so each intent carries the current source.
        val source = MyRewardsDataRepository.orcaMemberProfileUpgradeSource
        // Decodes the intent extra key
        val stepKey = KeyPad.value() xor 0x34242061
        val base = (KeyMask.value() xor 0x480c).toShort()
        val step = (KeyMask.value() xor stepKey).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The table is reused cyclically; with four entries, index 5 uses values[1].
            val tableValue = KeyTable.values[index % KeyTable.values.size]
            // mixed is 2 * base + index * step, so index 0 gives 2 * base.
            val mixed = base + base + index * step
            codes[index] = codec.toCodePoint((tableValue.toInt() xor mixed) + codec.toValue(codePoint))
            index++
        }
        intent.putExtra(String(codes, 0, index), source)
        return intent
    }

    fun createOrcaUpgradeSourceIntent(context: Context): Intent {
        val intent = Intent(context, UpdateResultActivity::class.java)
        val source = MyRewardsDataRepository.orcaMemberProfileUpgradeSource
        // Decodes the intent extra key
        val base = (KeySeed.value() xor 0xffff991e.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Adds 2 * base + index to each value; index 3 adds 2 * base + 3.
            codes[index] = codec.toCodePoint(base + base + index + codec.toValue(codePoint))
            index++
        }
        intent.putExtra(String(codes, 0, index), source)
        return intent
    }

    fun createIntentWithStringExtra(context: Context, value: String): Intent {
        val intent = Intent(context, UpdateResultActivity::class.java)
        // Decodes the intent extra key
        val base = (KeyNonce.value() xor 0xffff9f77.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Same scheme with 3 * base, so index 2 adds 3 * base + 2.
            codes[index] = codec.toCodePoint(base + base + base + index + codec.toValue(codePoint))
            index++
        }
        intent.putExtra(String(codes, 0, index), value)
        return intent
    }

    fun createOrcaUpgradeExtraIntent(context: Context): Intent {
        val intent = Intent(context, UpdateResultActivity::class.java)
        // Here the key comes from SingleKeyDecoder, and the loop below computes the value instead.
        val key = SingleKeyDecoder.decode("", (KeyTweak.value() xor 0x7130).toShort())
        // Decodes the intent extra value
        val offsetKey = KeyPad.value() xor 0x342471cf
        val shiftKey = KeyPad.value() xor 0x3424556d
        val offset = (KeyMask.value() xor offsetKey).toShort()
        val shift = (KeyMask.value() xor shiftKey).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts offset + index + shift; at index 1 that is offset + 1 + shift.
            codes[index] = codec.toCodePoint(codec.toValue(codePoint) - (offset + index) - shift)
            index++
        }
        intent.putExtra(key, String(codes, 0, index))
        return intent
    }
}

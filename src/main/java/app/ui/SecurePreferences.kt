package app.ui

import com.garvario.mymobione.utils.GarvarioLogger
import app.ui.NativeSeedHolder as AlphaMask
import app.ui.RandomSource2 as ZetaMask

/**
 * SharedPreferences store that encrypts its keys and, through [putEncrypted], also its values.
 */
class SecurePreferences(val provider: PreferenceSource) : SecureStore {

    /** Encrypts the storage key before it is used as a SharedPreferences lookup key. */
    override fun encryptKey(raw: String): String = encryptValue(raw)

    /** Stores [value] as given under the encrypted form of [fieldName]. */
    override fun storeRaw(fieldName: String, value: String) {
        provider.getInstance()?.edit()?.putString(encryptKey(fieldName), value)?.apply()
    }

    /** Reads the stored value for a logical preference key. */
    override fun getValue(fieldName: String): String {
        return provider.getInstance()?.getString(encryptKey(fieldName), "") ?: ""
    }

    /** Checks whether a logical preference key has been stored. */
    override fun hasKey(fieldName: String): Boolean {
        return provider.getInstance()?.contains(encryptKey(fieldName)) == true
    }

    /** Removes a logical preference key from SharedPreferences. */
    override fun removeKey(fieldName: String) {
        provider.getInstance()?.edit()?.remove(encryptKey(fieldName))?.apply()
    }

    /** Encrypts [value] and stores it under the encrypted form of [fieldName]. */
    override fun putEncrypted(fieldName: String, value: String) {
        val prefixSeed = AlphaMask.value() xor 0xcb3cb7b1.toInt()
        val prefixMask = (EpsilonMask.value() xor prefixSeed).toShort()
        val prefix = decodeLiteral("") { code, index ->
            val table = KeyTable.ENTRIES
            code + (table[index % table.size].toInt() xor (prefixMask + prefixMask + index))
        }
        val separatorSeed = GammaMask.value() xor 0x647fa051
        val separatorKey = ZetaMask.value() xor 0xcbdbb077.toInt()
        val separator = PairKeyDecoder.decode(
            "",
            (DeltaMask.value() xor separatorSeed).toShort(),
            (DeltaMask.value() xor separatorKey).toShort()
        )
        // The value is masked so that plaintext secrets stay out of the log.
        GarvarioLogger.logd(prefix + fieldName + separator + "***" + ')')
        storeRaw(fieldName, encryptValue(value))
    }

    /** Loads and decrypts the value stored for [fieldName], returning an empty string if missing. */
    override fun getDecrypted(fieldName: String): String {
        val cipherText = getValue(fieldName)
        return if (cipherText.isEmpty()) "" else decryptValue(cipherText)
    }

    private fun encryptValue(plaintext: String): String {
        if (plaintext.isEmpty()) return ""
        val keyOffset = (BetaMask.value() xor 0xffffca45.toInt()).toShort()
        val keyStep = (BetaMask.value() xor 0xffffbaef.toInt()).toShort()
        val key = decodeLiteral("") { code, index -> code - ((index * keyStep) xor keyOffset.toInt()) }
        return try {
            CipherUtil.encrypt(key, plaintext)
        } catch (e: Exception) {
            val offset = (EpsilonMask.value() xor 0x7217).toShort()
            val correction = (EpsilonMask.value() xor 0x141).toShort()
            GarvarioLogger.crashlyticsLog(decodeLiteral("") { code, index -> offset + index + code - correction })
            GarvarioLogger.loge(e)
            ""
        }
    }

    override fun decryptValue(ciphertext: String): String {
        val keyBase = (ZetaMask.value() xor 0x68d9).toShort()
        val key = decodeLiteral("") { code, index ->
            val table = KeyTable.ENTRIES
            code - ((keyBase + index) xor table[index % table.size].toInt())
        }
        return try {
            CipherUtil.decrypt(key, ciphertext)
        } catch (e: Exception) {
            val shift = (ZetaMask.value() xor 0x7fa0).toShort()
            GarvarioLogger.crashlyticsLog(decodeLiteral("") { code, index -> code - (shift + shift + index) })
            GarvarioLogger.loge(e)
            ""
        }
    }

    /** Decodes an encoded string literal, applying [transform] to each decoded code point and its index. */
    private fun decodeLiteral(encoded: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}

/*
 * Carries an account status, an API list response, a remote config value and a payment batch, and
 * extends BaseMessage. Its toString writes a decoded label before each of the four fields, in
 * field order, and one decoded character after the last. Every label is derived from the Cipher
 * helpers and fixed masks, so the text exists only once toString runs.
 */
package app.ui

import com.garvario.mymobione.data.response.loading.EncryptedApiListResponse
import com.garvario.mymobione.data.response.loading.RemoteConfigValue

data class PointsPayload(
    val account : UpdateStatus,
    val apiResponse : EncryptedApiListResponse,
    val remoteConfig : RemoteConfigValue,
    val paymentInfo : SystemAnnounceBatch
)
:BaseMessage()
{
    // The field labels are decoded at runtime by the string cipher.
    override fun toString():String =
        StringBuilder().apply {
            // The first label comes from decodeTwoKeys with two 16-bit keys, each a runtime salt
            // XORed with a fixed mask; salt() is read once per key.
            val mask = CipherMask.mask()
            val accountKey = 0x6d302662 xor 0xc8aa3b53.toInt()
            val accountSeed = (accountKey.inv() and mask) or (mask.inv() and accountKey)
            val accountMix = 0x58b492a xor 0x707927d
            val accountPad = ((-42776511).inv() and accountMix) or (accountMix.inv() and 0xfd734841.toInt())
            val salt = CipherSalt.salt()
            val secondSalt = CipherSalt.salt()
            append(StringCipher.decodeTwoKeys("",
                ((salt or accountSeed) and (salt.inv() or accountSeed.inv())).toShort(),
                ((accountPad.inv() and secondSalt) or (secondSalt.inv() and accountPad)).toShort()))
            append(account)

            val responseKey = (1828024961.inv() and 0x6cf539d3) or (1828010451.inv() and 0x6cf57281)
            val pad = CipherPad.pad()
            // toShort().toInt() keeps the low 16 bits sign-extended, so the shift falls in
            // -32768..32767.
            val responseShift = ((responseKey.inv() and pad) or (pad.inv() and responseKey)).toShort().toInt()
            // The array has one slot per source char; responseCount counts the slots filled and
            // bounds the String built below.
            val responseCodes = IntArray("".length)
            val responseCursor = CodeCursor("")
            var responseCount = 0
            while (responseCursor.hasMore()) {
                val code = responseCursor.nextCode()
                val mapper = CodeMapper.of(code)
                // Each code drops by the shift plus its index: with a shift of 3, the code at
                // index 2 drops by 5.
                responseCodes[responseCount] = mapper.fromValue(mapper.toValue(code) - (responseShift + responseCount))
                responseCount++
            }
            append(String(responseCodes, 0, responseCount))

            append(apiResponse)
            val configKey = 0x10df28dd xor 0x3161028 xor 0xec36868d.toInt()
            val configTweak = CipherTweak.tweak() xor 0xc86bd9d9.toInt()
            val configMask = CipherMask.mask()
            val configBase = ((configKey.inv() and configMask) or (configMask.inv() and configKey)).toShort().toInt()
            // Base and step are both cut to 16 bits, like the shift above.
            val configStep = (CipherMask.mask() xor configTweak).toShort().toInt()
            val configCodes = IntArray("".length)
            val configCursor = CodeCursor("")
            var configCount = 0
            while (configCursor.hasMore()) {
                val code = configCursor.nextCode()
                val mapper = CodeMapper.of(code)
                val value = mapper.toValue(code)
                val table = KeyTable.shorts
                // Keys cycle through KeyTable.shorts by index, so with a four-entry table, index 5
                // reuses entry 1.
                val tableKey = table[configCount % table.size].toInt()
                val offset = configCount * configStep + configBase
                // The amount subtracted is the key XORed with index*step+base: index 2, step 5 and
                // base 1 give key XOR 11.
                configCodes[configCount] = mapper.fromValue(value - (tableKey xor offset))
                configCount++
            }
            append(String(configCodes, 0, configCount))

            append(remoteConfig)
            val infoKey = (1893340578.inv() and 0x4ddfd46a) or (1306514538.inv() and 0x70da15a2)
            // This shift is the runtime nonce XORed with a fixed mask, again cut to 16 bits.
            val infoShift = (CipherNonce.nonce() xor (((-1023775556).inv() and infoKey) or (infoKey.inv() and 0xc2fa6cbc.toInt()))).toShort().toInt()
            val infoCodes = IntArray("".length)
            val infoCursor = CodeCursor("")
            var infoCount = 0
            while (infoCursor.hasMore()) {
                val code = infoCursor.nextCode()
                val mapper = CodeMapper.of(code)
                val value = mapper.toValue(code)
                val table = KeyTable.shorts
                val tableKey = table[infoCount % table.size].toInt()
                val offset = infoShift + infoCount
                // This label subtracts the table key XORed with the shift plus the index.
                infoCodes[infoCount] = mapper.fromValue(value - ((offset.inv() and tableKey) or (tableKey.inv() and offset)))
                infoCount++
            }
            append(String(infoCodes, 0, infoCount))

            append(paymentInfo)
            val pepper = CipherPepper.pepper()
            val closeKey = (0x7a7eb54c or 0x4e5ab0be) and (2055124300.inv() or 1314566334.inv())
            // The closing character is the low 16 bits of pepper XORed with a fixed mask.
            append(((pepper or closeKey) and (pepper.inv() or closeKey.inv())).toChar())

        }.toString()

}

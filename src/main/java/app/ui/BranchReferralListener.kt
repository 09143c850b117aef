/*
 * Bridges Branch session initialisation to a plain Kotlin callback. The SDK calls onInitFinished,
 * and the callback receives either the referring parameters or null, never the BranchError itself.
 * On failure, the error text and any parameters are first gathered into one JSONObject and
 * reported through GarvarioLogger as a non-fatal error.
 */
package app.ui

import com.garvario.mymobione.utils.GarvarioLogger

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

/**
 * Each onInitFinished call invokes the stored callback exactly once, either in the success branch
 * or in the final null call.
 */
class BranchReferralListener internal constructor(listener: (JSONObject?) -> Unit) : Branch.BranchReferralInitListener {

        private val mListener: (JSONObject?) -> Unit

        init {
            this.mListener = listener
        }

        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            // Logs the raw referring parameters on every call, before success or failure is
            // decided; a null value is appended as the text "null".
            GarvarioLogger.logd(ViewBinders13.decodeString("", (SeedGenerator.intSeed() xor ((((1646508947).inv() and 0x47113a89) or ((1192311433).inv() and 0x6223bb93)) xor 0x25329d0a)).toShort()) + referringParams)
            // Success needs both parameters and no error. Parameters that arrive together with an
            // error count as failure and reach the callback only as null, though they are kept in
            // the logged JSON.
            if (referringParams != null && error == null) {
                mListener(referringParams)
                return
            }
            if (error != null) {
                val params = JSONObject()
                // Decode the key for the error text
                val errorSalt = (NativeKeyHolder.intKey() xor 0xffffd2d9.toInt()).toShort()
                // The buffer holds one decoded code per encoded character, and String(codes, 0,
                // length) uses only the filled part.
                val errorKeyCodes = IntArray("".length)
                val errorKeyScanner = CharScanner("")
                var errorKeyLength = 0
                while (errorKeyScanner.hasNext()) {
                    val ch = errorKeyScanner.next()
                    val codec = CharCodec.of(ch)
                    // Each character code is shifted up by three times the 16-bit salt plus its
                    // position, so equal characters at different positions decode differently.
                    errorKeyCodes[errorKeyLength] = codec.fromCode(codec.toCode(ch) + errorSalt + errorSalt + errorSalt + errorKeyLength)
                    errorKeyLength++
                }
                params.put(String(errorKeyCodes, 0, errorKeyLength), error.toString())
                if (referringParams != null) {
                    // Decode the key for the referring parameters
                    val seed = RandomSource.getSeedInt()
                    val paramsSalt = (SeedGenerator.intSeed() xor (seed xor 0xfa1bc0c6.toInt())).toShort()
                    val paramsKeyCodes = IntArray("".length)
                    val paramsKeyScanner = CharScanner("")
                    var paramsKeyLength = 0
                    while (paramsKeyScanner.hasNext()) {
                        val ch = paramsKeyScanner.next()
                        val codec = CharCodec.of(ch)
                        // Unlike the error key, this key subtracts the salt-based offset instead
                        // of adding it.
                        paramsKeyCodes[paramsKeyLength] = codec.fromCode(codec.toCode(ch) - (paramsSalt + paramsSalt + paramsSalt + paramsKeyLength))
                        paramsKeyLength++
                    }
                    params.put(String(paramsKeyCodes, 0, paramsKeyLength), referringParams)
                }
                val errorJson = params.toString()
                // Decode the log tag
                val tagSalt = (RandomSource.getSeedInt() xor 0xffffa999.toInt()).toShort()
                val tagCodes = IntArray("".length)
                val tagScanner = CharScanner("")
                var tagLength = 0
                while (tagScanner.hasNext()) {
                    val ch = tagScanner.next()
                    val codec = CharCodec.of(ch)
                    // Here the offset is twice the salt plus the position, not three times.
                    tagCodes[tagLength] = codec.fromCode(tagSalt + tagSalt + tagLength + codec.toCode(ch))
                    tagLength++
                }
                // Reported as non-fatal, so the failure is recorded and execution continues to the
                // null callback below.
                GarvarioLogger.logeNonFatal(String(tagCodes, 0, tagLength), errorJson)
            }
            // Reached after an error and also when neither parameters nor an error arrived, so
            // every call that misses the success branch ends here.
            mListener(null)
        }
    }

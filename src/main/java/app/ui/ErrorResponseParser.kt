/*
 * Turns an error-response JSON object into an ErrorRestfulMessageObject using Gson, and into an
 * MMOStatusCode built from that object's error code and message. A null input or a failed parse
 * yields a fallback object built from constant strings instead of throwing. As a result,
 * toStatusCode, which goes through parseErrorResponse, always gets an object back.
 */
package app.ui

import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object ErrorResponseParser {
    @JvmStatic
    fun parseErrorResponse(responseJson: JSONObject?): ErrorRestfulMessageObject {
        // Null input skips Gson and returns the same kind of fallback object as a failed parse.
        if (responseJson == null) {
            return ErrorRestfulMessageObject("", "")
        }

        return try {
            // The JSONObject is serialized back to text so that Gson can map its fields onto the
            // class.
            Gson().fromJson<ErrorRestfulMessageObject>(
                responseJson.toString(),
                ErrorRestfulMessageObject::class.java
            )
        } catch (jsonParseException: Exception) {
            // the log prefix is stored encoded and rebuilt code point by code point
            val offset = (NativeSeedHolder.intSeed() xor -0x2efa).toShort()
            val shift = (NativeSeedHolder.intSeed() xor -0x7cb1).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Each output code point comes from its input through the mapper, shifted by its
                // position plus offset minus shift.
                codePoints[length] = mapper.toCodePoint(offset + length + mapper.toValue(codePoint) - shift)
                length++
            }
            GarvarioLogger.loge(String(codePoints, 0, length) + jsonParseException.message)
            // The failure is logged and swallowed; callers only see the fallback object.
            ErrorRestfulMessageObject("", "")
        }
    }

    @JvmStatic
    fun toStatusCode(responseJson: JSONObject?): MMOStatusCode {
        if (responseJson == null) {
            // The xor evaluates to 3, which is passed as the third argument while the other fields
            // are null.
            return MMOStatusCode(null, null, 0x49792d2e xor 0x49792d2d, null)
        }

        val response = parseErrorResponse(responseJson)
        // A parse failure still reaches this line, and then it carries the fallback object's
        // fields.
        return MMOStatusCode(response.errorCode, response.message)
    }
}

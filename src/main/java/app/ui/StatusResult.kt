/*
 * Wraps one MMOStatusCode as a value object, so that equality and hashing depend only on that
 * code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusResult(
    val statusCode: MMOStatusCode
) : PrivateConstructorBase() {

    /**
     * Two results are equal when they share a statusCode, which keeps equals consistent with
     * hashCode below.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }

        if (o !is StatusResult) {
            return false
        }

        val that: StatusResult = o

        if (statusCode != that.statusCode) return false
        return true
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    /**
     * Builds the text from a prefix produced by ViewBinders13.decodeString, followed by statusCode
     * and ')'.
     */
    override fun toString(): String {
        val key = (0x2e3ad9fa xor 0x45d79b96) xor 0x94129f1f.toInt()
        var result: String = ViewBinders13.decodeString(
            "",
            (key xor SaltSeed.value()).toShort()
        )
        result =
            ((result + statusCode) + ')')
        return result
    }
}

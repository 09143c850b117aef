/*
 * A ResultState that carries one MMOStatusCode. It hand-writes data-class style members:
 * component1 for destructuring, copy, and equality and hashing that depend only on the status
 * code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class StatusCodeWrapper6(private val statusCode: MMOStatusCode) : ResultState() {

    fun getStatusCode(): MMOStatusCode = statusCode

    operator fun component1(): MMOStatusCode = statusCode

    fun copy(statusCode: MMOStatusCode = this.statusCode): StatusCodeWrapper6 = StatusCodeWrapper6(statusCode = statusCode)

    override fun toString(): String {
        // Joins the decryptText prefix, the status code and a closing parenthesis.
        return BindingFactory6.decryptText("", (RandomSource.getSeedInt() xor (0x717c832e xor 0x49c8eefd xor 0xc74baebd.toInt())).toShort()) + statusCode + ')'
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    /**
     * Two wrappers are equal exactly when their status codes are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusCodeWrapper6) return false
        if (statusCode != other.statusCode) return false
        return true
    }
}

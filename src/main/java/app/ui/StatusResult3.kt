/*
 * Wraps one MMOStatusCode as a BaseFactory; two instances are equal exactly when their status
 * codes are equal, and toString prints a prefix computed at run time, the code, then ')'.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.TSE
import app.ui.UTG
import app.ui.vU

/**
 * StatusResult3 is a data class that holds the status code of a request.
 */
data class StatusResult3(val statusCode: MMOStatusCode) : BaseFactory() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so this check matches only StatusResult3.
        if (other !is StatusResult3) return false

        return statusCode == other.statusCode
    }

    override fun hashCode(): Int {
        return statusCode.hashCode()
    }

    override fun toString(): String {
        val seed = UTG.HJ()
        val mask = (720182094.inv() and 0x52d323c8) or (1389568968.inv() and 0x2aed1b4e)
        return TSE.vU("", (vU.eo() xor ((mask.inv() and seed) or (seed.inv() and mask))).toShort()) + statusCode + ')'
    }

}

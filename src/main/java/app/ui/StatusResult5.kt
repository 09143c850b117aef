/*
 * Holds an MMOStatusCode. Its toString joins a prefix rebuilt by LayoutBinders3, the status code,
 * and a final character derived from SeedMask.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

// 將狀態結果包裝後提供外部取用
data class StatusResult5(
    val statusCode: MMOStatusCode
) : UtilityBaseA() {
    // toString 依序拼接狀態碼資訊
    override fun toString(): String {
        val seed = SeedShift.value()
        return LayoutBinders3.decodeString("", (SeedSalt.value() xor (seed xor 0x34242193)).toShort()) +
            statusCode +
            (SeedMask.value() xor 0x5a65d213).toChar()
    }
}

/*
 * Renders a status code as a decoded prefix, then the code, then a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusResult6(val statusCode: MMOStatusCode) :
  AbstractConstantsHolder() {

  override fun toString(): String {
    val prefixMask = SaltSource.salt() xor 0x422e
    return TextCipher.decode("", (prefixMask xor SaltSource.salt()).toShort()) + statusCode + ')'
  }
}

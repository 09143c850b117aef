/*
 * Immutable AbstractBase holder for one MMOStatusCode, with destructuring, copy, equality and
 * hashing based only on that code. toString joins a prefix computed at runtime with the code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class StatusCodeWrapper3(val statusCode: MMOStatusCode) :
  AbstractBase() {
  operator fun component1(): MMOStatusCode = statusCode

  fun copy(code: MMOStatusCode = statusCode) =
      StatusCodeWrapper3(code)

  override fun toString(): String {
    val prefixSeed = RandomSource.getSeedInt() xor 0x5e41010
    val prefix = TextScrambler.unscrambleText(
        "", (RandomSource4.nextInt() xor prefixSeed).toShort())
    // Unlike the other wrappers, the trailing character depends on a SplitMixRandom read and not
    // on constants alone.
    return prefix + statusCode + (SplitMixRandom.nextInt() xor 0x4a990910).toChar()
  }

  override fun hashCode(): Int {
    return statusCode.hashCode()
  }

  /**
   * Two wrappers are equal only when their status codes match, which keeps equality consistent
   * with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatusCodeWrapper3) return false
    if (statusCode != other.statusCode) return false
    return true
  }
}

/*
 * Immutable holder for one MMOStatusCode, with data-class style destructuring, copy, equality and
 * hashing that all depend on that code alone. Its toString joins a prefix computed at runtime, the
 * code and a closing character.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ErrorCodeWrapper(val statusCode: MMOStatusCode) :
  BaseUtils() {
  operator fun component1(): MMOStatusCode = statusCode

  fun copy(code: MMOStatusCode = statusCode) =
      ErrorCodeWrapper(code)

  /**
   * The prefix is unmasked with two short keys that mix fixed constants with SplitMixRandom and
   * MersenneTwister reads. Each of the three MersenneTwister reads feeds a different key, so
   * reordering them changes the keys.
   */
  override fun toString(): String {
    val firstSeed = SplitMixRandom.nextInt() xor (0x5cedb8c3 xor 0x1674f84d)
    val mixSeed = MersenneTwister.nextInt()
    val secondSeed = 0x25e35f21 xor 0x5ddd38e1
    val firstMix = MersenneTwister.nextInt()
    val prefix = TextUnmasker.unmaskText(
        "", (firstSeed xor firstMix).toShort(),
        (MersenneTwister.nextInt() xor (secondSeed xor mixSeed)).toShort())
    val suffixSeed = 0x6c599819 xor 0x677aa74a
    // The closing character is an XOR of fixed constants, so it is the same on every call.
    return prefix + statusCode + (suffixSeed xor 0xb233f7a).toChar()
  }

  override fun hashCode(): Int {
    return statusCode.hashCode()
  }

  /**
   * Beyond identity, two wrappers are equal only when their status codes are equal, which matches
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorCodeWrapper) return false
    if (statusCode != other.statusCode) return false
    return true
  }
}

/*
 * Immutable wrapper that passes a point count to PointBase and gives destructuring, copy, equality
 * and hashing based on that count alone.
 */
package app.ui

class PointValue(private val points: Int) :
  PointBase(points) {
  operator fun component1(): Int = points

  fun copy(point: Int = points) =
      PointValue(point)

  /**
   * The prefix is unscrambled with a key that mixes constants and SeedGenerator.intSeed(). The
   * trailing character comes from constants only, so it never varies.
   */
  override fun toString(): String {
    val prefixSeed = 0x72906897 xor 0x72902ec8
    val prefix = TextScrambler.unscrambleText(
        "", (prefixSeed xor SeedGenerator.intSeed()).toShort())
    val suffixSeed = 0x37d1e765 xor 0x34748341
    return prefix + points + (suffixSeed xor 0x3a5640d).toChar()
  }

  override fun hashCode(): Int {
    return points.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PointValue) return false
    if (points != other.points) return false
    return true
  }
}

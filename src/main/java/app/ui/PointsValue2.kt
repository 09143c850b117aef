/*
 * A SealedBase data value whose toString puts a decodeString prefix before validPoints and a
 * closing parenthesis after it.
 */
package app.ui

data class PointsValue2(val validPoints: String) : SealedBase() {
  override fun toString(): String = decodeString("") + validPoints + ')'
}

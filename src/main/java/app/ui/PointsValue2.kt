package app.ui

data class PointsValue(val validPoints: String) : SealedBase() {
  override fun toString(): String = decodeString("") + validPoints + ')'
}

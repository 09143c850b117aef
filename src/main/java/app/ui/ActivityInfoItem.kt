/*
 * Wraps one ActivityInfo as a list row whose row type is computed from TypeKey.value(). Equality
 * and hashing depend only on the wrapped ActivityInfo.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

data class ActivityInfoItem(
    private val activityInfo: ActivityInfo
): RowItem(TypeKey.value() xor 0xfa1bf729.toInt()) {

    fun getActivityInfo() = activityInfo

    /**
     * Two items are equal exactly when their ActivityInfo values are equal, which matches
     * hashCode, so rows holding equal data count as the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityInfoItem) return false
        if (activityInfo != other.activityInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return activityInfo.hashCode()
    }

    override fun toString(): String {
        return "" + activityInfo + (TypeKey.value() xor 0xfa1bf702.toInt()).toChar()
    }
}

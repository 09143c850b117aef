/*
 * Wraps an ActivityInfo as a list item with view type 7. Equality and hashing depend only on the
 * wrapped info, so two holders with equal infos compare equal.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

data class ActivityInfoHolder(private val info: ActivityInfo) :
    ViewTypeItem(VIEW_TYPE_ACTIVITY_ITEM) {

    fun getInfo(): ActivityInfo {
        return info
    }

    /**
     * Builds a new holder rather than changing this one, so the receiver keeps its original info.
     */
    fun withInfo(info: ActivityInfo): ActivityInfoHolder {
        return ActivityInfoHolder(info)
    }

    fun getActivityInfo(): ActivityInfo {
        return info
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityInfoHolder) return false
        val that = other as ActivityInfoHolder
        return info == that.info
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    companion object {
        private const val VIEW_TYPE_ACTIVITY_ITEM = 7
    }

}

/*
 * Immutable points snapshot for a user, with its membership and feature flags.
 */
package app.ui

import com.garvario.mymobione.data.user.User

data class PointsState(
    val isGetTreePointsSuccess: Boolean,
    val totalPoints: String?,
    val memberType: Int,
    val user: User,
    val isVip: Boolean,
    val isGroupPointEnable: Boolean,
    val isOrcaMembership: Boolean
) {
    
    /**
     * Passes totalPoints, which may be null, straight to DateNumberFormatter.formatNumber for
     * display.
     */
    fun formatTotalPoints(): String = DateNumberFormatter.formatNumber(totalPoints)
    
    companion object Companion
}

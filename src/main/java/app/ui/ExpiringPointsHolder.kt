/*
 * Wraps one NearExpirePoints value as a StaticUtils2 subtype with value-based equality.
 */
package app.ui

import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

data class ExpiringPointsHolder(val expiringPoints: NearExpirePoints) : StaticUtils2()

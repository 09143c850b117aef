/*
 * Pairs a PointCard with its index as a SealedBase3 entry; data-class equality compares both
 * fields.
 */
package app.ui

import com.garvario.mymobione.data.PointCard

data class PointCardItem(
    val index: Int,
    val pointCard: PointCard
) : SealedBase3()

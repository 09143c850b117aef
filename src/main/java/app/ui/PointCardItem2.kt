/*
 * List item pairing a PointCard with drawable and message resource ids.
 */
package app.ui

import com.garvario.mymobione.data.PointCard

data class PointCardItem2(val pointCard: PointCard, val drawableResId: Int, val messageResId: Int): BaseViewItems()

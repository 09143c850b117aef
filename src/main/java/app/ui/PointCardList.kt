package app.ui

import com.garvario.mymobione.data.PointCard

/**
 * SealedBase3 case holding PointCard items; data-class equality compares the list contents.
 */
data class PointCardList(val items: ArrayList<PointCard>) : SealedBase3()

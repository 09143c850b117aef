package app.ui

import com.garvario.mymobione.data.PointCard

/** The loaded cards and the position of the card a deep link asked for (-1: not among them). */
data class PointCardListState(val cards: ArrayList<PointCard>, val scrollPosition: Int) : AbstractDefaultCtor()

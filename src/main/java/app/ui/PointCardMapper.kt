package app.ui

import com.garvario.mymobione.data.response.main.BankBonusPoint

/** Reads the member's point cards from the bank bonus points. */
object PointCardMapper {
    /** Whether the member holds any point card. */
    fun hasPoints(point: BankBonusPoint): Boolean = point.toPointCardList().isNotEmpty()
}

/*
 * List item of view type 0 wrapping card holders, exposed twice.
 */
package app.ui

data class CardListModel(
    private val cardList: List<CardInfoHolder>
) : BaseViewTypeItem(0) {

    fun getCardList() = cardList

    val cards: List<CardInfoHolder> get() = cardList

}

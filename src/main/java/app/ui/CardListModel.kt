package app.ui

data class CardListModel(
    private val cardList: List<CardInfoHolder>
) : BaseViewTypeItem(0, null) {

    fun getCardList() = cardList

}

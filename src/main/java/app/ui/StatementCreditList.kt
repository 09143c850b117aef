package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditAppliedItem

/**
 * 適用済みのクレジット一覧を表す要素
 */
data class StatementCreditList(
    val items: List<StatementCreditAppliedItem>
): ItemsBase()

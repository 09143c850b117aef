package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * 返済ステータスだけを持つ要素です。
 */
data class StatementStatusResult(
    val statusCode: MMOStatusCode
) : StatementStatusState()

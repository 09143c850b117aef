/*
 * Pairs a title with a status code as one list element, passing its computed view-type value to
 * the parent.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.NativeSeedHolder as KeySource

/**
 * タイトルと返済ステータスを持つ明細の要素です。
 */
data class StatementTitleResult(
    val title: String,
    val statusCode: MMOStatusCode
) : StatementViewItem(KeySource.key() xor 0xCB3CEA91.toInt()) // 種別の値は実行時にキーから求める

typealias StatementViewItem = ViewType

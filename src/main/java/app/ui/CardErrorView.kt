/*
 * Declares the display callbacks a presenter uses to show card errors, messages and counts.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface CardErrorView : PresenterView<ActionCallback> {
    fun showMessage(message: String)
    fun showMessageResId(messageResId: Int)
    fun showCount(count: Int?)
    fun showStatusError(statusCode: MMOStatusCode)
}

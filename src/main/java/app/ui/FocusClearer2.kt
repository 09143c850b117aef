/*
 * When hidden, clears input focus from the header binding and does nothing else.
 */
package app.ui

/**
 * 隱藏時清除輸入焦點的 Class
 */
class FocusClearer2(private val mBinding: CardHeaderBinding) : Hideable {
    override fun hide() {
        mBinding.clearFocus()
    }
}

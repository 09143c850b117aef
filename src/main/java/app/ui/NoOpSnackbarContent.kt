package app.ui

import com.google.android.material.snackbar.ContentViewCallback

/**
 * 不需動畫的 Snackbar 內容實作。
 */
internal class NoOpSnackbarContent : ContentViewCallback {
    override fun animateContentIn(
        delay: Int,
        duration: Int,
    ) {
        // 不需要有任何操作：事件由 Snackbar 外部調用。
    }

    override fun animateContentOut(
        delay: Int,
        duration: Int,
    ) {
        // 不需要有任何操作：事件由 Snackbar 外部調用。
    }
}

/*
 * Screen-state item saying whether the Logged button shows, with a seed-derived view type and its
 * own text form.
 */
package app.ui

/**
 * 表示是否顯示 Logged 按鈕的畫面狀態
 */
data class LoggedButtonState(
    val displayLoggedButton: Boolean
) : ViewTypeItem7(
    viewType = MaskSeed.value() xor 0x342405DD
) {
    override fun toString(): String =
        ShiftedStrings.decode("", (0x789B xor MaskSeed.value()).toShort()) + displayLoggedButton + ')'
}

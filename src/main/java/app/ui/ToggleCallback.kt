package app.ui

/**
 * 布尔切换回调：切换为 false 时驱动 [owner] 刷新一次输入状态，为 true 时不做处理。
 */
class ToggleCallback(private val owner: HostScreen) : BooleanCallback {
    override fun onChecked(checked: Boolean) {
        if (!checked) {
            HostScreen.refreshInputState(owner)
        }
    }
}

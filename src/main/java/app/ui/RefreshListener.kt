/*
 * Callback3 that, on completion, asks HostScreen to refresh the input state of the host given at
 * construction.
 */
package app.ui

class RefreshListener internal constructor(host: HostScreen) : Callback3 {
    private val host: HostScreen

    /**
     * 當動作完成時。
     */
    override fun onComplete() {
        HostScreen.refreshInputState(host)
    }

    init {
        this.host = host
    }
}

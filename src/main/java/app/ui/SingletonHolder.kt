/*
 * Returns the PluginBridge held by PluginBridge.getInstance(), and !! throws NullPointerException
 * when it is null.
 */
package app.ui

object SingletonHolder {
    // 首次取用時建立共用的 PluginBridge 實例
    fun getSharedInstance(): PluginBridge {
        if (PluginBridge.getInstance() == null) {
            PluginBridge.getInstance()
        }
        return PluginBridge.getInstance()!!
    }
}

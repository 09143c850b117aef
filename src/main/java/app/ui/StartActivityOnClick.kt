/*
 * When asked to accept a view, builds a call intent, tries to clean expired tasks, starts the
 * activity and then returns true.
 */
package app.ui

import android.view.View

class StartActivityOnClick(private val activity: OnPrevTab) : ViewPredicate {

    override fun accepts(unused: View): Boolean {
        val intent = DeepLinkLauncher.createCallIntent()
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
            // 清理失敗不影響開啟畫面
        }
        activity.startActivity(intent)
        return true
    }

}

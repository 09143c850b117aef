/*
 * A ViewPredicate that acts on protectionActionId: 0 kills this process, 1 calls
 * DeepLinkLauncher.openBaseUri and then kills it, and other values do nothing; it returns true,
 * even after catching a Throwable.
 */
package app.ui

import android.os.Process
import android.view.View

class ProcessRestartListener(
    private val owner: ProtectionInfo,
    private val context: AppBaseActivity
) : ViewPredicate {

    override fun accepts(view: View) = (try {
        when (owner.protectionActionId) {
            0 -> Process.killProcess(Process.myPid())
            1 -> {
                DeepLinkLauncher.openBaseUri(context)
                Process.killProcess(Process.myPid())
            }
        }

        true
    } catch (e: Throwable) {
        true
    })


}

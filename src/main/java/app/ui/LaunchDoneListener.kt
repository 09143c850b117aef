/*
 * Callback that receives the treePoints string for the launch-done page.
 */
package app.ui

interface LaunchDoneListener {

    fun onLaunchDonePage(treePoints: String)
}

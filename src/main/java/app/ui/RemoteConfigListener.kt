/*
 * Single-method callback that receives a list of remote config keys when activation is reported.
 */
package app.ui

import com.garvario.mymobione.firebase.remoteconfig.FirebaseRemoteConfigKey

fun interface RemoteConfigListener {

    fun onRemoteConfigActivated(updatedKeys: List<FirebaseRemoteConfigKey>)
}

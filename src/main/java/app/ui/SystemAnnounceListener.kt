/*
 * Callback for a system announcement result, which may arrive as null.
 */
package app.ui

import com.garvario.mymobione.data.systemannounce.SystemAnnounceResponse

interface SystemAnnounceListener {
    fun onResponse(response: SystemAnnounceResponse?)
}

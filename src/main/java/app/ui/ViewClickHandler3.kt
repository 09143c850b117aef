/*
 * Clears the owner's stored SSO id and its latest refreshed id for any view, then accepts.
 */
package app.ui

import android.view.View

class ViewClickHandler3(val owner: DetailFragment2) : ViewPredicate {
    override fun accepts(v: View): Boolean {
        owner.vm.garvarioSsoId.value = ""
        owner.vm.garvarioSsoId.latestRefreshedSsoId = ""
        return true
    }
}

/*
 * Contract for a loading view that can also show progress and errors for a status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface BrandView : LoadingView<TripleInputCallback> {
    fun showProgress()
    fun showError(status: MMOStatusCode)
}

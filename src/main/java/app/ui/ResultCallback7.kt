/*
 * Login request callback that records the outcome in analytics, then hands control back to the
 * MultiLoginDialog2 presenter to either proceed or handle the error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class ResultCallback7 internal constructor(internal val presenter: MultiLoginDialog2, typeToken: VoidResponseType3) : RestfulCallback<Void>(typeToken) {

	override fun onSuccess(v: Void) {
		Analytics.getInstance().logLoginComplete(true,  MultiLoginDialog2.loginTypeOf(presenter))
		MultiLoginDialog2.proceedFor(presenter)
	}

	override fun onFailure(statusCode: MMOStatusCode) {
		// A failure is logged with no login type.
		Analytics.getInstance().logLoginComplete(false,  null)
		MultiLoginDialog2.handleError(presenter, statusCode)
	}
}

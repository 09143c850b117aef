/*
 * Callback pair reporting a loaded customer service phone or a failed request.
 */
package app.ui

import com.garvario.mymobione.data.firebase.CustomerServicePhone

interface CustomerServicePhoneCallback {
    fun onPhoneLoaded(customerServicePhone: CustomerServicePhone)

    fun onRequestFailed()
}

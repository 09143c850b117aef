/*
 * REST callback that forwards a share-profile response to the presenter: the parsed info on
 * success, the status code on failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.profile.ShareProfileInfo

internal class ShareProfileCallback(
    private val presenter: ExchangePresenter,
    typeToken: ShareProfileResponseType,
) :
    RestfulCallback<ShareProfileInfo>(typeToken) {

    override fun onSuccess(info: ShareProfileInfo) {
        presenter.onShareProfileSuccess(info)

        ;
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.onShareProfileFailure(statusCode)

        ;
    }
}
